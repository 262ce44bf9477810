package br.com.prisavex.selfcare.interactor;

import java.util.List;

import br.com.prisavex.selfcare.model.CpfToken;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;

/** Test double shared by the presenter tests: a session that keeps one profile (null: a guest) and a PIN state. */
public class FixedSession implements SessionSettings {
    private final UserSession user;
    private final boolean pinSet;

    public FixedSession(UserSession user, boolean pinSet) {
        this.user = user;
        this.pinSet = pinSet;
    }

    @Override public CpfToken getDeviceInfo() { return null; }
    @Override public UserSession getCurrentProfile() { return user; }
    @Override public void setSelectedProfile(CpfToken profile) { }
    @Override public void setProfile(UserSession profile) { }
    @Override public void setNotifyEnabled(boolean enabled) { }
    @Override public boolean isOffline() { return false; }
    @Override public boolean isPinSet() { return pinSet; }
    @Override public boolean isTrialActive() { return false; }
    @Override public void setLiveEnabled(boolean enabled) { }
    @Override public void clearAll() { }
    @Override public void setItems(List<Subscription> itemList) { }
    @Override public void addItem(Subscription item) { }
    @Override public void resetSettings() { }
}
