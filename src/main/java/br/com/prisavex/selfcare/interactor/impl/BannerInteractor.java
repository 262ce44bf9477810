/*
 * Fetches banner data for a signature through the remote Api and converts each emitted response
 * with the injected ServiceMapperFactory before handing the stream to the caller.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.data.mapper.ServiceMapperFactory;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.RecommendationInteractor;
import br.com.prisavex.selfcare.model.ServiceInfo;
import br.com.prisavex.selfcare.util.SchedulerProvider;

public class BannerInteractor implements RecommendationInteractor {

    private final Api api;
    private final ServiceMapperFactory bannerMapper;

    public BannerInteractor(Api api, ServiceMapperFactory bannerMapper) {
        this.api = api;
        this.bannerMapper = bannerMapper;
    }

    @Override
    public rx.Observable<ServiceInfo> getRecommendations(String signature) {
        // createBillMapper runs once per emitted item, and the SchedulerProvider transformer is
        // composed last so it wraps the whole chain, request and mapping together.
        return api.getBannerUrl(signature).map(bannerMapper::createBillMapper).compose(SchedulerProvider.applySchedulers());

    }
}
