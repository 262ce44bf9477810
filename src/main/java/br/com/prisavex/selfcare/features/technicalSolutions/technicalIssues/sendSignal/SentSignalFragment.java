/*
 * Shows the screen reached when the sending countdown ends, asking whether the signal fixed the
 * problem. onCreateView reads the issue code and recharge status stored under SendSignalFragment's
 * keys. trackPageAndSetTitle then logs the page event and sets the container's title for codes 4,
 * 6 and -1. signalOk logs a click and moves to SuccessSignalSentFragment. signalFailure logs a
 * click and moves to channel selection for code 4, or to FailureSignalSentFragment for every other
 * code. Each screen change goes through the hosting activity as FragmentCallback.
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
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChooseChannelSignalFragment;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class SentSignalFragment extends BaseFragment {

    private RechargeStatus rechargeStatus;
    /**
     * Set only when the hosting activity is a TechnicalSolutionsContainerActivity.
     */
    private TechnicalSolutionsContainerActivity containerActivity;
    private FragmentCallback callback;
    private EventTracker analytics;
    /**
     * Stays 0 without a PARAM_ISSUE argument; then no event is logged, no title is set, and
     * signalFailure goes to FailureSignalSentFragment.
     */
    private int issueCode;

    public static SentSignalFragment newInstance(int code, RechargeStatus rechargeStatus) {

        Bundle bundle = new Bundle();
        bundle.putInt(SendSignalFragment.PARAM_ISSUE, code);
        bundle.putSerializable(SendSignalFragment.PARAM_RECHARGE_STATUS, rechargeStatus);

        SentSignalFragment frag = new SentSignalFragment();
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_technical_issues_sentsignal,
                container, false);
        ButterKnife.bind(this, view);
        // The hosting activity must implement FragmentCallback, or this cast throws
        // ClassCastException.
        callback = (FragmentCallback) getActivity();
        analytics = App.getAppComponent(getContext()).getAnalytics();

        if (getActivity() instanceof TechnicalSolutionsContainerActivity) {
            containerActivity = (TechnicalSolutionsContainerActivity) getActivity();
        }

        if (getArguments() != null && getArguments().containsKey(
                SendSignalFragment.PARAM_ISSUE)) {
            issueCode = (getArguments().getInt(
                    SendSignalFragment.PARAM_ISSUE));
        }

        if (getArguments() != null && getArguments().containsKey(
                SendSignalFragment.PARAM_RECHARGE_STATUS)) {
            rechargeStatus = (RechargeStatus) getArguments().getSerializable(
                    SendSignalFragment.PARAM_RECHARGE_STATUS);
        }

        // Runs after both arguments are read, because the switch inside depends on issueCode.
        trackPageAndSetTitle();
        return view;
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
    }

    /**
     * Logs the page event and sets the matching screen title in one switch; codes other than 4, 6
     * and -1 do neither and leave the title as it was.
     */
    protected void trackPageAndSetTitle() {
        // Issue codes: 4, 6, and -1 for the other codes
        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_sent_signal_page)
                        .send();
                containerActivity.setScreenTitle(getString(R.string.technical_issue_code_4));
                break;
            case 6:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code6_sent_signal_page)
                        .send();
                containerActivity.setScreenTitle(getString(R.string.technical_issue_code_6));
                break;
            case -1:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_others_code_sent_signal_page)
                    .send();
                containerActivity.setScreenTitle(getString(R.string.technical_issue_others_codes));
                break;
        }
    }

    @Override
    public boolean canGoBack() {
        // Back closes the whole hosting activity instead of returning to the countdown screen.
        getActivity().finish();
        return false;
    }


    @OnClick public void signalOk() {

        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(
                        R.string.gtm_technical_solutions_sent_signal_solved_click).send();
                break;
            case 6:
                analytics.setHashFromResource(
                        R.string.gtm_technical_solutions_code6_sent_signal_solved_click).send();
                break;
            case -1:
                analytics.setHashFromResource(
                    R.string.gtm_technical_solutions_others_code_sent_signal_solved_click).send();
                break;
        }

        // Builds the same success screen as SendingSignalFragment's solved path, but passes false
        // as the second argument of onFragmentChanged where that path passes true.
        callback.onFragmentChanged(SuccessSignalSentFragment.newInstance(rechargeStatus, issueCode, true), false);

    }

    @OnClick public void signalFailure() {

        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(
                        R.string.gtm_technical_solutions_sent_signal_not_solved_click).send();
                break;
            case 6:
                analytics.setHashFromResource(
                        R.string.gtm_technical_solutions_code6_sent_signal_not_solved_click).send();
                break;
            case -1:
                analytics.setHashFromResource(
                    R.string.gtm_technical_solutions_others_code_sent_signal_not_solved_click).send();
                break;
        }

        // Only code 4 offers a choice of channel; other codes go straight to the failure screen
        // with no channel, which FailureSignalSentFragment stores as 0 and answers with its
        // default help chat.
        if (issueCode == 4)
            callback.onFragmentChanged(ChooseChannelSignalFragment.newInstance(rechargeStatus), false);
        else
            callback.onFragmentChanged(FailureSignalSentFragment.newInstance(null, issueCode), false);
    }
}
