package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.AssignmentResponse;
import br.com.prisavex.selfcare.model.Subscription2;
import br.com.prisavex.selfcare.model.VersionInfo;

import retrofit2.Response;

public interface SupportInteractor {
    e.e_2<VersionInfo> getVersion();

    /**
     * Wraps a full retrofit2.Response, so callers can read the HTTP status and headers as well as
     * the body.
     */
    e.e_2<Response<okhttp3.ResponseBody>> submitReport(Subscription2 body);

    e.e_2<AssignmentResponse> getAssignment(String agreementId,
                                            String customerCode,
                                            String productCode,
                                            String group);
}
