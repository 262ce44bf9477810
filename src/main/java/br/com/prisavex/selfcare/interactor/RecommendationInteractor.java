/*
 * One asynchronous lookup that emits a ServiceInfo for the given planId.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.ServiceInfo;

public interface RecommendationInteractor {

    rx.Observable<ServiceInfo> getRecommendations(String planId);
}
