/*
 * Lets the user pick the channel whose signal is failing, in a flow driven by
 * ChannelSignalPresenter. The fragment hands a saved recharge status to the presenter, starts it,
 * and then reacts to its ChannelSignalView callbacks. These show the channel list and search
 * results, watch the search field, navigate to the next screen, open a chat or upgrade screen, and
 * show error dialogs. A tap on a row reaches onChannelClicked, which hands the chosen ChannelItem
 * back to the presenter. Injection in openAction must run before onCreateView, since presenter and
 * tracker are used there.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.data.model.Navigation;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection.ChannelSignalPresenterModule;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection.ChooseChannelSignalInjector;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.ChannelSignalSelectedFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade.ChooseChannelUpgradeFragment;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.UiUtils;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

public class ChooseChannelSignalFragment extends BaseFragment implements ChannelSignalView {

    @Inject
    ChannelSignalPresenter presenter;
    @Inject
    EventTracker tracker;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.edt_search_channel)
    EditText edtSearchChannel;
    @BindView(R.id.iv_clear_text)
    ImageView ivClearText;
    @BindView(R.id.tv_channel_signal_help)
    TextView tvChannelSignalHelp;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;

    /**
     * Built on the first showError call and shown again on later ones.
     */
    private ErrorScreenDialog errorDialog;

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    private Unbinder unbinder;
    /**
     * Null until showChannels runs; until then showSearchResults has nothing to update.
     */
    private ChooseChannelSignalAdapter adapter;


    /**
     * The status rides in the arguments Bundle, which the framework keeps when the fragment is
     * re-created, and reaches the presenter in onCreateView.
     */
    public static ChooseChannelSignalFragment newInstance(RechargeStatus rechargeStatus) {
        Bundle arguments = new Bundle();

        arguments.putSerializable("PARAM_RECHARGE_STATUS", rechargeStatus);

        ChooseChannelSignalFragment fragment = new ChooseChannelSignalFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_channel_signal, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null && getArguments().containsKey("PARAM_RECHARGE_STATUS")) {
            // The status is handed over before onViewCreated, so the presenter already has it when
            // it starts.
            presenter.restoreState(getArguments().getSerializable("PARAM_RECHARGE_STATUS"));
        }

        presenter.onViewCreated();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so each return to this screen counts as another page view.
        tracker.setHashFromResource(R.string.gtm_technical_solutions_channel_signal_page).send();
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        // The module receives this fragment as the ChannelSignalView the presenter reports to.
        ChooseChannelSignalInjector.builder()
                .appComponent(appComponent)
                .channelSignalPresenterModule(new ChannelSignalPresenterModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showChannels(List<ChannelItem> channels) {
        // Each call builds a new adapter and layout manager and replaces any earlier ones, so the
        // click listener is set again on the new adapter below.
        adapter = new ChooseChannelSignalAdapter(getContext(), channels);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The cast fixes the listener type for the lambda; parent is null when the adapter calls
        // it.
        adapter.setItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id) -> onChannelClicked(parent, view, position, id));
    }

    private void onChannelClicked(AdapterView parent, View view, int position, long id) {
        // The item comes from the tag set in bindChannel, so it matches the tapped row even after
        // the list was filtered by a search.
        ChannelItem channelItemSelected = (ChannelItem) view.getTag();

        tracker.setHashFromResource(R.string.gtm_technical_solutions_choose_channel_signal_click)
                .putStringParam(R.string.gtm_param_channel_selected, channelItemSelected.getTitle()).send();

        // The keyboard opened by the search field is closed before the presenter moves on.
        UiUtils.hideKeyboardFromActivity(getActivity());
        presenter.onChannelSelected(channelItemSelected);
    }

    @Override
    public void showLoading() {
        // Only a TechnicalSolutionsContainerActivity host shows the upgrade banner; under any
        // other host, or when detached, nothing happens.
        if (getActivity() != null && getActivity() instanceof TechnicalSolutionsContainerActivity) {
            ((TechnicalSolutionsContainerActivity) getActivity()).showUpgradeBanner(() -> finishWithResult());
        }
    }

    /**
     * The presenter hears of the tap first, and RESULT_OK is set before finish so that the calling
     * activity receives it.
     */
    private void finishWithResult() {
        presenter.onRechargeNowClicked();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void navigateToRedirect(ChannelItem selectedChannel, Navigation navigation, boolean isEligibleUpgrade) {
        // getGotoTarget must be non-null, because a switch on a null String throws
        // NullPointerException; a target matching none of the four cases leaves the screen as it
        // is.
        switch (navigation.getGotoTarget()) {
            //Segment error message
            case "no_globo_coverage":
                // Passes the target itself, an empty string and the selected channel's id.
                callback.onFragmentChanged(ChannelSignalSelectedFragment.newInstance(navigation.getGotoTarget(), "", selectedChannel.getId()), false);
                break;
            //Segment Option Flow
            case "optional":
                // With no data, or a type of "OPTIONAL_NOT_FOUND", no navigation happens and the
                // user stays on this screen.
                if (navigation.getData() != null && !navigation.getData().getOptionalType().equals("OPTIONAL_NOT_FOUND")) {
                    callback.onFragmentChanged(ChooseChannelUpgradeFragment.newInstance(navigation.getData().getOptionalType()), false);
                }
                break;
            case "upgrade":
                // Upgrade-eligible users get the upgrade screen; the others are sent to the
                // specialist path through the presenter.
                if (isEligibleUpgrade) {
                    callback.onFragmentChanged(ChooseChannelUpgradeFragment.newInstance("upgrade"), false);
                } else {
                    presenter.onTalkWithSpecialist();
                }
                break;
            case "equipment":
                // The whole ChannelItem goes to the smart card screen, not just its id.
                callback.onFragmentChanged(SmartCardFragment.newInstance(selectedChannel), false);
                break;
        }
    }

    @Override
    public void setSupportAvailable(boolean isEligibleUpgrade) {
        Activity activity = getActivity();
        if (activity != null) {
            // The eligibility flag reaches UpgradeHomeActivity as the "PARAM_ELIGIBLE_CHANNEL"
            // extra.
            Intent intent = new Intent(activity, UpgradeHomeActivity.class);
            intent.putExtra("PARAM_ELIGIBLE_CHANNEL", isEligibleUpgrade);
            // finish only schedules the end of the activity, so the fragment is still attached
            // when startActivity runs on the next line.
            activity.finish();
            startActivity(intent);
        }
    }

    @Override
    public void showChannelSelected(Integer channelId) {
        Activity activity = getActivity();
        if (activity != null) {
            // The channel id fills the chat subject string and also selects the chat URL.
            ChatWebActivity.startChatWithUrlAndFlow(activity, getString(R.string.chat_subjetc_code_4, channelId),
                    ChatUrls.getChannelChatUrlChecked(channelId, getContext()), SupportTypes.ServiceCode.CODE4);
            // With a channel id and the container activity as host, onCloseClick is called;
            // otherwise, for example with a null id, the activity is simply finished.
            if (channelId != null && activity instanceof TechnicalSolutionsContainerActivity) {
                ((TechnicalSolutionsContainerActivity) activity).onCloseClick();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (errorDialog == null) {
            // The dialog is set up with this throwable, and its retry reruns onViewCreated before
            // dismissing the dialog.
            errorDialog = ErrorScreenDialog.create(getContext(), getString(R.string.technical_issue_code_4))
                    .setErrorFromThrowable(throwable)
                    .setRetryListener(new ErrorScreenDialog.OnRetryListener() {
                        @Override
                        public void onRetryClicked(ErrorScreenDialog dialog) {
                            presenter.onViewCreated();
                            dialog.dismiss();
                        }
                    });
        }
        errorDialog.show();
    }

    @Override
    public void showSpecialistButton() {
        tvChannelSignalHelp.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRechargeButton() {
        tvChannelSignalHelp.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Starts the presenter's watch on the search field; matches come back through
        // showSearchResults.
        presenter.observeSearchText(edtSearchChannel);
    }

    @Override
    public void showSearchResults(List<ChannelItem> channelsFound) {
        // Results that arrive before showChannels has created the adapter are dropped.
        if (adapter != null) {
            adapter.setChannels(channelsFound);
        }
    }

    @Override
    public void setPrePaidVisible(boolean prePaidAvailable) {
        // The clear icon is hidden in both branches.
        ivClearText.setVisibility(View.GONE);
        if (prePaidAvailable) {
            tvChannelSignalHelp.setVisibility(View.VISIBLE);
            tvChannelSignalHelp.setText(R.string.channel_signal_help_pre_paid);
            tvSubtitle.setText(R.string.choose_channel_signal_label_search_channel_pre_paid);
        } else {
            tvSubtitle.setText(R.string.choose_channel_signal_label_search_channel);
            SpannableString span = new SpannableString(getString(R.string.channel_signal_help));
            // Colours the first 14 characters of the help text, so the string must be at least
            // that long or setSpan throws IndexOutOfBoundsException.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black_40)), 0, 14, 0);
            tvChannelSignalHelp.setText(span);
        }
    }

    @Override
    public void showRedirectError(Throwable throwable, ChannelItem channelItem) {
        if (getContext() != null) {
            // Unlike showError, each call builds a new dialog with an empty title, and its retry
            // selects the same channel again.
            ErrorScreenDialog.create(getContext(), "")
                    .setErrorFromThrowable(throwable)
                    .setRetryListener(dialog -> selectAfterError(channelItem, dialog))
                    .show();
        }
    }

    private void selectAfterError(ChannelItem channelItem, ErrorScreenDialog dialog) {
        presenter.onChannelSelected(channelItem);
        dialog.dismiss();
    }

    @OnClick(R.id.iv_clear_text)
    public void onClearText() {
        edtSearchChannel.setText("");
        ivClearText.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_channel_signal_help)
    public void talkWithSpecialist() {
        tracker.setHashFromResource(R.string.gtm_technical_solutions_channel_signal_talk_specialist_click).send();
        if (getContext() != null) {
            // The dialog's only button dismisses it.
            new DefaultDialog.Builder(getContext())
                    .setTitleRes(R.string.dialog_title_tip)
                    .setMessageRes(R.string.dialog_title_channel_not_package)
                    .addButton(R.string.label_login_sheet_user_logged_out_confirm, Dialog::dismiss, true)
                    .build()
                    .show();
        } else {
            // Without a context, the canGoBack this class inherits runs instead of the dialog.
            canGoBack();
        }
    }

}
