/*
 * Runs a login screen where the user types a CPF, and sometimes an owner CPF, while an injected
 * presenter does the checking and calls back into this activity to show icons, errors, the owner
 * field, loading state, dialogs and analytics events. Edits on both fields are debounced, masked
 * and sent to the presenter. Later flows (login stepper, authenticator stepper, first access) all
 * start with request code 10, and onActivityResult ends this screen when one of them reports
 * success. Injection in onCreate must come before any presenter call, and the Rx subscriptions and
 * the pending error handler live until onDestroy.
 */
package br.com.prisavex.selfcare.features.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.MenuItem
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.prisavex.design.buttons.SecondaryButton
import br.com.prisavex.design.textfields.TextField
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.deviceinfo.DeviceInfoManager
import br.com.prisavex.selfcare.features.login.firstAccess.LoginFirstAccessActivity
import br.com.prisavex.selfcare.features.login.profile.ProfileDialog
import br.com.prisavex.selfcare.features.login.provider.LoginComponentImpl
import br.com.prisavex.selfcare.features.login.provider.LoginModule
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.model.CpfToken
import br.com.prisavex.selfcare.model.LoginResult
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.ui.component.CpfCnpjMask
import br.com.prisavex.selfcare.util.BrowserUtil
import br.com.prisavex.selfcare.util.PermissionsUtil
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.selfcare.util.UiUtils
import com.jakewharton.rxbinding.widget.RxTextView
import javax.inject.Inject

/**
 * Serves as the view the presenter drives; nearly every override here is a callback the presenter
 * makes, not a user-facing entry point.
 */
class LoginSheetActivity : AppCompatActivity(), LoginView2 {
    companion object {
        @JvmStatic
        fun startFromLogout(context: Context) {
            // Builds a two-activity stack in one call. startActivities puts the last intent on
            // top, so the login sheet shows first and the tab screen sits under it, and closing
            // the sheet lands on the tab screen. The boolean extra marks this launch as coming
            // from logout.
            val intent = Intent(context, LoginSheetActivity::class.java)
            intent.putExtra("SHOW_LOGOUT_USER_MODAL", true)
            val tabIntent = Intent(context, TabActivity::class.java)
            // NEW_TASK lets a non-activity context start the stack. CLEAR_TOP drops any activities
            // above an existing tab screen instance.
            tabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            tabIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            tabIntent.putExtra("actionValue", "minhaSky")
            context.startActivities(arrayOf(tabIntent, intent))
        }
    }

    /**
     * Holds the delayed invalid-CPF error posted by scheduleInvalidCpfError and is null when none
     * is pending. watchCpfInput cancels it on each new edit.
     */
    private var handler: Handler? = null
    /**
     * Collects every text watcher and mask subscription so onDestroy can stop them all in one
     * unsubscribe call.
     */
    private val subscriptions = rx.internal.util.SubscriptionList()
    /**
     * Set by the inject call in onCreate. Reading it earlier throws, which is why onDestroy checks
     * isInitialized.
     */
    @Inject
    lateinit var presenter: LoginView
    @Inject
    lateinit var analytics: EventTracker

    /**
     * Built at construction with a callback that only logs. requestLocationPermission swaps in a
     * callback that continues the login, and onRequestPermissionsResult feeds the grant results
     * back into it.
     */
    private val permissionsUtil = PermissionsUtil.withActivity(this)
        .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        .withCallback(object : PermissionsUtil.PermissionCallback {
            override fun onPermissionsGranted() {
                f.a.AppLog.a("Location permission granted")
            }

            override fun onPermissionsDenied() {
                f.a.AppLog.a("Location permission denied")
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_sheet)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        // Injection has to run before anything below touches presenter. The module is given this
        // activity.
        LoginComponentImpl.builder()
            .appComponent(App.getAppComponent(this))
            .loginModule(LoginModule(this))
            .build()
            .inject(this)

        // On recreation, the values saved under these two keys go back to the presenter through
        // openScreen before start() runs, so start sees the restored state.
        if (savedInstanceState != null) {
            presenter.openScreen(savedInstanceState.getSerializable("CPF_KEY"))
            presenter.openScreen(savedInstanceState.getSerializable("LOGIN_FLOW"))
        }

        // Lets the CPF field take focus on touch, which matters because updateEnterButtonForCpf
        // treats an unfocused field like an empty one.
        findViewById<TextField>(ViewIds.et_cpf)?.isFocusableInTouchMode = true

        presenter.start()

        analytics
            .event(R.string.login_sheet_screen)
            .send()
    }

    override fun onDestroy() {
        // The isInitialized guard keeps onDestroy from throwing if injection never finished.
        if (this::presenter.isInitialized) presenter.hideLoading()
        // Stops the watchers so a late debounced edit cannot call the presenter after the activity
        // is gone.
        subscriptions.unsubscribe()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Brings the form back and hides the spinner whenever the screen leaves view, so returning
        // never shows a stale progress bar.
        hideLoading()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Gives outState to the presenter. onCreate reads CPF_KEY and LOGIN_FLOW back from this
        // bundle.
        presenter.restoreState(outState)
    }

    override fun onLoginSuccess(loginAuthorizerSession: CpfToken) {
        // The first callback restarts the login stepper for the same CPF with the FIRST_ACCESS
        // flow. The second asks the presenter to finish.
        LoginDialogs.showSessionDialog(this, {
            openLoginStepperDirect(loginAuthorizerSession.cpf, LoginResult(LoginResult.LoginFlow.FIRST_ACCESS))
        }, {
            presenter.finish()
        })
    }

    override fun showError(throwable: Throwable) {
        // Retry sends the current field text to presenter.trackEvent. With the owner field visible
        // the order is (owner CPF, CPF), otherwise (CPF, null), which matches the argument order
        // the Enter button uses for setEditMode.
        ErrorScreenDialog.create(this, "")
            .setErrorFromThrowable(throwable)
            .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                override fun onRetryClicked(errorDialog: ErrorScreenDialog) {
                    errorDialog.dismiss()
                    val ownerCpfField = findViewById<TextField>(ViewIds.et_owner_cpf)
                    if (ownerCpfField.isVisible) {
                        presenter.trackEvent(findViewById<TextField>(ViewIds.et_owner_cpf).getEditTextView().text.toString(), findViewById<TextField>(ViewIds.et_cpf).getEditTextView().text.toString())
                    } else {
                        presenter.trackEvent(findViewById<TextField>(ViewIds.et_cpf).getEditTextView().text.toString(), null)
                    }
                }
            }).show()
    }

    override fun showContinueModal(flow:String, onClickContinue: () -> Unit, onClickCancel: () -> Unit, sessionId:String?) {
        // Logs the modal with session id and stage before showing it. Both click callbacks pass
        // through to the dialog unchanged.
        analytics.event(R.string.login_sheet_continue_modal)
                .param(R.string.session_id_parameter, sessionId)
                .param(R.string.login_sheet_continue_stage_parameter, flow)
                .send()
        AuthenticatorDialogs.showSessionContinueDialog(this, onClickContinue, onClickCancel)
    }

    override fun showProfileSelection(user: UserSession) {
        // When a profile is chosen, this activity finishes first and the session then goes to
        // LoginManager, the same order as the success branch of onActivityResult.
        ProfileDialog.create(this, user, true, null)
            .setCallback(object : ProfileDialog.ProfileChoosedListener {
                override fun onProfileChoosed() {
                    finish()
                    LoginManager.instance.finishLogin(this@LoginSheetActivity, user)
                }
            })
    }

    override fun openLoginStepper(cpf: String, loginFlow: LoginResult) {
        // Starts for result with code 10, which onActivityResult handles, and slides the new
        // screen in from the right.
        LoginStepperActivity.launch(cpf, loginFlow, this, 10)
        overridePendingTransition(R.anim.enter_from_right, R.anim.none)
    }

    override fun openLoginStepperDirect(cpf: String, loginFlow: LoginResult) {
        // Has the same body as openLoginStepper, so both entry points behave the same.
        LoginStepperActivity.launch(cpf, loginFlow, this, 10)
        overridePendingTransition(R.anim.enter_from_right, R.anim.none)
    }

    override fun openAuthenticatorStepper(cpf: String, stoken: String?, authenticatorFlow: AuthenticatorStep) {
        // Uses the same request code 10, so an authenticator success is handled like a login
        // stepper success.
        AuthenticatorStepperActivity.launcher.launch(cpf, stoken, authenticatorFlow, this, 10)
        overridePendingTransition(R.anim.enter_from_right, R.anim.none)
    }

    override fun openFirstAccess() {
        // Also code 10. A START_LOGIN_FROM_FIRST_ACCESS result leads to presenter.dismiss.
        LoginFirstAccessActivity.start(this, 10)
    }

    override fun setupButtons() {
        // Enter starts disabled, and only onCpfAccepted or onOwnerCpfAccepted turn it back on.
        disableEnterButton()

        val buttonSubscribe = findViewById<Button>(ViewIds.bt_subscribe)
        buttonSubscribe?.let {
            // The listener is never removed, so it runs on every layout pass, for example when the
            // keyboard resizes the window or the owner field appears. If the button's top is above
            // the bottom of the CPF field, or of the owner field while it is visible, the button
            // is hidden and unclickable. For example, a top of 400 against a field bottom of 520
            // hides it.
            buttonSubscribe.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (buttonSubscribe.top < findViewById<TextField>(ViewIds.et_cpf).bottom ||
                            (findViewById<TextField>(ViewIds.et_owner_cpf).isVisible && buttonSubscribe.top < findViewById<TextField>(ViewIds.et_owner_cpf).bottom)) {
                        buttonSubscribe.alpha = 0f
                        buttonSubscribe.setOnClickListener(null)
                    } else {
                        buttonSubscribe.alpha = 1f
                        buttonSubscribe.setOnClickListener {
                            // Opens the subscribe link in a browser and then logs the click.
                            BrowserUtil.openUrl(this@LoginSheetActivity, getString(R.string.login_sheet_url_subscribe_sky))
                            analytics
                                .event(R.string.login_sheet_click_button_subscribe)
                                .send()
                        }
                    }
                }
            })
        }

        val buttonEnter = findViewById<SecondaryButton>(ViewIds.bt_enter)
        buttonEnter?.let {
            // Applies the same overlap rule as the subscribe button, so Enter also disappears and
            // stops taking clicks while it overlaps a field.
            buttonEnter.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (buttonEnter.top < findViewById<TextField>(ViewIds.et_cpf).bottom ||
                            (findViewById<TextField>(ViewIds.et_owner_cpf).isVisible && buttonEnter.top < findViewById<TextField>(ViewIds.et_owner_cpf).bottom)) {
                        buttonEnter.alpha = 0f
                        buttonEnter.setOnClickListener(null)
                    } else {
                        buttonEnter.alpha = 1f
                        buttonEnter.setOnClickListener {
                            // The owner CPF goes first when its field is shown. Otherwise the CPF
                            // goes alone with a null second argument.
                            if (findViewById<TextField>(ViewIds.et_owner_cpf).isVisible) {
                                presenter.setEditMode(findViewById<TextField>(ViewIds.et_owner_cpf).getEditTextView().text.toString(), findViewById<TextField>(ViewIds.et_cpf).getEditTextView().text.toString())
                            } else {
                                presenter.setEditMode(findViewById<TextField>(ViewIds.et_cpf).getEditTextView().text.toString(), null)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun watchCpfInput() {
        // skip(1) drops the value RxTextView emits on subscribe, so only real edits count, and the
        // 100 ms debounce turns a burst of typing into one check. Each edit first cancels any
        // pending delayed invalid-CPF error so it cannot appear after the text has changed.
        subscriptions.add(RxTextView.textChanges(findViewById<TextField>(ViewIds.et_cpf).getEditTextView()).skip(1).compose(SchedulerProvider.debounce<CharSequence>(100))
                .subscribe { charSequence ->
                    if (handler != null) {
                        handler!!.removeCallbacksAndMessages(null)
                        handler = null
                    }
                    // Reads the field's current text instead of the emitted value, so the
                    // presenter sees whatever the field holds when the debounce fires.
                    presenter.showError(findViewById<TextField>(ViewIds.et_cpf).getEditTextView().text.toString())
                })

        // The mask reformats input as it is typed. Its subscription is kept so onDestroy stops it
        // too.
        subscriptions.add(CpfCnpjMask.watchCpfCnpj(findViewById<TextField>(ViewIds.et_cpf).getEditTextView()))
    }

    override fun watchOwnerCpfInput() {
        // Works like the CPF watcher but has no delayed error to cancel, and the text goes to
        // presenter.showMessage.
        subscriptions.add(RxTextView.textChanges(findViewById<TextField>(ViewIds.et_owner_cpf).getEditTextView()).skip(1).compose(SchedulerProvider.debounce<CharSequence>(100))
                .subscribe { charSequence ->
                    presenter.showMessage(findViewById<TextField>(ViewIds.et_owner_cpf).getEditTextView().text.toString())
                })

        subscriptions.add(CpfCnpjMask.watchCpfCnpj(findViewById<TextField>(ViewIds.et_owner_cpf).getEditTextView()))
    }

    override fun setupCpfField() {
        val textView = findViewById<TextView>(ViewIds.textView)
        if (textView != null) {
            textView.text = getString(R.string.label_login_sheet_cpf)
        }

        findViewById<TextField>(ViewIds.et_cpf).setHint(getString(R.string.hint_login_sheet_cpf_field))
        // Caps the field at 14 characters, counting any characters the mask inserts.
        findViewById<TextField>(ViewIds.et_cpf).getEditTextView().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
    }

    override fun updateEnterButtonForCpf() {
        // A blank or unfocused field hides its icons and disables Enter. Otherwise only the clear
        // button appears and Enter keeps its current state.
        if (findViewById<TextField>(ViewIds.et_cpf).getEditTextView().text.isBlank() || !findViewById<TextField>(ViewIds.et_cpf).hasFocus()) {
            findViewById<TextField>(ViewIds.et_cpf).hideIcons()
            disableEnterButton()
        } else {
            findViewById<TextField>(ViewIds.et_cpf).showCleanButton()
        }
    }

    override fun updateEnterButtonForOwnerCpf() {
        // Applies the same rule as the CPF field to the owner CPF field.
        if (findViewById<TextField>(ViewIds.et_owner_cpf).getEditTextView().text.isBlank() || !findViewById<TextField>(ViewIds.et_owner_cpf).hasFocus()) {
            findViewById<TextField>(ViewIds.et_owner_cpf).hideIcons()
            disableEnterButton()
        } else {
            findViewById<TextField>(ViewIds.et_owner_cpf).showCleanButton()
        }
    }

    override fun onCpfAccepted() {
        // Marks the CPF as valid, enables Enter and hides the keyboard so the button is not
        // covered.
        findViewById<TextField>(ViewIds.et_cpf).showValidatedIcon()
        findViewById<SecondaryButton>(ViewIds.bt_enter).isEnabled = true
        UiUtils.hideKeyboardFromActivity(this)
    }

    override fun onOwnerCpfAccepted() {
        findViewById<TextField>(ViewIds.et_owner_cpf).showValidatedIcon()
        findViewById<SecondaryButton>(ViewIds.bt_enter).isEnabled = true
        UiUtils.hideKeyboardFromActivity(this)
    }

    override fun disableEnterButton() {
        findViewById<SecondaryButton>(ViewIds.bt_enter).isEnabled = false
    }

    override fun showOwnerCpfField() {
        // Marks the CPF as valid, reveals the owner label and field, and moves focus there. The
        // layout listeners then check button overlap against the owner field too.
        findViewById<TextField>(ViewIds.et_cpf).showValidatedIcon()
        findViewById<TextField>(ViewIds.et_owner_cpf).isVisible = true
        findViewById<TextView>(ViewIds.tv_owner_cpf).isVisible = true
        findViewById<TextField>(ViewIds.et_owner_cpf).requestFocus()
    }

    override fun hideOwnerCpfField() {
        findViewById<TextView>(ViewIds.tv_owner_cpf).isVisible = false
        findViewById<TextField>(ViewIds.et_owner_cpf).isVisible = false
        // Clearing the text counts as an edit, so an active owner watcher will send an empty
        // showMessage call after its debounce.
        findViewById<TextField>(ViewIds.et_owner_cpf).getEditTextView().text.clear()
    }

    override fun scheduleInvalidCpfError() {
        // The error appears after 2000 ms unless watchCpfInput removes the callbacks first. For
        // example, typing again at 1500 ms drops it. The handler resets to null once the error is
        // shown.
        handler = Handler()
        handler?.postDelayed({
            showInvalidCpfError()
            handler = null
        }, 2000)
    }

    override fun showInvalidCpfError() {
        // Logs the same analytics event that showInvalidCnpjError uses.
        findViewById<TextField>(ViewIds.et_cpf).setError(getString(R.string.label_login_sheet_cpf_invalid))

        analytics
            .event(R.string.login_sheet_click_button_enter_cpf_invalid)
            .send()
    }

    override fun showInvalidOwnerCpfError() {
        findViewById<TextField>(ViewIds.et_owner_cpf).setError(getString(R.string.label_login_sheet_cpf_invalid))
    }

    override fun showInvalidCnpjError() {
        // Shows the CNPJ message in the CPF field but reuses the CPF-invalid analytics event.
        findViewById<TextField>(ViewIds.et_cpf).setError(getString(R.string.label_login_sheet_cnpj_invalid))

        analytics
            .event(R.string.login_sheet_click_button_enter_cpf_invalid)
            .send()
    }

    override fun clearCpfField() {
        findViewById<TextField>(ViewIds.et_cpf).clearError()
    }

    override fun clearOwnerCpfField() {
        findViewById<TextField>(ViewIds.et_owner_cpf).clearError()
    }

    override fun showErrorMessage(message: String?) {
        // A null, empty or whitespace-only message falls back to the default login error text.
        val errorMessage =
                if (message.isNullOrBlank()) {
                    getString(R.string.label_erro_login_sheet)
                } else {
                    message
                }
        LoginDialogs.showMessageDialog(this, null, errorMessage)
    }

    override fun showLoading() {
        // Hides the whole form while loading so no field or button can be used. hideLoading
        // reverses both views.
        findViewById<ConstraintLayout>(ViewIds.container).isVisible = false
        findViewById<ProgressBar>(ViewIds.progress_bar).isVisible = true
    }

    override fun hideLoading() {
        findViewById<ConstraintLayout>(ViewIds.container).isVisible = true
        findViewById<ProgressBar>(ViewIds.progress_bar).isVisible = false
    }

    override fun showToast(message: String?) {
        // A null message shows no toast.
        message?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun trackEnterClick(signatures: String) {
        analytics
            .event(R.string.login_sheet_click_button_enter)
            .param(R.string.login_sheet_click_button_enter_parameter, signatures)
            .send()
    }

    override fun trackCpfNotFound(errorType: Int, sessionId:String?) {
        // The session id parameter is added only when it is not null. errorType is sent as decimal
        // text, so 404 becomes "404".
        if (sessionId!=null) {
            analytics
                .event(R.string.login_sheet_screen_cpf_not_found)
                .param(R.string.session_id_parameter, sessionId)
                .param(R.string.login_sheet_error_type_parameter, errorType.toString())
                .send()
        } else {
            analytics
                .event(R.string.login_sheet_screen_cpf_not_found)
                .param(R.string.login_sheet_error_type_parameter, errorType.toString())
                .send()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home item hides the keyboard and closes the screen, and the call still
        // falls through to super.
        if (item.itemId == android.R.id.home) {
            UiUtils.hideKeyboardFromActivity(this)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun loginWithCpfAndCnpj(cpf: String, cnpj: String?) {
        // Device info loads before login. The first callback is empty, and presenter.login runs
        // only from the second.
        DeviceInfoManager.instance.loadDeviceInfo(this, {}, {
            presenter.login(cpf, cnpj)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks are independent, so one result can trigger both. When LOGIN_SUCCESS is true,
        // the cast expects LOGIN_USER to hold a UserSession.
        if (requestCode == 10) {
            if (data != null && data.getBooleanExtra("LOGIN_SUCCESS", false)) {
                finish()
                LoginManager.instance.finishLogin(this, data.getSerializableExtra("LOGIN_USER") as UserSession)
            }
            if (data != null && data.getBooleanExtra("START_LOGIN_FROM_FIRST_ACCESS", false)) {
                presenter.dismiss()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the grant results are forwarded; requestCode and the permission names are ignored.
        permissionsUtil.onRequestPermissionsResult(grantResults)
    }

    override fun requestLocationPermission(permissionCallback: () -> Unit) {
        // Replaces the construction-time callback so that both grant and denial run
        // permissionCallback. Login goes ahead either way.
        permissionsUtil.withCallback(object : PermissionsUtil.PermissionCallback {
            override fun onPermissionsGranted() {
                f.a.AppLog.a("Location permission granted")
                permissionCallback()
            }

            override fun onPermissionsDenied() {
                f.a.AppLog.a("Location permission denied")
                permissionCallback()
            }
        })
        permissionsUtil.requestPermissions()
    }

    override fun showStokenValidatedDialog(onClick: () -> Unit, sessionId: String?) {
        analytics
            .event(R.string.authenticator_stoken_validated_dialog)
            .param(R.string.session_id_parameter, sessionId)
            .send()

        // Logs the dialog when it appears and again on click. The caller's onClick runs after the
        // click event is sent.
        AuthenticatorDialogs.showAccessDialog(
            this,
            getString(R.string.stoken_validated_access_title),
            getString(R.string.stoken_validated_access_message),
            {
                analytics
                    .event(R.string.authenticator_stoken_validated_dialog_profile_click)
                    .param(R.string.session_id_parameter, sessionId)
                    .send()

                onClick()
            }
        )
    }


    override fun showDeviceBlockedDialog(sessionId: String?) {
        analytics
                .event(R.string.login_sheet_device_blocked_modal)
                .param(R.string.session_id_parameter, sessionId)
                .send()

        // The dialog's click only logs an event and starts no other action.
        AuthenticatorDialogs.showSecurityLockDialog(this) {
            analytics
                    .event(R.string.login_sheet_device_blocked_modal_click)
                    .param(R.string.session_id_parameter, sessionId)
                    .send()
        }
    }

    override fun showStokenWaitingDialog(onClick: () -> Unit, sessionId: String?) {
        analytics
                .event(R.string.login_sheet_stoken_waiting_modal)
                .param(R.string.session_id_parameter, sessionId)
                .send()

        // The first callback logs the OK click and brings the form back. The second logs the
        // get-code-again click and runs onClick.
        AuthenticatorDialogs.showTokenRetryDialog(this,
                {
                    analytics
                            .event(R.string.login_sheet_stoken_waiting_modal_ok_click)
                            .param(R.string.session_id_parameter, sessionId)
                            .send()

                    hideLoading()
                },
                {
                    analytics.event(R.string.login_sheet_stoken_waiting_modal_get_code_again_click)
                            .param(R.string.session_id_parameter, sessionId)
                            .send()

                    onClick()
                })
    }

    override fun trackContinueCancel(sessionId: String?) {
        analytics.event(R.string.login_sheet_continue_cancel)
            .param(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun trackContinueReset(sessionId: String?) {
        analytics.event(R.string.login_sheet_continue_reset)
            .param(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun showAuthenticatorRetryDialog() {
        // Closing this dialog brings the form back by hiding the loading state.
        AuthenticatorDialogs.showDeviceBlockedDialog(this, {
            hideLoading()
        })
    }
}
