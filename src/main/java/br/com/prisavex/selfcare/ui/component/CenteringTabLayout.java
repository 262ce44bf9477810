/*
 * A TabLayout that pads its tab strip so that the first and last tabs can scroll to the centre,
 * and whose touch handling can be switched off with setPagingEnabled.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class CenteringTabLayout extends TabLayout {

    /**
     * Defaults to true, so touch behaves like a plain TabLayout until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public CenteringTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Pad the tab strip by half the layout width minus half the first/last
        // tab's width, so the first and last tabs can sit in the center.
        View firstTab = ((ViewGroup) getChildAt(0)).getChildAt(0);
        View lastTab = ((ViewGroup) getChildAt(0)).getChildAt(((ViewGroup) getChildAt(0)).getChildCount() - 1);

        // With no tabs, the strip's getChildAt(0) and getChildAt(-1) both return null, so the
        // padding is skipped.
        if (firstTab != null && lastTab != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Example: width 1000, first tab 200 and last tab 300 give start padding 500 - 100
                // = 400 and end padding 500 - 150 = 350. Integer division drops odd halves, and
                // the padding is applied only on API 21 and up.
                ViewCompat.setPaddingRelative(getChildAt(0), getWidth() / 2 - firstTab.getWidth() / 2, 0, getWidth() / 2 - lastTab.getWidth() / 2, 0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is disabled, && short-circuits: super is never called and false is returned,
        // so the strip does not scroll on drag.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is disabled, the layout never intercepts, so child views get first chance at
        // every touch.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
