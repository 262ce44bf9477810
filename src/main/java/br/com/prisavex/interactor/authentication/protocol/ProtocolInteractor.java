package br.com.prisavex.interactor.authentication.protocol;

import br.com.prisavex.models.authentication.requests.protocol.ProtocolFlow;
import br.com.prisavex.models.authentication.requests.protocol.ProtocolRequest;
import br.com.prisavex.models.authentication.responses.protocol.ProtocolResponse;

import common.AuthApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import javax.inject.Inject;

public final class ProtocolInteractor {
    private final AuthApi api;

    @Inject
    public ProtocolInteractor(AuthApi api) {
        // The argument is passed to Intrinsics before the field is assigned, so that call sees it
        // exactly as given.
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }

    /**
     * Parameters arrive as id, email, flow, but ProtocolRequest takes flow first; keep that order
     * when editing either side.
     */
    public final Object requestProtocolFromFlow(String id, String email, ProtocolFlow flow, Continuation<? super ProtocolResponse> $completion) {
        return this.api.isCompatVectorFromResourcesEnabled(new ProtocolRequest(flow, id, email), $completion);
    }
}
