/*
 * Declares recharge history, offer, status, creation and limit calls over rx.Observable, keyed by
 * String identifiers. createRecharge emits the features.recharge EligibilityResponse, a different
 * class from the data.model type of the same name used by AccountInteractor and SupportInteractor.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.RechargeInfo;
import br.com.prisavex.selfcare.data.model.RechargeHistoryResponse2;
import br.com.prisavex.selfcare.features.recharge.EligibilityResponse;

import java.util.List;

public interface RechargeInteractor {
    rx.Observable<List<ContractSignature>> listRechargeHistory(String busInfo);

    rx.Observable<RechargePlan> getRechargeOffers(String busInfo);

    rx.Observable<RechargeInfo> getRechargeStatus(String orderId, String segmentRequest, String orderAssocPid);

    /**
     * Seven String parameters that no type can tell apart, so the compiler accepts them in any
     * order. Each call must follow busInfo, busCategory, segmentRequest, orderId, authToken,
     * getQueue, fetchVehicle exactly.
     */
    rx.Observable<EligibilityResponse> createRecharge(String busInfo, String busCategory, String segmentRequest, String orderId, String authToken, String getQueue, String fetchVehicle);

    /**
     * The result is a boxed Boolean inside rx.Observable.
     */
    rx.Observable<Boolean> isRechargeAvailable(String areaId);

    rx.Observable<RechargeHistoryResponse2> getRechargeLimit(String body);
}
