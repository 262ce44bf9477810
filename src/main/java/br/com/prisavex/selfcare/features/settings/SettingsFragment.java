/*
 * Settings screen fragment that sends user actions to SettingsPresenter and applies the
 * presenter's callbacks to its views. injectDependencies fills analytics, presenter and
 * interactor, which onCreateView needs before it can send the screen event and start the
 * presenter. Most clicks send an analytics event and then call the presenter. The web and partner
 * buttons start WebAuthorizationActivity directly. The eligibility check decides which sections
 * are hidden, which dialogs appear and where enable device leads. The blue user validation stepper
 * reports back through onActivityResult with request code 500.
 */
package br.com.prisavex.selfcare.features.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ShouldShowDialogStep;
import br.com.prisavex.selfcare.features.login.profile.ProfileDialog;
import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeleteDialog;
import br.com.prisavex.selfcare.features.login.profile.edit.EditProfileDialog;
import br.com.prisavex.selfcare.features.settings.devices.DeviceManagerFragment;
import br.com.prisavex.selfcare.features.settings.di.SettingsFragmentComponentImpl;
import br.com.prisavex.selfcare.features.settings.di.SettingsPresenterFactoryHolder;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationActivity;
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import kotlin.Unit;

public class SettingsFragment extends BaseFragment implements SettingsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.manage_access_section)
    View deviceManagerSection;
    @BindView(R.id.enable_device_container)
    View enableDevice;
    @BindView(R.id.share_access_section)
    View shareAccessSection;
    @BindView(R.id.bt_enable_web)
    View enableWeb;
    @BindView(R.id.options)
    View optionsLayout;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.share_access_partner_section)
    View shareAccessPartnerSection;
    @BindView(R.id.share_access_label)
    View shareAccessLabel;
    @BindView(R.id.share_access_partner_description)
    View shareAccessPartnerDescription;
    /**
     * These three fields are package-private so SettingsFragmentInjector can assign them.
     */
    EventTracker analytics;
    SettingsPresenter presenter;
    SessionSettings interactor;

    private Unbinder unbinder;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must come first, because the toolbar and the view methods that start() calls use
        // the bound fields.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        // The screen event is sent on each view creation, including recreation.
        analytics.setHashFromResource(R.string.settings_screen).send();
        // start() hides sections according to remote flags and begins the eligibility request. Its
        // doOnSubscribe swaps the options for the progress bar.
        presenter.start();
        ViewUtils.setupToolbar(toolbar, getContext());
        return view;
    }

    /**
     * Toolbar back: sends the back event and pops the fragment stack.
     */
    private void onBackClicked(View v) {
        analytics.setHashFromResource(R.string.settings_screen_back).send();
        getFragmentController().popBackStack();
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        // Builds a component with a holder wrapping this fragment. That holder gives the presenter
        // its view. injectFragment then fills the injected fields.
        SettingsFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .settingsPresenterFactoryHolder(new SettingsPresenterFactoryHolder(this))
                .build()
                .injectFragment(this);
    }

    @Override
    public boolean canGoBack() {
        analytics.setHashFromResource(R.string.settings_screen_back).send();
        getFragmentController().popBackStack();
        return true;
    }

    @OnClick
    public void onClickDeviceManager() {
        analytics.setHashFromResource(R.string.settings_device_manager).send();
        presenter.onDeviceManager();
    }

    @Override
    public void setVisibility(PrivateAccessMode banner) {
        getFragmentController().addFragment(DeviceManagerFragment.create(banner));
    }

    @OnClick
    public void onClickEditProfile() {
        analytics.setHashFromResource(R.string.settings_edit_profile_click).send();
        presenter.onEditProfile();
    }

    @OnClick
    public void onClickExcludeProfile() {
        analytics.setHashFromResource(R.string.settings_delete_profile_click).send();
        // The presenter is called only when the delete dialog's listener confirms.
        ProfileDeleteDialog.show(getActivity()).setListener(this::onExcludeProfileConfirmed);
    }

    private void onExcludeProfileConfirmed() {
        presenter.onExcludeProfile();
    }

    @OnClick
    public void onClickEnableDevice() {
        analytics.setHashFromResource(R.string.settings_stoken_authorization_click).send();
        presenter.onEnableDevice();
    }

    @OnClick
    public void onClickEnableWeb() {
        // The three web authorization entries share request code 1002 and differ only in AuthType.
        WebAuthorizationActivity.start(getActivity(), WebAuthorizationActivity.AuthType.TYPE_SKY_WEB, 1002);
    }

    @OnClick
    public void onClickEnableDevicePartner() {
        WebAuthorizationActivity.start(getActivity(), WebAuthorizationActivity.AuthType.TYPE_PARTNER_APP, 1002);
    }

    @OnClick
    public void onClickEnableWebPartner() {
        WebAuthorizationActivity.start(getActivity(), WebAuthorizationActivity.AuthType.TYPE_PARTNER_WEB, 1002);
    }

    @Override
    public void showProgress() {
        if (deviceManagerSection != null) {
            deviceManagerSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        // Hides the options and shows the progress bar. The presenter calls this when an
        // eligibility request is subscribed.
        optionsLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        // Reverses hideProgress once an eligibility result arrives.
        optionsLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        if (enableWeb != null) {
            enableWeb.setVisibility(View.GONE);
        }

        if (shareAccessPartnerSection != null) {
            shareAccessPartnerSection.setVisibility(View.GONE);
        }

        // The share access block goes away once neither device nor web access is offered
        if (enableDevice != null && enableDevice.getVisibility() == View.GONE) {
            shareAccessLabel.setVisibility(View.GONE);
            shareAccessSection.setVisibility(View.GONE);
        }

        if (shareAccessPartnerDescription != null) {
            shareAccessPartnerDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDialog() {
        if (enableDevice != null) {
            enableDevice.setVisibility(View.GONE);
        }

        if (enableWeb != null && enableWeb.getVisibility() == View.GONE) {
            shareAccessLabel.setVisibility(View.GONE);
            shareAccessSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAccount(UserSession author) {
        ProfileDialog.create(getActivity(), author, true, null).setCallback(this::canGoBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the presenter's pending eligibility requests.
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings, so the null-checked view methods become no-ops after this.
        unbinder.unbind();
    }

    @Override
    public void showLoadError(Throwable error, SettingsPresenterImpl.Callback2 callback2) {
        // Error dialog whose retry runs the eligibility check again with the same callback. A
        // retried enable device flow therefore still routes on success.
        ErrorScreenDialog.create(getContext(), "").setErrorFromThrowable(error).setRetryListener(dialog -> this.onErrorRetry(callback2, dialog)).show();
    }

    private void onErrorRetry(SettingsPresenterImpl.Callback2 callback2, ErrorScreenDialog dialog) {
        dialog.dismiss();
        // Dismisses the dialog before starting a new request.
        presenter.checkDeviceEligibility(callback2);
    }

    @Override
    public void navigateBack() {
        // Shows the blue user error message; its action runs onBlueUserErrorRetry.
        AuthenticatorDialogs.INSTANCE.showTitledMessageDialog(getContext(), null, getString(R.string.blue_user_error_message), this::onBlueUserErrorRetry);
    }

    private Unit onBlueUserErrorRetry() {
        // Adapts canGoBack to the Kotlin function type, which returns Unit; the boolean result is
        // dropped.
        canGoBack();
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the blue user validation stepper started from showMessage
        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            // On success the eligibility check runs again and routes once more. On failure the
            // blue user error shows. If neither extra is set, nothing happens.
            if (data.getBooleanExtra("BLUE_VALIDATION_SUCCESS", false)) {
                presenter.onEnableDevice();
            } else if (data.getBooleanExtra("BLUE_VALIDATION_FAILED", false)) {
                navigateBack();
            }
        }

    }

    @Override
    public void showMessage(String message) {
        // Starts the validation stepper with the message (the presenter passes the profile's CPF)
        // and an express-flow step with the dialog turned off. Request code 500 routes the result
        // to onActivityResult.
        AuthenticatorStep step = new ShouldShowDialogStep(false);
        step.setExpressFlow(true);
        AuthenticatorStepperActivity.launchStepper(message, null, step, this, 500);
    }

    @Override
    public void showSettings(UserProfile user) {
        // Opens the edit dialog with the session's current profile and the stored UserProfile.
        new EditProfileDialog(getActivity(), interactor.getCurrentProfile(), user, null, true, R.style.FadeInOutDialogAnimation, null).show();
    }

    @Override
    public void finishScreen() {
        // Starts the stoken authorization screen with request code 1001.
        StokenAuthorizationActivity.start(getActivity(), 1001);
    }
}
