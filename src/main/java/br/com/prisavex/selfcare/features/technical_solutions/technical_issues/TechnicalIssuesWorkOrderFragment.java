/*
 * Shows the work-order conclusion screen of the technical-issues flow in one of two modes, picked
 * by whether the status passed to newInstance equals "wo_home". The mode is stored both in the
 * arguments bundle and in fromHome. onCreateView restores fromHome from the bundle, and
 * onViewCreated, onResume and the click handler read it to pick texts and analytics events.
 * Clicking the visits button records a click event, then hands the "PreviousTechnicalVisit"
 * command to the injected command handler and executes the result.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import x.BaseConclusionFragment;
import x.CommandHandler;
import x.CommandResult;
import x.DaggerTechnicalIssuesComponent;
import x.Navigator;
import x.PendingCommands;
import x.TechnicalIssuesComponent;
import javax.inject.Inject;

public class TechnicalIssuesWorkOrderFragment extends BaseConclusionFragment {

    /**
     * Serves both as the bundle key and as the status value that selects home mode.
     */
    private static final String KEY_STATUS = "wo_home";

    private Unbinder unbinder;

    @BindView(R.id.text_description)
    TextView textDescription;

    @BindView(R.id.text_title)
    TextView textTitle;

    @Inject
    public Navigator navigator;

    @Inject
    public Analytics analytics;

    @Inject
    public CommandHandler commandHandler;

    /**
     * True for home mode; false is the default and the mode for every other status.
     */
    boolean fromHome = false;

    /**
     * Example: newInstance("wo_home") gives home mode, while newInstance("no_signal") or any other
     * string gives the default mode; a null status throws NullPointerException at status.equals.
     */
    public static TechnicalIssuesWorkOrderFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        TechnicalIssuesWorkOrderFragment instance = new TechnicalIssuesWorkOrderFragment();
        // The bundle is attached before it is filled, which works because the same Bundle object
        // is written to afterwards.
        instance.setArguments(bundle);
        bundle.putBoolean(KEY_STATUS, status.equals(KEY_STATUS));
        instance.fromHome = status.equals(KEY_STATUS);

        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_issues_work_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Re-reads the mode from the arguments because a fragment recreated by the framework loses
        // the fromHome value set in newInstance; a missing bundle falls back to false.
        fromHome = getArguments() != null && getArguments().getBoolean(KEY_STATUS, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTexts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void setupTexts() {
        // In the default mode the texts from the layout are left unchanged.
        if (fromHome) {
            textTitle.setText(R.string.service_ask_visit_no_wo_title);
            textDescription.setText(R.string.service_ask_visit_no_wo_text);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Analytics analyticsRes;
        // Each resume sends one screen event whose screen name and funnel name and step parameters
        // depend on the mode.
        if (fromHome) {
            analyticsRes = analytics.screen(R.string.gtm_schedule_technical_visit_work_order_page);
            analyticsRes = analyticsRes.param(R.string.gtm_parameter_funnel_name, getString(R.string.gtm_schedule_technical_param_name));
            analyticsRes = analyticsRes.param(R.string.gtm_parameter_step_funnel, getString(R.string.gtm_schedule_technical_param_step));
        } else {
            analyticsRes = analytics.screen(R.string.gtm_schedule_technical_visit_work_order_no_signal_page);
            analyticsRes = analyticsRes.param(R.string.gtm_parameter_funnel_name, getString(R.string.gtm_schedule_technical_no_signal_param_name));
            analyticsRes = analyticsRes.param(R.string.gtm_parameter_step_funnel, getString(R.string.gtm_schedule_technical_no_signal_param_step));
        }

        analyticsRes.send();
    }

    @Override
    public void inject(AppComponent appComponent) {
        // Fills the @Inject fields; navigator, analytics and commandHandler stay null until this
        // runs.
        TechnicalIssuesComponent component = DaggerTechnicalIssuesComponent.builder().appComponent(appComponent).build();
        component.inject(this);
    }

    @OnClick
    public void visitsAction() {
        Analytics analytics;
        // The click event names mirror the screen events, with the no-signal one used for the
        // default mode.
        if (!fromHome) {
            analytics = this.analytics.screen(R.string.gtm_schedule_technical_visit_work_order_no_signal_click);
        } else {
            analytics = this.analytics.screen(R.string.gtm_schedule_technical_visit_work_order_click);
        }
        analytics.send();

        FragmentActivity activity = getActivity();
        // PendingCommands carries the activity, fragment manager, analytics, handler and navigator
        // for the command to use, with the empty strings and nulls passed as they are.
        CommandResult commandResult = commandHandler.handle("PreviousTechnicalVisit", "", "", this.analytics,
                new PendingCommands(activity, getFragmentManager(), null, null, this.analytics,
                        commandHandler, navigator, null));
        commandResult.execute();
    }
}
