/*
 * Shows an upgrade plan in a collapsing header with three tabs: channels, equipment and
 * advantages. onCreate sets window flags and the transition before super.onCreate, binds the
 * views, passes both extras to the injected presenter, then calls presenter.reset(). The presenter
 * calls back through QrCodeView. showQrCodeFor(plan) fills the header, calls presenter.showLabel
 * with the cover image, builds the tabs and hooks the app bar offset listener. showQrCode(bitmap)
 * shows the bitmap as the header background and derives the scrim colors from a Palette. The plan
 * stored by showQrCodeFor is read later by applyPaletteColors.
 */
package br.com.prisavex.selfcare.ui.activity;

import org.apache.commons.lang3.StringUtils;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeDetailActivitySubcomponent;
import br.com.prisavex.selfcare.di.module.payperview.QrCodeModule;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.ContactInfoView;
import br.com.prisavex.selfcare.ui.adapter.FragmentTabAdapter;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailAdvantagesFragment;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailChannelFragment;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailDecodersFragment;
import br.com.prisavex.selfcare.ui.view.QrCodeView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class UpgradeDetailActivity extends BaseActivity
        implements BaseFragment.FragmentCallback, QrCodeView, TabLayout.OnTabSelectedListener {

    @Inject
    ContactInfoView presenter;

    @BindView(R.id.headerTitleText)
    TextView headerTitle;

    @BindView(R.id.iv_background)
    ImageView ivUpgradeHighlited;

    @BindView(R.id.headerSubTitleText)
    TextView headerSubTitle;

    @BindView(R.id.tabanim_viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabanim_tabs)
    TabLayout tabLayout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Unbinder unbinder;

    @BindString(R.string.ga_screen_upgrade_detail)
    String gaScreenUpgradeDetail;

    @BindString(R.string.ga_category_upgrade)
    String gaUpgradeCategory;

    @BindString(R.string.title_channels)
    String upgradeChannels;

    @BindString(R.string.advantages)
    String upgradeAdvantages;

    @BindString(R.string.upgrade_packages_equipments)
    String upgradeEquipments;

    @BindString(R.string.ga_event_upgrade_tab_channels)
    String gaTabChannelsEvent;

    @BindString(R.string.ga_event_upgrade_tab_advantages)
    String gaTabAdvantagesEvent;

    @BindString(R.string.ga_event_upgrade_tab_equipments)
    String gaTabEquipmentsEvent;

    /**
     * Set only by showQrCodeFor. applyPaletteColors reads it, so that callback must arrive first.
     */
    private PackageOffer plan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the window can lay out beyond the screen
        // edges, under the system bars.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_detail);
        unbinder = ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // The title stays empty while the header is expanded. updateToolbarOnScroll fills it
            // in once the app bar is fully collapsed.
            getSupportActionBar().setTitle("");
        }

        // Both extras are required, and they are handed over as plain Serializable values.
        // Otherwise only reset() runs.
        if (getIntent().hasExtra("upgrade_plan")
                && getIntent().hasExtra("customer_package")) {
            presenter.showInfo(getIntent().getSerializableExtra("upgrade_plan"));
            presenter.bindInfo(getIntent().getSerializableExtra("customer_package"));
        }
        presenter.reset();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no item reaches the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void inject(AppComponent component) {
        UpgradeDetailActivitySubcomponent.builder()
                .setAppComponent(component)
                .setModule(new QrCodeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Each fragment receives getOtherCard() then getCard() from the presenter, so this runs only
     * from showQrCodeFor after the presenter has its data. Tab positions are channels at 0,
     * equipment at 1 and advantages at 2.
     */
    private void setupViewPager(ViewPager viewPager) {
        UpgradeDetailChannelFragment upgradeDetailChannelFragment =
                UpgradeDetailChannelFragment.newInstance(presenter.getOtherCard(), presenter.getCard());

        UpgradeDetailDecodersFragment upgradeDetailDecodersFragment =
                UpgradeDetailDecodersFragment.newInstance(presenter.getOtherCard(), presenter.getCard());

        UpgradeDetailAdvantagesFragment upgradeDetailAdvantagesFragment =
                UpgradeDetailAdvantagesFragment.newInstance(presenter.getOtherCard(), presenter.getCard());

        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(upgradeDetailChannelFragment, upgradeChannels);
        tabAdapter.addFragment(upgradeDetailDecodersFragment, upgradeEquipments);
        tabAdapter.addFragment(upgradeDetailAdvantagesFragment, upgradeAdvantages);
        viewPager.setAdapter(tabAdapter);
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean animated) {

    }

    @Override
    public void showQrCodeFor(PackageOffer plan) {
        this.plan = plan;
        headerTitle.setText(plan.getTitle());
        // A null or empty title color keeps the layout's default text color.
        if (plan.getTitleColor() != null
                && !StringUtils.isEmpty(plan.getTitleColor())) {
            headerTitle.setTextColor(Color.parseColor(plan.getTitleColor()));
        }

        // A null or empty subtitle becomes "", so the toUpperCase call in updateToolbarOnScroll
        // never sees null.
        String planSubTitle =
                StringUtils.isEmpty(plan.getSubTitle()) ? "" : plan.getSubTitle();
        headerSubTitle.setText(planSubTitle);

        presenter.showLabel(this, plan.getCoverImage());

        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);

        // The lambda captures this call's plan and planSubTitle. Every offset change of the app
        // bar runs it.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) ->
                updateToolbarOnScroll(plan, planSubTitle, layout, verticalOffset));

        // Adds spacing between the tabs, except after the last one
        ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        // As in the compare screen, the strip holds one view per tab, and 5 is in raw pixels.
        for (int i = 0; i < viewGroup.getChildCount() - 1; i++) {
            if (viewGroup.getChildAt(i) == null) {
                continue;
            }

            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) viewGroup.getChildAt(i).getLayoutParams();

            layoutParams.rightMargin = 5;
        }
    }

    /**
     * An offset of 0 means fully expanded, and an absolute offset of at least getTotalScrollRange
     * means fully collapsed. For example, with a range of 300, an offset of -300 collapses and
     * -150 matches neither case, so the toolbar keeps the look it had last.
     */
    private void updateToolbarOnScroll(PackageOffer plan, String planSubTitle,
                                       AppBarLayout layout, int verticalOffset) {
        if (verticalOffset == 0) {
            getSupportActionBar().setTitle("");
            if (plan.getTitleColor() != null
                    && !StringUtils.isEmpty(plan.getTitleColor())) {
                tabLayout.setSelectedTabIndicatorColor(Color.parseColor(plan.getTitleColor()));
            }
            // A resource id of 0 removes the toolbar background, so the header image shows
            // through.
            toolbar.setBackgroundResource(0);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // For example, "Plan" with the subtitle "hd max" gives the title "Plan HD MAX".
            getSupportActionBar().setTitle(plan.getTitle() + " " + planSubTitle.toUpperCase());
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
            toolbar.setBackgroundResource(R.drawable.border_bottom_white);
        }
    }

    @Override
    public void showQrCode(Bitmap qrCode) {
        // Posts the work to the main thread because it touches views, so this callback can be
        // invoked from any thread.
        runOnUiThread(() -> generatePalette(qrCode));
    }

    private void generatePalette(Bitmap qrCode) {
        try {
            ivUpgradeHighlited.setImageBitmap(qrCode);
            // Palette.generate works in the background and calls applyPaletteColors later. The
            // catch below covers only setting the bitmap and starting that work.
            Palette.from(qrCode).generate(palette -> applyPaletteColors(palette));
        } catch (Exception ex) {
            f.a.AppLog.c("failed to create ic_smartphone from background with glide", ex);
            // The null check covers views already cleared by unbind in onDestroy. The fallback
            // colors are the same defaults that applyPaletteColors uses.
            if (collapsingToolbar != null) {
                collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.fatura_verde));
                collapsingToolbar.setStatusBarScrimColor(ContextCompat.getColor(this, R.color.black_20));
            }
        }
    }

    private void applyPaletteColors(Palette palettes) {
        // The palette callback can arrive after onDestroy has cleared the views. In that case it
        // does nothing.
        if (collapsingToolbar == null) {
            return;
        }
        // Despite its name, this value comes from the plan's title color, not from the palette. It
        // falls back to fatura_verde when the title color is null or empty.
        int darkMutedColor = plan.getTitleColor() != null && !StringUtils.isEmpty(plan.getTitleColor())
                ? Color.parseColor(plan.getTitleColor())
                : ContextCompat.getColor(this, R.color.fatura_verde);

        // Only the dark vibrant swatch of the palette is used. black_20 applies when the image
        // yields no such swatch.
        int darkVibrantColor =
                palettes.getDarkVibrantColor(ContextCompat.getColor(this, R.color.black_20));

        collapsingToolbar.setContentScrimColor(darkMutedColor);
        collapsingToolbar.setStatusBarScrimColor(darkVibrantColor);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager in step with a tapped tab.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
