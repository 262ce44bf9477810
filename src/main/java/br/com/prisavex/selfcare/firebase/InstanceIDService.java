/*
 * Handles Firebase instance-ID token refreshes. Each refresh first injects the three fields from
 * the app component, then reads the new token and the stored sky id. It writes the current profile
 * back when there is one, sends the token with the sky id through the tracking sender and hands
 * the token to FcmHandler.
 */
package br.com.prisavex.selfcare.firebase;

import android.util.Log;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.InstanceIDServiceInjector2;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.TrackingEventSender;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.fenberex.dialmyapp.messages.fcm.FcmHandler;

public class InstanceIDService extends FirebaseInstanceIdService {

    AppPreferences preferences;

    TrackingEventSender accountInteractor;

    SessionSettings sessionInteractor;

    private void injectDependencies(AppComponent appComponent) {
        InstanceIDServiceInjector2.builder()
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onTokenRefresh() {
        // Injection runs on every refresh, before any field is read; without it preferences and
        // both interactors stay null.
        injectDependencies(App.getAppComponent(getApplicationContext()));

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        String registeredSkyId = preferences.getSkyId();

        Log.d("MyFirebaseIIDService", "Refreshed token received");
        // Only a non-null profile is written back, so a signed-out user gets no profile stored
        // here.
        if(sessionInteractor.getCurrentProfile() != null){
            sessionInteractor.setProfile(sessionInteractor.getCurrentProfile());
        }
        accountInteractor.sendEvent(refreshedToken, "", registeredSkyId);
        FcmHandler.onTokenReceived(getApplicationContext(), refreshedToken, null, null);
    }
}
