package br.com.prisavex.interactor.authentication.protocol;

import br.com.prisavex.models.authentication.requests.protocol.ProtocolFlow;
import br.com.prisavex.models.authentication.requests.protocol.ProtocolRequest;
import br.com.prisavex.models.authentication.responses.protocol.ProtocolResponse;

import x.Id3Decoder$FramePredicate;
import x.packMessage;
import x.setLoadingItemId;
import javax.inject.Inject;

public final class ProtocolInteractor {
    private final Id3Decoder$FramePredicate api;

    @Inject
    public ProtocolInteractor(Id3Decoder$FramePredicate api) {
        // The argument is passed to packMessage before the field is assigned, so that call sees it
        // exactly as given.
        packMessage.isCompatVectorFromResourcesEnabled(api, "");
        this.api = api;
    }

    /**
     * Parameters arrive as id, email, flow, but ProtocolRequest takes flow first; keep that order
     * when editing either side.
     */
    public final Object requestProtocolFromFlow(String id, String email, ProtocolFlow flow, setLoadingItemId<? super ProtocolResponse> $completion) {
        return this.api.isCompatVectorFromResourcesEnabled(new ProtocolRequest(flow, id, email), $completion);
    }
}
