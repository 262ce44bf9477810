/*
 * Shows the confirmation screen after an optional purchase. Its injected presenter drives the
 * screen through the OptionalSuccessView callbacks, which set the result and email texts, start a
 * share chooser and send analytics. On creation the activity inflates the layout and injects the
 * presenter and tracker. It then passes the launch intent to the presenter only on a fresh start
 * with extras, wires the click listeners and requests an email resend. The ok button, toolbar
 * navigation, back and the error view's go-home action all lead to the home tab and finish this
 * screen.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.optional.OptionalAnalytics
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.error.OptionalErrorView
import br.com.prisavex.selfcare.features.optional.error.OptionalErrorView.ErrorAction
import br.com.prisavex.selfcare.features.optional.optionalSuccess.di.OptionalSuccessComponentImpl
import br.com.prisavex.selfcare.features.optional.optionalSuccess.di.OptionalSuccessPresenterFactory
import br.com.prisavex.selfcare.util.SupportTypes
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_optional_success.*

class OptionalSuccessActivity : AppCompatActivity(), OptionalSuccessView {

    // Filled in by injectDependencies and only usable after that call in onCreate.
    @Inject
    lateinit var presenter: OptionalSuccessPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_optional_success)
        // Injection must come before any presenter call below, or reading the lateinit field would
        // throw.
        injectDependencies()

        // A recreated activity skips this, so the intent is not handled twice, and a launch
        // without extras never reaches the presenter here.
        if (savedInstanceState == null && intent.extras != null) {
            presenter.handleIntent(intent)
        }

        setupListeners()
        // Unlike handleIntent, this runs on every creation, including recreation, with a fixed
        // literal as its argument.
        presenter.resendEmail("compra-canais")

    }

    private fun injectDependencies() {
        // Combines the app-wide component with a factory holding this activity as the view, then
        // fills the presenter and analytics fields.
        OptionalSuccessComponentImpl.newBuilder()
                .appComponent(App.getAppComponent(this))
                .module(OptionalSuccessPresenterFactory(this))
                .build()
                .inject(this)
    }

    private fun setupListeners() {
       btn_ok.setOnClickListener{
           presenter.trackEvent(getString(R.string.gtm_optional_success_ok))
           navigateToHome()
       }

        toolbar.setNavigationOnClickListener{
            navigateToHome()
        }

        ll_share.setOnClickListener{
            presenter.shareOptional()
        }
    }

    // Back never returns to the previous screen; it always goes to the home tab without calling
    // super.
    override fun onBackPressed() {
        navigateToHome()
    }

    override fun showTitle(optionalName: String) {
        toolbar.title = optionalName
    }

    // isEvent only selects the headline string, and the protocol line is set the same way in both
    // cases.
    override fun showResult(isEvent: Boolean, optionalName: String, protocol: String) {
        if (isEvent){
            tv_optional_msg.text = resources.getString(R.string.new_optional_event_success_msg, optionalName)
        } else {
            tv_optional_msg.text = resources.getString(R.string.new_optional_success_msg, optionalName)
        }
        tv_protocol_number.text = resources.getString(R.string.new_optional_order_number_msg, protocol)
    }

    override fun showMessage(email: String) {
        tv_email_sent.text = resources.getString(R.string.new_optional_success_msg_email_sent, email)
    }

    override fun showSuccess() {
        tv_email_sent.text = resources.getString(R.string.new_optional_success_msg_contract)
    }

    override fun showDetails(isAllOk: Boolean, optional: String, optionalName: String, protocol: String, isShare: Boolean) {
        // When isShare is true, the event share text is used. Otherwise the singular text is built
        // first and replaced by the non-singular text only when isAllOk is true. A space and the
        // order number line are then appended. For example, isShare false with isAllOk true gives
        // the ok_sub text followed by the protocol line.
        val bodyText =  "${if (isShare) {
            resources.getString(R.string.package_end_up_tv_event_share, optionalName)
        } else {
            resources.getString(R.string.package_end_up_tv_everything_is_ok_sub_singular, optionalName).let {
                if (isAllOk) {
                    resources.getString(R.string.package_end_up_tv_everything_is_ok_sub, optionalName)
                } else {
                    it
                }
            }
        }} ${resources.getString(R.string.new_optional_order_number_msg, protocol)}"

        // A plain-text send with optionalName as the subject lets the chooser offer any app that
        // accepts text.
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, optionalName)
            putExtra(Intent.EXTRA_TEXT, bodyText)
        }
        startActivity(Intent.createChooser(share, resources.getString(R.string.package_end_up_share_text)))

        // The share event is sent right after the chooser opens, with optional as the product and
        // optionalName as the sub-product.
        analytics.setHashFromResource(R.string.gtm_optional_success_share)
                .putStringParam(R.string.gtm_param_product_name, optional)
                .putStringParam(R.string.gtm_param_sub_product_name, optionalName)
                .send()
    }

    private fun navigateToHome() {
        // Clear-top drops any activities above an existing TabActivity in the task, and finish
        // removes this screen so back cannot return here.
        val intent = Intent(this, TabActivity::class.java)
        intent.putExtra("actionValue", "payperview")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
        finish()
    }

    override fun showLoading() {
        progress_bar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progress_bar.visibility = View.GONE
    }



    // Each call installs a new listener, so only the latest error's handler responds.
    override fun showError(error: Throwable) {
        showErrorView()
        error_view.showError(error)
        error_view.setOnActionButtonClick(object: OptionalErrorView.ActionListener {
            override fun onActionClick(action: ErrorAction?) {
                // A null action falls into the else branch along with any other value.
                when (action) {
                    ErrorAction.GO_HOME -> {
                        presenter.trackEvent("e-025.095.056.000.000.024")
                        navigateToHome()
                    }
                    ErrorAction.GO_CHAT -> {
                        presenter.trackEvent("e-025.095.056.000.000.025")
                        // Chat opens on top of this screen without finishing it, and the error
                        // view stays visible.
                        ChatWebActivity.launcher.startChatWithType(this@OptionalSuccessActivity, SupportTypes.ChatType.CHAT)
                    }
                    else -> {
                        // Retry: hide the error and handle the intent again
                        hideErrorView()
                        presenter.trackEvent("e-025.095.056.000.000.152")
                        // The intent is handled again with no check of extras or saved state,
                        // unlike the guard in onCreate.
                        presenter.handleIntent(intent)
                    }
                }
            }
        })
    }

    private fun showErrorView() {
        error_view.visibility = View.VISIBLE
    }

    private fun hideErrorView() {
        error_view.visibility = View.GONE
    }

    override fun showOptional(optional: OptionalModel, position: Int, isChannel: Boolean) {
        // Both branches log the same purchase event with the item and its position; isChannel only
        // selects the tracking helper.
        if (isChannel)
            OptionalAnalytics.trackChannelEvent(this, "ecommerce_purchase", optional, position, analytics)
        else
            OptionalAnalytics.trackOptionalEvent(this, "ecommerce_purchase", optional, position, analytics)
    }

    override fun showHashedRating(productName: String, subProductName: String, hash: String) {
        // An empty string is passed as the third tracking argument.
        OptionalAnalytics.trackScreen(productName, subProductName, "", hash, analytics)
    }

    override fun showApiError(error: String, productName: String, subProductName: String) {
        // Reports the error to analytics only, without changing anything on screen.
        analytics.setHashFromResource(R.string.gtm_optional_error)
                .putStringParam(R.string.gtm_param_product_name, productName)
                .putStringParam(R.string.gtm_param_sub_product_name, subProductName)
                .putStringParam(R.string.gtm_param_error, error)
                .send()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Avoids an uninitialized lateinit access if the activity is destroyed before injection
        // has run.
        if (::presenter.isInitialized) {
            presenter.destroy()
        }
    }
}
