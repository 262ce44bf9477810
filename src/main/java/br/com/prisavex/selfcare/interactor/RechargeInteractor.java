package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.RechargeInfo;
import br.com.prisavex.selfcare.data.model.RechargeHistoryResponse2;
import br.com.prisavex.selfcare.features.recharge.RechargeResponse;

import java.util.List;

public interface RechargeInteractor {
    e.e_2<List<ContractSignature>> listRechargeHistory(String busInfo);

    e.e_2<RechargePlan> getRechargeOffers(String busInfo);

    e.e_2<RechargeInfo> getRechargeStatus(String orderId, String segmentRequest, String orderAssocPid);

    /**
     * Seven String parameters in a row, so arguments passed in the wrong order still compile.
     */
    e.e_2<RechargeResponse> createRecharge(String busInfo, String busCategory, String segmentRequest, String orderId, String authToken, String getQueue, String fetchVehicle);

    /**
     * The result is a boxed Boolean inside e.e_2.
     */
    e.e_2<Boolean> isRechargeAvailable(String areaId);

    e.e_2<RechargeHistoryResponse2> getRechargeLimit(String body);
}
