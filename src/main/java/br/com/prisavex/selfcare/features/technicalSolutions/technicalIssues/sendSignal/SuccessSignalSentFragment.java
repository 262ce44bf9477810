/*
 * Success screen after a signal is sent: newInstance packs recharge status, issue code and a sent
 * flag into arguments, which onCreateView reads back. It marks the activity result as OK, sends an
 * analytics page chosen by issue code and hooks the container activity's banner to the same
 * positive action as the button. That action either offers a recharge dialog or finishes the
 * activity; both dialog buttons also finish it.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.di.SuccessSignalSentComponentImpl;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.RechargeAction;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class SuccessSignalSentFragment extends BaseFragment {

    /**
     * Same key strings that SendingSignalPresenterImpl.restoreState reads.
     */
    private static final String PARAM_ISSUE = "PARAM_ISSUE";
    private static final String PARAM_RECHARGE_STATUS = "PARAM_RECHARGE_STATUS";
    private static final String PARAM_SENT_SIGNAL = "PARAM_SENT_SIGNAL";
    @Inject
    SessionStore interactor;
    @Inject
    EventTracker analytics;
    @Inject
    RemoteConfigManager firebase;

    private RechargeStatus rechargeStatus;

    /**
     * Defaults to 0 when the argument is missing; 0 matches no switch case, so no page or click
     * event is sent.
     */
    private int issueCode;
    /**
     * False unless the arguments say otherwise; only issue code 4 uses it, to choose the technical
     * flow parameter.
     */
    private boolean sentSignal = false;

    public static SuccessSignalSentFragment newInstance(RechargeStatus rechargeStatus, int issueCode, boolean sentSignal) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_RECHARGE_STATUS, rechargeStatus);
        bundle.putInt(PARAM_ISSUE, issueCode);
        bundle.putBoolean(PARAM_SENT_SIGNAL, sentSignal);
        SuccessSignalSentFragment fragment = new SuccessSignalSentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void openAction(AppComponent component) {
        SuccessSignalSentComponentImpl.builder()
                .setApplicationComponent(component)
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_issues_sentsignalsuccess, container, false);
        ButterKnife.bind(this, view);

        // Saves the same fixed token string on every view creation.
        interactor.saveToken("envio-sinal");

        // Set as soon as the view is created; every exit path from this screen finishes the
        // activity with this result.
        getActivity().setResult(Activity.RESULT_OK);

        // Each argument is read only if present, so a missing key keeps the field's default.
        if (getArguments() != null && getArguments().containsKey(PARAM_RECHARGE_STATUS)) {
            rechargeStatus = (RechargeStatus) getArguments().getSerializable(PARAM_RECHARGE_STATUS);
        }

        if (getArguments() != null && getArguments().containsKey(PARAM_ISSUE)) {
            issueCode = getArguments().getInt(PARAM_ISSUE);
        }

        if (getArguments() != null && getArguments().containsKey(PARAM_SENT_SIGNAL)) {
            sentSignal = getArguments().getBoolean(PARAM_SENT_SIGNAL);
        }

        switch (issueCode) {
            case 4:
                // Code 4 tags the page with a flow: the first string when a signal was sent, the
                // second otherwise.
                String technicalFlow = sentSignal ? "envio-sinal" : "canais-atualizados";
                analytics.setHashFromResource(R.string.gtm_technical_solutions_success_signal_sent_page)
                        .putStringParam(R.string.gtm_param_name_technical_flow, technicalFlow)
                        .send();
                break;
            case 6:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code6_success_signal_sent_page)
                        .send();
                break;
            case -1:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_others_code_success_signal_sent_page)
                        .send();
        }


        // Only the container activity offers the banner; its callback runs the same
        // positiveButtonAction as the button.
        if (getActivity() instanceof TechnicalSolutionsContainerActivity) {
            ((TechnicalSolutionsContainerActivity) getActivity()).showUpgradeBanner(this::positiveButtonAction);
        }

        return view;
    }

    @OnClick
    public void positiveButtonAction() {
        // Click events mirror the page events in onCreateView, over the same three codes.
        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_success_signal_sent_home_page_click).send();

                break;
            case 6:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code6_success_signal_sent_home_page_click).send();
                break;
            case -1:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_others_code_success_signal_sent_home_page_click).send();
        }

        // Dialog only when a status exists, there is no active recharge and a courtesy is present;
        // e.g. a null status or an active recharge goes straight to finishing the activity.
        if (rechargeStatus != null && !rechargeStatus.hasActiveRecharge() && rechargeStatus.hasCourtesy()) {
            // Without a context the dialog can't be built, so nothing happens and the activity
            // stays open.
            if (getContext() != null) {
                analytics.setHashFromResource(R.string.recarga_page_hash).send();
                DefaultDialog defaultDialog = new DefaultDialog.Builder(getContext())
                        .setTitleRes(R.string.title_recharge_blacklist)
                        .setMessage(getString(R.string.dialog_prePaid_message_recharge_now))
                        .addButton(R.string.not_now, this::onNotNowClicked, false)
                        .addButton(R.string.recarregar, this::onRechargeClicked, true)
                        .build();
                defaultDialog.show();
            }
        } else {
            if (getActivity() != null) getActivity().finish();
        }
    }

    private void onNotNowClicked(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.recarga_not_now).send();
        dialog.dismiss();
        // Not-now ends the flow without starting a recharge.
        getActivity().finish();
    }

    private void onRechargeClicked(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.recarga_now).send();
        // Runs the recharge action with the current activity, fragment manager, tracker and config
        // manager before the dialog is dismissed and the activity finished.
        new RechargeAction("", new ActionContextImpl(getActivity(), getFragmentManager(), null, null, analytics, firebase, null, null)).execute();
        dialog.dismiss();
        getActivity().finish();
    }

    @Override
    public boolean canGoBack() {
        // Back always closes the whole activity and returns true.
        getActivity().finish();
        return true;
    }
}
