/*
 * On launch, signs out a stored user whose profile has a selected signature. When the device is
 * online, it wipes the related preferences, the session and the stored profile, then opens the
 * login screen in logout mode. When offline, it only marks the profile as force-logged-out and
 * saves it back.
 */
package br.com.prisavex.selfcare.firebase;

import android.content.Context;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.features.login.LoginSheetActivity;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.util.NetworkUtils;

public class AccountSyncHelper {

    public static void resetAccountOnLaunch(Context context) {
        AppPreferences preferences = new SharedPreferencesStore(context);
        SessionSettings session = new br.com.prisavex.selfcare.interactor.impl.SessionStorage(preferences);

        final UserSession userSession = session.getCurrentProfile();

        // When user registered Does not have a signature
        if (userSession == null || userSession.getSelectedSignature() == null) {
            return;
        }

        if (NetworkUtils.getInstance().isConnected(context)) {
            clearPreferences(preferences, session);
            LoginSheetActivity.startFromLogout(context);
        } else {
            userSession.setHasForcedLogout(true);
            session.setProfile(userSession);
        }
    }

    public static void clearPreferences(AppPreferences preferences, SessionSettings session) {
        // Sets four preference keys to empty or default values instead of removing them, then
        // clears the session and the stored profile.
        preferences.putLong("inform_sent", 0L);
        preferences.putString("service_call", "");
        preferences.putString("ZAPPER_FAVORITE_CHANNELS", "");
        preferences.putBoolean("skyplay_connect_dvr", Boolean.valueOf(true));
        session.clearAll();
        preferences.clearProfile();
    }

}
