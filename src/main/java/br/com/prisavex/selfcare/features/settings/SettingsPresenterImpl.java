/*
 * Runs the settings screen's private access eligibility logic. start() hides sections according to
 * remote config flags and the PIN state, creates the subscription list and fires a first check.
 * Each check asks AuthService for the current customer and device, maps the reply string to a
 * PrivateAccessMode kept in eligibilityState, restores the content and runs an optional callback.
 * onEnableDevice always fetches fresh and then routes on the stored state. onDeviceManager passes
 * the stored state on as it is. stop() unsubscribes every request made so far.
 */
package br.com.prisavex.selfcare.features.settings;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;

public class SettingsPresenterImpl implements SettingsPresenter {

    private AuthService authenticatorHelper;
    private SettingsView view;
    private SessionSettings interactor;
    private SubscriptionList subscription;
    private AppPreferences userRepository;
    private RemoteConfigRepository remoteConfig;
    /**
     * Null until the first successful reply. A reply string that matches no mode leaves the
     * previous value unchanged.
     */
    private PrivateAccessMode eligibilityState;

    public SettingsPresenterImpl(
            SettingsView view,
            AppPreferences userRepository,
            SessionSettings interactor,
            RemoteConfigRepository remoteConfig,
            AuthService authenticatorHelper
    ) {
        this.view = view;
        this.userRepository = userRepository;
        this.interactor = interactor;
        this.remoteConfig = remoteConfig;
        this.authenticatorHelper = authenticatorHelper;
    }

    @Override
    public void onDeviceManager() {
        // May pass null if no check has succeeded yet.
        view.setVisibility(eligibilityState);
    }

    @Override
    public void start() {

        // The device manager section stays visible only when its flag is on and a PIN is set.
        if (!remoteConfig.getFlags().isDevicesManagerActive() || !interactor.isPinSet()) view.showProgress();
        if (!remoteConfig.getFlags().isSTokenActive()) view.showDialog();
        if (!remoteConfig.getFlags().isWebPartnerTokenAuthorizationActive()) view.showEmpty();

        // Must come before the check, because checkDeviceEligibility does nothing while
        // subscription is null. Calling start again replaces the previous list.
        subscription = new SubscriptionList();
        checkDeviceEligibility(null);
    }

    @Override
    public void onEditProfile() {
        view.showSettings(userRepository.getProfile());
    }

    @Override
    public void onExcludeProfile() {
        UserSession userSession = interactor.getCurrentProfile();
        view.showAccount(userSession);
    }

    @Override
    public void stop() {
        // Once unsubscribed, RxJava 1's SubscriptionList unsubscribes anything added later. A
        // retry after stop therefore never delivers a result.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    @Override
    public void onEnableDevice() {
        // Asks again instead of reusing eligibilityState, then routes on the result.
        checkDeviceEligibility(this::showEligibilityState);
    }

    // TDA customers go through the validation stepper, SHOW opens the stoken authorization
    private void showEligibilityState() {
        // Any other state, HIDE included, shows the blue user error; so does a still unknown
        // (null) state.
        if (PrivateAccessMode.TDA.equals(eligibilityState))
            view.showMessage(interactor.getCurrentProfile().getCpf());
        else if (PrivateAccessMode.SHOW.equals(eligibilityState))
            view.finishScreen();
        else
            view.navigateBack();
    }

    @Override
    public void checkDeviceEligibility(Callback2 callback2) {
        if (subscription != null) {
            // doOnSubscribe shows the progress bar. Both handlers receive the caller's callback,
            // so a retry after an error keeps the same follow-up.
            subscription.add(
                    authenticatorHelper.getPrivAccessEligibility(interactor.getCurrentProfile().getCustomer().getId(), App.deviceId)
                            .compose(SchedulerProvider.applySchedulers())
                            .doOnSubscribe(view::hideProgress)
                            .subscribe((eligibility) -> this.handleEligibility(callback2, eligibility), (error) -> this.handleError(callback2, error)));
        }
    }

    private void handleEligibility(Callback2 callback2, String eligibility) {
        // A null reply counts as HIDE and also hides the device container. Example: the reply
        // "TDA" sets TDA, and from onEnableDevice the callback then opens the stepper with the
        // CPF.
        if (eligibility == null || eligibility.equals(PrivateAccessMode.HIDE.name())) {
            view.showDialog();
            eligibilityState = PrivateAccessMode.HIDE;
        } else if (eligibility.equals(PrivateAccessMode.SHOW.name())) {
            eligibilityState = PrivateAccessMode.SHOW;
        } else if (eligibility.equals(PrivateAccessMode.TDA.name())) {
            eligibilityState = PrivateAccessMode.TDA;
        }

        // Runs for every successful reply, recognised or not, and undoes hideProgress.
        view.showContent();

        // The callback is null for start's check; onEnableDevice and retries supply one.
        if(callback2 != null)
            callback2.execute();
    }

    private void handleError(Callback2 callback2, Throwable error) {
        // Shows the error dialog. Its retry calls checkDeviceEligibility with this same callback.
        view.showLoadError(error,callback2);
        f.a.AppLog.c("SettingsPresenterImpl", "Error on checkDeviceEligibility: " + error);
    }

    /**
     * Package-private follow-up, run after a successful eligibility reply.
     */
    interface Callback2 {
        void execute();
    }
}
