/*
 * Declares version, report and assignment calls over rx.Observable.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.data.model.EligibilityResponse;
import br.com.prisavex.selfcare.model.PackageOffer2;
import br.com.prisavex.selfcare.model.Subscription2;

import retrofit2.Response;

public interface SupportInteractor {
    rx.Observable<PackageOffer2> getVersion();

    /**
     * Wrapped in retrofit2.Response, so the caller sees the HTTP status and headers. On a non-2xx
     * status, body() is null and the payload is in errorBody().
     */
    rx.Observable<Response<okhttp3.ResponseBody>> submitReport(Subscription2 body);

    rx.Observable<EligibilityResponse> getAssignment(String agreementId,
                                            String customerCode,
                                            String productCode,
                                            String group);
}
