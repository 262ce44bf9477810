/*
 * Shows the confirmation screen at the end of a package upgrade. The upgrade details and a capex
 * flag come from the launching intent and are handed to the presenter, which calls back to fill in
 * protocol, email, payment and confirmation text and to send analytics. The OK and toolbar
 * navigation actions return to the home tab, share opens a plain-text chooser, and the payment
 * change opens the payment method chooser. Injection must finish before any presenter call in
 * onCreate. The presenter also gets onContinue on every resume and onDestroy when the activity is
 * destroyed.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.di.DaggerPackageEndUpComponent
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.factory.PackageEndUpPresenterFactory
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.model.UpgradePackageDetails
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.presenter.PackageEndUpPresenter
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.InvoiceChangeMopActivity
import javax.inject.Inject

class PackageEndUpActivity : AppCompatActivity(), PackageEndUpView {
    @Inject
    lateinit var presenter: PackageEndUpPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_package_end_up)
        injectDependencies()
        setSupportActionBar(findViewById(ViewIds.toolbar))
        // The non-null cast throws if the extra is missing or of another type; the capex flag
        // falls back to false when the extras are absent.
        presenter.showUpgradePackage(intent.getSerializableExtra(UPGRADE_PACKAGE) as UpgradePackageDetails,
            intent.extras?.getBoolean(IS_UPGRADE_CAPEX) ?: false)
        presenter.loadUserInfo()
        presenter.checkPaymentMethod()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on the first resume and again each time the user returns to this
        // screen.
        presenter.onContinue()
    }

    /**
     * The listeners capture the package name and protocol given here. The analytics events put the
     * package name in both the product and sub-product params.
     */
    override fun setupActions(namePackage: String, protocolNumber: String) {
        findViewById<LinearLayout>(ViewIds.ll_share).setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_success_share_click)
                .putStringParam(R.string.gtm_param_product_name, namePackage)
                .putStringParam(R.string.gtm_param_sub_product_name, namePackage)
                .send()
            // The share event is sent before the chooser opens, so it is recorded even if the user
            // then cancels sharing.
            shareProtocol(namePackage, protocolNumber)
        }

        // Toolbar navigation goes home like the OK button, but sends no analytics event.
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            navigateHome()
        }

        findViewById<Button>(ViewIds.btn_ok).setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_success_OK_click)
                .putStringParam(R.string.gtm_param_product_name, namePackage)
                .putStringParam(R.string.gtm_param_sub_product_name, namePackage)
                .send()
            navigateHome()
        }
    }

    override fun showProtocol(protocolNumber: String) {
        findViewById<TextView>(ViewIds.tv_procolo_number).text = resources.getString(R.string.package_end_up_tv_protocol_number_title, protocolNumber)
    }

    override fun showKeepDetails(email: String) {
        findViewById<TextView>(ViewIds.tv_keep_details).text = getString(R.string.package_end_up_tv_keep_details_title_if_has_email, email)
    }

    /**
     * When canChangePayment is true, the payment text is extended and the change button becomes
     * visible and clickable. Otherwise coral-colored text is appended and the whole payment row
     * becomes the click target. Both branches append, so a second call would add the text again.
     */
    override fun showPaymentDetails(namePackage: String, canChangePayment: Boolean) {
        findViewById<LinearLayout>(ViewIds.ll_payment_details).visibility = View.VISIBLE
        val paymentDetailsClickListener = View.OnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_change_method_payment_click)
                .putStringParam(R.string.gtm_param_product_name, namePackage)
                .putStringParam(R.string.gtm_param_sub_product_name, namePackage)
                .send()
            // Home is started before the payment chooser, so the chooser opens above the home tab.
            navigateHome()

            val paymentIntent = Intent(this, br.com.prisavex.selfcare.features.changePaymentMethod.chooser.InvoiceChangeMopActivity::class.java)
            paymentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            paymentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(paymentIntent)
            finish()
        }

        if(canChangePayment){
            findViewById<TextView>(ViewIds.tv_payment_text).append(getString(R.string.package_end_up_tv_tv_payment_text_3))
            findViewById<Button>(ViewIds.btn_change).visibility = View.VISIBLE
            findViewById<Button>(ViewIds.btn_change).setOnClickListener(paymentDetailsClickListener)
        } else {
            val spannableString = SpannableString(resources.getString(R.string.package_end_up_tv_tv_payment_text_2))
            // The span covers 0 to the full length with exclusive bounds, so it colors all of this
            // appended text and nothing appended later.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,
                R.color.coral_two)), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(ViewIds.tv_payment_text).append(spannableString)

            findViewById<LinearLayout>(ViewIds.ll_payment_details).setOnClickListener(paymentDetailsClickListener)
        }
    }

    override fun showConfirmation(namePackage: String) {
        findViewById<TextView>(ViewIds.tv_everything_is_ok_sub).text = resources.getString(R.string.package_end_up_tv_everything_is_ok_sub,
            namePackage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwarded after super so the presenter can release what it holds once the activity is
        // gone.
        presenter.onDestroy()
    }

    /**
     * The share text reuses the on-screen strings: the confirmation sentence, a space, then the
     * protocol line. The package name goes in the subject.
     */
    private fun shareProtocol(namePackage: String, protocolNumber: String) {
        val shareBody = StringBuilder(
            resources.getString(R.string.package_end_up_tv_everything_is_ok_sub,
                namePackage))
            .append(" ")
            .append(resources.getString(R.string.package_end_up_tv_protocol_number_title, protocolNumber))

        with(Intent(Intent.ACTION_SEND)) {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, namePackage)
            putExtra(Intent.EXTRA_TEXT, "$shareBody")
            // createChooser shows an app picker with the given title on each share.
            startActivity(Intent.createChooser(this, resources.getString(R.string.package_end_up_share_text)))
        }
    }

    private fun navigateHome() {
        val it = Intent(this, TabActivity::class.java)
        it.putExtra("actionValue", "home")
        // CLEAR_TOP removes activities above an existing TabActivity in the task, and finish then
        // closes this screen.
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(it)
        finish()
    }

    private fun injectDependencies(){
        DaggerPackageEndUpComponent.builder()
            .appComponent(App.getAppComponent(this))
            .module(PackageEndUpPresenterFactory(this))
            .build()
            .inject(this)
    }

    /**
     * Sends the purchase event. Quantity is fixed at 1, and the transaction id is the protocol.
     * value is finalPrice parsed as a Double, which is null when the text does not parse.
     */
    override fun trackPurchase(upgradePackage: UpgradePackageDetails) {
        analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_success_page)
            .setCustomEvent("ecommerce_purchase")
            .putLowercaseString("item_id", upgradePackage.id)
            .putLowercaseString("item_name", upgradePackage.title)
            .putLowercaseString("item_category", buildCategory(upgradePackage.price))
            .putLowercaseString("price", upgradePackage.price)
            .putLowercaseString("currency", "real")
            .putLowercaseString("quantity", 1.toString())
            .putDouble("value", upgradePackage.finalPrice.toDoubleOrNull())
            .putLowercaseString("transaction_id", upgradePackage.protocol)
            .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
            .putStringParam(R.string.gtm_param_sub_product_name, upgradePackage.title)
            .send()
    }

    override fun trackVisitScheduled() {
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_success_page)
            .putStringParam(R.string.gtm_param_origem_funil, "melhorar-pacote")
            .send()
    }

    /**
     * An empty price gives "compras/aberto/upgrade"; any other price, such as "49.90", gives
     * "compras/pago/upgrade".
     */
    private fun buildCategory(price: String): String {
        return StringBuilder()
            .append("compras/")
            .append(if (price.isEmpty()) "aberto/" else "pago/")
            .toString() + "upgrade"
    }

    companion object {
        /**
         * Extra keys shared between newIntent, which writes them, and onCreate, which reads them.
         */
        const val UPGRADE_PACKAGE = "UPGRADE_PACKAGE"
        const val IS_UPGRADE_CAPEX = "IS_UPGRADE_CAPEX"

        /**
         * Puts the details as an extra that onCreate reads back with getSerializableExtra, so the
         * object has to survive that round trip as a Serializable.
         */
        fun newIntent(context: Context, upgradePackage: UpgradePackageDetails, isUpgradeCapex: Boolean): Intent {
            return Intent(context, PackageEndUpActivity::class.java).apply {
                putExtra(UPGRADE_PACKAGE, upgradePackage)
                putExtra(IS_UPGRADE_CAPEX, isUpgradeCapex)
            }
        }
    }
}
