/*
 * Routes broadband operations to two backends: eligibility checks go to the microservices client,
 * while offer lookup and proposal submission go to the main Api, with the injected mappers
 * converting between models in each direction.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.data.mapper.AddressMapper;
import br.com.prisavex.selfcare.data.mapper.CategoryMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.SupportInteractor;
import br.com.prisavex.selfcare.data.model.EligibilityResponse;
import br.com.prisavex.selfcare.model.PackageOffer2;
import br.com.prisavex.selfcare.model.Subscription2;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BroadbandInteractor implements SupportInteractor {
    private Api api;
    private ApiMicroServices microServices;
    private CategoryMapper eligibilityMapper;
    private AddressMapper proposalMapper;

    public BroadbandInteractor(Api api, ApiMicroServices microServices, CategoryMapper eligibilityMapper, AddressMapper proposalMapper) {
        this.api = api;
        this.microServices = microServices;
        this.eligibilityMapper = eligibilityMapper;
        this.proposalMapper = proposalMapper;
    }

    @Override
    public rx.Observable<EligibilityResponse> getAssignment(String city, String street, String state, String zipCode) {
        // Passes the fixed "prd" value first, as the other microservice calls in these interactors
        // do. The address fields follow in city, street, state, zip order.
        return microServices.checkEligibility("prd", city, street, state, zipCode);
    }

    @Override
    public rx.Observable<PackageOffer2> getVersion() {
        return api.findBroadband().map(eligibilityMapper::toCategory);
    }

    @Override
    public rx.Observable<Response<ResponseBody>> submitReport(Subscription2 proposal) {
        // The proposal is converted by the mapper before sending. The raw Response is returned, so
        // callers must check the status themselves.
        return api.sendBroadbandProposal(proposalMapper.toAddress(proposal));
    }
}
