/*
 * A ScrollView whose scrolling can be switched off at runtime. While the flag is false, both touch
 * hooks return false without reaching ScrollView, so the view neither scrolls nor takes gestures
 * away from its children.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {

    /**
     * Starts true, so the view behaves as a plain ScrollView until told otherwise.
     */
    private boolean enableScrolling = true;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getEnableScrolling() {
        return enableScrolling;
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (getEnableScrolling()) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (getEnableScrolling()) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }
}
