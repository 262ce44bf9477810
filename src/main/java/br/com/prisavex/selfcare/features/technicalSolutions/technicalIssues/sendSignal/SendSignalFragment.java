/*
 * Shows the first step of the send-signal flow for a technical issue, and moves to the sending
 * screen when the user asks to send. newInstance stores the issue code and recharge status under
 * PARAM_ISSUE and PARAM_RECHARGE_STATUS. onCreateView reads both back and logs the page event for
 * the issue code. sendSignal logs a click and asks the hosting activity, through FragmentCallback,
 * to switch to SendingSignalFragment with the same two values.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class SendSignalFragment extends BaseFragment {

    /**
     * These keys are package-private and are reused by SendingSignalFragment and
     * SentSignalFragment, so all three screens pass the same two values under the same names.
     */
    static final String PARAM_ISSUE = "PARAM_ISSUE";
    static final String PARAM_RECHARGE_STATUS = "PARAM_RECHARGE_STATUS";

    private RechargeStatus rechargeStatus;
    private FragmentCallback callback;
    private EventTracker analytics;
    /**
     * Stays 0 if the arguments lack PARAM_ISSUE; with 0 no switch matches and no event is logged,
     * but sendSignal still navigates.
     */
    private int issueCode;

    public static SendSignalFragment newInstance(int code, RechargeStatus rechargeStatus) {

        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_ISSUE, code);
        // The recharge status is stored as a Serializable; a null status is read back as null.
        bundle.putSerializable(PARAM_RECHARGE_STATUS, rechargeStatus);

        SendSignalFragment frag = new SendSignalFragment();
        frag.setArguments(bundle);

        return frag;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_technical_issues_sendsignal, container, false);
        ButterKnife.bind(this, view);
        // The hosting activity must implement FragmentCallback, or this cast throws
        // ClassCastException.
        callback = (FragmentCallback) getActivity();
        analytics = App.getAppComponent(getContext()).getAnalytics();

        if (getArguments() != null && getArguments().containsKey(PARAM_ISSUE)) {
            issueCode = (getArguments().getInt(PARAM_ISSUE));
        }

        if (getArguments() != null && getArguments().containsKey(PARAM_RECHARGE_STATUS)) {
            rechargeStatus = (RechargeStatus) getArguments().getSerializable(PARAM_RECHARGE_STATUS);
        }

        // Issue codes: 4, 6, and -1 for the other codes
        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_send_signal_page)
                        .send();
                break;
            case 6:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code6_send_signal_page)
                        .send();
                break;
            case -1:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_others_code_send_signal_page)
                        .send();
                break;
        }

        return view;
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
    }

    @OnClick public void sendSignal() {
        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_send_signal_send_click)
                        .send();
                break;
            case 6:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code6_send_signal_click)
                        .send();
                break;
            case -1:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_others_code_send_signal_click)
                        .send();
                break;
        }

        // The issue code and recharge status are passed on unchanged, so later screens can keep
        // logging per-code events and carry the status forward.
        callback.onFragmentChanged(SendingSignalFragment.newInstance(issueCode, rechargeStatus), false);
    }

    @Override
    public boolean canGoBack() {
        // Back closes the whole hosting activity instead of returning to an earlier step.
        getActivity().finish();
        return false;
    }
}
