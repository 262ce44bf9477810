/*
 * Declares the data contract for optional add-on offers and basic recharges: loading offer and
 * detail models, buying an optional or a pay-per-view event, sending a confirmation email, listing
 * channels and checking recharge eligibility. Every method returns an rx Observable, so callers
 * get results by subscribing.
 */
package br.com.prisavex.selfcare.features.optional

import br.com.prisavex.selfcare.features.optional.response.OrderInfo
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.recharge.EligibilityResponse
import br.com.prisavex.selfcare.model.RankedChannel
import rx.Observable
import okhttp3.ResponseBody

interface OptionalRepository {
    fun getOptionalsOffers(type: String): Observable<OptionalModel>
    fun getActiveOptionalDetail(type: String, flow: String): Observable<OptionalModel>
    fun getBasicRechargeFromCms(rechargeId: String, flow: String, signatureType: String): Observable<OptionalModel>
    fun getPostpaidOptionalsDetailDefault(type: String): Observable<OptionalModel>
    /**
     * The id is nullable here, and getPostpaidOptionalsDetailDefault offers the same lookup with
     * no id argument at all.
     */
    fun getPostpaidOptionalsDetail(type: String, id: String?): Observable<OptionalModel>
    fun getBasicRechargeDetail(rechargeId: String): Observable<OptionalModel>
    fun getOptionalsFromCms(type: String, flow: String): Observable<OptionalModel>
    fun sendOptionalConfirmationEmail(userEmail: String): Observable<ResponseBody>
    fun purchaseOptional(optionalId: String, optionalItemId: String): Observable<OrderInfo>
    fun getBasicRechargeChannels(packageId: String): Observable<List<RankedChannel>>
    /**
     * No account id is a parameter of the purchase or eligibility calls, so an implementation must
     * supply that context itself.
     */
    fun purchasePayperview(eventId: String, eventExibitionDate: String): Observable<OrderInfo>
    fun getPrePaidBasicRechargeChannels(packageId: String): Observable<List<RankedChannel>>
    fun checkRechargeOptionalEligibility(rechargeId: String, period: String): Observable<EligibilityResponse>
}
