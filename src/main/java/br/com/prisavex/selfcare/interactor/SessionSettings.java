/*
 * Holds profile, device and flag settings behind synchronous getters and setters; no member
 * returns rx.Observable. getDeviceInfo and setSelectedProfile share CpfToken, and
 * getCurrentProfile and setProfile share UserSession.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.CpfToken;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;

import java.util.List;

public interface SessionSettings {
    CpfToken getDeviceInfo();

    UserSession getCurrentProfile();

    /** The current profile, as most callers name it. */
    default UserSession get() {
        // Delegating means an implementation overrides only getCurrentProfile, and get() follows
        // it.
        return getCurrentProfile();
    }

    void setSelectedProfile(CpfToken profile);

    void setProfile(UserSession profile);

    void setNotifyEnabled(boolean enabled);

    boolean isOffline();

    boolean isPinSet();

    boolean isTrialActive();

    void setLiveEnabled(boolean enabled);

    void clearAll();

    void setItems(List<Subscription> itemList);

    void addItem(Subscription itemList);

    void resetSettings();
}
