package br.com.prisavex.selfcare.data.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import br.com.prisavex.core.business.login.LoginManager;
import br.com.prisavex.models.app.model.User;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import x.PlainContextHolder;
import x.SignedInUserStore;

/** The signed-in session: kept in the app's preferences, read back by the login manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionStoreTest {
    private final Application context = ApplicationProvider.getApplicationContext();

    private SignedInUserStore session() {
        return new SignedInUserStore(new PlainContextHolder(context));
    }

    private static User signedIn() {
        return new Gson().fromJson("{\"cpf\":\"12345678909\",\"accessToken\":\"TK-C100\","
                + "\"signatures\":[{\"id\":\"S100\"}],\"selectedSignature\":{\"id\":\"S100\"}}", User.class);
    }

    @Test
    public void aSignedInSessionIsStoredAndReadBackByTheLoginManager() {
        session().RequestMethod(signedIn());
        List<User> ready = new ArrayList<>();

        // A new session over the same preferences, as after the app starts again.
        LoginManager.Companion.getInstance().login(context, (ctx, user) -> ready.add(user));

        assertEquals(1, ready.size());
        assertEquals("12345678909", ready.get(0).getCpf());
        assertEquals("TK-C100", ready.get(0).getAccessToken());
        assertEquals("S100", ready.get(0).getSelectedSignature().getId());
        assertNull(Shadows.shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void withoutASessionTheLoginScreenOpens() {
        List<User> ready = new ArrayList<>();

        LoginManager.Companion.getInstance().login(context, (ctx, user) -> ready.add(user));

        assertTrue(ready.isEmpty());
        Intent started = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals("br.com.prisavex.selfcare.features.login.LoginSheetActivity", started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aSessionWithoutAccessTokenIsNotSignedInAndAnUnreadableOneIsNone() {
        User user = signedIn();
        user.setAccessToken(null);
        session().RequestMethod(user);
        assertFalse(session().getPercentDownloaded());

        new SharedPreferencesStore(context).putString("user", "{not a user");
        assertNull(session().RequestMethod());
        assertFalse(session().getPercentDownloaded());
    }

    @Test
    public void theCallbackFiresOnceForOneLogin() {
        session().RequestMethod(signedIn());
        List<User> ready = new ArrayList<>();
        LoginManager manager = new LoginManager();
        manager.login(context, (ctx, u) -> ready.add(u));

        manager.handleUser(context, signedIn());

        assertEquals(1, ready.size());
    }

    @Test
    public void listsAreKeptAsJsonAndAnAbsentListIsEmpty() {
        SharedPreferencesStore preferences = new SharedPreferencesStore(context);
        preferences.putList("channels", Arrays.asList("501", "502"));

        assertEquals(Arrays.asList("501", "502"), preferences.getStringList("channels"));
        assertTrue(preferences.getStringList("absent").isEmpty());
    }

    @Test
    public void aStaleTimestampIsClearedAndAFreshOneKept() {
        SharedPreferencesStore preferences = new SharedPreferencesStore(context);
        long now = System.currentTimeMillis();
        preferences.putLong("fresh", now - 30000L);
        preferences.putLong("stale", now - 90000L);

        assertEquals(now - 30000L, preferences.getLongIfFresh("fresh", -1L, 60000L));
        assertEquals(-1L, preferences.getLongIfFresh("stale", -1L, 60000L));
        assertEquals(-1L, preferences.getLong("stale", -1L));
    }
}
