/*
 * Fetches the MOP value for the current subscription asynchronously and reports the result only
 * through EventBus events, not through a return value. Each call to refresh ends with exactly one
 * posted event: a LabelHolder on success, an UnauthorizedEvent on HTTP 401, and a MopErrorEvent on
 * any other error status or network failure.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.api.ApiClientProvider;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.deprecated.holder.LabelHolder;
import br.com.prisavex.selfcare.deprecated.events.MopErrorEvent;
import br.com.prisavex.selfcare.deprecated.model2.TypeModel;
import br.com.prisavex.selfcare.interactor.Refreshable;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.event.UnauthorizedEvent;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MopInteractor implements Refreshable {
    /**
     * The client is taken from ApiClientProvider when the object is created, not injected like the
     * session.
     */
    private Api api = ApiClientProvider.getApi();
    private final SessionSettings session;

    public MopInteractor(SessionSettings session) {
        this.session = session;
    }

    @Override
    public void refresh() {
        // Reads the profile's selected signature id and token before the call, so a profile with a
        // selected signature must be stored.
        UserSession profile = session.getCurrentProfile();
        api.getMop(profile.getSelectedSignature().getId(), profile.getAccessToken())
                .enqueue(new Callback<TypeModel>() {
                    @Override
                    public void onResponse(Call<TypeModel> call, Response<TypeModel> response) {
                        if (response.isSuccessful()) {
                            // Only the type field of the response body is forwarded to
                            // subscribers.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new LabelHolder(response.body().getType()));
                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new UnauthorizedEvent());
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new MopErrorEvent());
                        }
                    }

                    @Override
                    public void onFailure(Call<TypeModel> call, Throwable t) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MopErrorEvent());
                    }
                });
    }

}
