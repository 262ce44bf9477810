/*
 * Shows the confirmation screen for an optional event or a scheduled recharge, and forwards user
 * actions to a presenter. onCreate builds the dependency component and hands the launch bundle to
 * the presenter. The presenter then calls back the show, track and open methods of this view. Both
 * list modes reuse one RecyclerView, so whichever of showOptionals or showScheduleRecharges runs
 * sets its adapter and click handler. Navigation goes either to the finalize screen, carrying the
 * shared bundle, or to the prepaid signature screen, carrying the plan and period as Serializable
 * extras.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.optional.OptionalAnalytics
import br.com.prisavex.selfcare.features.optional.OptionalArgs
import br.com.prisavex.selfcare.features.optional.model.OfferDetail
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.model.ScheduleRecharge
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.component.OptionalEventConfirmationComponent
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.module.ConfirmationPresenterModule
import br.com.prisavex.selfcare.features.optional.optionalFinalize.OptionalFinalizeActivity
import br.com.prisavex.selfcare.model.RechargePeriod
import br.com.prisavex.selfcare.model.RechargePlan
import br.com.prisavex.selfcare.ui.activity.PrePaidRechargeSignatureActivity
import br.com.prisavex.selfcare.util.ViewUtils
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_optional_event_confirmation.*
import java.io.Serializable
import javax.inject.Inject

class OptionalEventConfirmationActivity : AppCompatActivity(), OptionalEventConfirmationView {

    /**
     * Filled by injectDependencies. RechargeItemClickListener also reads it to call
     * getRechargeUrl.
     */
    @Inject
    lateinit var presenter: OptionalEventConfirmationPresenter
    /**
     * Also read by RechargeItemClickListener when a scheduled recharge is tapped.
     */
    @Inject
    lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_optional_event_confirmation)
        ViewUtils.adjustForStatusBar(header_container, this)

        // Must run before presenter.init, because presenter is a lateinit field that only
        // injection sets, and reading it earlier throws.
        injectDependencies()

        // The launching intent must carry a nested bundle under OptionalArgs.optionalArg; without
        // it the non-null assertion below throws.
        val extras = intent.extras?.getBundle(OptionalArgs.optionalArg)
        presenter.init(extras!!)

        // Registered after init so the presenter holds its state; the container tap goes to
        // onContinue, which picks the recharge path or the finalize path.
        setupClickListeners()
    }

    private fun injectDependencies() {
        // Wires the app-wide component and a module built around this activity as the view, then
        // fills the @Inject fields.
        OptionalEventConfirmationComponent.builder()
                .appComponent(App.getAppComponent(this))
                .presenterModule(ConfirmationPresenterModule(this))
                .build()
                .inject(this)
    }

    private fun setupClickListeners() {
        bt_close.setOnClickListener { finish() }
        containerPayperView.setOnClickListener { presenter.onContinue() }
    }

    override fun showImages(backgroundImage: String, cover: String) {
        Glide.with(this)
                .load(backgroundImage)
                .into(iv_background)

        Glide.with(this)
                .load(cover)
                .into(cover_imageview)
    }

    @SuppressLint("StringFormatInvalid")
    override fun showEventInfo(eventType: String, eventPrice: String, optionalTitle: String, isScheduleRecharge: Boolean) {

        // The span covers the whole five-character prefix, so only that word is bold.
        val boldHintText = SpannableString("Dica:")
        boldHintText.setSpan(StyleSpan(Typeface.BOLD), 0, boldHintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // append adds to the current text instead of replacing it, so the bold prefix comes before
        // the message appended below.
        tvTip.append(boldHintText)

        // The schedule flow shows a fixed tip; the event flow formats the tip with the optional's
        // title.
        if (isScheduleRecharge) {
            tvTip.append(getString(R.string.new_optional_schedule_recharge_tip_msg))
        } else {
            tvTip.append(getString(R.string.new_optional_event_tip_msg, optionalTitle))
        }

        tvPvvLoose.text = getString(R.string.new_optional_schedule_recharge_title, eventType)
        tvEventPrice.text = eventPrice
    }

    override fun showOptionals(optionals: List<OfferDetail>) {
        val optionalAdapter = OptionalAdapter(optionals)

        recyclerViewOptional.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerViewOptional.adapter = optionalAdapter

        // The adapter position goes straight to the presenter, which uses it as an index into
        // optional.optionals.
        optionalAdapter.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id -> presenter.onOptionalSelected(position) })
    }

    override fun showScheduleRecharges(recharges: List<ScheduleRecharge>) {
        tvSectionTitle.text = getString(R.string.new_optional_schedule_recharge_section_title)

        val rechargeAdapter = RechargeAdapter(recharges)
        recyclerViewOptional.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerViewOptional.adapter = rechargeAdapter

        // The listener keeps this activity and the same list, so a clicked position maps directly
        // to an entry of recharges.
        rechargeAdapter.setOnItemClickListener(RechargeItemClickListener(this, recharges))
    }

    override fun openPrePaidRecharge(prePaidPlan: RechargePlan, prePaidPeriod: RechargePeriod) {
        // The price is normalized for analytics: "R$ 12,90" loses the currency sign, its comma
        // becomes a dot and trimming gives "12.90"; a period of 30 days gives category
        // "pre-pago/recarga-pacote/30-dias".
        analytics.setHashFromResource(R.string.gtm_recharge_confirmation_basic)
                .putStringParam(R.string.gtm_param_product_name, prePaidPlan.title)
                .putStringParam(R.string.gtm_param_sub_product_name, prePaidPeriod.getPeriodDescription())
                .putLowercaseString("item_id", prePaidPeriod.id.toString())
                .putLowercaseString("item_name", prePaidPeriod.getPeriodDescription())
                .putLowercaseString("item_category", "pre-pago/recarga-pacote/${prePaidPeriod.periodCount}-dias")
                .putLowercaseString("quantity", "1")
                .putLowercaseString("price", prePaidPeriod.price.replace("R$", "").replace(",", ".").trim())
                .putLowercaseString("currency", "brl")
                .setCustomEvent("add_to_cart")
                .send()

        // The extra keys are the same strings the presenter reads when it restores a plan and
        // period from its bundle.
        val intent = Intent(this, PrePaidRechargeSignatureActivity::class.java)
        intent.putExtra("PREPAID_RECHARD_PLAN_ARG", prePaidPlan as Serializable)
        intent.putExtra("PREPAID_PERIOD_ARG", prePaidPeriod as Serializable)
        startActivity(intent)
    }

    override fun openOptionalFinalize(extras: Bundle) {
        val intent = Intent(this, OptionalFinalizeActivity::class.java)
        intent.putExtra(OptionalArgs.optionalArg, extras)
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing finalize screen forward and closes the
        // activities above it, instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun trackRechargePage(productName: String, subProductName: String) {
        analytics.setHashFromResource(R.string.gtm_recharge_confirmation_page)
                .putStringParam(R.string.gtm_param_product_name, productName)
                .putStringParam(R.string.gtm_param_sub_product_name, subProductName)
                .send()
    }

    override fun trackBeginCheckout(optional: OptionalModel, selectedEventIndex: Int) {
        // Delegates to OptionalAnalytics as a begin_checkout event, using the event index the
        // presenter chose.
        OptionalAnalytics.trackChannelEvent(this, "begin_checkout", optional, selectedEventIndex, analytics)
    }

    override fun trackOptionalSelection(productName: String, subProductName: String, packageName: String?) {
        // A null or empty package name selects the optional-selected hash; otherwise it selects
        // the event-selected hash and adds the package name. In both cases the product and
        // sub-product names are added and the event is sent.
        if (packageName.isNullOrEmpty()) {
            analytics.setHashFromResource(R.string.gtm_optional_event_optional_selected)
        } else {
            analytics.setHashFromResource(R.string.gtm_optional_event_selected)
            analytics.putStringParam(R.string.gtm_param_package_name, packageName)
        }
        analytics.putStringParam(R.string.gtm_param_product_name, productName)
                .putStringParam(R.string.gtm_param_sub_product_name, subProductName)
                .send()
    }

}
