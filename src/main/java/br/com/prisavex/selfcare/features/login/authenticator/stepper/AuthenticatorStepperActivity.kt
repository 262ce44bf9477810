package br.com.prisavex.selfcare.features.login.authenticator.stepper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.authenticator.account.EmailFragment
import br.com.prisavex.selfcare.features.login.authenticator.account.PhoneFragment
import br.com.prisavex.selfcare.features.login.authenticator.injection.ErrorFragment
import br.com.prisavex.selfcare.features.login.authenticator.profile.SignaturesFragment
import br.com.prisavex.selfcare.features.login.authenticator.session.IdPosQuestionFragment
import br.com.prisavex.selfcare.features.login.authenticator.sms.SmsTokenFragment
import br.com.prisavex.selfcare.features.login.authenticator.stepper.di.StepperActivityComponent
import br.com.prisavex.selfcare.features.login.authenticator.stepper.di.StepperPresenterFactory
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.TokenFragment
import br.com.prisavex.selfcare.features.login.authenticator.stoken.generation.StokenGenerationFragment
import br.com.prisavex.selfcare.features.login.authenticator.stoken.options.StokenOptionsFragment
import br.com.prisavex.selfcare.features.login.profile.ProfileDialog
import br.com.prisavex.selfcare.model.UserSession

/**
 * The screen that runs an authenticator flow (token by SMS or e-mail, security questions,
 * S-Token ...) for a CPF, starting at the given step, and answers its caller through
 * onActivityResult under the caller's request code: LOGIN_SUCCESS + LOGIN_USER when a user signed
 * in, BLUE_VALIDATION_SUCCESS / BLUE_VALIDATION_FAILED from the token step, RESULT_CANCELED when
 * the user left the flow.
 *
 * The presenter (StepperNavigator) turns each step into one of the StepperView calls below; the
 * step screens hand the next step back through startFlow.
 */
class AuthenticatorStepperActivity : AppCompatActivity(), StepperView {

    companion object launcher {
        private const val CPF_KEY = "CPF_KEY"
        private const val STOKEN_KEY = "STOKEN_KEY"
        private const val STEP_KEY = "AUTHENTICATOR_STEP"

        fun createIntent(context: Context, cpf: String?, stoken: String?, step: AuthenticatorStep): Intent =
            Intent(context, AuthenticatorStepperActivity::class.java)
                .putExtra(CPF_KEY, cpf)
                .putExtra(STOKEN_KEY, stoken)
                .putExtra(STEP_KEY, step)

        fun launch(cpf: String?, stoken: String?, step: AuthenticatorStep, activity: Activity, requestCode: Int) {
            activity.startActivityForResult(createIntent(activity, cpf, stoken, step), requestCode)
        }

        @JvmStatic
        fun launchStepper(cpf: String?, stoken: String?, step: AuthenticatorStep, activity: Activity, requestCode: Int) {
            launch(cpf, stoken, step, activity, requestCode)
        }

        @JvmStatic
        fun launchStepper(cpf: String?, stoken: String?, step: AuthenticatorStep, fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(createIntent(fragment.requireContext(), cpf, stoken, step), requestCode)
        }
    }

    lateinit var analytics: EventTracker
    lateinit var presenter: StepperNavigator

    /** Set by a step that handles back itself (null: back closes the flow as cancelled). */
    private var backPressedHandler: (() -> Unit)? = null
    private var currentStep = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authenticator_stepper)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        StepperActivityComponent.builder()
            .stepperModule(StepperPresenterFactory(this))
            .appComponent(App.getAppComponent(this))
            .build()
            .inject(this)

        val state = savedInstanceState ?: intent.extras ?: Bundle()
        presenter.handleResult(state.getSerializable("LOGIN_FLOW") ?: state.getSerializable(STEP_KEY))
        presenter.handleResult(state.getSerializable("LOGIN_DTO"))
        if (savedInstanceState == null) {
            // Puts the CPF (and the CNPJ the login screen hands over as its second value) into the
            // flow's DTO, then shows the first step.
            presenter.showDialog(intent.getStringExtra(CPF_KEY) ?: "", intent.getStringExtra(STOKEN_KEY))
            presenter.finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.restoreState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        val handler = backPressedHandler
        when {
            handler != null -> handler()
            supportFragmentManager.backStackEntryCount > 1 -> supportFragmentManager.popBackStack()
            else -> finishCanceled()
        }
    }

    // ---- calls of the step screens ----

    fun startFlow(step: AuthenticatorStep, dto: AuthenticatorDTO) {
        presenter.showScreenForStep(step, dto)
    }

    fun setBackPressedHandler(handler: (() -> Unit)?) {
        backPressedHandler = handler
    }

    fun showSteps(step: Int) {
        currentStep = step
    }

    fun showStepper() {
        findViewById<View>(R.id.stepper_container).visibility = View.VISIBLE
    }

    fun clearSteps() {
        currentStep = 0
        onBackPressed()
    }

    fun finishWithResult(data: Intent) {
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun finishCanceled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun showFragment(fragment: Fragment) {
        hideError()
        supportFragmentManager.beginTransaction()
            .replace(R.id.stepper_container, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    // ---- StepperView ----

    override fun showErrorCode(arg: Int, arg2: String?) {
        showSteps(arg)
    }

    /**
     * The signed-in user goes back to the caller (the login screen finishes the login with it); the
     * stepper is dismissed, which records the sign-in by the new authentication (isPinSet).
     */
    override fun showUser(user: UserSession) {
        presenter.showUserData(user)
        presenter.dismiss()
        finishWithResult(Intent().putExtra("LOGIN_SUCCESS", true).putExtra("LOGIN_USER", user))
    }

    override fun showAuthenticatorDto(authenticatorDTO: AuthenticatorDTO) {
        showFragment(IdPosQuestionFragment.newInstance(authenticatorDTO))
    }

    override fun showAuthenticatorFlow(authenticatorDTO: AuthenticatorDTO, step: AuthenticatorStep) {
        showFragment(SmsTokenFragment.newInstance(authenticatorDTO, step))
    }

    override fun showDtoWithMessage(authenticatorDTO: AuthenticatorDTO, arg: String) {
        showFragment(ErrorFragment.newInstance(authenticatorDTO, arg))
    }

    override fun showEmail(arg: String) {
        AuthenticatorDialogs.showMessageDialog(this, arg) { finishCanceled() }
    }

    override fun showMessage(arg: String?, arg2: String?) {
        AuthenticatorDialogs.showTitledMessageDialog(this, arg, arg2) {}
    }

    /** The signature is chosen: the user picks a profile, then the signed-in user goes back. */
    override fun showUserSignature(arg: String?, user: UserSession) {
        ProfileDialog.create(this, user, true, null)
            .setCallback(object : ProfileDialog.ProfileChoosedListener {
                override fun onProfileChoosed() {
                    showUser(user)
                }
            })
    }

    override fun showError(warning: String?) {
        findViewById<TextView>(R.id.tv_stepper_error).apply {
            text = warning ?: getString(R.string.error_screen_error_system_description)
            visibility = View.VISIBLE
        }
    }

    /** The decoder-token step (TDA); the step's flag picks the express form of the token request. */
    override fun showAuthOptions(arg: AuthenticatorDTO) {
        showFragment(TokenFragment.newInstance(arg, ShouldShowDialogStep(false)))
    }

    override fun showDtoAndPhone(dto: AuthenticatorDTO, arg: String?) {
        dto.phone = arg
        showFragment(PhoneFragment.newInstance(dto))
    }

    override fun showFlow(dto: AuthenticatorDTO, step: AuthenticatorStep) {
        showFragment(TokenFragment.newInstance(dto, step))
    }

    override fun showTitle(arg: Int) {
        supportActionBar?.setTitle(arg)
    }

    override fun showSuccess() {
        finishWithResult(Intent().putExtra("BLUE_VALIDATION_SUCCESS", true))
    }

    override fun showFormattedText(text: String?) {
        supportActionBar?.subtitle = text
    }

    override fun showDevices(authenticatorDTO: AuthenticatorDTO) {
        showFragment(TokenFragment.newInstance(authenticatorDTO, ShouldShowDialogStep(true)))
    }

    override fun showLink(arg: String?) {
        finishCanceled()
    }

    override fun showOptionsListView(dto: AuthenticatorDTO) {
        showFragment(AuthenticatorDevicesLimitFragment.newInstance(dto))
    }

    override fun showRetry() {
        showError(null)
    }

    override fun showLoginSignatures(arg: AuthenticatorDTO) {
        showFragment(SignaturesFragment.newInstance(arg))
    }

    override fun showDeviceList(arg: AuthenticatorDTO) {
        showFragment(StokenOptionsFragment.newInstance(arg))
    }

    override fun showSignatureList() {
        hideError()
    }

    override fun showSummaryView(arg: AuthenticatorDTO) {
        showFragment(StokenGenerationFragment.newInstance(arg))
    }

    override fun hideError() {
        findViewById<View>(R.id.tv_stepper_error)?.visibility = View.GONE
    }

    override fun showNewDevice(arg: AuthenticatorDTO) {
        showFragment(EmailFragment.newInstance(arg))
    }

    override fun showConfirmationDto(arg: AuthenticatorDTO) {
        showFragment(StokenGenerationFragment.newInstance(arg))
    }

    override fun showTimeout() {
        // The server's answer for a blocked device.
        AuthenticatorDialogs.showDeviceBlockedDialog(this) { finishCanceled() }
    }

    override fun showLoginDto(arg: AuthenticatorDTO) {
        showFragment(SignaturesFragment.newInstance(arg))
    }
}
