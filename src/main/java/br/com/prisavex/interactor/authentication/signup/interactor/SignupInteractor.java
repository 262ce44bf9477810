/*
 * Forwards signup calls to the injected AuthApi and returns whatever that call returns.
 * getContacts wraps the CPF in a CustomerContactsRequest, while register sends the CPF next to the
 * registration body. Each call takes a Kotlin Continuation, so its result comes back through that
 * coroutine.
 */
package br.com.prisavex.interactor.authentication.signup.interactor;

import br.com.prisavex.models.authentication.requests.CustomerRegisterRequest;
import br.com.prisavex.models.authentication.responses.CustomerContact;
import br.com.prisavex.models.authentication.responses.CustomerContactsRequest;
import br.com.prisavex.models.authentication.responses.login.LoginResponse;

import common.AuthApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import javax.inject.Inject;

public final class SignupInteractor {
    private final AuthApi api;

    @Inject
    public SignupInteractor(AuthApi api) {
        // The argument is passed to Intrinsics before the field is assigned, so that call sees it
        // exactly as given.
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }

    public final Object getContacts(String cpf, Continuation<? super CustomerContact> $completion) {
        return this.api.isCompatVectorFromResourcesEnabled(new CustomerContactsRequest(cpf), $completion);
    }

    public final Object register(String cpf, CustomerRegisterRequest customerRegisterRequest, Continuation<? super LoginResponse> $completion) {
        // The CPF goes to the API as its own argument beside customerRegisterRequest, not inside
        // it; both are passed through unchanged.
        return this.api.RequestMethod(cpf, customerRegisterRequest, $completion);
    }
}
