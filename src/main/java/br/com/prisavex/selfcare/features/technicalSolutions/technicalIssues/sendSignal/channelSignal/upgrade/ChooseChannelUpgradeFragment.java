/*
 * Shows the step where a user chooses a channel signal upgrade or an optional change, and launches
 * the matching action. The signal type travels from newInstance through the fragment arguments and
 * is read in onCreateView. It then picks both the texts in showTexts and the action built on
 * click. A click finishes the hosting activity and then runs the action. The injected fields come
 * from injectDependencies and must be set before onResume or any click, since both use them
 * without a null check.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade.di.DaggerFragmentInjector;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.action.OptionalAction;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class ChooseChannelUpgradeFragment extends BaseFragment {

    @BindView(R.id.text_upgrade_title)
    TextView textTitle;
    @BindView(R.id.text_upgrade_info)
    TextView textInfo;
    @BindView(R.id.btn_choose_channel_upgrade)
    SkyButton buttonUpgrade;
    /**
     * Package-private, not private, so that ChooseChannelUpgradeFieldInjector can assign them from
     * the same package.
     */
    EventTracker analyticsTracker;
    RemoteConfigManager firebaseTracker;
    RemoteConfigRepository remoteConfig;
    /**
     * Stays null when the argument is absent; null then follows the optional branch in both
     * showTexts and upgradeAction.
     */
    private String signalType;
    private Unbinder unbinder;

    public static ChooseChannelUpgradeFragment newInstance(String SignalUpgrade) {
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_CHANNEL_SIGNAL_UPGRADE", SignalUpgrade);
        ChooseChannelUpgradeFragment fragment = new ChooseChannelUpgradeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_channel_upgrade, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null && getArguments().containsKey("PARAM_CHANNEL_SIGNAL_UPGRADE")) {
            this.signalType = getArguments().getString("PARAM_CHANNEL_SIGNAL_UPGRADE");
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has bound the views and read signalType, both of which setTexts
        // relies on.
        showTexts();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent on every resume, so returning to this screen from another one logs the page view
        // again.
        analyticsTracker.setHashFromResource(R.string.gtm_technical_solutions_channel_upgrade_page)
            .putStringParam(R.string.gtm_parameter_funnel_name, getString(R.string.gtm_technical_solutions_channel_upgrade_name_value))
            .putStringParam(R.string.gtm_parameter_step_funnel, getString(R.string.gtm_technical_solutions_channel_upgrade_step_value))
            .send();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void showTexts() {
        // Any value other than exactly "upgrade", including null or a different letter case, gets
        // the optional texts.
        if ("upgrade".equals(this.signalType)) {
            setTexts(
                getString(R.string.upgrade_channel_signal_title),
                getString(R.string.upgrade_channel_signal_info),
                getString(R.string.upgrade_channel_signal_button_title)
            );
        } else {
            setTexts(
                getString(R.string.optional_channel_signal_title),
                getString(R.string.optional_channel_signal_info),
                getString(R.string.optional_channel_signal_button_title)
            );
        }
    }

    @OnClick(R.id.btn_choose_channel_upgrade)
    public void upgradeAction() {
        analyticsTracker.setHashFromResource(R.string.gtm_technical_solutions_channel_upgrade_click)
            .send();

        BaseAction action;
        // Uses the same test as showTexts, so the button label matches the action it starts; only
        // the upgrade path goes through ActionFactory, and the same factory is passed into the
        // context it builds.
        if ("upgrade".equals(this.signalType)) {
            ActionFactory actionFactory = new ActionFactory(remoteConfig);
            action = actionFactory.createAction(
                "Upgrade", "", "",
                analyticsTracker,
                new ActionContextImpl(getActivity(), getFragmentManager(), null, null,
                    analyticsTracker, firebaseTracker, actionFactory, remoteConfig)
            );
        } else {
            // Passes the raw signal type through, so the action receives null or whatever string
            // the caller supplied.
            action = new OptionalAction(this.signalType,
                new ActionContextImpl(getActivity(), getFragmentManager(), null, null,
                    analyticsTracker, firebaseTracker, new ActionFactory(remoteConfig), remoteConfig));
        }
        openAction(action);
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        // Builds a new injector component on every call and fills this fragment's injected fields
        // from the app component.
        DaggerFragmentInjector.builder()
            .setComponent(appComponent)
            .build()
            .inject(this);
    }

    /**
     * Needs the bound views, so calling it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    private void setTexts(String title, String info, String buttonText) {
        this.textTitle.setText(title);
        this.textInfo.setText(info);
        this.buttonUpgrade.setText(buttonText);
    }

    // Closes the current screen before running the selected action.
    private void openAction(BaseAction action) {
        // getActivity() is null once the fragment is detached, which would throw here; the action
        // runs only after finish() has been requested.
        getActivity().finish();
        action.execute();
    }
}
