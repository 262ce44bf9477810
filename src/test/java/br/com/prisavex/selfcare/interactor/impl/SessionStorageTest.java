package br.com.prisavex.selfcare.interactor.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The current session profile: stored in preferences, selection defaulted, cleared on logout or bad data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionStorageTest {
    private final Application context = ApplicationProvider.getApplicationContext();
    private final SharedPreferencesStore prefs = new SharedPreferencesStore(context);
    private final SessionSettings session = new SessionStorage(prefs);

    private static Subscription signature(String id) {
        Subscription s = new Subscription();
        s.setId(id);
        return s;
    }

    @Test
    public void storedProfileIsReadBackWithTheFirstSignatureSelected() {
        UserSession profile = new UserSession();
        profile.setAccessToken("TK-C100");
        profile.setSignatures(Arrays.asList(signature("S100"), signature("S101")));

        session.setProfile(profile);

        UserSession current = session.get();
        assertNotNull(current);
        assertEquals("TK-C100", current.getAccessToken());
        assertEquals("S100", current.getSelectedSignature().getId());
    }

    @Test
    public void clearAllForgetsTheProfile() {
        UserSession profile = new UserSession();
        profile.setSignatures(Arrays.asList(signature("S200")));
        session.setProfile(profile);

        session.clearAll();

        assertNull(session.getCurrentProfile());
    }

    @Test
    public void unreadableStoredProfileResetsTheSession() {
        prefs.putString("user", "{not json");

        assertNull(session.getCurrentProfile());
        assertEquals("", prefs.getString("user", "x"));
    }
}
