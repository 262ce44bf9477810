/*
 * Hosts the watch area: a collapsing toolbar with a platform cast button and a search placeholder,
 * a tabbed pager of sections, and a second casting control run by CastManager. setupComponent
 * fills the fields through WatchFragmentInjector, and onCreateView starts WatchPresenter, which
 * answers through the BooleanView pair. setBooleanState reveals the toolbar and sets up platform
 * casting, and resetBooleanState builds the tabs. CastManager is connected in onResume only while
 * a trial is active and is cleared in onPause; its MagicCastListener callbacks open the screen
 * manager or a disconnect sheet, or show a tooltip.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.WatchFragmentInjector;
import br.com.prisavex.selfcare.di.module.presentation.HomeModule;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.magicCast.events.MagicCastListener;
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2;
import br.com.prisavex.selfcare.features.magicCast.screenManager.DisconnectSheet;
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity;
import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchHistoryFragment;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.ui.adapter.SkyPlayPagerAdapter;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.view.BooleanView;
import br.com.prisavex.selfcare.util.ViewUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import it.sephiroth.android.library.tooltip.Tooltip;

public class WatchFragment extends BaseFragment
        implements MagicCastListener, BooleanView {

    WatchPresenter presenter;
    SessionSettings userInteractor;
    CastManager magicCast;
    EventTracker analytics;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.media_route_button)
    MediaRouteButton mediaRouteButton;
    private CastContext castContext;
    private CastStateListener castStateListener;
    @BindView(R.id.magic_cast_button)
    ImageButton magicCastButton;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;

    public static WatchFragment newInstance() {
        return new WatchFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_watch, container, false);
        // Views are bound before presenter.start, so the BooleanView callbacks find viewPager,
        // tabLayout and the toolbar already set.
        ButterKnife.bind(this, root);

        presenter.start();

        ViewUtils.setupToolbar(root.findViewById(R.id.collapsing_toolbar), getContext());

        return root;
    }

    @OnClick(R.id.placeholder_container)
    public void showSearchField() {
        // Search opens as a new fragment on top of this one through the fragment controller.
        getFragmentController().addFragment(SearchHistoryFragment.newInstance());
    }

    @Override
    public void setBooleanState(Boolean booleanState) {

        this.collapsingToolbarLayout.setVisibility(View.VISIBLE);

        // Platform cast setup needs a context, so it is skipped while the fragment has none.
        if (getContext() != null) {

            // Any failure while setting up the media route button or fetching the shared
            // CastContext is swallowed, leaving castContext as it was and the rest of the screen
            // usable.
            try {
                CastButtonFactory.setUpMediaRouteButton(getContext().getApplicationContext(), mediaRouteButton);

                castContext =
                        CastContext.getSharedInstance(getContext().getApplicationContext());
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void resetBooleanState() {
        setupTabListener();
        // A new adapter is built on every call using the child fragment manager, so the pages are
        // nested fragments of this one.
        SkyPlayPagerAdapter adapter = new SkyPlayPagerAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With saving disabled, the pager neither saves nor restores its own state, so after
        // recreation it starts from its default page with the newly built adapter.
        viewPager.setSaveEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            UiUtils.hideKeyboardFromActivity(getActivity());
            // Connects on every resume, paired with clearCallbacks in onPause; without an active
            // trial the cast button is hidden instead.
            if (userInteractor.isTrialActive()) {
                magicCast.connect(getActivity(), magicCastButton, this);
            } else {
                magicCastButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        magicCast.clearCallbacks();
    }

    private void setupTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Passes this fragment to HomeModule and fills the injected fields, which must be set
        // before onCreateView calls presenter.start.
        WatchFragmentInjector.builder().setAppComponent(appComponent).setModule(new HomeModule(this)).build().inject(this);
    }

    @Override
    public void onDeviceResult(boolean isNewDevice, CastDevice2 device) {
        // When isNewDevice is false, the screen manager opens; otherwise a DisconnectSheet for
        // that device is shown, and its action disconnects through CastManager.
        if (!isNewDevice) {
            startActivity(new Intent(getActivity(), ScreenManagerActivity.class));
        } else {
            assert device != null;

            if (getActivity() != null) {
                // The sheet's action is passed as a View listener; onMagicCastClick ignores the
                // view it receives.
                new DisconnectSheet(getActivity(), device).show(this::onMagicCastClick);
            }
        }
    }

    private void onMagicCastClick(View view) {
        magicCast.disconnect(magicCastButton);
    }

    @Override
    public void onDeviceEvent(String message, String screen) {
        // Anchors a tooltip below the cast button that closes on a touch inside or outside it,
        // with screen inserted into the title format string.
        Tooltip.make(getContext(), new Tooltip.Builder()
                .anchor(magicCastButton, Tooltip.Gravity.BOTTOM)
                .closePolicy(new Tooltip.ClosePolicy().insidePolicy(true, true).outsidePolicy(true, true), 0)
                .withStyleId(R.style.ToolTipLayoutPdfInvoice)
                .withArrow(true)
                .withOverlay(false)
                .maxWidth(getResources(), R.dimen.tooltip_width)
                .text(String.format(getResources().getString(R.string.title_magic_cast_bottom_sheet), screen))
                .build()).show();
    }
}
