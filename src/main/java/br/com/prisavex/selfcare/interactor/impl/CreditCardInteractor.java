/*
 * Wraps card and recharge payment calls: card registration goes to a separate payment gateway API,
 * while card listing, deletion, recharge and error reports go to the main Api. Every public method
 * subscribes on the io scheduler and delivers on the Android main thread, so callers receive
 * results on the UI thread. Checkout results are converted by ProfileMapper and card lists by
 * BundleList before they reach the caller.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.api.IApiMundipagg;
import br.com.prisavex.selfcare.model.CreditCard2;
import br.com.prisavex.selfcare.model.CreditCard3;
import br.com.prisavex.selfcare.data.mapper.BundleList;
import br.com.prisavex.selfcare.data.mapper.ProfileMapper;
import br.com.prisavex.selfcare.data.model.PaymentMethod;
import br.com.prisavex.selfcare.data.model.ErrorInfo;
import br.com.prisavex.selfcare.data.model.PaymentRequest;
import br.com.prisavex.selfcare.data.model.RechargeRequest;
import br.com.prisavex.selfcare.data.model.RechargeResult;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;

import java.util.List;

import okhttp3.ResponseBody;

public class CreditCardInteractor implements DeviceInteractor {

    private ProfileMapper checkoutMapper;
    private BundleList mapper;
    private Api api;
    private IApiMundipagg mundipaggApi;


    public CreditCardInteractor(Api api, BundleList mapper, ProfileMapper checkoutMapper,
                                IApiMundipagg mundipagg) {
        this.api = api;
        this.mapper = mapper;
        this.checkoutMapper = checkoutMapper;
        this.mundipaggApi = mundipagg;
    }

    @Override
    public rx.Observable<CreditCard2> registerDevice(PaymentRequest request) {

        // The same public key string is passed with every checkout request, and mapping to
        // CreditCard2 happens on the io thread before observeOn switches threads.
        return mundipaggApi.initMundpaggCheckout("YOUR_MUNDIPAGG_PUBLIC_KEY", request)
                .map(c -> mapCheckout(c)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private CreditCard2 mapCheckout(PaymentMethod checkout) {
        CreditCard2 creditCard = checkoutMapper.toProfile(checkout);
        return creditCard;
    }

    @Override
    public rx.Observable<RechargeResult> activateDevice(RechargeRequest rechargeRequest) {
        return api.postRecharge(rechargeRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public rx.Observable<List<CreditCard3>> listDevices() {
        return api.getClientCreditcards().map(r -> mapCreditCards(r)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * BundleList.wrapItems turns the raw response list into CreditCard3 items; an element of the
     * wrong type fails inside the mapper, not here.
     */
    private List<CreditCard3> mapCreditCards(List transactions) {
        List<CreditCard3> wrappedTransactions = mapper.wrapItems(transactions);
        return wrappedTransactions;
    }

    @Override
    public rx.Observable<ResponseBody> removeDevice(String cardId) {
        return api.deleteCard(cardId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public rx.Observable<ResponseBody> updateDevice(ErrorInfo info) {
        // Sends the ErrorInfo report to the main Api and returns the raw response body without
        // parsing it.
        return api.sendMundipaggErrorReport(info).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
