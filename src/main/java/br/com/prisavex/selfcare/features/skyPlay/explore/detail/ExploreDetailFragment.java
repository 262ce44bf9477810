/*
 * Shows the detail screen for one category: a title and three tabbed pages of content for that
 * category. newInstance puts the category into the arguments, and openAction fills the presenter
 * and analytics fields through the component. onCreateView then inflates and binds the views,
 * hands the category to the presenter and calls start(). start() calls back into showTitle,
 * showCategory and setupTabs, so binding has to finish first. onDestroyView releases the bindings.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.di.DaggerExploreDetailComponent;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.di.ExploreDetailModule;
import br.com.prisavex.selfcare.model.ActionShortcut;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class ExploreDetailFragment extends BaseFragment implements ExploreDetailView {

    /**
     * Package-private so ExploreDetailFragmentInjector can assign it. It must be set before
     * onCreateView runs, because onCreateView uses it.
     */
    ExploreDetailPresenter presenter;

    /**
     * Package-private for the same reason as presenter. showCategory uses it for the page event.
     */
    EventTracker analytics;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.tv_title_screen)
    TextView tvTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Set by ButterKnife.bind in onCreateView. It stays null if no view was ever created.
     */
    private Unbinder unbinder;

    /**
     * Stores the category under "CATEGORY_ARGS", the key onCreateView reads back, so the category
     * survives fragment re-creation through the arguments bundle.
     */
    public static ExploreDetailFragment newInstance(ActionShortcut category) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("CATEGORY_ARGS", category);
        ExploreDetailFragment exploreDetailFragment = new ExploreDetailFragment();
        exploreDetailFragment.setArguments(arguments);
        return exploreDetailFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play_explore_detail, container, false);
        // Views are bound before the presenter starts, because its callbacks write to tvTitle,
        // viewPager and tabLayout.
        unbinder = ButterKnife.bind(this, view);
        // Assumes arguments exist, which newInstance guarantees. If the key is absent, the
        // presenter keeps whatever category it already had.
        if (getArguments().containsKey("CATEGORY_ARGS")) {
            presenter.setCategory(getArguments().getSerializable("CATEGORY_ARGS"));
        }
        // Runs synchronously: showTitle, then showCategory, then setupTabs.
        presenter.start();
        ViewUtils.applyAppBarInsets(view.findViewById(R.id.appbar), getContext());
        return view;
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        DaggerExploreDetailComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ExploreDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was never bound. unbind() throws if it is called twice
        // on the same binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick
    public void onBackButton() {
        getFragmentController().goBack();
    }

    /**
     * Handles back itself by asking the fragment controller to go back, and returns true to report
     * that the press was consumed.
     */
    @Override
    public boolean canGoBack() {
        getFragmentController().goBack();
        return true;
    }

    @Override
    public void showTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showCategory(ActionShortcut category) {
        // Sends one analytics event per call, with the page hash and the category's lowercase
        // title as parameters.
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_explore_detail_page))
                .putLowercaseString(getString(R.string.gtm_skyplay_explore_param), category.getLowerCaseTitle())
                .send();
        // The child fragment manager nests the tab fragments under this fragment, so they live and
        // die with it.
        ExploreDetailPagerAdapter viewPagerAdapter = new ExploreDetailPagerAdapter(category, getChildFragmentManager(), getContext());
        viewPager.setAdapter(viewPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive. From page 0, pages 1 and 2 lie at
        // distances 1 and 2, so swiping never recreates a tab.
        viewPager.setOffscreenPageLimit(2);
        // Builds one tab per adapter page, titled from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setupTabs() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every position falls to the default branch and returns without any action.
                switch (tab.getPosition()) {
                    default:
                        return;
                }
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
    public void showProgress() {
        // Shows the progress bar. No method in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);
    }

}
