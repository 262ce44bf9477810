/*
 * Runs the second troubleshooting step for one issue code (100, 125 or 126): it picks the title
 * and sends analytics events keyed by that code, then reacts to the user's answer. A "worked"
 * answer hands over to the hosting StepperContainerActivity's success view. A "didn't work" answer
 * asks the TroubleshootPresenter for eligibility, and the presenter answers through this class's
 * TroubleshootScreen methods, showEligibility or showError. showEligibility opens the work-order
 * screen or builds a dialog that leads to chat or to scheduling a visit. The issue code travels in
 * the fragment arguments, so create the fragment with newInstance, and inject must set the
 * presenter and config before onCreateView runs.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesWorkOrderFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di.StepTwoComponentImpl;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di.TroubleshootModule;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class StepTwoSolveProblemFragment extends BaseFragment implements TroubleshootScreen {

    /**
     * Argument key written by newInstance and read back in onCreateView; both must use the same
     * key.
     */
    private final static String ISSUE = "issue";
    @BindView(R.id.title_generic_send_signal)
    TextView titleView;

    @BindView(R.id.image_generic_send_signal)
    ImageView mainImage;

    /**
     * Set by StepTwoSolveProblemInjector during inject and used from onCreateView on, so it must
     * be non-null before the view is built.
     */
    TroubleshootPresenter presenter;

    /**
     * The hosting activity, cast in onCreateView; a host that does not implement FragmentCallback
     * fails there with a ClassCastException.
     */
    private FragmentCallback callback;

    private EventTracker analytics;

    /**
     * Built on the first error and reused afterwards, so later errors show the same dialog, with
     * the text taken from the first throwable.
     */
    private ErrorScreenDialog errorDialog;
    /**
     * Issue code that selects titles, analytics events and chat flows; 100, 125 and 126 have their
     * own cases, and any other value, such as 0 when the argument is absent, sends no event and
     * falls back to default texts.
     */
    private int issue;

    /**
     * Set by StepTwoSolveProblemInjector; showEligibility reads its work-order feature flag.
     */
    RemoteConfigRepository remoteConfigRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step_solve_problem, container, false);

        ButterKnife.bind(this, view);
        // The host must implement FragmentCallback; onCancel later calls onDismissed on it.
        callback = (FragmentCallback) getActivity();
        analytics = App.getAppComponent(getContext()).getAnalytics();

        // Without the argument, issue keeps its default of 0.
        if (getArguments() != null && getArguments().containsKey(ISSUE))
            issue = getArguments().getInt(ISSUE);

        // TroubleshootPresenterImpl.showStep forwards straight to screen.showStep, which is this
        // fragment's showStep.
        presenter.showStep();
        showStep();

        return view;
    }

    /**
     * Stores the issue code in the argument bundle, so it is still there when the system recreates
     * the fragment.
     */
    public static StepTwoSolveProblemFragment newInstance(int issue) {
        Bundle bundle = new Bundle();
        bundle.putInt(ISSUE, issue);

        StepTwoSolveProblemFragment fragment = new StepTwoSolveProblemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showStep() {
        // Example: issue 125 sends the code125 page event and sets the check-card title here,
        // while 100 and 126 send only their page event and get the turn-off-equipment title set
        // after the switch.
        switch (issue) {
            case 100:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_page).send();
                break;
            case 125:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_page).send();
                titleView.setText(Html.fromHtml(getString(R.string.label_technical_solutions_check_card)));
                break;
            case 126:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_page).send();
                break;
        }

        // Code 125 is skipped because its title was set inside the switch; every other value gets
        // the turn-off-equipment text.
        if (issue != 125) titleView.setText(Html.fromHtml(getString(R.string.label_technical_solutions_turn_off_equipment)));
        mainImage.setImageResource(R.drawable.decoder_2);
    }

    @Override
    public int getIssue() {
        return issue;
    }

    /**
     * Sends the per-issue "solved" click event, then asks the host to show success; the host must
     * be a StepperContainerActivity or the cast throws.
     */
    @OnClick
    public void positiveButtonAction() {
        switch (issue) {
            case 100:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_worked_click).send();
                break;
            case 125:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_solved_click).send();
                break;
            case 126:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_solved_click).send();
                break;
        }
        ((StepperContainerActivity) getActivity()).showSuccess();
    }

    /**
     * Sends the per-issue "not solved" event, then starts the eligibility lookup; the answer comes
     * back later through showEligibility or showError.
     */
    @OnClick
    public void negativeButtonAction() {
        switch (issue) {
            case 100:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_not_worked_click).send();
                break;
            case 125:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_not_solved_click).send();
                break;
            case 126:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_not_solved_click).send();
                break;
        }
        presenter.loadEligibility();
    }

    /**
     * Builds the step-two component with a TroubleshootModule that wraps this fragment as the
     * TroubleshootScreen, then fills the presenter and the remote config fields.
     */
    @Override
    protected void inject(AppComponent appComponent) {
        StepTwoComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new TroubleshootModule(this))
                .build()
                .inject(this);
    }

    /**
     * The eligibility request failed and the presenter chose to show the error; the retry button
     * asks for eligibility again.
     */
    @Override
    public void showError(Throwable throwable) {
        if (errorDialog == null) {
            errorDialog = ErrorScreenDialog.create(getContext(), getString(R.string.technical_issue_no_signal))
                    .setErrorFromThrowable(throwable)
                    .setRetryListener(dialog -> handleRetry(dialog));
        }

        errorDialog.show();
    }

    /**
     * Starts a new eligibility request before dismissing, so a later failure shows the same reused
     * dialog again.
     */
    private void handleRetry(ErrorScreenDialog dialog) {
        presenter.loadEligibility();
        dialog.dismiss();
    }

    @Override
    public void showEligibility(ServiceEligibility eligibility, OrderRequest order, boolean isSelectedSignatureVerified) {
        DefaultDialog.Builder builder = new DefaultDialog.Builder(getContext());
        // Both dialog variants get the cancel button first; onCancel picks its event from the same
        // eligibility.
        builder.addButton(R.string.cancel, (dialog -> onCancel(eligibility, dialog)), false);

        // The chat path covers a verified signature, a missing eligibility, a non-eligible account
        // or a blocked location; only an eligible, unblocked and unverified case reaches the
        // schedule branch.
        if (isSelectedSignatureVerified || eligibility == null || !eligibility.isEligibleWorkOrder() || eligibility.isBlockedLocation()) {
            // Neither eligible nor blocked: open the work order screen directly when the flag is on
            if (!isSelectedSignatureVerified && remoteConfigRepository.getFlags().isTechnicalIssuesWorkOrderEnabled() && (eligibility == null || !eligibility.isEligibleWorkOrder() && !eligibility.isBlockedLocation())) {
                ((StepperContainerActivity) getActivity()).showFragment(TechnicalIssuesWorkOrderFragment.newInstance(""), true, true);
                // Leaves before the dialog is shown, so on this path the user sees only the
                // work-order screen.
                return;
            }

            // Null eligibility counts as not blocked, so the event parameter is "nao" in that
            // case.
            final boolean isLocationBlocked = eligibility != null && eligibility.isBlockedLocation();
            switch (issue) {
                case 100:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_modal_chat_page)
                            .putStringParam(R.string.gtm_param_cep_blocked, isLocationBlocked ? "sim" : "nao")
                            .send();
                    break;
                case 125:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_modal_chat_page)
                            .putStringParam(R.string.gtm_param_cep_blocked, isLocationBlocked ? "sim" : "nao")
                            .send();
                    break;
                case 126:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_modal_chat_page)
                            .putStringParam(R.string.gtm_param_cep_blocked, isLocationBlocked ? "sim" : "nao")
                            .send();
                    break;
            }

            // The OK button leads to onChatClicked, which closes the host and opens the support
            // chat.
            builder
                    .setMessageRes(R.string.alert_chat_description)
                    .addButton(R.string.ok_all_caps, (dialog -> onChatClicked(eligibility, dialog)), true);
        } else {
            // Reached only with eligibility non-null, eligible and not blocked, which is why
            // cep_blocked is always "nao" here.
            switch (issue) {
                case 100:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_modal_eligible_page)
                            .putStringParam(R.string.gtm_param_cep_blocked, "nao")
                            .send();
                    break;
                case 125:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_modal_eligible_page)
                            .putStringParam(R.string.gtm_param_cep_blocked, "nao")
                            .send();
                    break;
                case 126:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_modal_eligible_page)
                            .putStringParam(R.string.gtm_param_cep_blocked, "nao")
                            .send();
                    break;
            }

            // The schedule button carries the OrderRequest that the presenter built for eligible
            // accounts.
            builder
                    .setMessageRes(R.string.alert_chat_description_eligible)
                    .addButton(R.string.schedule_technical_visit_label_eligible, (dialog -> openSchedule(order, eligibility, dialog)), true);
        }

        // Shows the dialog assembled in either branch.
        builder.build().show();
    }

    /**
     * The event depends only on isEligibleWorkOrder, so an eligible account at a blocked location
     * counts as an eligible cancel here. After dismissing, the host's onDismissed sends its close
     * event and finishes the activity.
     */
    private void onCancel(ServiceEligibility eligibility, DefaultDialog dialog) {
        switch (issue) {
            case 100:
                if (eligibility != null && eligibility.isEligibleWorkOrder()) {
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_modal_eligible_cancel_click).send();
                } else {
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_modal_cancel_click).send();
                }
                break;
            case 125:
                if (eligibility != null && eligibility.isEligibleWorkOrder()) {
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_modal_eligible_cancel_click).send();
                } else {
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_modal_cancel_click).send();
                }
                break;
            case 126:
                if (eligibility != null && eligibility.isEligibleWorkOrder()) {
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_modal_eligible_cancel_click).send();
                } else {
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_modal_cancel_click).send();
                }
                break;
        }
        dialog.dismiss();
        callback.onDismissed();
    }

    /**
     * Sends the per-issue schedule event, dismisses the dialog and opens the technical-solutions
     * container with the order, the issue code and the eligibility.
     */
    private void openSchedule(OrderRequest order, ServiceEligibility eligibility, DefaultDialog dialog) {
        switch (issue) {
            case 100:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_modal_eligible_schedule_click).send();
                break;
            case 125:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_modal_eligible_schedule_click).send();
                break;
            case 126:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_modal_eligible_schedule_click).send();
                break;
        }
        dialog.dismiss();
        startActivity(TechnicalSolutionsContainerActivity.newIntent(getContext(), order, true, issue, eligibility));
    }

    /**
     * Finishes the hosting activity, then starts the support chat with a per-issue header and
     * flow. A blocked location uses the BLOCKED_LOCATION flow with the chat_jec_ headers.
     * Otherwise 100 maps to NO_SIGNAL, 125 to CODE1 and 126 to CODE771.
     */
    private void onChatClicked(ServiceEligibility eligibility, DefaultDialog dialog) {
        dialog.dismiss();

        if (getActivity() != null)
            getActivity().finish();

        // Defaults used for an issue code outside 100, 125 and 126: no flow and an empty header.
        SupportTypes.ServiceCode supportFlow = SupportTypes.ServiceCode.NONE;
        String url;
        String textHeader = "";

        if (eligibility != null && eligibility.isBlockedLocation()) {
            supportFlow = SupportTypes.ServiceCode.BLOCKED_LOCATION;
            switch (issue) {
                case 100:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_modal_chat_click).send();
                    textHeader = getString(R.string.chat_jec_subjetc_no_signal);
                    break;
                case 125:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_modal_chat_click).send();
                    textHeader = getString(R.string.chat_jec_subjetc_codes_1_25);
                    break;
                case 126:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_modal_chat_click).send();
                    textHeader = getString(R.string.chat_jec_subjetc_no_signal_771_775_776);
                    break;
            }
        } else {
            switch (issue) {
                case 100:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step2_modal_chat_click).send();
                    supportFlow = SupportTypes.ServiceCode.NO_SIGNAL;
                    textHeader = getString(R.string.chat_subjetc_no_signal);
                    break;
                case 125:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step2_modal_chat_click).send();
                    supportFlow = SupportTypes.ServiceCode.CODE1;
                    textHeader = getString(R.string.chat_subjetc_codes_1_25);
                    break;
                case 126:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step2_modal_chat_click).send();
                    supportFlow = SupportTypes.ServiceCode.CODE771;
                    textHeader = getString(R.string.chat_subjetc_no_signal_771_775_776);
                    break;
            }
        }

        // Both flows use the same support chat URL; only the header and the flow differ.
        url = ChatUrls.getSupportChatUrl(getContext());

        ChatWebActivity.startChatWithUrlAndFlow(getContext(), textHeader, url, supportFlow);
    }

    /**
     * Cancels any eligibility request still running, so its callbacks do not reach the destroyed
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
    }

    /**
     * Back on this step closes the whole stepper activity.
     */
    @Override
    public boolean canGoBack() {
        getActivity().finish();
        return false;
    }
}
