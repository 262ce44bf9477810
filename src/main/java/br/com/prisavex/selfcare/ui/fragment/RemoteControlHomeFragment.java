/*
 * Shows the remote control help menu. onCreateView binds the layout, installs the toolbar on the
 * host TabActivity, injects dependencies and calls presenter.launch. showSolutions is the view
 * callback that fills a vertical RecyclerView with the technical-solution entries. Toolbar
 * navigation pops the fragment controller's back stack. The ButterKnife unbinder is released in
 * onDestroyView.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.RemoteControlHomeComponent;
import br.com.prisavex.selfcare.di.module.presentation.ChannelModule;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsState;
import br.com.prisavex.selfcare.presentation.ActivityLauncher;
import br.com.prisavex.selfcare.ui.adapter.RemoteControlOptionsAdapter;
import br.com.prisavex.selfcare.ui.view.TechnicalSolutionsView;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

public class RemoteControlHomeFragment extends BaseFragment implements TechnicalSolutionsView {

    @BindView(R.id.remoteOptionsRc)
    RecyclerView remoteOptionsRc;

    @Inject
    ActivityLauncher presenter;
    @Inject
    EventTracker analytics;

    /**
     * Needs no arguments; all data arrives later through showSolutions.
     */
    public static RemoteControlHomeFragment newInstance() {
        return new RemoteControlHomeFragment();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindString(R.string.controle_remoto_home_title)
    String strTitle;

    /**
     * Kept from bind so onDestroyView can clear the view fields.
     */
    private Unbinder unbinder;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote_control_home_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (toolbar != null) {
            // The host must be a TabActivity, or this cast throws ClassCastException.
            TabActivity activity = ((TabActivity) getActivity());
            toolbar.setTitle(R.string.controle_remoto);
            activity.setSupportActionBar(toolbar);
            // getSupportActionBar returns the toolbar installed on the line above.
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(view1 -> {
                onNavigationClick(view1);
            });
        }
        // Injection happens here, before launch on the next line, which needs presenter to be set.
        inject(App.getAppComponent(getContext()));
        presenter.launch(getActivity());
        // The bound string sets a separate title view; the toolbar title was set from another
        // resource above.
        txtTitle.setText(strTitle);
        ViewUtils.styleToolbar(toolbar, getContext());

        return view;
    }

    private void onNavigationClick(View view) {
        canGoBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // analytics is filled in onCreateView, which runs before onResume, so a page event is sent
        // on each resume.
        analytics.setHashFromResource(R.string.gtm_remote_control_home_page).send();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind keeps a repeated onDestroyView from calling unbind a second time,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
        RemoteControlHomeComponent.builder()
                .appComponent(appComponent)
                .module(new ChannelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showSolutions(List<TechnicalSolutionsState> technicalSolutions) {
        // Each call builds a new adapter and layout manager, replacing whatever the list showed
        // before.
        RemoteControlOptionsAdapter adapter = new RemoteControlOptionsAdapter(technicalSolutions, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        remoteOptionsRc.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that content changes do not change its own size, so it does not have
        // to measure itself again.
        remoteOptionsRc.setHasFixedSize(true);
        remoteOptionsRc.setNestedScrollingEnabled(true);
        remoteOptionsRc.setAdapter(adapter);
    }

    @Override
    public boolean canGoBack() {
        // Always reports that back was handled, after popping the controller's back stack.
        getFragmentController().popBackStack();
        return true;
    }
}
