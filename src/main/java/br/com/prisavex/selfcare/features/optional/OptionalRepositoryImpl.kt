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
import e.e_2
import okhttp3.ad

/**
 * Signature id and customer name are read from userInteractor on every call, so a changed
 * selection takes effect without rebuilding this repository.
 */
class OptionalRepositoryImpl(private val api: Api, private val apiMicroServices: ApiMicroServices, private val mapper: OptionalMapper, private val userInteractor: SessionSettings) : OptionalRepository {

    override fun getActiveOptionalDetail(type: String, flow: String): e_2<OptionalModel> {
        return api.getOptionalsActiveDetail(type, flow).e { mapper.transform(it) }
    }

    override fun getOptionalsOffers(type: String): e_2<OptionalModel> {
        return api.getOptionalsOffers(userInteractor.getUser().getSelectedSignature().id, type, true)
                .e { mapper.transform(it) }
    }

    override fun getOptionalsFromCms(type: String, flow: String): e_2<OptionalModel> {
        // Every microservice call here passes the same "prd" literal first; keep them matching.
        return apiMicroServices.getOptionalsFromCMS("prd", type).e { StoreMapper.mapGroupDetail(it, flow) }
    }

    override fun getPostpaidOptionalsDetail(type: String, id: String?): e_2<OptionalModel> {
        return apiMicroServices.getPostpaidOptionalsDetail("prd", type, id).e { StoreMapper.mapGroupDetail(it, "") }
    }

    override fun getPostpaidOptionalsDetailDefault(type: String): e_2<OptionalModel> {
        return apiMicroServices.getPostpaidOptionalsDetail("prd", type).e { StoreMapper.mapGroupDetail(it, "") }
    }

    override fun getBasicRechargeDetail(rechargeId: String): e_2<OptionalModel> {
        return api.getBasicRechargeDetail(rechargeId)
                .e { mapper.transform(it) }
    }

    override fun getBasicRechargeFromCms(rechargeId: String, flow: String, signatureType: String): e_2<OptionalModel> {
        // flow is not sent to the service; only mapGroupDetail sees it, while signatureType goes
        // into the request.
        return apiMicroServices.getBasicRechargeFromCMS("prd", rechargeId, signatureType).e { StoreMapper.mapGroupDetail(it, flow) }
    }

    override fun purchaseOptional(optionalId: String, optionalItemId: String): e_2<OrderInfo> {
        // The order result is returned unmapped, unlike the detail lookups.
        return api.buyOptional(userInteractor.getUser().getSelectedSignature().id, ChampionshipOption(optionalId, optionalItemId))
    }

    override fun purchasePayperview(eventId: String, eventExibitionDate: String): e_2<OrderInfo> {
        // PayPerViewKey takes the date before the event id, the reverse of this method's parameter
        // order.
        return api.buyPayperview(userInteractor.getUser().getSelectedSignature().id, PayPerViewKey(eventExibitionDate, eventId))
    }

    override fun sendOptionalConfirmationEmail(userEmail: String): e_2<ad> {
        // The name comes from the session, but the email is the caller's argument, not a session
        // value.
        return api.sendEmailOptionalConfirmation(
                userInteractor.getUser().getSelectedSignature().id,
                Customer(userInteractor.getUser().getCustomerName(), userEmail))
    }

    override fun checkRechargeOptionalEligibility(rechargeId: String, period: String): e_2<EligibilityResponse> {
        return api.checkElegibilityRechargeOptional(userInteractor.getUser().getSelectedSignature()
                .id, rechargeId, period)
    }

    override fun getBasicRechargeChannels(packageId: String): e_2<List<RankedChannel>> {
        // Returned as the API gives it; the prepaid variant below goes through
        // StoreMapper.mapChannels.
        return api.getBasicRechargeChannels(packageId)
    }

    override fun getPrePaidBasicRechargeChannels(packageId: String): e_2<List<RankedChannel>> {
        return apiMicroServices.getPrePaidBasicRechargeChannels("prd", packageId).e { StoreMapper.mapChannels(it) }
    }
}
