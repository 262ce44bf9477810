/*
 * Displays one of several end screens of the channel-signal flow, chosen by a destination key in
 * the arguments, and wires its action button to matching analytics and navigation. newInstance
 * stores the key, an optional-package type and a channel id in the arguments. onCreateView binds
 * the views, reads those arguments back and calls presenter.load; with ChannelSignalPresenterImpl,
 * load calls back showMessage, which fills the texts and sets the button listener. Every button
 * handler sends a click event and finishes the host activity, some also opening a chat or running
 * an optional-package action.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection.ChannelSignalMessageModule;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection.DaggerChannelSignalComponent;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.OptionalAction;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ChannelSignalSelectedFragment extends BaseFragment implements MessageView {

    /**
     * These must be set by inject before onCreateView, because that method calls presenter.load.
     */
    ChannelSignalPresenter presenter;
    EventTracker analytics;
    RemoteConfigManager firebase;
    RemoteConfigRepository remoteConfig;
    AppPreferences dataStore;

    @BindView(R.id.txt_title)
    TextView txtTitleValue;
    @BindView(R.id.txt_help)
    TextView txtHelp;
    @BindView(R.id.bt_action_channel)
    Button btnActionChannel;
    @BindView(R.id.tv_action_channel)
    TextView tvActionChannel;
    @BindView(R.id.txt_centeredhelp)
    TextView txtCenteredHelp;

    /**
     * Copied from the arguments in onCreateView; each stays null when its key is missing.
     */
    private String optionalType;
    private Integer channelId;
    private String gotoParam;

    /**
     * putInt unboxes the Integer channel id, so it must not be null; the two strings may be null.
     */
    public static ChannelSignalSelectedFragment newInstance(String goto_param, String optionallType_param, Integer channelId_param) {
        Bundle bundle = new Bundle();
        bundle.putString("goto_param", goto_param);
        bundle.putString("optionaltype_param", optionallType_param);
        bundle.putInt("channel_id_param", channelId_param);

        ChannelSignalSelectedFragment fragment = new ChannelSignalSelectedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_technical_issues_channelselected_answer, container, false);
        ButterKnife.bind(this, v);

        // Arguments are read before presenter.load so showMessage sees the key, type and id.
        if (this.getArguments() != null) {
            if (this.getArguments().containsKey("goto_param"))
                gotoParam = this.getArguments().getString("goto_param");
            if (this.getArguments().containsKey("optionaltype_param"))
                optionalType = this.getArguments().getString("optionaltype_param");
            if (this.getArguments().containsKey("channel_id_param"))
                channelId = this.getArguments().getInt("channel_id_param");
        }

        // Runs after ButterKnife.bind so the bound views exist when showMessage writes to them.
        presenter.load();

        return v;
    }

    // Fills the screen and the action button according to the destination passed in the arguments.
    @Override
    public void showMessage() {
        // gotoParam must be non-null here, since a switch on a null String throws
        // NullPointerException. An unrecognized key falls to default, which leaves the inflated
        // layout unchanged and gives the button no listener.
        switch (gotoParam) {
            // Coverage case: tracks the page view and offers a chat about the channel.
            case "no_globo_coverage":
                analytics.setHashFromResource(R.string.gtm_technical_solutions_no_globo_coverage_page).send();
                txtTitleValue.setText(getString(R.string.text_title_channel_signal_select_globo));
                txtHelp.setText(getString(R.string.text_channel_signal_select_fragment));

                btnActionChannel.setText(getString(R.string.label_open_chat));
                // Each setOnClickListener replaces any earlier listener, so the button keeps only
                // one handler per showMessage call.
                btnActionChannel.setOnClickListener(view -> onChatClick(view));
                break;
            // Optional case: the button leads to package options of the type held in optionalType.
            case "optional":
                analytics.setHashFromResource(R.string.gtm_technical_solutions_optional_package_page).send();
                txtTitleValue.setText(getString(R.string.text_title_package_channel_signal_select_fragment));
                txtHelp.setText(getString(R.string.text1_out_package_channel_signal_select_fragment));

                btnActionChannel.setText(getString(R.string.label_see_options));
                btnActionChannel.setOnClickListener(view -> onPackageOptionsClick(view));
                break;
            case "no_wo":
                analytics.setHashFromResource(R.string.gtm_technical_solutions_no_wo_page).send();
                txtTitleValue.setText(getString(R.string.text_title_no_wo));
                txtHelp.setText(getString(R.string.label_technical_solutions_talk_with_sky));

                btnActionChannel.setText(getString(R.string.label_open_chat));
                btnActionChannel.setOnClickListener(view -> onNoWoChatClick(view));
                break;
            // The two 48-hour cases share a title and hide the regular help text in favor of the
            // centered one. They differ only in that text and in their analytics events.
            case "before_48h_first":
                analytics.setHashFromResource(R.string.gtm_technical_solutions_before_48h_first_page).send();
                txtTitleValue.setText(getString(R.string.text_title_48hrs));
                txtCenteredHelp.setText(getString(R.string.text_title_48hrs_fisttime));
                txtCenteredHelp.setVisibility(View.VISIBLE);
                txtHelp.setVisibility(View.GONE);
                btnActionChannel.setText(getString(R.string.pagina_inicial));
                btnActionChannel.setOnClickListener(view -> onBefore48hFirstClick(view));
                break;
            case "before_48h":
                analytics.setHashFromResource(R.string.gtm_technical_solutions_before_48h_page).send();
                txtTitleValue.setText(getString(R.string.text_title_48hrs));
                txtCenteredHelp.setText(getString(R.string.text_title_48hrs_retry));
                txtCenteredHelp.setVisibility(View.VISIBLE);
                txtHelp.setVisibility(View.GONE);
                btnActionChannel.setText(getString(R.string.pagina_inicial));
                btnActionChannel.setOnClickListener(view -> onBefore48hClick(view));
                break;

            default:
                break;
        }
    }

    /**
     * channelId fills both the chat subject string and the chat URL; the activity is finished
     * after the chat is started.
     */
    private void onChatClick(View v) {
        analytics.setHashFromResource(R.string.gtm_technical_solutions_no_globo_coverage_chat_click).send();

        ChatWebActivity.startChatWithUrlAndFlow(getContext(), getString(R.string.chat_subjetc_code_4, channelId),
                ChatUrls.getChannelChatUrlChecked(channelId, getContext()), SupportTypes.ServiceCode.CODE4);

        getActivity().finish();
    }

    private void onPackageOptionsClick(View v) {
        analytics.setHashFromResource(R.string.gtm_technical_solutions_optional_package_click).send();
        OptionalAction action = new OptionalAction(optionalType, new ActionContextImpl(
            getActivity(),
            getFragmentManager(),
            null,
            null,
            analytics,
            firebase,
            new ActionFactory(remoteConfig),
            remoteConfig
        ));
		// finish only schedules the activity's end, so action.execute below still runs with the
		// activity captured in the context.
		getActivity().finish();
        action.execute();
    }

    private void onNoWoChatClick(View v) {
        analytics.setHashFromResource(R.string.gtm_technical_solutions_no_wo_chat_click).send();
        // Here the activity is finished before the chat starts, the reverse of onChatClick; the
        // chat arguments are the same.
        getActivity().finish();

        ChatWebActivity.startChatWithUrlAndFlow(getContext(), getString(R.string.chat_subjetc_code_4, channelId),
                ChatUrls.getChannelChatUrlChecked(channelId, getContext()), SupportTypes.ServiceCode.CODE4);
    }

    /**
     * Only records the click and closes the screen.
     */
    private void onBefore48hFirstClick(View v) {
        analytics.setHashFromResource(R.string.gtm_technical_solutions_before_48h_first_click).send();
        getActivity().finish();
    }

    private void onBefore48hClick(View v) {
        analytics.setHashFromResource(R.string.gtm_technical_solutions_before_48h_click).send();
        getActivity().finish();
    }

    /**
     * Builds a component from the app component and a message module holding this fragment, then
     * fills this fragment's fields from it.
     */
    @Override
    protected void inject(AppComponent appComponent) {
        DaggerChannelSignalComponent.builder()
            .setAppComponent(appComponent)
            .setMessageModule(new ChannelSignalMessageModule(this))
            .build()
            .injectMembers(this);
    }
}
