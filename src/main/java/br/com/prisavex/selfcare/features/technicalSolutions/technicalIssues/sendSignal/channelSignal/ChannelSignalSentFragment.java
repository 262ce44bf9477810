/*
 * Shows the confirmation screen for a signal sent to one channel. It reads a channel id, a logo
 * URL and a layout flag from its arguments, loads the logo, and can swap in updated-list texts and
 * send a page event. One button moves the host to a success fragment through callback. The other
 * dismisses the host through FragmentCallback and opens a support chat: a per-channel chat when a
 * non-zero channel id was passed, a general chat otherwise. The tracker is used while the view is
 * built, so injection through openAction has to be done first.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SuccessSignalSentFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection.ChannelSentFragmentInjector;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ChannelSignalSentFragment extends BaseFragment {

    @BindView(R.id.iv_channel)
    ImageView channelLogoImageView;
    @BindView(R.id.text1)
    TextView t1;
    @BindView(R.id.text2)
    TextView t2;

    @Inject
    EventTracker tracker;

    FragmentCallback host;

    /**
     * Stays null when the arguments lack "channelId", which later routes the chat button to the
     * general chat.
     */
    private Integer channelId = null;
    private String channelLogo;
    private Boolean newLayout = false;


    /**
     * putInt takes a primitive, so channelId is unboxed here and must be non-null; the logo URL is
     * stored as given and later handed to Glide.
     */
    public static ChannelSignalSentFragment newInstance(Integer channelId, String channelLogoUrl, boolean newLayout) {
        Bundle args = new Bundle();
        args.putInt("channelId", channelId);
        args.putString("channelLogo", channelLogoUrl);
        args.putBoolean("newLayout", newLayout);

        ChannelSignalSentFragment fragment = new ChannelSignalSentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_technical_issues_channelselected, container, false);

        ButterKnife.bind(this, rootView);

        // The activity must implement FragmentCallback or this cast throws ClassCastException; the
        // host is used when the chat button is tapped.
        host = ((FragmentCallback)getActivity());

        // All three values are read only when "channelId" is present, so without it newLayout
        // stays false and channelLogo stays null.
        if(getArguments() != null && getArguments().containsKey("channelId")){
            channelId = getArguments().getInt("channelId");
            channelLogo = getArguments().getString("channelLogo");
            newLayout = getArguments().getBoolean("newLayout");
        }

        showUpdatedContent();

        return rootView;
    }

    private void showUpdatedContent() {
        // Only the updated layout replaces the two texts and sends the page event; the logo is
        // loaded in both cases.
        if (newLayout) {
            t1.setText(getString(R.string.text_title_updated_channellist));
            t2.setText(getString(R.string.text_title_updated_channellist_desc));
            tracker.setHashFromResource(R.string.gtm_technical_solutions_channels_updated_page).send();
        }
        Glide.with(this)
                .load(channelLogo)
                .into(channelLogoImageView);
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        ChannelSentFragmentInjector.builder()
                .appComponent(appComponent)
                .build()
                .injectMembers(this);
    }

    @Override
    public boolean canGoBack() {
        // Back finishes the whole activity instead of popping this fragment, and false is
        // returned.
        getActivity().finish();
        return false;
    }

    @OnClick(R.id.bt_startupPage)
    public void signalOk() {
        tracker.setHashFromResource(R.string.gtm_technical_solutions_channels_updated_worked_click)
                .send();
        // Replaces this screen with the success fragment, passing null, 4 and false through as
        // they stand.
        callback.onFragmentChanged(SuccessSignalSentFragment.newInstance(null, 4, false), false);
    }

    @OnClick(R.id.bt_startChat)
    public void signalFailure() {
        tracker.setHashFromResource(R.string.gtm_technical_solutions_channels_updated_chat_click)
                .send();
        // The host is told before the chat activity is started.
        host.onDismissed();

        // Both null and 0 mean no specific channel: channelId 0 opens the CODE6 general chat,
        // while 512 opens the CODE4 chat built for channel 512.
        if (channelId == null || channelId == 0)
            openGeneralChat();
        else
            openChatForCode(channelId);
    }

    private void openGeneralChat() {
        ChatWebActivity.startChatWithUrlAndFlow(getContext(), getString(R.string.chat_subjetc_code_6),
                ChatUrls.getSupportChatUrl(getContext()), SupportTypes.ServiceCode.CODE6);
    }

    private void openChatForCode(Integer channelId) {
        ChatWebActivity.startChatWithUrlAndFlow(getContext(), getString(R.string.chat_subjetc_code_4),
                ChatUrls.getChannelChatUrlChecked(channelId, getContext()), SupportTypes.ServiceCode.CODE4);
    }

}
