package br.com.prisavex.selfcare.features.optional

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.features.optional.detail.OfferSelectionListener
import br.com.prisavex.selfcare.features.optional.detail.OptionalDetailFragment
import br.com.prisavex.selfcare.features.optional.detail.OptionalPagerAdapter
import br.com.prisavex.selfcare.features.optional.injection.OptionalComponentImpl
import br.com.prisavex.selfcare.features.optional.injection.module.OptionalPresenterFactory
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationActivity
import br.com.prisavex.selfcare.features.optional.optionalFinalize.OptionalFinalizeActivity
import br.com.prisavex.selfcare.model.RechargePeriod
import br.com.prisavex.selfcare.model.RechargePlan
import br.com.prisavex.selfcare.ui.activity.PrePaidRechargePeriodActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import java.io.Serializable

/**
 * The optional screen that OptionalAction opens with the program (or recharge option) in
 * "PAYPERVIEW_ARG": it lists the optional's packages; a package opens its detail. The fields are
 * set by OptionalActivityInjector.
 */
class OptionalActivity : AppCompatActivity(), OptionalView, OfferSelectionListener {

    lateinit var presenter: OptionalCallback

    lateinit var analytics: EventTracker

    private var selectedOffer = 0

    private var selectedEvent = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_optional)

        OptionalComponentImpl.builder()
            .setModule(OptionalPresenterFactory(this))
            .setAppComponent(App.getAppComponent(this))
            .build()
            .inject(this)

        findViewById<View>(R.id.img_back_button).setOnClickListener { presenter.onCancel() }
        savedInstanceState?.let { onRestoreState(it) }
        (intent.getSerializableExtra("PAYPERVIEW_ARG") as? Serializable)?.let { presenter.onDataReceived(it) }
            ?: showEmptyState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        onSaveState(outState)
    }

    override fun finishView() {
        finish()
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.optional_progress).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.optional_progress).visibility = View.GONE
    }

    override fun showEmptyState() {
        findViewById<TextView>(R.id.optional_empty).visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        findViewById<TextView>(R.id.optional_empty).visibility = View.GONE
    }

    override fun onRestoreState(bundle: Bundle) {
        bundle.getString(OptionalArgs.rechargeTitle)?.let { findViewById<TextView>(R.id.tv_title).text = it }
    }

    override fun onSaveState(outState: Bundle) {
        outState.putString(OptionalArgs.rechargeTitle, findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** A prepaid recharge: its periods' screen, which goes on to the signature and the payment. */
    override fun showPurchase(plan: RechargePlan, rechargePriceRange: RechargePeriod, isPrepaid: Boolean, packages: Bundle) {
        startActivity(Intent(this, PrePaidRechargePeriodActivity::class.java).putExtra("PREPAID_RECHARD_PLAN_ARG", plan as Serializable))
    }

    override fun showOptional(optionalModel: OptionalModel) {
        showOptionalWithTitle(optionalModel, optionalModel.title)
    }

    override fun showOptionalWithTitle(optional: OptionalModel, title: String) {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.optional_description).text = optional.shortDescription
        val list = findViewById<LinearLayout>(R.id.optional_packages)
        list.removeAllViews()
        optional.optionals.orEmpty().forEachIndexed { index, offer ->
            val row = layoutInflater.inflate(R.layout.item_optional_package, list, false)
            row.findViewById<TextView>(R.id.optional_package_title).text = offer.title
            row.findViewById<TextView>(R.id.optional_package_price).text = offer.price
            row.setOnClickListener { presenter.onPositionSelected(index) }
            list.addView(row)
        }
    }

    /**
     * Opens the optional's detail (packages carousel, channels) over the list; with an event type
     * the events page is a second tab (OptionalPagerAdapter).
     */
    override fun showOptionalDetail(optional: OptionalModel, flow: String, fromFullPackage: Boolean) {
        findViewById<View>(R.id.optional_list_scroll).visibility = View.GONE
        findViewById<View>(R.id.optional_buy).apply {
            visibility = View.VISIBLE
            setOnClickListener { buy(optional) }
        }
        if (optional.eventType.isNotEmpty()) {
            val pager = findViewById<ViewPager>(R.id.optional_detail_pager)
            pager.adapter = OptionalPagerAdapter(supportFragmentManager, optional, this)
            pager.visibility = View.VISIBLE
            val tabs = findViewById<TabLayout>(R.id.optional_detail_tabs)
            tabs.setupWithViewPager(pager)
            tabs.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.optional_detail_container).visibility = View.VISIBLE
            supportFragmentManager.beginTransaction()
                .replace(R.id.optional_detail_container, OptionalDetailFragment.createInstance(optional, this))
                .commit()
        }
    }

    /** The package the detail's carousel settled on. */
    override fun onItemSelected(id: Int) {
        selectedOffer = id
    }

    /** The event the events page settled on. */
    override fun onItemRemoved(id: Int) {
        selectedEvent = id
    }

    /**
     * Buys what the detail shows: on the events page the chosen event goes to its confirmation
     * (the event alone or with a package); otherwise the chosen package goes to the finalize screen.
     */
    private fun buy(optional: OptionalModel) {
        val extras = Bundle()
        extras.putSerializable(OptionalArgs.optionalBundle, optional)
        val pager = findViewById<ViewPager>(R.id.optional_detail_pager)
        val screen = if (pager.visibility == View.VISIBLE && pager.currentItem == 1) {
            extras.putInt(OptionalArgs.eventItemPosition, selectedEvent)
            OptionalEventConfirmationActivity::class.java
        } else {
            extras.putInt(OptionalArgs.optionalItemPosition, selectedOffer)
            extras.putString(OptionalArgs.type, "assinatura")
            OptionalFinalizeActivity::class.java
        }
        startActivity(Intent(this, screen).putExtra(OptionalArgs.optionalArg, extras))
    }

    override fun showMessage(title: String, message: String) {
        DefaultDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .addButton(R.string.ok, DismissListener, true)
            .build()
            .show()
    }

    override fun showSuccess(title: String, message: String) = showMessage(title, message)

    override fun showWarning(title: String, message: String) = showMessage(title, message)

    override fun trackEvent(category: String, action: String) {
        analytics.setHash(category).setCustomEvent(action).send()
    }

    override fun showMessageWithCode(title: String, message: String, code: Int) = showMessage(title, message)

    override fun showConfirmation(title: String, message: String, titleConfirmation: String) = showMessage(title, message)

    override fun showPaymentDialog(title: String, message: String, titleMonthly: String, titleFullPackage: String, finalPrice: String, isOffer: Boolean) =
        showMessage(title, message)

    override fun showToggleMessage(title: String, message: String, isScheduling: Boolean) = showMessage(title, message)

    override fun showErrorCode(error: Throwable?, code: Int) {
        showErrorMessage(error, getString(R.string.content_page_msg_error), code)
    }

    override fun showErrorMessage(error: Throwable?, message: String, code: Int) {
        showMessage(getString(R.string.title_ops), message)
    }

    override fun setLoading(isLoading: Boolean, message: String, allowCancel: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    private object DismissListener : DefaultDialog.Builder.ButtonListener {
        override fun onClick(dialog: DefaultDialog) {
            dialog.dismiss()
        }
    }
}
