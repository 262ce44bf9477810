/*
 * Declares four asynchronous calls over rx.Observable. getBill and getBillHistory emit
 * ProductGroup, while payBill and confirmPayment return only a raw okhttp3 ResponseBody for the
 * caller to read and close.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.ProductGroup;

import okhttp3.ResponseBody;

public interface BillInteractor {
    rx.Observable<ProductGroup> getBill(String serviceOrderId);

    rx.Observable<ResponseBody> payBill(String amount, String method);

    rx.Observable<ResponseBody> confirmPayment(String otp,
                                       String token,
                                       String controlNumber);

    rx.Observable<ProductGroup> getBillHistory(String id);
}
