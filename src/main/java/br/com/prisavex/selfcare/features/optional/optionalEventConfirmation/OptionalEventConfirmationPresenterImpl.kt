/*
 * Holds the confirmation screen's state and chooses one of two flows from what the launch bundle
 * carries. init reads the optional and the index. It then tries to read schedule recharges plus a
 * prepaid plan and period, and drives the view. A non-empty recharge list selects the schedule
 * flow; otherwise the single-event flow runs. onContinue and onOptionalSelected repeat that choice
 * and navigate, writing extra keys into the same bundle before passing it on. getRechargeUrl
 * builds the scheduled-recharge page address from the current session profile.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation

import android.os.Bundle
import br.com.prisavex.selfcare.features.optional.OptionalArgs
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.model.ScheduleRecharge
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.RechargePeriod
import br.com.prisavex.selfcare.model.RechargePlan
import br.com.prisavex.selfcare.util.DateUtils
import java.util.Date

/**
 * Um Presenter é o "técnico" que faz a "ponte" entre o Model e a View. Ele recebe a entrada de update da
 * View, processa o resultado usando o model e retorna o resultado para ser mostrado na view.
 */
class OptionalEventConfirmationPresenterImpl(private val view: OptionalEventConfirmationView, private val userInteractor: SessionSettings) : OptionalEventConfirmationPresenter {

    private lateinit var extras: Bundle
    private lateinit var optional: OptionalModel
    /**
     * Indexes optional.events in the single-event flow and optional.optionals in the schedule
     * flow.
     */
    private var selectedIndex: Int = 0
    private lateinit var prePaidPlan: RechargePlan
    private lateinit var prePaidPeriod: RechargePeriod
    /**
     * Starts empty and stays empty unless init reads a list; whether it is empty is the switch
     * between the two flows.
     */
    private var scheduleRecharges: List<ScheduleRecharge> = arrayListOf()

    override fun init(extras: Bundle) {
        this.extras = extras
        this.optional = extras.getSerializable(OptionalArgs.optionalBundle) as OptionalModel
        this.selectedIndex = extras.getInt(OptionalArgs.eventItemPosition)

        // Any exception stops at the first failing read. A missing or non-list extra leaves
        // scheduleRecharges empty and the later fields unset.
        try {
            this.scheduleRecharges = extras.getSerializable(OptionalArgs.scheduleRechargeArg) as List<ScheduleRecharge>
            this.prePaidPlan = extras.getSerializable("PREPAID_RECHARD_PLAN_ARG") as RechargePlan
            this.prePaidPeriod = extras.getSerializable("PREPAID_PERIOD_ARG") as RechargePeriod
        } catch (e: Exception) {
            // Sem dados de recarga: segue o fluxo do opcional
        }

        view.showImages(optional.backgroundImage, optional.optionalCover)

        if (scheduleRecharges.isNotEmpty()) {
            showOptionalList()
        } else {
            showSingleOptional()
        }
    }

    private fun showSingleOptional() {
        // Each nullable list is skipped when null; a selectedIndex outside the range of events
        // throws.
        optional.events?.also {
            view.showEventInfo(optional.eventType, it[selectedIndex].price, optional.title, false)
        }
        optional.optionals?.also { view.showOptionals(it) }
        view.trackBeginCheckout(optional, selectedIndex)
    }

    private fun showOptionalList() {
        optional.optionals?.also {
            val selectedOptional = it[selectedIndex]
            view.showEventInfo(selectedOptional.title, selectedOptional.price, selectedOptional.title, true)
            view.trackRechargePage(optional.title, selectedOptional.title)
        }
        view.showScheduleRecharges(scheduleRecharges)
    }

    override fun onContinue() {
        if (scheduleRecharges.isNotEmpty()) {
            view.openPrePaidRecharge(prePaidPlan, prePaidPeriod)
        } else {
            sendSelectedOptional(null)
            // The keys written here stay in the shared bundle that the finalize screen receives.
            extras.putBoolean(OptionalArgs.isEvent, true)
            view.openOptionalFinalize(extras)
        }
    }

    override fun onOptionalSelected(position: Int) {
        sendSelectedOptional(position)
        // Writes the chosen position and a fixed type into the same bundle before handing it over.
        extras.putInt(OptionalArgs.optionalItemPosition, position)
        extras.putString(OptionalArgs.type, "assinatura")
        view.openOptionalFinalize(extras)
    }

    /**
     * Tracks only when both optionals and events are present. A null position, as from onContinue,
     * sends no package name; otherwise the title of the optional at that position is sent.
     */
    private fun sendSelectedOptional(position: Int?) {
        optional.optionals?.also { optionals ->
            optional.events?.also { events ->
                view.trackOptionalSelection(optional.title, events[selectedIndex].title, position?.let { optionals[position].title })
            }
        }
    }

    override fun getRechargeUrl(): String {
        // Reads the profile at call time; nextrecharge is today's date as formatted by
        // DateUtils.formatIsoDate.
        val signatureId = userInteractor.getCurrentProfile().selectedSignature.id
        val nextRecharge = DateUtils.formatIsoDate(Date())
        val customerId = userInteractor.getCurrentProfile().customer.id
        // The base address comes from the selfcare.api.url system property, with a built-in
        // default when the property is unset.
        return System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "web/prd/programedrecharge/startm4uintegrator?signatureid=${signatureId}&nextrecharge=${nextRecharge}&customerid=${customerId}"
    }
}
