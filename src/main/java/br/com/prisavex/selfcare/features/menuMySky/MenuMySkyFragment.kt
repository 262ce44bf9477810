/*
 * Drives the My Sky menu screen: a collapsing header that switches between a signed-out and a
 * signed-in layout, above a list of menu actions. The presenter is injected in onViewCreated with
 * this fragment as its view, and calls back through the MySkyMenuView overrides here. Taps in the
 * header, dialogs and list go back to the presenter or open other screens. Loading and logout
 * dialogs go through DialogManager. Injection must finish before onResume reads the presenter, and
 * an earlier presenter is destroyed before a new one replaces it.
 */
package br.com.prisavex.selfcare.features.menuMySky

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.d.a.FragmentController

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.features.login.LoginManager
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.UserProfileStep
import br.com.prisavex.selfcare.features.login.profile.ProfileDialog
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.menuMySky.di.DaggerMenuMySkyComponent
import br.com.prisavex.selfcare.features.menuMySky.di.MySkyMenuPresenterFactory
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity
import br.com.prisavex.selfcare.features.settings.SettingsFragment
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.ServiceOptions
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.util.ViewUtils

import javax.inject.Inject

import kotlin.math.abs

class MenuMySkyFragment : Fragment(), MySkyMenuView {

    companion object Factory {
        fun create() = MenuMySkyFragment()
    }

    @Inject
    internal lateinit var presenter: MenuMySkyPresenter

    @Inject
    internal lateinit var analytics: EventTracker

    @Inject
    internal lateinit var actionsHelper: ActionFactory

    @Inject
    internal lateinit var remoteConfig: RemoteConfigManager

    @Inject
    internal lateinit var remoteConfigSky: RemoteConfigRepository

    /**
     * Holds the hosting TabActivity's navigator, set in onAttach. Under any other activity it
     * stays null, and the settings button then does nothing.
     */
    private var factory: FragmentController? = null

    private var menuAdapter: MenuMySkyAdapter? = null

    private var userHeader: MenuMySkyBinder? = null

    /**
     * Gates showOnboardingDialog so the negotiator onboarding appears once. The old signature
     * chooser flow sets it back to true after a new signature is picked.
     */
    internal var showOnboarding: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_my_sky_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be recreated for the same fragment instance. The previous presenter is
        // therefore shut down before injection below assigns a new one.
        if (::presenter.isInitialized)
            presenter.onDestroy()
        // MySkyMenuPresenterFactory receives this fragment, so the built presenter talks back
        // through the MySkyMenuView methods. context!! requires the fragment to be attached.
        DaggerMenuMySkyComponent.builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setMenuMySkyModule(MySkyMenuPresenterFactory(this))
                .build()
                .inject(this)

        // The presenter is started once per created view. The fragment's own onResume does not
        // call this; it only checks the recharge flag.
        presenter.onResume()
        analytics.setHashFromResource(R.string.gtm_mysky_screen).send()
        ViewUtils.setupHeader(view.findViewById<LinearLayout>(R.id.layout_header_menu), context)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::presenter.isInitialized)
            presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume. The recharge dialog appears only when the presenter's
        // call returns true.
        if (presenter.consumeRechargeNowFlag()) {
            showRechargeDialog()
        }
    }

    private fun showRechargeDialog() {
        // Nothing is shown when the fragment has no context, for example when detached.
        getContext()?.let { context ->
            analytics.setHashFromResource(R.string.recarga_page_hash).send()

            val message = getString(R.string.dialog_prePaid_message_recharge_now)
            val recargaDialog = DefaultDialog.Builder(context)
                    .setTitleRes(R.string.title_recharge_blacklist)
                    .setMessage(message)
                    .addButton(R.string.not_now, object : DefaultDialog.Builder.ButtonListener {
                        override fun onClick(defaultDialog: DefaultDialog) {
                            ShowDialogRechargeNowLambda2(this@MenuMySkyFragment)(true)
                            // Each button handler dismisses the dialog itself after running its
                            // lambda.
                            defaultDialog.dismiss()
                        }
                    })
                    .addButton(R.string.recarregar, RechargeClickListener(context, this), true)
                    .build()
            recargaDialog.show()
        }
    }

    class RechargeClickListener(
        private val context: Context,
        private val fragment: MenuMySkyFragment
    ) : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            ShowDialogRechargeNowLambda1(fragment)(true)
            defaultDialog.dismiss()
        }
    }

    override fun setupAppBar() {
        // Nested scrolling is turned off on the list. The header fade below is then driven only by
        // the app bar's offset listener.
        ViewCompat.setNestedScrollingEnabled(view!!.findViewById<RecyclerView>(R.id.recycler_view), false)

        view!!.findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                appBarLayout?.let {
                    val maxScroll = it.totalScrollRange
                    // verticalOffset is 0 when fully expanded and goes negative while collapsing.
                    // For example, with totalScrollRange 200 and offset -50, the percentage is
                    // 0.25 and the alpha is 0.75. At offset -200 the alpha reaches 0.
                    val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()
                    view?.findViewById<LinearLayout>(R.id.layout_header_menu)?.let {
                        it.alpha = (1.0f - percentage)
                    }
                }
            }
        })
    }

    override fun showMenuActions(menuActions: List<ServiceOptions>) {
        // Each call builds a fresh adapter and replaces the previous one along with its click
        // handler.
        menuAdapter = MenuMySkyAdapter(menuActions)
        menuAdapter?.onActionClick = ConfigureRecyclerViewLambda(this)

        view?.findViewById<RecyclerView>(R.id.recycler_view)?.run {
            adapter = menuAdapter
            layoutManager = LinearLayoutManager(this@MenuMySkyFragment.context)
        }

        // Expanding the app bar moves the offset back to 0. The listener above then restores the
        // header's alpha to 1.
        view?.findViewById<AppBarLayout>(R.id.app_bar)?.setExpanded(true, true)
    }

    override fun showNotLoggedHeader() {
        view?.findViewById<LinearLayout>(R.id.layout_header_menu)?.run {
            // The current header content is cleared first, so switching between signed-in and
            // signed-out never stacks both layouts.
            removeAllViews()
            LayoutInflater.from(context).inflate(R.layout.item_sky_not_logged, this, true)
            // The button is looked up through the fragment's root view after being inflated into
            // the header. The header lies inside that view.
            this@MenuMySkyFragment.view?.findViewById<RelativeLayout>(R.id.btn_signIn)
                ?.setOnClickListener(LoginClickListener(this, this@MenuMySkyFragment))
        }
    }

    class LoginClickListener(
        private val layout: LinearLayout,
        private val fragment: MenuMySkyFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.trackLogin()

            LoginManager.instance.run {
                login(layout.context!!, object : LoginManager.LoginCallback {
                    override fun onLoginFinished(appContext: Context, user: UserSession) {
                        // After a successful login, the menu is reloaded and the digital-invoice
                        // onboarding check runs again, in that order.
                        fragment.presenter.loadMenuItems()
                        fragment.presenter.checkOnboardingDigitalInvoice()
                    }
                })
            }
        }
    }

    override fun showLoggedHeader(profile: UserProfile, user: UserSession) {
        view?.findViewById<LinearLayout>(R.id.layout_header_menu)?.run {
            removeAllViews()
            LayoutInflater.from(context).inflate(R.layout.item_sky_logged, this, true)
            // A new binder is created each time the logged header is inflated. updateProfile and
            // updateUser only reach it through userHeader, so they do nothing before this method
            // has run once.
            userHeader = MenuMySkyBinder(this, context)

            updateProfile(profile)
            updateUser(user)

            this@MenuMySkyFragment.view?.findViewById<LinearLayout>(R.id.container_perfil)?.setOnClickListener {
                trackSwitchProfile()
                // The profile dialog's dismiss listener tells the presenter to show signatures,
                // whatever way the dialog is closed.
                showLoginDialog(user)
            }

            this@MenuMySkyFragment.view?.findViewById<RelativeLayout>(R.id.btn_settings)?.setOnClickListener {
                trackConfiguration()
                analytics.setHashFromResource(R.string.gtm_mySky_settings).send()
                // If factory is null because the host is not a TabActivity, tapping settings only
                // sends analytics.
                factory?.show(SettingsFragment.newInstance())
            }

            this@MenuMySkyFragment.view?.findViewById<RelativeLayout>(R.id.btn_change_signature)
                ?.setOnClickListener(
                    ChangeSignatureClickListener(this, this@MenuMySkyFragment, profile, user)
                )
        }
    }

    class ChangeSignatureClickListener(
        private val layout: LinearLayout,
        private val fragment: MenuMySkyFragment,
        private val userProfile: UserProfile,
        private val userSession: UserSession
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.trackSwitchSignature()

            // A remote config boolean chooses between the stepper activity flow and the older
            // in-place signature chooser.
            if (fragment.remoteConfig.getBoolean("is_new_login_active")) {
                val step = UserProfileStep(userSession, userProfile)
                AuthenticatorStepperActivity.launchStepper(
                    userSession.cpf, null, step, layout.context as TabActivity, 1020
                )
            } else {
                SignatureChooserDialog(layout.context!!, userSession)
                    .showSignatureChooser { userSignatureSessionId ->
                        fragment.presenter.onSignatureSelected(userSignatureSessionId)
                        // This re-arms the negotiator onboarding so it can show again for the
                        // newly selected signature.
                        fragment.showOnboarding = true
                    }
            }
        }
    }

    override fun updateProfile(profile: UserProfile) {
        userHeader?.bindProfile(profile)
    }

    override fun updateUser(user: UserSession) {
        userHeader?.bindUser(user)
    }

    override fun setTabBarVisible(visible: Boolean) {
        if (activity is TabActivity) {
            // Inside a TabActivity, true calls resumePresenter and false calls showMenu. Under any
            // other activity this method does nothing.
            if (visible) (activity as TabActivity).resumePresenter() else (activity as TabActivity).showMenu()
        }
    }

    override fun openMenuAction(menuAction: ServiceOptions, userInteractor: SessionSettings) {
        // The action context wraps the current activity, fragment manager and injected helpers.
        // activity!! throws if the fragment is detached.
        val context = ActionContextImpl(
                activity!!,
                fragmentManager,
                null,
                null,
                analytics,
                remoteConfig,
                actionsHelper,
                remoteConfigSky
        )

        actionsHelper.createAction(
                menuAction.name,
                null,
                menuAction.code,
                analytics,
                context
        ).run {
            // onResult is set with two nulls before execute runs. The action is built from the
            // menu item's name and code.
            onResult(null, null)
            execute()
        }
    }

    fun trackLogout() {
        analytics.setHashFromResource(R.string.gtm_mysky_logout).send()
    }

    override fun showLogoutDialog() {
        trackLogout()

        // The steps run only when the user confirms (ShowLogoutDialogLambda).
        DialogManager.showLogoutDialog(context!!, ShowLogoutDialogLambda(this))
    }

    override fun showOnboardingDialog() {
        if (showOnboarding) {
            // With no fragment manager nothing is shown and showOnboarding stays true, so a later
            // call can still show the onboarding.
            this.fragmentManager?.run {
                val onboardingNegotiatorFragment = OnboardingDialogFragment.newInstance(
                        OnboardingDialogFragment.OnboardingType.NEGOTIATOR
                )

                onboardingNegotiatorFragment.show(this, "onboardingNegotiatorFragment")
                analytics.setHashFromResource(R.string.gtm_negotiator_screen).send()
                // The flag is cleared only after show is called, so the onboarding appears at most
                // once until something resets it.
                showOnboarding = false
            }
        }
    }

    override fun showLoadingDialog() {
        // DialogManager reuses its dialog only while this same context is passed. context!!
        // requires the fragment to be attached.
        DialogManager.showLoadingDialog(context!!)
    }

    override fun hideLoadingDialog() {
        DialogManager.hideLoadingDialog()
    }

    private fun showLoginDialog(userSession: UserSession) {
        val loginDialog = ProfileDialog(activity!!, userSession, false, null)
        loginDialog.setOnDismissListener {
            presenter.onShowSignatures()
        }
        loginDialog.show()
    }

    private fun trackLogin() {
        analytics.setHashFromResource(R.string.gtm_mysky_login).send()
    }

    private fun trackSwitchSignature() {
        analytics.setHashFromResource(R.string.gtm_mysky_switch_signature).send()
    }

    private fun trackConfiguration() {
        analytics.setHashFromResource(R.string.gtm_mysky_configuration).send()
    }

    private fun trackSwitchProfile() {
        analytics.setHashFromResource(R.string.gtm_mysky_switch_profile).send()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a TabActivity host provides the navigator. factory keeps its previous value
        // otherwise.
        if (activity is TabActivity)
            factory = (activity as TabActivity).navigator
    }
}
