/*
 * Posts a PaymentRequest body to core/v1/tokens asking for JSON; the leading slash resolves from
 * the host root, and appId is sent without encoding.
 */
package br.com.prisavex.selfcare.api;

import br.com.prisavex.selfcare.data.model.PaymentMethod;
import br.com.prisavex.selfcare.data.model.PaymentRequest;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IApiMundipagg {

    @Headers({"Accept: application/json"})
    @POST("/core/v1/tokens")
    Observable<PaymentMethod> initMundpaggCheckout(@Query(value = "appId", encoded = true) String key, @Body PaymentRequest request);
}
