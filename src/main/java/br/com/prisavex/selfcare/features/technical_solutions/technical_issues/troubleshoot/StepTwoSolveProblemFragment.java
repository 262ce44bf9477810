/*
 * Drives the second step of a guided troubleshooting flow for one issue code (100, 125 or 126),
 * read from the fragment arguments. The user answers whether the suggested steps worked: "yes"
 * advances the stepper activity, "no" asks the injected presenter to check eligibility. The
 * results come back through showEligibility or showError. showEligibility either jumps to a
 * work-order step, or builds a dialog offering chat or a technical-visit schedule, with analytics
 * sent for each page and click. presenter.start in onCreateView is paired with presenter.stop in
 * onDestroyView, and the dependencies must be injected before the view is created.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.core.analytics.AnalyticsDimension;
import br.com.prisavex.design.dialogs.ErrorScreenDialog;
import br.com.prisavex.models.ChatSegmentation;
import br.com.prisavex.models.app.entity.EligibleTechnicalAssistancePremium;
import br.com.prisavex.models.app.model.WorkOrder;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.features.technical_solutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.TechnicalIssuesWorkOrderFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Method;

import shared.BaseConclusionFragment;
import shared.ChatLauncher;
import shared.ConfigurationProvider;
import shared.DaggerSolveProblemComponent;
import shared.DecryptionState;
import shared.FeatureFlags;
import javax.inject.Inject;
import kotlin.Unit;
import shared.Presenter;
import shared.ReflectionHelper;
import shared.SolveProblemModule;
import shared.SolveProblemView;
import shared.TrackingParams;

/**
 * Implements SolveProblemView, so the presenter built in injectDependencies reports back through
 * setupView, getIssueCode, showError and showEligibility.
 */
public class StepTwoSolveProblemFragment extends BaseConclusionFragment implements SolveProblemView {
    /**
     * Mutable static mixed into every decoded character in decrypt by XOR with a fixed constant,
     * so changing it changes every string that decrypt returns.
     */
    private static long decryptionKey = -7400138063101061973L;

    /**
     * Taken from the application component in onCreateView and used only for the chat-modal screen
     * events in showEligibility; every other event goes through analyticsBuilder.
     */
    private Analytics analytics;

    @Inject
    public AnalyticsBuilder analyticsBuilder;

    @Inject
    public Presenter presenter;

    /**
     * Configuration source handed to FeatureFlags for the work-order flag and to ChatLauncher when
     * a chat is opened.
     */
    @Inject
    public ConfigurationProvider listener;

    /**
     * Set from the hosting activity in onCreateView; handleModalAction notifies it after the
     * dialog is dismissed.
     */
    private BaseConclusionFragment.Host host;

    /**
     * Stays 0 when the "issue" argument is absent, in which case no tracking branch below matches
     * and the default title is shown.
     */
    private int issueCode = 0;

    @BindView
    ImageView mainImage;

    @BindView
    TextView titleView;

    /**
     * The "issue" key written here is the one onCreateView reads back, so the two must stay in
     * sync.
     */
    public static StepTwoSolveProblemFragment newInstance(int issueCode) {
        Bundle args = new Bundle();
        args.putInt("issue", issueCode);
        StepTwoSolveProblemFragment fragment = new StepTwoSolveProblemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step_two_solve_problem, container, false);
        ButterKnife.bind(this, view);
        // The hosting activity must implement BaseConclusionFragment.Host, or this cast throws
        // ClassCastException; the click handlers further cast it to StepperContainerActivity.
        host = (BaseConclusionFragment.Host) getActivity();
        analytics = App.getComponent(getContext()).analytics();

        // Without arguments, or without the key, issueCode keeps its default instead of getInt
        // returning a fallback.
        if (getArguments() != null && getArguments().containsKey("issue")) {
            issueCode = getArguments().getInt("issue");
        }

        // The injected presenter is used here, so injectDependencies must have run before
        // onCreateView; issueCode is already read, so getIssueCode returns the real value from
        // this point on.
        presenter.start();

        setupView();

        return view;
    }

    @Override
    public void setupView() {
        // Each known code sends its own step-two page event; any other code sends nothing.
        switch (issueCode) {
            case 125:
                analyticsBuilder.track(true, this::trackCode125Page);
                titleView.setText(getString(R.string.step_two_gps_title));
                break;
            case 126:
                analyticsBuilder.track(true, this::trackCode126Page);
                break;
            case 100:
                analyticsBuilder.track(true, this::trackMissingSignalPage);
                break;
        }

        // Every code except 125 gets the generic title, so code 125 keeps the GPS title set in the
        // switch; the image is the same for all codes.
        if (issueCode != 125) titleView.setText(getString(R.string.step_two_title));
        mainImage.setImageResource(R.drawable.img_technical_solutions_step_two);
    }

    /**
     * Tracking callbacks only set the screen name and return Unit.INSTANCE, the value track()
     * expects back.
     */
    public Unit trackMissingSignalPage(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_missing_signal_step2_page));
        return Unit.INSTANCE;
    }

    public Unit trackCode125Page(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code125_step2_page));
        return Unit.INSTANCE;
    }

    public Unit trackCode126Page(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code126_step2_page));
        return Unit.INSTANCE;
    }

    @Override
    public int getIssueCode() {
        return issueCode;
    }

    @OnClick
    public void positiveButtonAction() {
        // Sends the "solved" click event for the current code (none for unknown codes), then
        // always moves the stepper activity to its next step.
        if (issueCode != 100) {
            if (issueCode == 125) {
                analyticsBuilder.track(true, this::trackCode125SolvedClick);
            } else if (issueCode == 126) {
                analyticsBuilder.track(true, this::trackCode126SolvedClick);
            }
        } else {
            analyticsBuilder.track(true, this::trackMissingSignalWorkedClick);
        }

        ((StepperContainerActivity) getActivity()).nextStep();
    }

    public Unit trackMissingSignalWorkedClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_missing_signal_step2_worked_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode125SolvedClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code125_step2_solved_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode126SolvedClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code126_step2_solved_click));
        return Unit.INSTANCE;
    }

    @OnClick
    public void negativeButtonAction() {
        // Mirrors positiveButtonAction with the "not solved" events, but asks the presenter for
        // eligibility instead of advancing.
        if (issueCode != 100) {
            if (issueCode == 125) {
                analyticsBuilder.track(true, this::trackCode125NotSolvedClick);
            } else if (issueCode == 126) {
                analyticsBuilder.track(true, this::trackCode126NotSolvedClick);
            }
        } else {
            analyticsBuilder.track(true, this::trackMissingSignalNotWorkedClick);
        }

        // The answer arrives later through showEligibility, or through showError when the check
        // fails.
        presenter.checkEligibility();
    }

    public Unit trackMissingSignalNotWorkedClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_missing_signal_step2_not_worked_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode125NotSolvedClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code125_step2_not_solved_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode126NotSolvedClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code126_step2_not_solved_click));
        return Unit.INSTANCE;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        // Builds a component around a SolveProblemModule that receives this fragment as its view;
        // inject then fills the analyticsBuilder, presenter and listener fields.
        DaggerSolveProblemComponent.builder()
                .appComponent(appComponent)
                .solveProblemModule(new SolveProblemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows a server-error screen for the throwable; Retry dismisses it and repeats the
        // eligibility check, while Close only dismisses it.
        ErrorScreenDialog.create(getContext(), getString(R.string.server_error), analyticsBuilder)
                .withThrowable(throwable)
                .setActionListener(new ErrorScreenDialog.ActionListener() {
                    @Override
                    public void onRetry(ErrorScreenDialog errorScreenDialog) {
                        errorScreenDialog.dismiss();
                        // Qualified with the outer class because the code runs inside the
                        // anonymous listener.
                        StepTwoSolveProblemFragment.this.presenter.checkEligibility();
                    }

                    @Override
                    public void onClose(ErrorScreenDialog errorScreenDialog) {
                        errorScreenDialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showEligibility(EligibleTechnicalAssistancePremium eligibleTechnicalAssistancePremium, WorkOrder workOrder, boolean eligibleCoopel) {
        DefaultDialog.Builder builder = new DefaultDialog.Builder(getContext());

        // The "understood" button is added before any branch, so the chat and schedule dialogs
        // both include it; on the direct work-order paths below, the builder is simply dropped.
        builder.addButton(R.string.understood_caps, dialog -> handleModalAction(eligibleTechnicalAssistancePremium, dialog), false);

        // This is the chat-or-work-order path, taken when eligibleCoopel is set, when there is no
        // premium data, or when the premium data is not eligible or is location-blocked. The else
        // branch therefore covers only eligible, unblocked premium data with eligibleCoopel false.
        if (eligibleCoopel || eligibleTechnicalAssistancePremium == null || !eligibleTechnicalAssistancePremium.isEligible()
                || eligibleTechnicalAssistancePremium.isCepBlocked()) {
            // Codes 100 and 125 always go to the work-order step on this path and return before
            // any dialog is built or shown.
            if (issueCode == 100) {
                ((StepperContainerActivity) getActivity())
                        .showStep(TechnicalIssuesWorkOrderFragment.newInstance(""), true, true);
                return;
            }

            if (issueCode == 125) {
                ((StepperContainerActivity) getActivity())
                        .showStep(TechnicalIssuesWorkOrderFragment.newInstance(""), true, true);
                return;
            }

            // Example for code 126 with eligibleCoopel false, the flag on, and premium data that
            // is not eligible and is blocked: the inner check (!eligible && !blocked) is false, so
            // the flow falls through to the chat dialog. The same data without the block would go
            // to the work-order step.
            if (issueCode == 126 && !eligibleCoopel && FeatureFlags.from(listener).isWorkOrderEnabled()
                    && (eligibleTechnicalAssistancePremium == null
                    || (!eligibleTechnicalAssistancePremium.isEligible() && !eligibleTechnicalAssistancePremium.isCepBlocked()))) {
                ((StepperContainerActivity) getActivity())
                        .showStep(TechnicalIssuesWorkOrderFragment.newInstance(""), true, true);
                return;
            }

            // This is simply the location-blocked flag, false when there is no premium data; it
            // only selects which decoded value is sent below.
            boolean hasEligibleEmails = false;
            if (eligibleTechnicalAssistancePremium != null) {
                hasEligibleEmails = eligibleTechnicalAssistancePremium.isCepBlocked();
            }

            // Two different decoded values are possible, and the second replaces the first when
            // the location is not blocked; intern returns the canonical pooled instance of the
            // string.
            String cepParamValue = decrypt(17099, new char[]{'\u9015', '\ud2c4', '\u159d'}).intern();
            if (!hasEligibleEmails) {
                cepParamValue = decrypt(39157, new char[]{'\u9008', '\u08f2', '\ua1e3'}).intern();
            }

            // Unknown codes send no chat-modal screen event, but they still get the chat dialog.
            switch (issueCode) {
                case 100:
                    analytics.screen(R.string.gtm_technical_solutions_missing_signal_step2_modal_chat_page)
                            .param(R.string.gtm_param_cep_blocked, cepParamValue)
                            .send();
                    break;
                case 125:
                    analytics.screen(R.string.gtm_technical_solutions_code125_step2_modal_chat_page)
                            .param(R.string.gtm_param_cep_blocked, cepParamValue)
                            .send();
                    break;
                case 126:
                    analytics.screen(R.string.gtm_technical_solutions_code126_step2_modal_chat_page)
                            .param(R.string.gtm_param_cep_blocked, cepParamValue)
                            .send();
                    break;
            }

            // The second button is added with true, unlike the "understood" button added with
            // false; its action leads to showSegmentationDialog.
            builder.setTitle(R.string.chat_open)
                    .addButton(R.string.chat_location_click, dialog -> showSegmentationDialog(eligibleTechnicalAssistancePremium, dialog), true);

        } else {
            // This is the eligible, unblocked path: it tracks the eligible-modal page (which also
            // carries a dimension) and offers scheduling instead of chat.
            if (issueCode == 100) {
                analyticsBuilder.track(true, this::trackMissingSignalModalEligiblePage);
            } else if (issueCode == 125) {
                analyticsBuilder.track(true, this::trackCode125ModalEligiblePage);
            } else if (issueCode == 126) {
                analyticsBuilder.track(true, this::trackCode126ModalEligiblePage);
            }
            builder.setTitle(R.string.schedule_open)
                    .addButton(R.string.chat_schedule_click, dialog -> openTechnicalSolutions(workOrder, eligibleTechnicalAssistancePremium, dialog), true);
        }

        // Only reached by the dialog paths; every work-order path returned earlier.
        builder.build().show();
    }

    /**
     * Action of the "understood" button. It picks the cancel event by code and by whether premium
     * data exists and is eligible, then closes the dialog and tells the host.
     */
    public void handleModalAction(EligibleTechnicalAssistancePremium eligibleTechnicalAssistancePremium, DefaultDialog dialog) {
        if (issueCode == 100) {
            if (eligibleTechnicalAssistancePremium != null && eligibleTechnicalAssistancePremium.isEligible()) {
                analyticsBuilder.track(true, this::trackMissingSignalModalEligibleCancelClick);
            } else {
                analyticsBuilder.track(true, this::trackMissingSignalModalCancel);
            }

        } else if (issueCode == 125) {
            if (eligibleTechnicalAssistancePremium != null && eligibleTechnicalAssistancePremium.isEligible()) {
                analyticsBuilder.track(true, this::trackCode125ModalEligibleCancelClick);
            } else {
                analyticsBuilder.track(true, this::trackCode125ModalCancel);
            }
        } else if (issueCode == 126) {
            // The test is written as the negation of the one used for 100 and 125, but it splits
            // the cases the same way: null or not eligible sends the plain cancel event.
            if (eligibleTechnicalAssistancePremium == null || !eligibleTechnicalAssistancePremium.isEligible()) {
                analyticsBuilder.track(true, this::trackCode126ModalCancel);
            } else {
                analyticsBuilder.track(true, this::trackCode126ModalEligibleCancelClick);
            }
        }

        // The host is notified only after the dialog is dismissed; unknown codes skip tracking but
        // still reach both calls.
        dialog.dismiss();
        host.onDialogDismissed();
    }

    public Unit trackMissingSignalModalEligibleCancelClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_missing_signal_step2_modal_eligible_cancel_click));
        return Unit.INSTANCE;
    }

    public Unit trackMissingSignalModalCancel(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_missing_signal_step2_modal_cancel_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode125ModalEligibleCancelClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code125_step2_modal_eligible_cancel_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode125ModalCancel(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code125_step2_modal_cancel_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode126ModalEligibleCancelClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code126_step2_modal_eligible_cancel_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode126ModalCancel(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code126_step2_modal_cancel_click));
        return Unit.INSTANCE;
    }

    /**
     * This adds the same decoded value that showEligibility sends when the location is not
     * blocked, which fits because this page is shown only for unblocked, eligible data.
     */
    public Unit trackMissingSignalModalEligiblePage(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_missing_signal_step2_modal_eligible_page));
        adBuilder.addDimension(AnalyticsDimension.CEP_DANGER,
                decrypt(39157, new char[]{'\u9008', '\u08f2', '\ua1e3'}).intern());
        return Unit.INSTANCE;
    }

    public Unit trackCode125ModalEligiblePage(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code125_step2_modal_eligible_page));
        adBuilder.addDimension(AnalyticsDimension.CEP_DANGER,
                decrypt(39157, new char[]{'\u9008', '\u08f2', '\ua1e3'}).intern());
        return Unit.INSTANCE;
    }

    public Unit trackCode126ModalEligiblePage(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code126_step2_modal_eligible_page));
        adBuilder.addDimension(AnalyticsDimension.CEP_DANGER,
                decrypt(39157, new char[]{'\u9008', '\u08f2', '\ua1e3'}).intern());
        return Unit.INSTANCE;
    }

    /**
     * Action of the schedule button. It tracks by code, dismisses the dialog and opens the
     * technical-solutions container with the work order, the issue code and the premium data.
     */
    public void openTechnicalSolutions(WorkOrder workOrder, EligibleTechnicalAssistancePremium eligibleTechnicalAssistancePremium, DefaultDialog dialog) {
        if (issueCode == 100) {
            analyticsBuilder.track(true, this::trackMissingSignalModalEligibleSchedule);
        } else if (issueCode != 125) {
            if (issueCode == 126) {
                analyticsBuilder.track(true, this::trackCode126ModalEligibleSchedule);
            }
        } else {
            analyticsBuilder.track(true, this::trackCode125ModalEligibleSchedule);
        }

        dialog.dismiss();
        // The literal true is passed positionally to newIntent; its meaning is defined by that
        // factory.
        startActivity(TechnicalSolutionsContainerActivity.newIntent(getContext(), workOrder, true, issueCode, eligibleTechnicalAssistancePremium));
    }

    public Unit trackMissingSignalModalEligibleSchedule(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_missing_signal_step2_modal_eligible_schedule_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode125ModalEligibleSchedule(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code125_step2_modal_eligible_schedule_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode126ModalEligibleSchedule(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code126_step2_modal_eligible_schedule_click));
        return Unit.INSTANCE;
    }

    /**
     * Action of the chat button. It closes the dialog and finishes the hosting activity (when
     * still attached), then opens chat with a description and segmentation chosen from the
     * location block and the issue code.
     */
    public void showSegmentationDialog(EligibleTechnicalAssistancePremium eligibleTechnicalAssistancePremium, DefaultDialog dialog) {
        dialog.dismiss();
        if (getActivity() != null) {
            getActivity().finish();
        }
        String errorDescription = "";
        ChatSegmentation chatSegmentation = ChatSegmentation.NONE;

        // A blocked location always uses BLOCKED_LOCATION, whatever the code; only the description
        // and the event depend on the code, and unknown codes keep the empty description.
        if (eligibleTechnicalAssistancePremium != null && eligibleTechnicalAssistancePremium.isCepBlocked()) {
            chatSegmentation = ChatSegmentation.BLOCKED_LOCATION;
            if (issueCode == 100) {
                analyticsBuilder.track(true, this::trackMissingSignalModalChatClick);
                errorDescription = getString(R.string.missing_sign);
            } else if (issueCode == 125) {
                analyticsBuilder.track(true, this::trackCode125ModalChatClick);
                errorDescription = getString(R.string.code_125);
            } else if (issueCode == 126) {
                analyticsBuilder.track(true, this::trackCode126ModalChatClick);
                errorDescription = getString(R.string.code_126);
            }

            ChatLauncher.open(getContext(), errorDescription, chatSegmentation, listener);
            return;
        } else {
            // Without a block, the segmentation depends on the code: 100 gives NO_SIGNAL, 125
            // gives CODE1 and 126 gives CODE771. Any other code keeps NONE and an empty
            // description.
            if (issueCode != 100) {
                if (issueCode != 125) {
                    if (issueCode == 126) {
                        analyticsBuilder.track(true, this::trackCode126ModalChatClickSecond);
                        chatSegmentation = ChatSegmentation.CODE771;
                        errorDescription = getString(R.string.code_ERR771);
                    }

                } else {
                    analyticsBuilder.track(true, this::trackCode125ModalChatClickSecond);
                    errorDescription = getString(R.string.code_1);
                    chatSegmentation = ChatSegmentation.CODE1;
                }
            } else {
                analyticsBuilder.track(true, this::trackMissingSignalModalChatClickSecond);
                chatSegmentation = ChatSegmentation.NO_SIGNAL;
                errorDescription = getString(R.string.missing_signal);
            }
        }

        // Both branches call ChatLauncher.open with the same arguments shape; the blocked branch
        // just returns early after its own call.
        ChatLauncher.open(getContext(), errorDescription, chatSegmentation, listener);
    }

    public Unit trackMissingSignalModalChatClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_missing_signal_step2_modal_chat_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode126ModalChatClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code126_step2_modal_chat_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode125ModalChatClick(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code125_step2_modal_chat_click));
        return Unit.INSTANCE;
    }

    /**
     * The three "Second" callbacks set exactly the same screen names as their counterparts above,
     * so in analytics the blocked and unblocked chat clicks cannot be told apart by screen name.
     */
    public Unit trackMissingSignalModalChatClickSecond(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_missing_signal_step2_modal_chat_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode126ModalChatClickSecond(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code126_step2_modal_chat_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode125ModalChatClickSecond(TrackingParams adBuilder) {
        adBuilder.setScreenName(getString(R.string.gtm_technical_solutions_code125_step2_modal_chat_click));
        return Unit.INSTANCE;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Pairs with presenter.start in onCreateView, so each created view starts the presenter
        // once and stops it once.
        presenter.stop();
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the whole hosting activity rather than stepping back; the returned false is
        // whatever the base class expects for this case.
        getActivity().finish();
        return false;
    }

    // Decodes an obfuscated string constant using reflectively resolved helper methods.
    private static String decrypt(int seed, char[] encoded) {
        // Runs two passes over the input, both driven by state.index, which the reflective advance
        // call moves forward. The first pass mixes each char into a long through a reflectively
        // loaded static method; the second pass narrows each long back to a char.
        try {
            DecryptionState state = new DecryptionState();
            state.seed = seed;
            long[] values = new long[encoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                int position = state.index;
                // The resolved Method is cached under a fixed int id, so class loading and lookup
                // happen only on first use; later calls reuse the cached instance.
                Object mixMethod = ReflectionHelper.methodCache.get(1868840521);
                if (mixMethod == null) {
                    mixMethod = ((Class<?>) ReflectionHelper.loadClass((char) 55898, 6417, 35))
                            .getMethod("r", int.class, Object.class, Object.class);
                    ReflectionHelper.methodCache.put(1868840521, mixMethod);
                }
                // The static method "r" receives the char code and the same state object twice;
                // its Long result is unboxed, so a null result would throw NullPointerException.
                long mixed = (Long) ((Method) mixMethod).invoke(null, (int) encoded[state.index], state, state);
                // The value is the XOR with the static key XORed with a constant; the combined
                // mask is the same for every character within one call.
                values[position] = mixed ^ (decryptionKey ^ 0xb7ac9d2268a204cdL);
                // The index is captured in position before this call, because advance moves
                // state.index, and the value must land in the slot for the char just read.
                advance(state);
            }

            // The second pass restarts the index at 0 and relies on advance stepping through the
            // same positions the first pass did.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                // Casting the long to int and then to char keeps only the low 16 bits, so the
                // higher bits left by the mixing are dropped.
                decoded[state.index] = (char) (int) values[state.index];
                advance(state);
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present; lookup errors, which have no cause, propagate
            // unchanged.
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

    // Moves the decryption state to the next character.
    private static void advance(DecryptionState state) throws Throwable {
        // Uses the same lookup-and-cache pattern as decrypt, under its own id, for the static
        // method "t" that takes the state twice.
        Object advanceMethod = ReflectionHelper.methodCache.get(-2067954871);
        if (advanceMethod == null) {
            advanceMethod = ((Class<?>) ReflectionHelper.loadClass((char) 26731, 8824, 21))
                    .getMethod("t", Object.class, Object.class);
            ReflectionHelper.methodCache.put(-2067954871, advanceMethod);
        }
        ((Method) advanceMethod).invoke(null, state, state);
    }

    /**
     * Because the type parameter T is erased, the cast has no effect at runtime, and any
     * Throwable, checked or not, leaves without being declared. The RuntimeException return type
     * lets callers write "throw rethrow(...)", so the method needs no return after it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
