/*
 * Screen offering a technical visit, in two variants chosen by whether newInstance received
 * "wo_home". That flag picks the title texts once the view is created, the page event sent on each
 * resume, and the event sent when the visits button is pressed. The button then builds a
 * PreviousTechnicalVisit action from the remote config and runs it with this fragment's activity
 * and trackers.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection.WorkOrderComponentImpl;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class TechnicalIssuesWorkOrderFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so a repeated destroy skips unbinding.
     */
    private Unbinder unbinder;

    /**
     * Filled through the work-order component; remoteConfig and firebaseTracker are used only when
     * building the visits action.
     */
    EventTracker analyticsTracker;
    RemoteConfigManager firebaseTracker;
    RemoteConfigRepository remoteConfig;

    @BindView(R.id.lbl_tech_goes_to_you)
    TextView textTitle;

    @BindView(R.id.lbl_you_need_a_technical_visit)
    TextView textDescription;

    private static final String ARG_IS_WO_HOME = "is_wo_home";

    /**
     * Also kept in the arguments bundle and restored in onCreate, so a fragment recreated by the
     * system keeps it. A null params in newInstance throws.
     */
    boolean isWoHome = false;





    /**
     * Only the exact string "wo_home" sets the flag; "WO_HOME" or "" give false.
     */
    public static TechnicalIssuesWorkOrderFragment newInstance(String params) {

        Bundle arguments = new Bundle();
        TechnicalIssuesWorkOrderFragment workOrder = new TechnicalIssuesWorkOrderFragment();
        workOrder.setArguments(arguments);
        workOrder.isWoHome = params.equals("wo_home");
        arguments.putBoolean(ARG_IS_WO_HOME, workOrder.isWoHome);
        return workOrder;
    }

    /**
     * Restores the flag from the arguments and keeps the field default when there are none.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isWoHome = getArguments().getBoolean(ARG_IS_WO_HOME, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_technical_issues_work_order, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        applyTitleTexts();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * With the flag false, the layout's own texts stay; only when the flag is set are they
     * replaced with the no-signal work-order strings.
     */
    private void applyTitleTexts() {

        if (isWoHome) {
            textTitle.setText(R.string.technical_issues_no_signal_work_order_title);
            textDescription.setText(R.string.technical_issues_no_signal_work_order_description);
        }
    }

    /**
     * Sends the page event with funnel name and step parameters on every resume, using the
     * no-signal event when the flag is false.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isWoHome) {
            analyticsTracker.setHashFromResource(R.string.gtm_schedule_technical_visit_work_order_page)
                    .putStringParam(R.string.gtm_parameter_funnel_name, getString(R.string.gtm_schedule_technical_param_name))
                    .putStringParam(R.string.gtm_parameter_step_funnel, getString(R.string.gtm_schedule_technical_param_step))
                    .send();
        } else {
            analyticsTracker.setHashFromResource(R.string.gtm_schedule_technical_visit_work_order_no_signal_page)
                    .putStringParam(R.string.gtm_parameter_funnel_name, getString(R.string.gtm_schedule_technical_no_signal_param_name))
                    .putStringParam(R.string.gtm_parameter_step_funnel, getString(R.string.gtm_schedule_technical_no_signal_param_step))
                    .send();
        }
    }
    /**
     * Builds the work-order component on the app component and injects into this fragment; no
     * presenter module is passed.
     */
    @Override
    protected void injectDependencies(AppComponent appComponent) {
        WorkOrderComponentImpl.builder()
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }


    /**
     * Bound to the visits button; sends the click event that matches the variant, then runs the
     * action.
     */
    @OnClick
    public void visitsAction() {

        if (isWoHome) {
            analyticsTracker.setHashFromResource(R.string.gtm_schedule_technical_visit_work_order_click).send();
        } else {
            analyticsTracker.setHashFromResource(R.string.gtm_schedule_technical_visit_work_order_no_signal_click).send();
        }

        // A new factory is built on each click from the remote config and is also passed into the
        // action context; the nulls and empty strings are passed as given.
        ActionFactory actionFactory = new ActionFactory(remoteConfig);
        actionFactory.createAction("PreviousTechnicalVisit", "", "", analyticsTracker, new ActionContextImpl(getActivity(),getFragmentManager(), null, null, analyticsTracker, firebaseTracker, actionFactory, remoteConfig)).execute();
    }
}
