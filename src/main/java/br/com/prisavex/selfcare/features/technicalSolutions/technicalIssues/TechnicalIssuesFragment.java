/*
 * Screen that lists technical issue codes and serves as the presenter's view. Item clicks go to
 * the presenter as the item's tag and code, and the presenter answers through the view callbacks
 * with dialogs, chat, recharge or solution screens. While a signal is being sent, the first three
 * items are disabled and one of them shows a countdown. The sending flag, issue and timestamp are
 * kept so that pausing or destroying the view asks the presenter only once to schedule a
 * notification. onResume resets this state, sends the signal again and can open an issue chosen
 * when the fragment was created.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection.PresenterModule;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection.TechnicalIssuesComponentImpl;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.StepperContainerActivity;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.ui.component.TechnicalIssueItemView;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class TechnicalIssuesFragment extends BaseFragment
        implements TechnicalIssuesView, TechnicalIssueItemView.ProgressListener {

    /**
     * Intent extra keys put on the solution and stepper intents; the sent-signal key is set only
     * on the intent opened after a send completes.
     */
    private static final String PARAM_SENT_SIGNAL = "PARAM_SENT_SIGNAL";
    private static final String PARAM_ISSUE = "PARAM_ISSUE";
    private Unbinder unbinder;
    @BindView(R.id.title_container1)
    LinearLayout welcomeTitleContainer;
    @BindView(R.id.title_container2)
    LinearLayout sendingSignalContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.code_1)
    TechnicalIssueItemView code1Item;
    @BindView(R.id.code_4)
    TechnicalIssueItemView code4Item;
    @BindView(R.id.code_6)
    TechnicalIssueItemView code6Item;
    @BindView(R.id.code_80)
    TechnicalIssueItemView code80Item;
    @BindView(R.id.code_100)
    TechnicalIssueItemView code100Item;
    @BindView(R.id.code_125)
    TechnicalIssueItemView code125Item;
    @BindView(R.id.code_126)
    TechnicalIssueItemView code126Item;

    SessionSettings interactor;
    EventTracker analyticsTracker;
    TechnicalIssuesPresenter presenter;
    /**
     * True while the sending-signal header is shown; it is set only by showSendingSignal and read
     * by persistSignal.
     */
    private boolean sendingSignal;
    /**
     * Guards persistSignal so that the onPause and onDestroyView calls schedule at most one
     * notification; it is cleared again on each resume.
     */
    private boolean signalSentToPresenter;
    /**
     * Issue and start time of the last countdown shown, passed on when a notification is
     * scheduled.
     */
    private int lastIssue;
    private long lastTimestamp;
    /**
     * Issue to open on the next resume; it is set only through newInstance(String) and blanked
     * after use.
     */
    private String issueCode;
    /**
     * Context captured in onAttach and used to build dialogs and to launch chat.
     */
    private Context attachedContext;

    public static TechnicalIssuesFragment newInstance() {
        return new TechnicalIssuesFragment();
    }

    public static TechnicalIssuesFragment newInstance(String code) {
        TechnicalIssuesFragment technicalIssuesFragment = new TechnicalIssuesFragment();
        technicalIssuesFragment.issueCode = code;
        return technicalIssuesFragment;
    }

    /**
     * Inflates and binds the layout, records the home page hit, then asks the presenter for the
     * signal state. Binding comes first because view callbacks such as setSignalEnabled change the
     * visibility of bound items.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_technical_issues, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText(R.string.label_menu_technical_issues);
        analyticsTracker.setHashFromResource(R.string.gtm_technical_solutions_home_page).send();

        presenter.checkSignalState();
        ViewUtils.setupAppBar(view.findViewById(R.id.appbar), getContext());


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    /**
     * Each resume starts from an idle screen, with items enabled, the welcome header shown and
     * countdowns hidden, before the signal is sent again.
     */
    @Override
    public void onResume() {
        super.onResume();
        setIssuesEnabled(true);
        showSendingSignal(false);

        code1Item.hideSending();
        code4Item.hideSending();
        code6Item.hideSending();
        presenter.sendSignal(getContext());

        // Lets persistSignal schedule again after this resume, even if an earlier pause already
        // did.
        signalSentToPresenter = false;
        // Opens the issue requested when the fragment was created, then clears it
        if ("CodeOther".equals(issueCode)) {
            onClickIssue(code1Item);
        } else if ("Code4".equals(issueCode)) {
            onClickIssue(code4Item);
        } else if ("Code6".equals(issueCode)) {
            onClickIssue(code6Item);
        } else if ("SeeExample".equals(issueCode)) {
            onClickWhereFindMyCode();
        } else if ("NoSignal".equals(issueCode)) {
            onClickIssue(code100Item);
        } else if("Code1".equals(issueCode)){
            onClickIssue(code125Item);
        } else if("Code771".equals(issueCode)){
            onClickIssue(code126Item);
        }
        issueCode = "";
    }

    /**
     * Hides the 126 item when the current profile's selected signature is prepaid and shows it
     * when there is no profile; the 80 item follows the flag.
     */
    @Override
    public void setSignalEnabled(boolean showCode80) {
        code126Item.setVisibility(interactor.getCurrentProfile() != null
                && interactor.getCurrentProfile().getSelectedSignature().isPrePaid() ? View.GONE : View.VISIBLE);
        code80Item.setVisibility(showCode80 ? View.VISIBLE : View.GONE);
        Dialog customDialog = new Dialog(attachedContext);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.custom_dialog_inform_gpt);
    }

    /**
     * Builds the issues component from the app component, with a presenter module that holds this
     * fragment as the view, then injects into this fragment.
     */
    @Override
    protected void injectDependencies(AppComponent appComponent) {
        TechnicalIssuesComponentImpl.builder()
                .setAppComponent(appComponent)
                .setPresenterModule(new PresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * Goes back through the tab navigator when hosted in a TabActivity, otherwise finishes a
     * TechnicalIssuesActivity host; in any other host the click does nothing.
     */
    @OnClick
    public void onBackButtonClick() {
        if (getFragmentController() != null) {
            getFragmentController().c();
        } else if (getActivity() instanceof TechnicalIssuesActivity) {
            getActivity().finish();
        }
    }

    @OnClick
    public void onClickWhereFindMyCode() {
        analyticsTracker.setHashFromResource(R.string.gtm_technical_solutions_home_sample_click).send();
        startActivity(new Intent(getContext(), FindMyCodeActivity.class));
    }

    /**
     * Disabled items are ignored, which is how the first three items are blocked during a
     * countdown. The item's tag becomes the screen title passed to the presenter, and later to the
     * retry and result screens.
     */
    @OnClick
    public void onClickIssue(TechnicalIssueItemView view) {
        if (view.isEnabled()) {
            presenter.onCodeSelected(view.getTag().toString(), view.getCode());
        }
    }

    @Override
    public void showEligible() {
        ChatWebActivity.startChatWithTypeAndFlow(attachedContext, SupportTypes.ChatType.CHAT, SupportTypes.ServiceCode.CODE80);
    }

    @Override
    public void showMessage(int messageForAnalytics) {
        analyticsTracker.setHashFromResource(messageForAnalytics).send();
    }

    /**
     * Persists a pending signal before the views are unbound; the guard flag keeps this from
     * repeating the onPause call.
     */
    @Override
    public void onDestroyView() {
        persistSignal(getContext());
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Schedules any pending notification and stops the countdown animations of the three items
     * that can show one.
     */
    @Override
    public void onPause() {
        super.onPause();
        persistSignal(getContext());
        code1Item.cancelAnimation();
        code4Item.cancelAnimation();
        code6Item.cancelAnimation();
    }

    /**
     * Acts only while at most interval milliseconds have passed since timestamp. With timestamp
     * 1000, interval 60000 and now 31000, 30000 <= 60000, so the items are disabled and the
     * sending header shows; at now 70000 nothing changes.
     */
    @Override
    public void showCountdown(int issue, long timestamp, long interval) {
        long now = System.currentTimeMillis();
        boolean expired = now - timestamp <= interval;

        if (expired) {
            // The listeners are set on all three items, while only the item matching the issue
            // starts its progress.
            code1Item.setProgressListener(this);
            code4Item.setProgressListener(this);
            code6Item.setProgressListener(this);

            setIssuesEnabled(false);

            // Issue -1 maps to the first item, and 4 and 6 to their own items. Any other issue
            // still disables the items and shows the header, but draws no progress.
            switch (issue) {
                case -1:
                    code1Item.showSending(timestamp, interval);
                    break;

                case 4:
                    code4Item.showSending(timestamp, interval);
                    break;

                case 6:
                    code6Item.showSending(timestamp, interval);
                    break;
            }

            // Recorded for persistSignal, together with the sending flag set just below.
            lastIssue = issue;
            lastTimestamp = timestamp;
            showSendingSignal(true);
        }
    }

    /**
     * Schedules a notification for the last countdown only when a send is in progress and none has
     * been scheduled since the last resume.
     */
    public void persistSignal(Context context) {
        if (sendingSignal && !signalSentToPresenter) {
            presenter.scheduleNotification(context, lastIssue, lastTimestamp);
            signalSentToPresenter = true;
        }
    }

    /**
     * Only the first three items are toggled; the 80, 100, 125 and 126 items stay clickable.
     */
    public void setIssuesEnabled(boolean enabled) {
        code1Item.setEnabled(enabled);
        code4Item.setEnabled(enabled);
        code6Item.setEnabled(enabled);
    }

    /**
     * Records the no-recharge status and the recharge page, then offers a dialog whose recharge
     * button opens the prepaid store; nothing happens once the fragment has no context.
     */
    @Override
    public void showPrepaidUnavailable() {
        Context context = getContext();
        if (context != null) {
            analyticsTracker.setHashFromResource(R.string.imagem_sinal_click_code_4)
                    .putLowercaseString(getString(R.string.imagem_sinal_status_recarga),
                            getString(R.string.imagem_sinal_status_recarga_sem_recarga))
                    .send();

            analyticsTracker.setHashFromResource(R.string.recarga_page_hash).send();

            new DefaultDialog.Builder(context)
                    .setTitleRes(R.string.title_recharge_blacklist)
                    .setMessage(getString(R.string.dialog_prePaid_message_recharge_now))
                    .addButton(R.string.not_now, this::onRechargeNotNow, false)
                    .addButton(R.string.recarregar, dialog -> onRechargeClick(context, dialog),
                            true)
                    .build()
                    .show();
        }
    }

    private void onRechargeNotNow(DefaultDialog dialog) {
        analyticsTracker.setHashFromResource(R.string.recarga_not_now).send();
        dialog.dismiss();
    }

    private void onRechargeClick(Context context, DefaultDialog dialog) {
        analyticsTracker.setHashFromResource(R.string.recarga_now).send();
        context.startActivity(new Intent(context, PrePaidRechargeStoreActivity.class));
        dialog.dismiss();
    }

    /**
     * Records the error status, then shows an error dialog whose retry selects the same title and
     * issue again and closes the dialog.
     */
    @Override
    public void showError(Throwable error, String screenTitle, int issue) {
        analyticsTracker.setHashFromResource(R.string.imagem_sinal_click_code_4)
                .putLowercaseString(getString(R.string.imagem_sinal_status_recarga),
                        getString(R.string.imagem_sinal_status_recarga_erro))
                .send();

        ErrorScreenDialog.create(attachedContext, "")
                .setErrorFromThrowable(error)
                .setRetryListener(errorDialog -> onErrorRetry(screenTitle, issue, errorDialog))
                .show();
    }

    private void onErrorRetry(String title, int issue, ErrorScreenDialog errorDialog) {
        presenter.onCodeSelected(title, issue);
        errorDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();

    }

    /**
     * Switches between the welcome and sending headers and stores the flag that persistSignal
     * checks.
     */
    public void showSendingSignal(boolean isSendingSignal) {
        sendingSignal = isSendingSignal;
        if (isSendingSignal) {
            welcomeTitleContainer.setVisibility(View.GONE);
            sendingSignalContainer.setVisibility(View.VISIBLE);
        } else {
            welcomeTitleContainer.setVisibility(View.VISIBLE);
            sendingSignalContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Called when a send finishes: returns the screen to idle and opens the solutions screen for
     * that issue.
     */
    @Override
    public void onSendComplete(String screenTitle, int issue) {
        setIssuesEnabled(true);
        showSendingSignal(false);
        openSolutionsScreen(screenTitle, issue);
    }

    /**
     * Issues 4 and 6 get their own chat subject and any other issue gets the generic one. The
     * subject is saved through the presenter and also passed as an extra. The result returns to
     * the host activity under request code 666, because startActivityForResult is called on the
     * activity.
     */
    public void openSolutionsScreen(String screenTitle, int issue) {
        String ChatSubjet;
        switch (issue) {
            case 4:
                ChatSubjet = getString(R.string.chat_subjetc_code_4);
                break;
            case 6:
                ChatSubjet = getString(R.string.chat_subjetc_code_6);
                break;
            default:
                ChatSubjet = getString(R.string.chat_subjetc_others);
                break;
        }
        presenter.saveSubjectMatter(ChatSubjet);
        Intent intent = new Intent(getContext(), TechnicalSolutionsContainerActivity.class);
        intent.putExtra("SCREEN_TITLE", screenTitle);
        intent.putExtra(PARAM_SENT_SIGNAL, true);
        intent.putExtra(PARAM_ISSUE, issue);
        intent.putExtra("CHAT_SUBJETC_MATTER", ChatSubjet);
        getActivity().startActivityForResult(intent, 666);
    }

    /**
     * Makes the same subject choice and intent as openSolutionsScreen, but without the sent-signal
     * flag and with the recharge status attached.
     */
    @Override
    public void showSignatureResult(String screenTitle, int issue, RechargeStatus rechargeStatus) {
        String ChatSubjet;
        switch (issue) {
            case 4:
                // For issue 4 with a status, the analytics value is the active-recharge label;
                // otherwise it is the courtesy label when there is courtesy, and an empty string
                // when there is neither.
                if (rechargeStatus != null) {
                    String hasRechareg = "";
                    if (rechargeStatus.hasActiveRecharge()) {
                        hasRechareg = getString(R.string.imagem_sinal_status_recarga_com_recarga);
                    } else {
                        if (!rechargeStatus.hasActiveRecharge() && rechargeStatus.hasCourtesy()) {
                            hasRechareg = getString(R.string.imagem_sinal_status_recarga_com_cortesia);
                        }
                    }
                    analyticsTracker.setHashFromResource(R.string.imagem_sinal_click_code_4)
                            .putLowercaseString(getString(R.string.imagem_sinal_status_recarga),
                                    hasRechareg)
                            .send();
                }
                ChatSubjet = getString(R.string.chat_subjetc_code_4);
                break;
            case 6:
                ChatSubjet = getString(R.string.chat_subjetc_code_6);
                break;
            default:
                ChatSubjet = getString(R.string.chat_subjetc_others);
                break;
        }
        presenter.saveSubjectMatter(ChatSubjet);

        Intent intent = new Intent(getContext(), TechnicalSolutionsContainerActivity.class);
        intent.putExtra("SCREEN_TITLE", screenTitle);
        intent.putExtra(PARAM_ISSUE, issue);
        intent.putExtra("PARAM_RECHARGE_STATUS", rechargeStatus);
        intent.putExtra("CHAT_SUBJETC_MATTER", ChatSubjet);
        getActivity().startActivityForResult(intent, 666);
    }

    /**
     * Records the code 80 page and shows an informational dialog whose only button closes it; this
     * is skipped when the fragment was never attached.
     */
    @Override
    public void showNotEligible() {
        if (attachedContext != null) {
            analyticsTracker.setHashFromResource(R.string.gtm_technical_solutions_code80_page).send();
            new DefaultDialog.Builder(attachedContext)
                    .setTitleRes(R.string.good_news)
                    .setMessageRes(R.string.message_code80_not_eligible)
                    .addButton(R.string.eligibility_btn_ok, Dialog::dismiss, true)
                    .build()
                    .show();
        }
    }

    /**
     * Opens the stepper for issue 125 with a fixed title, unlike showErrorDetails, which takes
     * both values from the caller.
     */
    @Override
    public void showRechargeRequired() {
        Intent intent = new Intent(getContext(), StepperContainerActivity.class);
        intent.putExtra("SCREEN_TITLE", getString(R.string.technical_issue_code_1_to_25));
        intent.putExtra(PARAM_ISSUE, 125);
        startActivity(intent);
    }

    @Override
    public void showErrorDetails(String title, int code) {
        Intent intent = new Intent(getContext(), StepperContainerActivity.class);
        intent.putExtra("SCREEN_TITLE", title);
        intent.putExtra(PARAM_ISSUE, code);
        startActivity(intent);
    }

    /**
     * Non-null only inside a TabActivity, whose navigator is returned.
     */
    @Override
    public com.d.a.FragmentController getFragmentController() {
        if (getActivity() instanceof TabActivity) {
            return ((TabActivity) getActivity()).getNavigator();
        }
        return null;
    }
}
