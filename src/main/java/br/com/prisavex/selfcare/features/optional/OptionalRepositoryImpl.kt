/*
 * Implements OptionalRepository by passing each call to one of two remote services, Api or
 * ApiMicroServices, and converting replies into OptionalModel or channel lists. Api replies go
 * through the injected OptionalMapper, while microservice replies go through StoreMapper with the
 * caller's flow or an empty string. Calls that act for the account read the selected signature id
 * from SessionSettings at call time, so a signature must be selected before they run. Each
 * microservice request passes the fixed first argument "prd".
 */
package br.com.prisavex.selfcare.features.optional

import br.com.prisavex.selfcare.data.model.ChampionshipOption
import br.com.prisavex.selfcare.data.model.PayPerViewKey
import br.com.prisavex.selfcare.data.remote.Api
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import br.com.prisavex.selfcare.deprecated.model.Customer
import br.com.prisavex.selfcare.features.optional.response.OrderInfo
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.recharge.EligibilityResponse
import br.com.prisavex.selfcare.features.store.StoreMapper
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.RankedChannel
import rx.Observable
import okhttp3.ResponseBody

/**
 * Holds no state of its own; session values are read again on every call rather than cached.
 */
class OptionalRepositoryImpl(private val api: Api, private val apiMicroServices: ApiMicroServices, private val mapper: OptionalMapper, private val userInteractor: SessionSettings) : OptionalRepository {

    override fun getActiveOptionalDetail(type: String, flow: String): Observable<OptionalModel> {
        return api.getOptionalsActiveDetail(type, flow).map { mapper.toModel(it) }
    }

    override fun getOptionalsOffers(type: String): Observable<OptionalModel> {
        // The signature id is read when this is called, so selecting another signature changes
        // which offers the next call requests; the trailing true is passed to the Api unchanged.
        return api.getOptionalsOffers(userInteractor.get().getSelectedSignature().id, type, true)
                .map { mapper.toModel(it) }
    }

    override fun getOptionalsFromCms(type: String, flow: String): Observable<OptionalModel> {
        // The flow goes to StoreMapper.mapGroupDetail, unlike the postpaid lookups below, which
        // always pass an empty string.
        return apiMicroServices.getOptionalsFromCMS("prd", type).map { StoreMapper.mapGroupDetail(it, flow) }
    }

    override fun getPostpaidOptionalsDetail(type: String, id: String?): Observable<OptionalModel> {
        // A null id is forwarded to the service as it is.
        return apiMicroServices.getPostpaidOptionalsDetail("prd", type, id).map { StoreMapper.mapGroupDetail(it, "") }
    }

    override fun getPostpaidOptionalsDetailDefault(type: String): Observable<OptionalModel> {
        return apiMicroServices.getPostpaidOptionalsDetail("prd", type).map { StoreMapper.mapGroupDetail(it, "") }
    }

    override fun getBasicRechargeDetail(rechargeId: String): Observable<OptionalModel> {
        return api.getBasicRechargeDetail(rechargeId)
                .map { mapper.toModel(it) }
    }

    override fun getBasicRechargeFromCms(rechargeId: String, flow: String, signatureType: String): Observable<OptionalModel> {
        // Only rechargeId and signatureType reach the service; flow is used solely by the mapper.
        return apiMicroServices.getBasicRechargeFromCMS("prd", rechargeId, signatureType).map { StoreMapper.mapGroupDetail(it, flow) }
    }

    override fun purchaseOptional(optionalId: String, optionalItemId: String): Observable<OrderInfo> {
        // The raw OrderInfo is returned with no mapping, and the two ids are wrapped in
        // ChampionshipOption in parameter order.
        return api.buyOptional(userInteractor.get().getSelectedSignature().id, ChampionshipOption(optionalId, optionalItemId))
    }

    override fun purchasePayperview(eventId: String, eventExibitionDate: String): Observable<OrderInfo> {
        // PayPerViewKey takes the exhibition date first and the event id second, the reverse of
        // this method's parameters, so the order here must be kept.
        return api.buyPayperview(userInteractor.get().getSelectedSignature().id, PayPerViewKey(eventExibitionDate, eventId))
    }

    override fun sendOptionalConfirmationEmail(userEmail: String): Observable<ResponseBody> {
        // The session is read twice, once for the signature id and once for the customer name,
        // which is paired with the given email in Customer.
        return api.sendEmailOptionalConfirmation(
                userInteractor.get().getSelectedSignature().id,
                Customer(userInteractor.get().getCustomerName(), userEmail))
    }

    override fun checkRechargeOptionalEligibility(rechargeId: String, period: String): Observable<EligibilityResponse> {
        return api.checkElegibilityRechargeOptional(userInteractor.get().getSelectedSignature()
                .id, rechargeId, period)
    }

    override fun getBasicRechargeChannels(packageId: String): Observable<List<RankedChannel>> {
        // Returns the Api list directly, while the prepaid variant below maps microservice data
        // through StoreMapper.mapChannels.
        return api.getBasicRechargeChannels(packageId)
    }

    override fun getPrePaidBasicRechargeChannels(packageId: String): Observable<List<RankedChannel>> {
        return apiMicroServices.getPrePaidBasicRechargeChannels("prd", packageId).map { StoreMapper.mapChannels(it) }
    }
}
