/*
 * Stores the session in AppPreferences as JSON strings and flags. The user profile is kept under
 * "user", the authorizer CpfToken under "LOGIN_AUTHORIZER_SESSION", and the selected signature
 * also has a separate fallback key. Each read parses the JSON again, so changes to a returned
 * profile are lost unless it is written back through setProfile, as addItem and setItems do. An
 * unreadable stored profile resets several related preferences and clears the session.
 */
package br.com.prisavex.selfcare.interactor.impl;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.CpfToken;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.util.CrashlyticsHelper;

import java.util.List;

public class SessionStorage implements SessionSettings {
    private AppPreferences prefs;

    public SessionStorage(AppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void setProfile(UserSession profile) {
        List<Subscription> signatures = profile.getSignatures();
        // When no signature is selected, the first signature in the list is chosen. With no
        // signatures, the profile is saved without a selected signature.
        if (profile.getSelectedSignature() == null) {
            if (signatures != null && !signatures.isEmpty()) {
                profile.setSelectedSignature(signatures.get(0));
            }
        }
        String json = GsonProvider.create().toJson(profile);
        // Each profile save also resets the proposal menu flag to false.
        prefs.saveProposalMenu(false);
        prefs.putString("user", json);
    }

    @Nullable
    public Subscription getSelectedSignature() {
        // A separate key that getCurrentProfile uses only when the stored profile has no selected
        // signature.
        String json = prefs.getString("selected_signature", "");
        if (!TextUtils.isEmpty(json)) {
            return GsonProvider.create().fromJson(json, Subscription.class);
        }
        return null;
    }

    @Override
    public void addItem(Subscription signature) {
        UserSession profile = getCurrentProfile();
        if (profile != null) {
            profile.setSelectedSignature(signature);
            setProfile(profile);
        }
        // Recorded in Crashlytics even when no profile is stored and nothing is saved.
        CrashlyticsHelper.setCrashlyticsSignature(signature);
    }

    @Override
    public void setItems(List<Subscription> signatures) {
        UserSession profile = getCurrentProfile();
        if (profile != null) {
            profile.setSignatures(signatures);
            setProfile(profile);
        }
    }

    @Nullable
    @Override
    public UserSession getCurrentProfile() {
        String json = prefs.getString("user", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                UserSession profile = GsonProvider.create().fromJson(json, UserSession.class);
                // Fills in a missing selected signature from the separate key. The filled value is
                // not written back to "user".
                if (profile != null && profile.getSelectedSignature() == null) {
                    profile.setSelectedSignature(getSelectedSignature());
                }
                return profile;
            } catch (Exception e) {
                // A stored profile that can't be read resets the session data
                prefs.putLong("inform_sent", 0L);
                prefs.putString("service_call", "");
                prefs.putString("ZAPPER_FAVORITE_CHANNELS", "");
                prefs.putBoolean("skyplay_connect_dvr", true);
                // clearAll blanks "user", so the next read returns null without reaching this path
                // again.
                clearAll();
                prefs.clearProfile();
                return null;
            }
        }
        return null;
    }

    @Override
    public void clearAll() {
        prefs.putString("user", "");
    }

    @Override
    public boolean isTrialActive() {
        boolean isValid ;
        UserSession profile = getCurrentProfile();
        // All four fields must be set, and AppPreferences must also report a profile, for the
        // session to count as active.
        isValid = profile != null && profile.getCpf() != null && profile.getAccessToken() != null && profile.getSelectedSignature() != null;
        return (isValid && prefs.getProfile() != null);
    }

    @Override
    public void setNotifyEnabled(boolean value) {
        // Shares its key with isPinSet, so this setter controls what isPinSet reports.
        prefs.putBoolean("isNewAuthenticationMethod", value);
    }

    @Override
    public boolean isPinSet() {
        return prefs.getBoolean("isNewAuthenticationMethod", false);
    }

    @Override
    public void setLiveEnabled(boolean value) {
        // Shares its key with isOffline, which returns the value stored here.
        prefs.putBoolean("wasDeviceInfoSent", value);
    }

    @Override
    public boolean isOffline() {
        return prefs.getBoolean("wasDeviceInfoSent", false);
    }

    @Override
    public void setSelectedProfile(CpfToken session) {
        String json = GsonProvider.create().toJson(session);
        prefs.putString("LOGIN_AUTHORIZER_SESSION", json);
    }

    @Nullable
    @Override
    public CpfToken getDeviceInfo() {
        String json = prefs.getString("LOGIN_AUTHORIZER_SESSION", "");
        if (!TextUtils.isEmpty(json)) {
            return GsonProvider.create().fromJson(json, CpfToken.class);
        }
        return null;
    }

    @Override
    public void resetSettings() {
        // Blanking the key makes getDeviceInfo return null afterwards.
        prefs.putString("LOGIN_AUTHORIZER_SESSION", "");
    }

}
