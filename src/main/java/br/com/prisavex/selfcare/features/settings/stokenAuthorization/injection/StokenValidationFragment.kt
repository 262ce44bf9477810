/*
 * Runs the token-entry screen: it takes the code typed into the token component, hands it to the
 * injected ValidationPresenter, and shows the presenter's callbacks as loading, an inline error,
 * an error dialog or navigation. Injection happens in onViewCreated through a Dagger component
 * built around this fragment. presenter.start() runs only after that, so every callback path
 * depends on the view having been created. With StokenValidationPresenter, start calls back
 * showPinInput and showExpirationTime. The last submitted code is kept in token so the error
 * dialog's retry can send it again.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.design.AuthenticatorTokenComponentView
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationActivity
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.component.DaggerStokenAuthorizationComponent
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.component.PresenterFactory
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class StokenValidationFragment : Fragment(), ValidationView {

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var presenter: ValidationPresenter
    /**
     * Holds the last code handed to validate. It stays empty until the first entry, and the retry
     * in showError does nothing while it is empty.
     */
    var token: String = ""

    companion object {
        fun newInstance() = StokenValidationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_stoken_validation,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The also block runs after attachView returns, so presenter must already be injected by
        // then or the lateinit access throws. context!! holds here because the fragment is
        // attached while onViewCreated runs.
        DaggerStokenAuthorizationComponent.builder()
            .setAppComponent(App.getAppComponent(context!!))
            .setModule(PresenterFactory(this))
            .build()
            .attachView(this)
            .also { presenter.start() }

        // Focus is requested before showKeyboard so the keyboard opens onto the token component.
        requireView().findViewById<AuthenticatorTokenComponentView>(R.id.token_component)?.requestFocus()

        UiUtils.showKeyboard(
            context,
            requireView().findViewById<AuthenticatorTokenComponentView>(R.id.token_component)
        )

        // The screen event is sent each time the view is created, so recreating the view counts
        // again.
        analytics.setHashFromResource(R.string.stoken_validation).send()
    }

    /**
     * expirationTime fills the placeholder in the title format string.
     */
    override fun showExpirationTime(expirationTime: String) {
        view?.findViewById<TextView>(R.id.tv_title)?.text =
            getString(R.string.stoken_insert_token_title, expirationTime)
    }

    override fun onDestroy() {
        // onDestroy can run without onViewCreated ever having injected the presenter, and touching
        // an uninitialized lateinit would throw.
        if (this::presenter.isInitialized) {
            presenter.stop()
        }
        super.onDestroy()
    }

    /**
     * If the host is not a StokenAuthorizationActivity, the safe cast gives null and success is
     * silently dropped.
     */
    override fun showStokenValidated(deviceChildName: String, stoken: String) {
        (activity as? StokenAuthorizationActivity)?.showPosAuthorization(
            deviceChildName,
            stoken
        )
    }

    override fun showPinInput() {
        // Each entered code first clears the previous inline error, then is stored before
        // validation so a later retry reuses the same value.
        view?.findViewById<AuthenticatorTokenComponentView>(R.id.token_component)?.setMOnPinEnteredListener { pin ->
            hideTokenError()
            token = pin
            presenter.validate(pin)
        }
    }

    /**
     * Hides the keyboard and swaps the whole form for the progress bar; hideLoading reverses
     * exactly these two visibility changes.
     */
    override fun showLoading() {
        activity?.let {
            UiUtils.hideKeyboardFromActivity(it)
        }
        view?.findViewById<ConstraintLayout>(R.id.constraint_layout)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ConstraintLayout>(R.id.constraint_layout)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
    }

    override fun showInvalidToken(message: String) {
        // Clearing the entered digits lets the user type a new code straight away, while the
        // message explains the rejection.
        view?.findViewById<AuthenticatorTokenComponentView>(R.id.token_component)?.text?.clear()
        view?.findViewById<TextView>(R.id.tv_token_invalid)?.run {
            this.text = message
            this.visibility = View.VISIBLE
        }
    }

    /**
     * Both tracking methods send the same event hash and parameter name, and differ only in the
     * fixed value that labels the failure kind.
     */
    override fun trackExpiredToken(message: String) {
        analytics.setHashFromResource(R.string.stoken_validation_error)
            .putStringParam(
                R.string.stoken_validation_error_name, "codigo-expirado"
            ).send()
    }

    override fun trackInvalidToken(message: String) {
        analytics.setHashFromResource(R.string.stoken_validation_error)
            .putStringParam(
                R.string.stoken_validation_error_name, "codigo-invalido"
            ).send()
    }

    private fun hideTokenError() {
        view?.findViewById<TextView>(R.id.tv_token_invalid)?.visibility = View.GONE
    }

    /**
     * With no context no dialog appears. On retry the stored code is validated again only if one
     * exists, and the dialog is dismissed in either case.
     */
    override fun showError(throwable: Throwable) {
        context?.let { context ->
            ErrorScreenDialog.create(context, "")
                .setErrorFromThrowable(throwable)
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    override fun onRetryClicked(dialog: ErrorScreenDialog) {
                        if (token.isNotEmpty()) {
                            presenter.validate(token)
                        }
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
