/*
 * Hosts the launch screen. It injects its presenter, forwards lifecycle and animation-end events
 * to it, and carries out what the presenter asks through LaunchView. The presenter sets the order:
 * a Play Services check, analytics about the user and device, screen sizing, then an optional
 * splash animation whose end hands control back. The run ends in one of two ways: the update
 * warning opens, or a configured action context goes to the Branch deep-link handler and the
 * screen finishes. A companion object holds one static token slot that any caller can replace.
 */
package br.com.prisavex.selfcare.features.main.launch

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deeplink.BranchDeepLinkHandler
import br.com.prisavex.selfcare.features.main.launch.inject.LaunchComponentImpl
import br.com.prisavex.selfcare.features.main.launch.inject.LaunchPresenterFactory
import br.com.prisavex.selfcare.model.Subscription
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.remoteconfigsky.WarningUpdateVersionActivity
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.selfcare.ui.action.BaseAction
import br.com.prisavex.selfcare.util.NetworkUtils
import br.com.prisavex.selfcare.util.SizeDiskInfo
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_launch.*

class LaunchActivity : AppCompatActivity(), Animator.AnimatorListener, LaunchView {
    // Filled by the inject call in onCreate, so injection must stay ahead of any presenter use
    // such as onResume.
    @Inject lateinit var presenter: LaunchPresenter
    @Inject lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)

        // The factory gets this activity so the presenter it builds talks back to it as the
        // LaunchView.
        LaunchComponentImpl.builder()
                .appComponent(App.getAppComponent(this))
                .module(LaunchPresenterFactory(this))
                .build()
                .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the whole launch sequence every time the screen resumes, not only on first
        // creation.
        this.presenter.onResume()
    }

    override fun onPause() {
        // Sets the fade pair for the transition leaving this screen, for example after finish or
        // startActivity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_short)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending config and summary work so their callbacks cannot drive navigation after
        // the screen is gone.
        presenter.onDestroy()
    }

    override fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        // A result of 0 is success. Any other code returns false, and the presenter then skips its
        // whole start-up sequence.
        if (result != 0) {
            if (googleAPI.isUserResolvableError(result)) {
                // A user-fixable problem shows the Play Services dialog, with 9000 as its request
                // code, and leaves the screen open.
                googleAPI.getErrorDialog(this, result, 9000).show()
            } else {
                android.util.Log.i(javaClass.name, "This device is not supported.")
                finish()
            }
            return false
        }
        return true
    }

    override fun showUserData(signature: Subscription?, activeProfile: UserProfile?) {
      val freeSpace = SizeDiskInfo.getInstance().getFreeSpace().toString();
      var strings: NetworkUtils = NetworkUtils.getInstance();
      var connectionType = strings.getConnectionType(this)
      var manager: NotificationManagerCompat = NotificationManagerCompat.from(this);
      var pushPermission: Boolean = manager.areNotificationsEnabled()
      // Push permission and the raw connection type go to Firebase as user properties, apart from
      // the GTM event built below.
      FirebaseAnalytics.getInstance(this).setUserProperty("signature_t_2", pushPermission.toString())
      FirebaseAnalytics.getInstance(this).setUserProperty("user_connection_type", connectionType)

      // Starts the launch event. The later putStringParam calls on the same tracker add to it
      // until send at the end.
      this.analytics
          .setHashFromResource(R.string.gtm_launch_event)
          .putStringParam(R.string.gtm_deviceid_param, App.deviceId)
          .putStringParam(R.string.gtm_free_space_param, freeSpace + " bytes livres")
          .putStringParam(R.string.gtm_conn_type_param, connectionType.replace("-", ""))
          .putStringParam(R.string.gtm_push_param, if (pushPermission) "verdadeiro" else "falso")


      val carrierName : String? = strings.getCarrierName(this)
      // A null carrier sets nothing, and an empty one reaches Firebase but not the event. The
      // Wi-Fi name below follows the same rule.
      if(carrierName != null){
        FirebaseAnalytics.getInstance(this).setUserProperty("user_carrier_name", carrierName)
        if(carrierName.length > 0){
          this.analytics.putStringParam(R.string.gtm_carrier_param, carrierName)
        }
      }

      val wifiName : String? = strings.getWifiName(this)
      if (wifiName != null){
        FirebaseAnalytics.getInstance(this).setUserProperty("user_wifi_name", wifiName)
        if(wifiName.length>0){
          this.analytics.putStringParam(R.string.gtm_wifi_name_param, wifiName)
        }
      }

        signature?.let {
            analytics.putStringParam(R.string.gtm_signature_param, it.id)

            var typeClient: String
            // Only these three exact strings match. For example, "Banda Larga" gives "bl", while
            // any other text, including a differently accented spelling, gives "pos".
            when (it.type) {
                "Pré-Pago" -> typeClient = "pre"
                "Pré-Pago Livre" -> typeClient = "pre-livre"
                "Banda Larga" -> typeClient = "bl"
                else -> typeClient = "pos"
            }
            analytics.putStringParam(R.string.gtm_signature_type_param, typeClient)
        }
        activeProfile?.let {
            analytics.putStringParam(R.string.gtm_profile_id_param, it.id)
            analytics.putStringParam(R.string.gtm_profile_name_param, it.nickname)
        }
        // Runs only when signature is null, so "nao-logado" never overwrites a mapped type.
        signature ?: analytics.putStringParam(R.string.gtm_signature_type_param, "nao-logado")
        // Sends one event carrying every parameter gathered above.
        analytics.send()
    }

    override fun adjustScreenWidth() {
        // The full display width in pixels, converted to float for App.updateCardHeight.
        val width: Float = resources.displayMetrics.widthPixels.toFloat()
        App.updateCardHeight(this, width)
    }

    override fun showUiListener(uiListener: ActionContext) {
        // The context gets this activity and the tracker before the Branch handler runs, so the
        // actions it produces can use them.
        uiListener.setActivity(this)
        uiListener.setAnalytics(analytics)
        BranchDeepLinkHandler.handleIntent(this, intent, uiListener, analytics, ActionRunner)
        // The launch screen closes right after the hand-off.
        finish()
    }

    override fun openWarningUpdate() {
      // Unlike showUiListener, this leaves the launch screen open under the warning.
      startActivity(Intent(this,WarningUpdateVersionActivity::class.java))
    }

    override fun playAnimation(animationJson: String) {
        val sdk = Build.VERSION.SDK_INT

        if (sdk >= Build.VERSION_CODES.KITKAT) {
            window.decorView.setSystemUiVisibility(2054)
        }
        // Fades the view in over 300 ms while the animation loads and plays. This activity is
        // registered as the listener so the animation's end returns control to the presenter.
        animation_view.animate().alpha(1f).setDuration(300).start()
        animation_view.setAnimationFromJson(animationJson, null)
        animation_view.addAnimatorListener(this)
        animation_view.playAnimation()
    }

    override fun onAnimationEnd(animation: Animator) {
        // The only animator callback that acts. It lets the presenter choose between the update
        // warning and normal navigation.
        presenter.onAnimationFinished()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    private object ActionRunner : BranchDeepLinkHandler.ActionCallback {
        override fun onAction(action: BaseAction) {
            // Runs each action the deep-link handler reports, directly on the calling thread.
            action.execute()
        }
    }

    /** Tokens that models forward to the launch screen (models.search.Action, RechargeEligibilityRequest, ApiPrePaidChannel). */
    companion object {
        /** The last token handed to the launch screen, or null. */
        var launchToken: x.LaunchToken? = null
            /**
             * Other code can read the token but can change it only through handle.
             */
            private set

        /**
         * Replaces any earlier token, and passing null clears it.
         */
        fun handle(token: x.LaunchToken?) {
            launchToken = token
        }

        /**
         * Delegates to handle, so a token given here also ends up in launchToken.
         */
        fun handleToken(token: x.Token?) = handle(token)
    }
}
