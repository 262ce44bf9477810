/*
 * Shows service orders in a tabbed pager, with a loading bar and a retry panel, acting as the
 * VisitsView of a TechnicalVisitsPresenter. The presenter and analytics must be injected through
 * openAction before onCreateView runs, because that method reads the initial tab and asks the
 * presenter to load. showOrders then fills the pager and applies the initial tab. Page changes
 * restyle the tab titles and send analytics. onResume and the back button leave either by
 * finishing TechnicalVisitsActivity or by stepping back through fragment navigation.
 */
package br.com.prisavex.selfcare.features.technicalVisits;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.a.TechnicalVisitsComponent;
import br.com.prisavex.selfcare.features.technicalVisits.a.TechnicalVisitsComponentImpl;
import br.com.prisavex.selfcare.features.technicalVisits.a.TechnicalVisitsModule;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TechnicalVisitsFragment extends BaseFragment implements VisitsView {

    /**
     * Bound by TechnicalVisitsFragment_ViewBinding in onCreateView and cleared in onDestroyView,
     * so these fields are null outside the view's lifetime.
     */
    @BindView(R.id.error_container) RelativeLayout errorContainer;
    @BindView(R.id.progress_bar) ProgressBar progress_bar;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tv_title) TextView tvTitle;

    /**
     * Set by TechnicalVisitsFragmentInjector when openAction injects the component; onCreateView,
     * onResume, retryLoad and onDestroyView all use it.
     */
    TechnicalVisitsPresenter presenter;

    EventTracker analytics;

    private Unbinder unbinder;
    /**
     * Non-null only when the host is TechnicalVisitsActivity; when it is null, the exit paths go
     * through fragment navigation instead of finishing.
     */
    private TechnicalVisitsActivity activity;
    /**
     * Pager position to show once orders arrive; it is 0 unless the arguments carry
     * ARG_INITIAL_TAB.
     */
    private int initialTab = 0;
    private static final String ARG_INITIAL_TAB = "initial_tab";

    public static TechnicalVisitsFragment newInstance() {
        return new TechnicalVisitsFragment();
    }

    public static TechnicalVisitsFragment newInstanceAtTab(int activeTab) {
        TechnicalVisitsFragment fragment = new TechnicalVisitsFragment();
        // Kept in the arguments, so a fragment restored after the activity is recreated starts
        // at the same tab.
        Bundle args = new Bundle();
        args.putInt(ARG_INITIAL_TAB, activeTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_visits, container, false);
        unbinder = ButterKnife.bind(this, view);

        tvTitle.setText(R.string.title_activity_order_list);
        // A fragment from newInstance has no arguments, so initialTab stays 0.
        if (getArguments() != null) {
            initialTab = getArguments().getInt(ARG_INITIAL_TAB, 0);
        }
        if (getActivity() instanceof TechnicalVisitsActivity) {
            activity = (TechnicalVisitsActivity) getActivity();
        }

        // The presenter may call showLoading or showOrders back, and those use the bound views, so
        // this comes after binding.
        presenter.loadVisits();

        ViewUtils.setupToolbar(view.findViewById(R.id.toolbar_head), getContext());

        return view;
    }

    @Override
    public void showOrders(ArrayList<ServiceOrder> orders) {
        // Each result replaces the adapter, so a retry rebuilds the pages from the new list; the
        // pages live in the child fragment manager, tied to this fragment.
        VisitsPagerAdapter visitsPagerAdapter = new VisitsPagerAdapter(getContext(), getChildFragmentManager(), orders);
        viewPager.setAdapter(visitsPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Moving the pager goes through the pager listener; when the pager is already on the
        // initial tab it is called directly. This applies the initial tab's bold style and page
        // analytics.
        boolean alreadyAtInitialTab = viewPager.getCurrentItem() == initialTab;
        // With smoothScroll false the jump is immediate. Example: initialTab 1 on a fresh pager at
        // 0 moves it, and the listener fires onPageSelected(1). initialTab 0 leaves the pager in
        // place, so the direct call below covers that case.
        viewPager.setCurrentItem(initialTab, false);
        if (alreadyAtInitialTab) {
            onPageSelected(initialTab);
        }
    }

    @OnPageChange(value = R.id.view_pager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        updateTabStyles(position);

        if(position == 0){
            analytics
                    .setHashFromResource(R.string.click_troca_aba_em_andamento)
                    .send();

            analytics
                    .setHashFromResource(R.string.visita_em_andamento_pagina)
                    .send();

        }else{
            analytics
                    .setHashFromResource(R.string.click_troca_aba_concluida)
                    .send();

            analytics
                    .setHashFromResource(R.string.visita_concluida_pagina)
                    .send();
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Clearing the flag first keeps a later resume from exiting again. The exit falls back in
        // order: finish the host activity, step back through the fragment controller, or pop this
        // fragment manager's back stack.
        if (presenter.hasPendingExit()) {
            presenter.clearPendingExit();
            if (activity != null) {activity.finish();} else if (getFragmentController() != null) {getFragmentController().goBack();} else {getFragmentManager().popBackStack();}
        }
    }

    // Shows the selected tab's title in bold and the other one in normal style
    private void updateTabStyles(int selected) {
        // Needs both tabs, because getTabAt returns null past the last tab. A pager restored with
        // a saved page selects it while its adapter is set, before the tabs exist; that call does
        // nothing, and showOrders styles the tabs afterwards. Only the text style changes.
        if (tabLayout.getTabCount() < 2) {
            return;
        }
        // Example: selected 1 makes tab 1 bold and tab 0 normal; any non-zero value is treated as
        // tab 1.
        if(selected == 0){
            // String.valueOf gives plain text without the earlier span, so styles replace each
            // other instead of piling up.
            Spannable wordtoSpan = new SpannableString(String.valueOf(tabLayout.getTabAt(0).getText()));
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tabLayout.getTabAt(0).setText(wordtoSpan);

            Spannable wordtoSpan2 = new SpannableString(String.valueOf(tabLayout.getTabAt(1).getText()));
            wordtoSpan2.setSpan(new StyleSpan(Typeface.NORMAL), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tabLayout.getTabAt(1).setText(wordtoSpan2);
        } else {
            Spannable wordtoSpan = new SpannableString(String.valueOf(tabLayout.getTabAt(1).getText()));
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tabLayout.getTabAt(1).setText(wordtoSpan);

            Spannable wordtoSpan2 = new SpannableString(String.valueOf(tabLayout.getTabAt(0).getText()));
            wordtoSpan2.setSpan(new StyleSpan(Typeface.NORMAL), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tabLayout.getTabAt(0).setText(wordtoSpan2);
        }
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        // The module is built around this fragment; inject fills presenter and analytics, which
        // onCreateView needs.
        TechnicalVisitsComponent component = TechnicalVisitsComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(new TechnicalVisitsModule(this))
            .build();

        component.inject(this);
    }

    /**
     * Runs each time the view is torn down; the next onCreateView binds again and calls loadVisits
     * anew.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detach();
    }

    @OnClick(R.id.img_back_button)
    public void onBackButtonClick() {
        // Outside TechnicalVisitsActivity this goes through canGoBack, whose result is ignored
        // here.
        if (activity != null) {
            activity.finish();
        } else {
            canGoBack();
        }
    }

    @Override
    public boolean canGoBack() {
        // Returns false after finishing the host activity, and true after stepping back through
        // the fragment controller.
        if(activity != null) {
            activity.finish();
            return false;
        }else{
            getFragmentController().goBack();
            return true;
        }
    }

    @Override
    public void showLoading() {
        progress_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress_bar.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        errorContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnRetry)
    public void retryLoad() {
        // Hiding the panel before reloading lets a second failure show it again.
        errorContainer.setVisibility(View.GONE);
        presenter.loadVisits();
    }
}
