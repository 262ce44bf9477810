/*
 * Implements the recharge interactor interface of the same simple name, which is why that
 * interface is written with its full name. It queries recharge offers, prepaid signatures for a
 * document, blacklist status and active recharges from the Api, mapping responses through three
 * mappers: PlanMapper2 for plans, FilterMapper for signatures and the blacklist body, and
 * ContractMapper2 for the active recharge. The first three public methods subscribe on io and
 * deliver on the Android main thread; the rest return the Api observable with no scheduler setup.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.RechargeInfo;
import br.com.prisavex.selfcare.data.mapper.ContractMapper2;
import br.com.prisavex.selfcare.data.mapper.FilterMapper;
import br.com.prisavex.selfcare.data.mapper.PlanMapper2;
import br.com.prisavex.selfcare.data.model.RechargeGroup;
import br.com.prisavex.selfcare.data.model.RechargeHistoryResponse;
import br.com.prisavex.selfcare.data.model.RechargeHistoryResponse2;
import br.com.prisavex.selfcare.data.model.CpfRequest2;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.features.recharge.EligibilityResponse;

import java.util.List;

import okhttp3.ResponseBody;

public class RechargeInteractor implements br.com.prisavex.selfcare.interactor.RechargeInteractor {

    private Api api;
    private PlanMapper2 rechargeMapper;
    private FilterMapper prePaidMapper;
    private ContractMapper2 activeRechargeMapper;


    public RechargeInteractor(Api api, PlanMapper2 rechargeMapper,
                              FilterMapper prePaidMapper, ContractMapper2 activeRechargeMapper) {
        this.api = api;
        this.rechargeMapper = rechargeMapper;
        this.prePaidMapper = prePaidMapper;
        this.activeRechargeMapper = activeRechargeMapper;

    }


    @Override
    public rx.Observable<RechargePlan> getRechargeOffers(String signature) {
        // The selected recharge group is mapped to a RechargePlan on the io thread before delivery
        // moves to the main thread.
        return api.getRechargeSelected(signature)
                .map(r -> mapSelectedRecharge(r))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private RechargePlan mapSelectedRecharge(RechargeGroup res) {
        return rechargeMapper.mapPlan(res);
    }

    @Override
    public rx.Observable<List<ContractSignature>> listRechargeHistory(String document) {
        // The document is wrapped in a CpfRequest body, and FilterMapper.filterPreviews then turns
        // the raw list into ContractSignature items.
        return api.getPrePaidSignatures(new br.com.prisavex.selfcare.data.model.CpfRequest(document))
                .map(s -> mapSignatures(s))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private List<ContractSignature> mapSignatures(List skyPlans) {
        List<ContractSignature> signatures = prePaidMapper.filterPreviews(skyPlans);
        return signatures;
    }

    @Override
    public rx.Observable<Boolean> isRechargeAvailable(String signature) {
        // The blacklist check returns a raw body that FilterMapper.parseBoolean turns into a
        // Boolean on the io thread.
        return api.checkBlackList(signature)
                .map(r -> mapBlackList(r))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private Boolean mapBlackList(ResponseBody response) {
        Boolean status = prePaidMapper.parseBoolean(response);
        return status;
    }

    @Override
    public rx.Observable<RechargeInfo> getRechargeStatus(String document, String eom, String from) {
        // No schedulers are set here, unlike the three methods above, so the caller chooses the
        // threads.
        return api.getActiveRecharge(document, eom, from)
                .map(r -> mapActiveRecharge(r));
    }

    private RechargeInfo mapActiveRecharge(RechargeHistoryResponse response) {
        RechargeInfo recharge = activeRechargeMapper.mapContract(response);
        return recharge;
    }

    @Override
    public rx.Observable<EligibilityResponse> createRecharge(String type, String product,
                                                     String value, String document,
                                                     String signature, String number, String code) {
        // All seven arguments go to the eligibility check in the same order; nothing is validated
        // or mapped here.
        return api.checkElegibilityBasicRecharge(type, product, value, document,
                signature, number, code);
    }

    @Override
    public rx.Observable<RechargeHistoryResponse2> getRechargeLimit(String signature) {
        // Returns the Api's active-recharge response as RechargeHistoryResponse2 without any
        // mapping.
        return api.getActiveRecharges(signature);
    }


}
