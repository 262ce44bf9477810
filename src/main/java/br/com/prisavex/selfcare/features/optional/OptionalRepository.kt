package br.com.prisavex.selfcare.features.optional

import br.com.prisavex.selfcare.features.optional.response.OrderInfo
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.recharge.EligibilityResponse
import br.com.prisavex.selfcare.model.RankedChannel
import e.e_2
import okhttp3.ad

/**
 * Contract for optional, pay-per-view and recharge data. Purchases, the confirmation email and
 * eligibility checks act on the session's selected signature, read on each call.
 */
interface OptionalRepository {
    fun getOptionalsOffers(type: String): e_2<OptionalModel>
    fun getActiveOptionalDetail(type: String, flow: String): e_2<OptionalModel>
    fun getBasicRechargeFromCms(rechargeId: String, flow: String, signatureType: String): e_2<OptionalModel>
    fun getPostpaidOptionalsDetailDefault(type: String): e_2<OptionalModel>
    /**
     * id may be null; getPostpaidOptionalsDetailDefault is the variant that sends no id at all.
     */
    fun getPostpaidOptionalsDetail(type: String, id: String?): e_2<OptionalModel>
    fun getBasicRechargeDetail(rechargeId: String): e_2<OptionalModel>
    fun getOptionalsFromCms(type: String, flow: String): e_2<OptionalModel>
    fun sendOptionalConfirmationEmail(userEmail: String): e_2<ad>
    fun purchaseOptional(optionalId: String, optionalItemId: String): e_2<OrderInfo>
    fun getBasicRechargeChannels(packageId: String): e_2<List<RankedChannel>>
    fun purchasePayperview(eventId: String, eventExibitionDate: String): e_2<OrderInfo>
    fun getPrePaidBasicRechargeChannels(packageId: String): e_2<List<RankedChannel>>
    fun checkRechargeOptionalEligibility(rechargeId: String, period: String): e_2<EligibilityResponse>
}
