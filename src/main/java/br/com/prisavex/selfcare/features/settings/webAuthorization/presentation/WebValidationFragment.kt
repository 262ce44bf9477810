/*
 * Collects a token for a web or partner authorization and renders the results a
 * WebValidationPresenter reports through WebValidationView. onViewCreated builds the feature
 * component with this fragment as the view and focuses the token input with the keyboard open. It
 * then reads the type from arguments and calls presenter.start, which binds the pin listener and
 * sets the title. Each entered token is stored and validated. The presenter answers with loading
 * on and off, invalid token, success or error, and the error dialog's retry resends the stored
 * token. onDestroy releases the presenter.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation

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
import br.com.prisavex.selfcare.features.settings.webAuthorization.ValidationTracker
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity.AuthType
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.contract.AuthorizationPresenterHolder
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.contract.DaggerWebAuthorizationFeatureComponent
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class WebValidationFragment : Fragment(), WebValidationView {

    private var authType: AuthType? = null
    /**
     * Holds the last entered token so the error dialog can retry it; stays empty until the first
     * entry.
     */
    private var token: String = ""
    @Inject lateinit var presenter: WebValidationPresenter
    @Inject lateinit var analytics: EventTracker

    companion object {
        fun newInstance(authType: AuthType?) = WebValidationFragment().apply {
            arguments = Bundle().apply {
                putSerializable("AUTH_TYPE", authType)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenter and analytics are used right after this chain, so it must have set them.
        DaggerWebAuthorizationFeatureComponent.builder()
            .appComponent(App.getAppComponent(context!!))
            .presenterModule(AuthorizationPresenterHolder(this))
            .build()
            .attachView(this)
        requireView().findViewById<AuthenticatorTokenComponentView>(R.id.token_component)?.requestFocus()
        UiUtils.showKeyboard(context, requireView().findViewById<AuthenticatorTokenComponentView>(R.id.token_component))
        // Read before start so the presenter chooses the title for this type.
        arguments?.get("AUTH_TYPE")?.let { authType = it as AuthType }
        presenter.start(authType)
        ValidationTracker.trackValidation(analytics, authType, R.string.web_validation)
    }

    override fun showExpirationTime(authTypeString: Int, expirationTime: String) {
        view?.findViewById<TextView>(R.id.tv_title)?.text =
            getString(authTypeString, expirationTime)
    }

    override fun onDestroy() {
        // presenter is unset if onViewCreated never ran, and reading it then would throw.
        if (::presenter.isInitialized) {
            presenter.release()
        }
        super.onDestroy()
    }

    /**
     * Hands the type to the host's success screen; a host that isn't a WebAuthorizationActivity
     * gets nothing.
     */
    override fun openAuthorization() {
        (activity as? WebAuthorizationActivity)?.showSuccess(authType)
    }

    override fun bindTokenListener() {
        // Hides an earlier invalid-token message before each new attempt.
        view?.findViewById<AuthenticatorTokenComponentView>(R.id.token_component)?.setMOnPinEnteredListener { token ->
            hideInvalidError()
            this.token = token
            presenter.validateToken(token)
        }
    }

    override fun showLoading() {
        activity?.let { UiUtils.hideKeyboardFromActivity(it) }
        // hideLoading reverses both visibility changes; the presenter calls it when the request
        // ends, with success or with an error.
        view?.findViewById<ConstraintLayout>(R.id.constraint_layout)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ConstraintLayout>(R.id.constraint_layout)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
    }

    override fun showInvalidToken() {
        ValidationTracker.trackValidation(analytics, authType, R.string.web_validation_invalid)
        // Clears the input so the next entry starts fresh. The message stays until the listener
        // hides it on the next entry.
        view?.findViewById<AuthenticatorTokenComponentView>(R.id.token_component)?.text?.clear()
        view?.findViewById<TextView>(R.id.tv_token_invalid)?.text =
            getString(R.string.stoken_invalid_code)
        view?.findViewById<TextView>(R.id.tv_token_invalid)?.visibility = View.VISIBLE
    }

    private fun hideInvalidError() {
        view?.findViewById<TextView>(R.id.tv_token_invalid)?.visibility = View.GONE
    }

    override fun showError(throwable: Throwable) {
        context?.let {
            ErrorScreenDialog.create(it, "")
                .setErrorFromThrowable(throwable)
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    override fun onRetryClicked(dialog: ErrorScreenDialog?) {
                        // Nothing is resent if no token was entered; the dialog closes either way.
                        if (token.isNotEmpty()) {
                            presenter.validateToken(token)
                        }
                        dialog?.dismiss()
                    }
                })
                .show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_validation, container, false)
    }
}
