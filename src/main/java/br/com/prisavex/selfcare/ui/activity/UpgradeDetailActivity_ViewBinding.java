/*
 * Connects UpgradeDetailActivity's eight view fields to views found under the given root, and
 * fills its eight string fields from the resources of that root's context. The constructor runs
 * every view lookup first, and each lookup fails at once if its id is absent or the view has
 * another type. The strings are read with Resources.getString, so they follow the current locale
 * and configuration. unbind clears the stored target and the view fields but leaves the string
 * fields as they are. Calling unbind twice throws IllegalStateException.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class UpgradeDetailActivity_ViewBinding implements Unbinder {
    private UpgradeDetailActivity target;

    @UiThread
    public UpgradeDetailActivity_ViewBinding(UpgradeDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name appears in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivUpgradeHighlited = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivUpgradeHighlited'", ImageView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleText, "field 'headerTitle'", TextView.class);
        target.headerSubTitle = Utils.findRequiredViewAsType(source, R.id.headerSubTitleText, "field 'headerSubTitle'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabanim_viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabanim_tabs, "field 'tabLayout'", TabLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);

        // The strings come from the root view's context, which is the activity itself here.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.gaScreenUpgradeDetail = res.getString(R.string.ga_screen_upgrade_detail);
        target.gaUpgradeCategory = res.getString(R.string.ga_category_upgrade);
        target.gaTabAdvantagesEvent = res.getString(R.string.ga_event_upgrade_tab_advantages);
        target.gaTabChannelsEvent = res.getString(R.string.ga_event_upgrade_tab_channels);
        target.gaTabEquipmentsEvent = res.getString(R.string.ga_event_upgrade_tab_equipments);

        target.upgradeAdvantages = res.getString(R.string.advantages);
        target.upgradeChannels = res.getString(R.string.title_channels);
        target.upgradeEquipments = res.getString(R.string.upgrade_packages_equipments);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeDetailActivity target = this.target;
        // Only one unbind is allowed, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared. The string fields keep their values.
        target.toolbar = null;
        target.ivUpgradeHighlited = null;
        target.headerTitle = null;
        target.headerSubTitle = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.collapsingToolbar = null;
        target.appBarLayout = null;
    }
}
