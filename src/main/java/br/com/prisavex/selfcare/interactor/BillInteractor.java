package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.ProductGroup;

import okhttp3.ResponseBody;

public interface BillInteractor {
    e.e_2<ProductGroup> getBill(String serviceOrderId);

    /**
     * amount is passed as a String, not as a number type.
     */
    e.e_2<ResponseBody> payBill(String amount, String method);

    e.e_2<ResponseBody> confirmPayment(String otp,
                                       String token,
                                       String controlNumber);

    e.e_2<ProductGroup> getBillHistory(String id);
}
