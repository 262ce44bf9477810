/*
 * Compares the customer's current package with a chosen upgrade, using two tabs backed by a
 * ViewPager. onCreate reads both PackageOffer extras and builds the pager only when both are
 * present. It then links the TabLayout and registers this activity as the tab listener.
 * onTabSelected recolors the tab indicator: tab 1 takes the upgrade plan's title color, and every
 * other tab uses inative_tab_upgrade. The Unbinder kept from onCreate releases the views in
 * onDestroy.
 */
package br.com.prisavex.selfcare.ui.activity;

import org.apache.commons.lang3.StringUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.ui.adapter.FragmentTabAdapter;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.fragment.UpgradeCompareCurrentFragment;
import br.com.prisavex.selfcare.ui.fragment.UpgradeCompareNewFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class UpgradeCompareActivity extends BaseActivity
        implements BaseFragment.FragmentCallback, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tabanim_viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabanim_tabs)
    TabLayout tabLayout;

    /**
     * Both offers stay null unless both intent extras are present, because they are read together.
     */
    private PackageOffer upgradePlan;
    private PackageOffer customerPackage;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_upgrade);
        unbinder = ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_activity_upgrade_compare);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // If either extra is missing, neither is read and setupViewPager adds no adapter.
        if (getIntent().hasExtra("upgrade_plan")
                && getIntent().hasExtra("customer_package")) {
            upgradePlan = (PackageOffer) getIntent().getSerializableExtra("upgrade_plan");
            customerPackage = (PackageOffer) getIntent().getSerializableExtra("customer_package");
        }

        setupViewPager(viewPager);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.inative_tab_upgrade));
        // With two pages, ViewPager clamps index 2 to the last page, so the screen opens on the
        // selected-package tab. The tab listener is already registered, so the resulting tab
        // change reaches onTabSelected.
        viewPager.setCurrentItem(2, true);

        // Adds spacing between the tabs, except after the last one
        ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        // getChildAt(0) is the TabLayout's strip that holds one view per tab. The margin of 5 is
        // in raw pixels, not dp.
        for (int i = 0; i < viewGroup.getChildCount() - 1; i++) {
            if (viewGroup.getChildAt(i) == null) {
                continue;
            }

            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) viewGroup.getChildAt(i).getLayoutParams();

            layoutParams.rightMargin = 5;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreate, so this relies on onCreate having reached ButterKnife.bind.
        unbinder.unbind();
    }

    @Override
    protected void inject(AppComponent component) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returns true for every item, so items other than home never reach the base class.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    private void setupViewPager(ViewPager viewPager) {

        // Both fragments receive both offers. Insertion order sets the tab positions, current at 0
        // and selected at 1, and onTabSelected depends on that.
        if (upgradePlan != null && customerPackage != null) {
            UpgradeCompareNewFragment upgradeCompareNewFragment =
                    UpgradeCompareNewFragment.newInstance(customerPackage, upgradePlan);
            UpgradeCompareCurrentFragment upgradeCompareCurrentFragment =
                    UpgradeCompareCurrentFragment.newInstance(customerPackage, upgradePlan);

            FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
            tabAdapter.addFragment(upgradeCompareCurrentFragment, getString(R.string.current_package));
            tabAdapter.addFragment(upgradeCompareNewFragment, getString(R.string.package_selected));
            viewPager.setAdapter(tabAdapter);
        }
    }


    @Override
    public void onDismissed() {

    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean animated) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 1 is the selected-package tab. A null or empty title color leaves the indicator
        // at its previous color.
        if (tab.getPosition() == 1) {
            if (upgradePlan != null && !StringUtils.isEmpty(upgradePlan.getTitleColor())) {
                tabLayout.setSelectedTabIndicatorColor(Color.parseColor(upgradePlan.getTitleColor()));
            }
        } else {
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.inative_tab_upgrade));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
