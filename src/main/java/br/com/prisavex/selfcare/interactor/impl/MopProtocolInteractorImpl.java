/*
 * Sends two kinds of request through the Retrofit Api and reports each outcome only by posting
 * events on the default EventBus, never by return value. sendPlayerDetails packs card fields into
 * a CardRequest for the session's selected signature, and sendPlayerEvent submits a protocol id.
 * Both read the current UserSession from SessionSettings at call time and authenticate with its
 * access token. An HTTP 401 becomes a SessionExpiredEvent in both. Only a successful protocol call
 * writes to the SessionStore.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.api.ApiClientProvider;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.deprecated.event.ChangeMopCreditErrorEvent;
import br.com.prisavex.selfcare.deprecated.event.ChangeMopCreditSuccessEvent;
import br.com.prisavex.selfcare.deprecated.holder.NumberHolder;
import br.com.prisavex.selfcare.deprecated.event.ProtocolSuccessEvent;
import br.com.prisavex.selfcare.deprecated.model2.CardRequest;
import br.com.prisavex.selfcare.interactor.PlayerEventSender;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.pagination.SessionExpiredEvent;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MopProtocolInteractorImpl implements PlayerEventSender {

    /**
     * Read fresh on every call, so a profile change between calls is picked up without rebuilding
     * this object.
     */
    private SessionSettings sessionManager;
    /**
     * Written only after a successful protocol call, never read here.
     */
    private SessionStore paymentMethodStore;
    /**
     * Obtained once when the object is built; every request in this class goes through this
     * instance.
     */
    private Api api = ApiClientProvider.getApi();

    public MopProtocolInteractorImpl(SessionSettings sessionManager, SessionStore paymentMethodStore) {
        this.sessionManager = sessionManager;
        this.paymentMethodStore = paymentMethodStore;
    }

    /**
     * Reports the card change as ChangeMopCreditSuccessEvent, SessionExpiredEvent or
     * ChangeMopCreditErrorEvent; callers must subscribe to these, since the method returns before
     * the request completes.
     */
    @Override
    public void sendPlayerDetails(String cardId, String brand, String nickname, String lastFourCardNo) {

        // Any exception while reading the session or building the call is reported as a
        // ChangeMopCreditErrorEvent.
        try {
            // If no profile is available, the dereferences below throw and the outer catch posts
            // the error event instead of crashing the caller.
            UserSession userSession = sessionManager.getCurrentProfile();

            CardRequest cardRequest = new CardRequest();
            cardRequest.setBrandId(brand);
            cardRequest.setCardId(cardId);
            // The nickname argument is sent in the due-date field and lastFourCardNo in the
            // card-number field.
            cardRequest.setDueDateCard(nickname);
            cardRequest.setCardNumber(lastFourCardNo);

            // enqueue runs the request asynchronously, so the callback methods below, not this
            // method, decide which event is posted.
            api.changeMopCredit(userSession.getSelectedSignature().getId(),
                    cardRequest, userSession.getAccessToken())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Any 2xx status counts as success; the response body is not read.
                            if (response.isSuccessful()) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeMopCreditSuccessEvent());
                            } else if (response.code() == 401) {
                                // 401 is kept apart from other errors so subscribers can tell an
                                // expired session from a failed card change.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new SessionExpiredEvent());
                            } else {
                                try {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeMopCreditErrorEvent());
                                } catch (Exception e) {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeMopCreditErrorEvent());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Reached when no HTTP response arrives at all, such as on a network
                            // error.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeMopCreditErrorEvent());
                        }
                    });
        } catch (Exception e) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeMopCreditErrorEvent());
        }
    }


    /**
     * Failures are reported as a NumberHolder carrying the HTTP status, or 0 when there is no
     * response; for example a 500 reply posts NumberHolder(500).
     */
    @Override
    public void sendPlayerEvent(String protocolId) {
        try {

            UserSession userSession = sessionManager.getCurrentProfile();

            api.protocol(protocolId, userSession.getAccessToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ProtocolSuccessEvent());
                        // The stored value is a fixed string, not taken from the response, and is
                        // saved right after the success event is posted.
                        paymentMethodStore.saveToken("INVOICE_CREDIT_CARD");
                    } else if (response.code() == 401) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new SessionExpiredEvent());
                    } else {
                        try {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new NumberHolder(response.code()));
                        } catch (Exception e) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new NumberHolder(response.code()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // 0 marks the absence of any HTTP status, so subscribers can tell it apart
                    // from a server error code.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new NumberHolder(0));
                }
            });
        } catch (Exception e) {
            // Covers failures before the request is queued, such as a missing profile, with the
            // same 0 used for transport failures.
            org.greenrobot.eventbus.EventBus.getDefault().post(new NumberHolder(0));
        }
    }

}
