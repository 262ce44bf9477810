/*
 * Shows the screen reached after a sent signal did not fix the problem, and lets the user either
 * leave or open a support chat. newInstance stores the channel id and issue code in the arguments,
 * and onCreateView reads them back. onCreateView also keeps the hosting activity as
 * FragmentCallback and takes the analytics tracker, and onResume logs a page event for the issue
 * code. The two click handlers, wired up by the matching view binding, log a click event per code
 * and call onDismissed. signalFailure then opens a chat tied to the channel when a nonzero channel
 * id is present, or a general help chat otherwise.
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
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class FailureSignalSentFragment extends BaseFragment {

    /**
     * Stays null until onCreateView reads the arguments; after that it holds the stored value,
     * which is 0 when no channel was given.
     */
    private Integer channelId = null;
    /**
     * Left at 0 when the arguments hold no issue code; then none of the switches below match and
     * no analytics event is logged.
     */
    private int issueCode;
    FragmentCallback callback;
    private EventTracker analytics;

    public static FailureSignalSentFragment newInstance(Integer channelId, Integer issueCode) {

        Bundle bundle = new Bundle();
        // A Bundle int cannot be null, so a missing channel is stored as 0; SentSignalFragment,
        // for example, passes null, which arrives here as 0 and later sends signalFailure to the
        // default chat.
        bundle.putInt("channelId", channelId == null ? 0 : channelId);
        bundle.putInt("issue", issueCode);

        FailureSignalSentFragment frag = new FailureSignalSentFragment();
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_technical_issues_failuresentsignal, container, false);
        ButterKnife.bind(this, view);
        // The hosting activity must implement FragmentCallback, or this cast throws
        // ClassCastException.
        callback = (FragmentCallback) getActivity();
        analytics = App.getAppComponent(getContext()).getAnalytics();

        if (getArguments() != null && getArguments().containsKey("channelId")) {
            channelId = getArguments().getInt("channelId");
        }

        if (getArguments().containsKey("issue")) {
            issueCode = (getArguments().getInt("issue"));
        }

        return view;
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
    }

    @Override
    public void onResume() {
        // The page event is logged in onResume, so every return to this screen logs it again.
        super.onResume();

        // Issue codes: 4, 6, and -1 for the other codes
        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_talk_with_specialist_sky_page)
                        .send();
                break;
            case 6:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code6_talk_with_specialist_sky_page)
                        .send();
                break;
            case -1:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_others_code_talk_with_specialist_sky_page)
                        .send();
                break;
        }
    }

    @Override
    public boolean canGoBack() {
        // Back closes the whole hosting activity directly instead of returning to an earlier step
        // of the flow.
        getActivity().finish();
        return false;
    }

    @OnClick public void signalOk() {
        // Codes other than 4, 6 and -1 log no click event but still reach the dismissal below.
        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_talk_with_specialist_sky_home_page_click)
                        .send();
                break;
            case 6:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code6_talk_with_specialist_sky_home_page_click)
                        .send();
                break;
            case -1:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_others_code_talk_with_specialist_sky_home_page_click)
                        .send();
                break;
        }

        // On this path the screen is only dismissed; no chat is opened.
        callback.onDismissed();
    }

    @OnClick public void signalFailure() {
        switch (issueCode) {
            case 4:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_talk_with_specialist_sky_chat_click)
                        .send();
                break;
            case 6:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code6_talk_with_specialist_sky_chat_click)
                        .send();
                break;
            case -1:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_others_code_talk_with_specialist_sky_chat_click)
                        .send();
                break;
        }

        callback.onDismissed();

        // Both null and 0 mean no channel, because newInstance turns null into 0; a channel id of
        // 12 opens the channel chat, while 0 opens the default one.
        if (channelId != null && channelId != 0)
            startChannelChat(channelId);
        else
            startDefaultChat();
    }

    private void startDefaultChat() {

        // Only codes 6 and -1 get their own subject and service code; any other code, including 4
        // when no channel is known, keeps the initial subject and ServiceCode.NONE.
        String subject = "";
        SupportTypes.ServiceCode controlCode = SupportTypes.ServiceCode.NONE;
        
        switch (issueCode) {
            case 6:
                subject = getString(R.string.chat_subjetc_code_6);
                controlCode = SupportTypes.ServiceCode.CODE6;
                break;
            case -1:
                subject = getString(R.string.chat_subjetc_others);
                controlCode = SupportTypes.ServiceCode.OTHERS_CODE;
                break;
        }

        ChatWebActivity.startChatWithUrlAndFlow(getContext(), subject, ChatUrls.getHelpChatUrl(getContext()), controlCode);
    }

    private void startChannelChat(Integer channelId) {
        // The channel id is the format argument of the subject string, and the same id selects the
        // chat URL; the service code here is always CODE4, whatever the issue code is.
        String subjectFormatted = getString(R.string.chat_subjetc_code_4, channelId);

        ChatWebActivity.startChatWithUrlAndFlow(getContext(), subjectFormatted, ChatUrls.getChannelChatUrl(channelId, getContext()), SupportTypes.ServiceCode.CODE4);
    }
}
