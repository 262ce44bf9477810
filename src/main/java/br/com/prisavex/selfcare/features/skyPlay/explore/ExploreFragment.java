/*
 * Screen that lists explore shortcuts under a title passed in its arguments. setupComponent sets
 * the presenter and analytics, and both must be in place before onCreateView, which uses them.
 * After binding views, onCreateView starts the presenter, which calls back through showProgress,
 * showItems, showError and hideLoading. Clicking a row logs an event and opens a detail screen for
 * that shortcut. The error view offers going back or reloading.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.features.skyPlay.explore.component.ExploreComponentImpl;
import br.com.prisavex.selfcare.features.skyPlay.explore.component.ExploreModule;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailFragment;
import br.com.prisavex.selfcare.model.ActionShortcut;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.ViewUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

public class ExploreFragment extends BaseFragment implements ExploreView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.error_view)
    SkyPlayErroView erroView;

    ExplorePresenter presenter;

    EventTracker analytics;

    private Unbinder unbinder;

    /**
     * The title goes under the "title" key that onCreateView reads back.
     */
    public static ExploreFragment newInstance(final String title) {
        ExploreFragment exploreFragment = new ExploreFragment();
        Bundle args = new Bundle();
        args.putString("title",title);
        exploreFragment.setArguments(args);
        return exploreFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        assert getArguments() != null;
        String title = getArguments().getString("title");

        View view = inflater.inflate(R.layout.fragment_play_explore, container, false);
        // Binding must come before presenter.start, because loading calls back into progressBar
        // and the list.
        unbinder = ButterKnife.bind(this, view);

        tvTitle.setText(title);

        presenter.start();
        analytics.setHashFromResource(R.string.gtm_skyplay_explore_page).send();
        ViewUtils.adjustAppBar(view.findViewById(R.id.appbar), getContext());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never reached the binding step.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unsubscribing keeps late results from reaching the view fields that unbind has just
        // cleared.
        presenter.stop();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        ExploreComponentImpl.builder()
                .appComponent(appComponent)
                .module(new ExploreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(Throwable throwable) {
        erroView.showError(throwable);
        erroView.setOnActionButtonClick(action -> {
            openAction(action);
        });
        // Fades the error view in over 300 ms; openAction fades it out again with the same
        // duration after either action.
        UiUtils.setVisibilityAnimated(erroView, View.VISIBLE, 300, null);
    }

    private void openAction(SkyPlayErroView.ActionType action) {
        switch (action) {
            case GO_HOME:
                getActivity().onBackPressed();
                break;
            case TRY_AGAIN:
                // A retry goes through loadItems, which replaces the stored subscription with the
                // new request.
                presenter.loadItems();
                break;
        }
        UiUtils.setVisibilityAnimated(erroView, View.GONE, 300, null);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_back_button)
    public void onBackButton(){
        getFragmentController().goBack();
    }

    @Override
    public boolean canGoBack() {
        // Back is always handled here: the controller goes back, and true reports the event as
        // consumed.
        getFragmentController().goBack();
        return true;
    }

    @Override
    public void showItems(List<ActionShortcut> items) {
        // A new adapter is made for each delivered list, so a retry replaces the rows rather than
        // adding to them.
        ExploreAdapter adapter = new ExploreAdapter(items);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The shortcut comes from the row tag set in ExploreAdapter.bindItem; the position and the
        // null AdapterView go unused.
        ActionShortcut shortcut = (ActionShortcut) view.getTag();
        // The event sends the click hash plus the shortcut's lowercase title under the explore
        // parameter key, and then the detail screen opens.
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_explore_click))
                .putLowercaseString(getString(R.string.gtm_skyplay_explore_param) , shortcut.getLowerCaseTitle())
                .send();
        getFragmentController().openFragment(ExploreDetailFragment.newInstance(shortcut));
    }
}
