/*
 * Copies a Subscription2 into a new SignupRequest for the signup call, one field at a time, and
 * keeps no state, so one instance can be reused.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.SignupRequest;
import br.com.prisavex.selfcare.model.Subscription2;

public class AddressMapper {

    public AddressMapper() {
    }

    public SignupRequest toAddress(Subscription2 subscription) {

        SignupRequest signupRequest = new SignupRequest();
        signupRequest.setName(subscription.getName());
        // Price and the pay-TV flag are sent as text: String.valueOf gives their string forms,
        // e.g. a boolean true becomes "true".
        signupRequest.setPrice(String.valueOf(subscription.getPrice()));
        signupRequest.setEligible(subscription.isEligible());
        signupRequest.setPhone(subscription.getPhone());
        signupRequest.setEmail(subscription.getEmail());
        signupRequest.setSignatureId(subscription.getSignatureId());
        signupRequest.setTitle(subscription.getTitle());
        signupRequest.setLongDescription(subscription.getLongDescription());
        signupRequest.setTitle(subscription.getTitle());
        signupRequest.setZipCode(subscription.getZipCode());
        signupRequest.setIncludePayTv(String.valueOf(subscription.isIncludePayTv()));

        return signupRequest;
    }
}
