/*
 * Hosts a multi-step login flow in which an injected presenter drives the steps and calls back
 * through the StepperView methods. Those callbacks swap one step fragment into the container and
 * update the step indicator, the toolbar title and the loading view. Public methods such as
 * submitLoginDto and navigateBack pass user input to the presenter, and back presses go there too
 * instead of closing the screen. State comes from the launch intent or the saved bundle before
 * presenter.start runs. The flow ends through closeStepper or by returning the chosen UserSession
 * as an OK result.
 */
package br.com.prisavex.selfcare.features.login.stepper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deprecated.helper.FragmentTransactions
import br.com.prisavex.selfcare.features.login.profile.ProfileDialog
import br.com.prisavex.selfcare.features.login.stepper.customer.LoginUserInfoFragment
import br.com.prisavex.selfcare.features.login.stepper.view.component.ErrorFragment
import br.com.prisavex.selfcare.features.login.stepper.activity.component.ActivityInjector
import br.com.prisavex.selfcare.features.login.stepper.activity.component.LoginStepperModule
import br.com.prisavex.selfcare.features.login.stepper.signatures.SignaturesFragment
import br.com.prisavex.selfcare.features.login.stepper.token.DecoderTokenFragment
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.IdposFragment
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.QuestionFragment
import br.com.prisavex.selfcare.features.login.stepper.sms.SmsTokenFragment
import br.com.prisavex.selfcare.model.LoginResult
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.util.TransitionHelper
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_login_stepper.*

class LoginStepperActivity : AppCompatActivity(), StepperView {

    companion object {

        /**
         * Starts the stepper for a result; the caller gets RESULT_OK with LOGIN_SUCCESS and
         * LOGIN_USER only through onLoginSuccess, and CPF_KEY and LOGIN_FLOW are the keys onCreate
         * reads back.
         */
        fun launch(cpf: String, loginFlow: LoginResult, activity: Activity, requestCode: Int) {
            val intent = Intent(activity, LoginStepperActivity::class.java)
            intent.putExtra("CPF_KEY", cpf)
            intent.putExtra("LOGIN_FLOW", loginFlow)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    lateinit var analytics: EventTracker

    // Receives the user's actions and the lifecycle events; it must be injected in onCreate before
    // any forwarding method runs, or the lateinit access throws.
    @Inject
    lateinit var presenter: SignalView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout must be set first, because setSupportActionBar and the other methods reach
        // views such as toolbar through synthetic lookups on it.
        setContentView(R.layout.activity_login_stepper)
        setSupportActionBar(toolbar)

        // Injection has to come before the restoreState calls below, which are the first uses of
        // presenter.
        ActivityInjector.builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(LoginStepperModule(this))
                .build()
                .inject(this)

        // After recreation the saved bundle is used, and it also carries the LOGIN_DTO built so
        // far; a fresh launch has only the CPF and the flow from the intent. Each restoreState
        // call picks its overload by the cast type, and a missing key passes null.
        if (bundle != null) {
            presenter.restoreState(bundle.getSerializable("CPF_KEY") as String?)
            presenter.restoreState(bundle.getSerializable("LOGIN_DTO") as LoginDTO?)
            presenter.restoreState(bundle.getSerializable("LOGIN_FLOW") as LoginResult?)
        } else {
            presenter.restoreState(intent.getSerializableExtra("CPF_KEY") as String?)
            presenter.restoreState(intent.getSerializableExtra("LOGIN_FLOW") as LoginResult?)
        }
        // start runs only after all state is restored, so it sees either the saved progress or the
        // launch values.
        presenter.start()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state, and onCreate expects it under CPF_KEY, LOGIN_DTO and
        // LOGIN_FLOW.
        presenter.saveState(outState)
    }

    // Setting the count also makes the stepper visible; this is the only caller of showStepper.
    override fun setQuantitySteps(quantity: Int) {
        stepper_componente_view.quantitySteps = quantity
        showStepper()
    }

    fun onLoginSuccess(user: UserSession) {
        // The presenter is told it is done before the result is handed back and finish runs.
        presenter.onDestroy()
        val intent = Intent()
        intent.putExtra("LOGIN_SUCCESS", true)
        intent.putExtra("LOGIN_USER", user)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // The keyboard is hidden before advancing so it does not stay open over the next step's
    // screen.
    fun submitLoginDto(loginDTO: LoginDTO) {
        UiUtils.hideKeyboardFromActivity(this)
        presenter.nextStep(loginDTO)
    }

    fun navigateBack() {
        UiUtils.hideKeyboardFromActivity(this)
        presenter.previousStep()
    }

    // Passes the entered token, which may be null, straight to the presenter's showMessage.
    fun onTokenEntered(token: String?) {
        presenter.showMessage(token)
    }

    fun proceedToLogin(loginDTO: LoginDTO) {
        presenter.goToAuthentication(loginDTO)
    }

    fun retryLoginDto(loginDTO: LoginDTO) {
        presenter.goToConfirmation(loginDTO)
    }

    override fun closeStepper() {
        finish()
    }

    // Each show method replaces whatever is in fragment_container with a new fragment built from
    // the current LoginDTO, so only one step screen is shown at a time.
    override fun showDecoderToken(loginDTO: LoginDTO) {
        FragmentTransactions.replaceFragment(supportFragmentManager, R.id.fragment_container, DecoderTokenFragment.newInstance(loginDTO))
    }

    override fun showIdpos(loginDTO: LoginDTO) {
        FragmentTransactions.replaceFragment(supportFragmentManager, R.id.fragment_container, IdposFragment.newInstance(loginDTO))
    }

    override fun showQuestions(loginDTO: LoginDTO) {
        FragmentTransactions.replaceFragment(supportFragmentManager, R.id.fragment_container, QuestionFragment.newInstance(loginDTO))
    }

    override fun showSmsToken(loginDTO: LoginDTO) {
        FragmentTransactions.replaceFragment(supportFragmentManager, R.id.fragment_container, SmsTokenFragment.newInstance(loginDTO))
    }

    override fun showLoginUserInfo(loginDTO: LoginDTO) {
        FragmentTransactions.replaceFragment(supportFragmentManager, R.id.fragment_container, LoginUserInfoFragment.newInstance(loginDTO))
    }

    // The second argument to ErrorFragment.newInstance is always null from here.
    override fun showErrorFragment(message: String?) {
        FragmentTransactions.replaceFragment(supportFragmentManager, R.id.fragment_container, ErrorFragment.newInstance(message, null))
    }

    override fun showSignatures(loginDTO: LoginDTO) {
        FragmentTransactions.replaceFragment(supportFragmentManager, R.id.fragment_container, SignaturesFragment.newInstance(loginDTO))
    }

    // When the user picks a profile in the dialog, the flow finishes with this same user through
    // onLoginSuccess.
    override fun showProfileDialog(user: UserSession) {
        ProfileDialog.create(this, user, true, null)
                .setCallback(object : ProfileDialog.ProfileChoosedListener {
                    override fun onProfileChoosed() {
                        onLoginSuccess(user)
                    }
                })
    }

    override fun nextStep() {
        stepper_componente_view.nextStep()
    }

    override fun previousStep() {
        stepper_componente_view.previousStep()
    }

    override fun showTitle(@StringRes titleRes: Int) {
        toolbar.title = getString(titleRes)
    }

    // Shows the progress bar and hides the step screen at the same time.
    override fun showLoading() {
        progress_bar.visibility = View.VISIBLE
        fragment_container.visibility = View.GONE
    }

    override fun hideStepper() {
        TransitionHelper.setViewVisibility(constraint_layout, R.id.stepper_componente_view, View.GONE)
    }

    private fun showStepper() {
        TransitionHelper.setViewVisibility(constraint_layout, R.id.stepper_componente_view, View.VISIBLE)
    }

    // Overriding finish gives every exit, whether from closeStepper or onLoginSuccess, the
    // exit_from_left animation; overridePendingTransition has to follow super.finish to take
    // effect.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.exit_from_left)
    }

    // Back never closes the activity directly: the presenter's previousStep decides, and closing
    // happens through closeStepper.
    override fun onBackPressed() {
        navigateBack()
    }

    // The toolbar's up button acts like back, and the call still falls through to the superclass
    // result.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
        }
        return super.onOptionsItemSelected(item)
    }
}
