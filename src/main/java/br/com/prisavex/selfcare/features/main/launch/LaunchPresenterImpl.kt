/*
 * Runs the app's start-up sequence behind the launch screen. onResume stops unless the view's Play
 * Services check passes. It then fixes up the stored profile, reports user data, registers the
 * push token, reloads selections, sizes the screen and fetches remote config. Only when that fetch
 * completes does a chain begin: load flags (falling back to cache), maybe check digital-invoice
 * eligibility, then play the splash or go straight to onAnimationFinished. onAnimationFinished
 * chooses between the forced-update screen and normal navigation. Rx work is held in
 * subscriptionList so onDestroy can cancel it.
 */
package br.com.prisavex.selfcare.features.main.launch

import android.os.Build
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SelectionStore
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.interactor.TrackingEventSender
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.util.AndroidUtil
import br.com.prisavex.selfcare.util.SchedulerProvider
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import rx.internal.util.SubscriptionList
import java.util.concurrent.TimeUnit

internal class LaunchPresenterImpl constructor(private val view: LaunchView,
                                               private val userInteractor: SessionSettings,
                                               private val signatureInteractor: AccountInteractor,
                                               private val profileInteractor: ReminderInteractor,
                                               private val advertisementInteractor: SelectionStore,
                                               private val pushTokenInteractor: TrackingEventSender,
                                               private val remoteConfig: RemoteConfigManager,
                                               val remoteConfigSky: RemoteConfigRepository,
                                               val preferences: AppPreferences,
                                               private val actionsHelper: ActionFactory,
                                               private val subscriptionList: SubscriptionList = SubscriptionList()) : LaunchPresenter {

    /**
     * These three values are read once when the presenter is built, so every onResume reuses the
     * same snapshot. checkOnboarding reads the profile again instead.
     */
    val account: UserSession? = userInteractor.getCurrentProfile()
    val signature = account?.selectedSignature
    private val activeProfile = profileInteractor.getDefaultReminder()

    override fun onResume() {
        // If Play Services are unavailable, nothing below runs, including the config fetch that
        // leads to navigation.
        if (view.checkPlayServices()) {
            ensureProfile()
            view.showUserData(signature, activeProfile)
            registerPushToken()
            advertisementInteractor.reloadSelections()
            view.adjustScreenWidth()
            // Everything above starts first. Navigation follows only from this fetch's callback.
            waitForRemoteConfig()
        }
    }

    override fun onDestroy() {
        // Cancels pending requests. A cancelled stream never reaches doOnTerminate, so goNext is
        // not called on a destroyed view.
        subscriptionList.unsubscribe()
    }

    fun ensureProfile() {
        // Saves a default profile built from the account name and device details, but only when
        // none is stored and an account exists.
        if (preferences.getProfile() == null && account != null) {
            preferences.saveProfile(
                    UserProfile(
                            account.customerName,
                            "",
                            Build.MODEL,
                            AndroidUtil.getAndroidVersion(),
                            false,
                            true,
                            null,
                            "",
                            "",
                            "https://assets.example/profile/avatarDefault%403x.png",
                            App.deviceId,
                            false
                    )
            )
        }

        // With no account, or an account without a selected signature, session data is cleared.
        if (account == null || account.selectedSignature == null) {
            userInteractor.clearAll()
        }
    }

    fun registerPushToken() {
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId
                .addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
                    override fun onSuccess(instanceIdResult: InstanceIdResult) {
                        val token = instanceIdResult.token
                        val id = preferences.getSkyId()

                        // Runs asynchronously once the token arrives. An empty token sends
                        // nothing, and cpf is null when there is no account.
                        if (!token.isEmpty()) {
                            pushTokenInteractor.sendEvent(token, account?.cpf, id)
                        }
                    }
                })
    }

    fun waitForRemoteConfig() {
        // Flags load only in onComplete, so the rest of start-up waits on this callback.
        remoteConfig.fetchConfigWithCallback(object : RemoteConfigManager.FetchCallback {
            override fun onComplete() {
                loadRemoteConfigFlags()
            }
        })
    }

    // Falls back to the cached config for the signature when the fetch fails or times out
    fun loadRemoteConfigFlags() {
        subscriptionList.add(remoteConfigSky.fetchRemoteConfig(signature)
                .compose(SchedulerProvider.scheduler())
                .timeout(10, TimeUnit.SECONDS, SchedulerProvider.mainThread())
                .doOnError {
                    // This sits upstream of doOnTerminate, so on failure the cached config is in
                    // place before checkOnboarding reads the flags. The error handler at the end
                    // runs only afterwards.
                    remoteConfigSky.setConfig(remoteConfigSky.getCachedConfig(signature?.id ?: "", false))
                }
                .doOnTerminate {
                    // Runs on both success and failure, so start-up always moves on. On success,
                    // onNext has already set the config by this point.
                    checkOnboarding()
                }
                .subscribe({
                    remoteConfigSky.setConfig(it)
                    // Stores the fresh config against the signature, for later fallback by
                    // getCachedConfig.
                    remoteConfigSky.cacheConfig(it, signature)
                }, {
                    remoteConfigSky.setConfig(remoteConfigSky.getCachedConfig(signature?.id ?: "", false))
                }))
    }

    fun checkOnboarding() {
        // Both values are read from the current profile now. A missing profile or signature counts
        // as false.
        val hightardPrePaid = userInteractor.getCurrentProfile()?.selectedSignature?.isChargeStatusHigh ?: false
        val trialPrePaid = userInteractor.getCurrentProfile()?.selectedSignature?.isPrePaid ?: false
        // Example: a prepaid signature makes trialPrePaid true, so the summary call is skipped and
        // goNext runs at once.
        if (!hightardPrePaid && userInteractor.isTrialActive() && remoteConfigSky.getFlags().isInvoiceDigitalActive2() && !trialPrePaid) {
            subscriptionList.add(signatureInteractor.getSummary()
                    .compose(SchedulerProvider.scheduler())
                    .doOnTerminate {
                        // goNext runs whether the summary succeeds or fails, since the error
                        // handler does nothing.
                        goNext()
                    }
                    .subscribe({
                        if (it.eligible) {
                            // Only an eligible result touches the flag, and it is never set to
                            // false here.
                            preferences.putBoolean("SHOW_ONBOARDING_DIGITAL_INVOICE", true)
                        }
                    }, {/*NO-OP*/}))
        } else {
            goNext()
        }
    }

    override fun onAnimationFinished() {
        val  flags = remoteConfigSky.getFlags()
        // Reached both from the animation end and directly from goNext.
        if (flags.shouldForceUpdate()) {
            view.openWarningUpdate()
            remoteConfigSky.clearCache()
        } else {
            // Builds a new ActionContextImpl for each navigation from both config sources and the
            // action factory.
            view.showUiListener(ActionContextImpl(remoteConfig, remoteConfigSky, actionsHelper))
        }
    }

    // Plays the stored splash animation when enabled; otherwise discards it and moves on
    private fun goNext() {   
        val animationJson = preferences.getString("SPLASH_ANIMATION_JSON", "")
        // Playing needs both a stored animation and the splash flag.
        if (animationJson.isNotEmpty() && remoteConfigSky.getFlags().isSplashAnimationActive()) {
            view.playAnimation(animationJson)
        } else {
            if (animationJson.isNotEmpty()) {
                // Example: a stored animation with the flag off is erased here, so later starts
                // read an empty string and skip it even if the flag turns back on.
                preferences.putString("SPLASH_ANIMATION_JSON", "")
            }
            onAnimationFinished()
        }
    }
}
