/*
 * Connects UpgradeCompareActivity's ViewPager and TabLayout fields to views found under the given
 * root, and sets them back to null on unbind. Both lookups run in the constructor and fail there
 * if either id is absent or has another type.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class UpgradeCompareActivity_ViewBinding implements Unbinder {
    private UpgradeCompareActivity target;

    @UiThread
    public UpgradeCompareActivity_ViewBinding(UpgradeCompareActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabanim_viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabanim_tabs, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeCompareActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
