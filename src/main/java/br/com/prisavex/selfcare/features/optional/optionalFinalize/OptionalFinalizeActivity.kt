/*
 * Hosts the finalize screen and implements FinalizeView. It injects its presenter and tracker,
 * lets the presenter configure the payment module and read the intent, and wires the confirm and
 * close buttons. Confirmed recharges open the payment module's screen and return home on success;
 * other purchases open the success screen with the original bundle. Payment setup reads its base
 * URL from a system property, with a local fallback.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.PaymentModuleConfig
import br.com.prisavex.paymentmethods.PaymentProduct
import br.com.prisavex.paymentmethods.payment.RechargePaymentData
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.AnalyticsTracker
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.optional.OptionalAnalytics
import br.com.prisavex.selfcare.features.optional.OptionalArgs
import br.com.prisavex.selfcare.features.optional.model.OptionalModel as Optional
import br.com.prisavex.selfcare.features.optional.optionalFinalize.di.component.OptionalFinalizeComponentImpl
import br.com.prisavex.selfcare.features.optional.optionalFinalize.di.module.OptionalFinalizePresenterFactory
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessActivity
import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow
import br.com.prisavex.selfcare.ui.util.ReceiptTextFormatter
import br.com.prisavex.selfcare.util.HomeNavigator
import br.com.prisavex.selfcare.util.ViewUtils
import com.bumptech.glide.Glide
import javax.inject.Inject

class OptionalFinalizeActivity : AppCompatActivity(), FinalizeView {

    /**
     * Filled by injectDependencies; nothing that uses it may run before that call.
     */
    @Inject
    lateinit var presenter: FinalizePresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_optional_buy_finalize)

        ViewUtils.setupHeader(findViewById<RelativeLayout>(R.id.header_container), this)
        // Must precede loadOptional and readIntent, which both go through the injected presenter.
        injectDependencies()
        // Configures the payment module before any confirm click can reach startPayment.
        presenter.loadOptional()
        // Without extras readIntent is not called, so no optional details are shown.
        if (intent.extras != null) presenter.readIntent(intent)
        setupButtons()
    }

    private fun injectDependencies() {
        // Builds a component from the app component and a factory given this activity as the view,
        // then fills both injected fields.
        OptionalFinalizeComponentImpl.newBuilder()
                .appComponent(App.getAppComponent(this))
                .module(OptionalFinalizePresenterFactory(this))
                .build()
                .inject(this)
    }

    private fun setupButtons() {
        findViewById<Button>(R.id.btn_action_finalize).setOnClickListener { presenter.onConfirm() }
        findViewById<ImageButton>(R.id.bt_close).setOnClickListener { finish() }
    }

    override fun showBackground(hasOffer: Boolean, backgroundImage: String, cover: String) {
        Glide.with(this).load(backgroundImage).into(findViewById<ImageView>(R.id.iv_background))

        // With an offer only the background loads, and the cover keeps its layout content.
        if (!hasOffer) {
            Glide.with(this).load(cover).into(findViewById<ImageView>(R.id.cover_imageview))
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun showOptionalInfo(isOffer: Boolean, isEvent: Boolean, confirmationMsg: String, optionalName: String, optionalType: String, price: String, flow: String, period: String) {
        // The recharge flow takes precedence over isEvent. Its message gets the period text from
        // recharge_optionals_period appended in bold across its full length, followed by a plain
        // ".".
        if (flow == RechargeFlow.RECHARGE.value) {
            findViewById<TextView>(R.id.tv_info).text = resources.getString(R.string.recharge_optional_finalize_info, optionalName)
            findViewById<TextView>(R.id.tv_message).text = resources.getString(R.string.recharge_optional_finalize_message)
            SpannableString(getString(R.string.recharge_optionals_period, period)).also { span ->
                span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_message).append(span)
            }
            findViewById<TextView>(R.id.tv_message).append(".")
        } else if (isEvent) {
            findViewById<TextView>(R.id.tv_info).text = getString(R.string.new_optional_event_finalize_info, optionalType, optionalName)
            findViewById<TextView>(R.id.tv_message).text = getString(R.string.new_optional_event_finalize_message)
        } else {
            findViewById<TextView>(R.id.tv_info).text = resources.getString(R.string.new_optional_finalize_info, optionalType, optionalName)
        }

        findViewById<TextView>(R.id.tv_price).text = resources.getString(R.string.new_optionals_finalize_price, price)

        // Runs last, so an offer's confirmation message replaces any message a branch set,
        // including the recharge period text.
        if (isOffer) findViewById<TextView>(R.id.tv_message).text = confirmationMsg
    }

    override fun showSuccess(bundle: Bundle) {
        val successActivity = Intent(this, OptionalSuccessActivity::class.java)
        successActivity.putExtra(OptionalArgs.optionalSuccessArg, bundle)
        successActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(successActivity)
    }

    override fun trackOptionalView(optional: Optional, position: Int, event: String) {
        OptionalAnalytics.trackOptionalEvent(this, event, optional, position, analytics)
    }

    override fun trackFinalizeClick(isRecharge: Boolean, productName: String, subProductName: String) {
        // Chooses the tag hash by flow, then sends the product and sub-product names in one
        // chained event.
        if (isRecharge) analytics.setHashFromResource(R.string.gtm_optional_recharge_finalize_btn_hash)
        else analytics.setHashFromResource(R.string.gtm_optional_finalize_hash)

        analytics.putStringParam(R.string.gtm_param_product_name, productName)
                .putStringParam(R.string.gtm_param_sub_product_name, subProductName)
                .send()
    }

    override fun startPayment(paymentData: RechargePaymentData) {
        // Rewrites the description in place through ReceiptTextFormatter before the payment intent
        // is built from the data.
        paymentData.apply { rechargePrePaidDescription = ReceiptTextFormatter.formatDescription(rechargePrePaidDescription, this@OptionalFinalizeActivity) }
        startActivityForResult(PaymentMethods.createIntent(this, paymentData), RECHARGE_REQUEST_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code navigates home; a cancel or any other
        // result leaves this screen open.
        if (requestCode == RECHARGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            HomeNavigator.navigateToHome(this)
        }
    }

    override fun startCardPayment(accessToken: String, maxNumberOfCards: String, minValueToCardPayment: String, savedCardsEnabled: Boolean, canSaveCards: Boolean, rechargeMultipleCards: Boolean) {
        // The API and gateway URLs both come from the selfcare.api.url property, and the API URL
        // adds "api/".
        val config = PaymentModuleConfig.Builder(PaymentProduct.RECHARGE)
                .withApi(RECHARGE_API_BASE_URL, accessToken)
                .withGatewayBaseUrl(MUNDI_PAGG_BASE_URL)
                .withRechargeNafKey(MUNDI_PAGG_ENCRYPTION_API_KEY)
                .withMainActivity(TabActivity::class.java)
                .withMaxNumberOfCards(maxNumberOfCards)
                .withMinValueToCardPayment(minValueToCardPayment)
                .withSavedCardsEnabled(savedCardsEnabled)
                .withCanSaveCards(canSaveCards)
                .withRechargeMultipleCards(rechargeMultipleCards)
                .withAnalyticsDelegate(AnalyticsTracker(analytics))
                .build()
        PaymentMethods.initialize(config)
    }

    companion object {
        /**
         * Request code checked in onActivityResult to recognise the payment result.
         */
        private const val RECHARGE_REQUEST_CODE = 1
        private val RECHARGE_API_BASE_URL get() = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/"
        private val MUNDI_PAGG_BASE_URL get() = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/")
        private const val MUNDI_PAGG_ENCRYPTION_API_KEY = "YOUR_MUNDIPAGG_PUBLIC_KEY"
    }
}
