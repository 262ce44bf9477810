/*
 * Callbacks the presenter drives. The show methods fill the screen, the open methods navigate
 * away, and the track methods send analytics for page views and selections.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation

import android.os.Bundle
import br.com.prisavex.selfcare.features.optional.model.OfferDetail
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.model.ScheduleRecharge
import br.com.prisavex.selfcare.model.RechargePeriod
import br.com.prisavex.selfcare.model.RechargePlan

interface OptionalEventConfirmationView {
    fun showImages(backgroundImage: String, cover: String)

    /**
     * The implementation names the last parameter isScheduleRecharge; the presenter passes true
     * only from the schedule-recharge flow.
     */
    fun showEventInfo(eventType: String, eventPrice: String, optionalTitle: String, nmPrepaid: Boolean)

    fun showScheduleRecharges(recharges: List<ScheduleRecharge>)

    fun showOptionals(optionalDetails: List<OfferDetail>)

    fun openPrePaidRecharge(prePaidPlan: RechargePlan, prePaidPeriod: RechargePeriod)

    fun openOptionalFinalize(intentBundle: Bundle)

    fun trackRechargePage(productName: String, subProductName: String)

    fun trackBeginCheckout(optional: OptionalModel, selectedEventIndex: Int)

    fun trackOptionalSelection(productName: String, subProductName: String, packageName: String?)
}
