package br.com.prisavex.selfcare.remoteconfigsky;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.CpfToken;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StubServer;

/** The remote configuration the app reads: fetched per signature, kept for an hour per signature. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigRepositoryTest {

    private StubServer server;
    private AppPreferences preferences;
    private RemoteConfigRepositoryImpl repository;

    /** No one is signed in. */
    private static final SessionSettings NO_SESSION = new SessionSettings() {
        public CpfToken getDeviceInfo() { return null; }
        public UserSession getCurrentProfile() { return null; }
        public void setSelectedProfile(CpfToken profile) { }
        public void setProfile(UserSession profile) { }
        public void setNotifyEnabled(boolean enabled) { }
        public boolean isOffline() { return false; }
        public boolean isPinSet() { return false; }
        public boolean isTrialActive() { return false; }
        public void setLiveEnabled(boolean enabled) { }
        public void clearAll() { }
        public void setItems(List<Subscription> itemList) { }
        public void addItem(Subscription itemList) { }
        public void resetSettings() { }
    };

    private static Subscription signature(String id) {
        Subscription subscription = new Subscription();
        subscription.setId(id);
        return subscription;
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        ApiMicroServices api = new Retrofit.Builder()
                .baseUrl(server.url() + "ms/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiMicroServices.class);
        preferences = new SharedPreferencesStore(ApplicationProvider.getApplicationContext());
        repository = new RemoteConfigRepositoryImpl(api, preferences, NO_SESSION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFetchedConfigIsKeptForItsSignatureAndReadBackWithoutTheServer() {
        Subscription s100 = signature("S100");
        RemoteConfig fetched = repository.fetchRemoteConfig(s100).toBlocking().first();
        assertNotNull(fetched);
        repository.cacheConfig(fetched, s100);

        server.stop();
        assertNotNull("read from the cache", repository.fetchRemoteConfig(s100).toBlocking().first());
        assertNotNull(repository.getCachedConfig("S100", false));
    }

    @Test
    public void anotherSignatureOrAClearedCacheMisses() {
        Subscription s100 = signature("S100");
        repository.cacheConfig(repository.fetchRemoteConfig(s100).toBlocking().first(), s100);

        assertNull(repository.getCachedConfig("S200", false));
        repository.clearCache();
        assertNull(repository.getCachedConfig("S100", true));
    }

    @Test
    public void aCacheOlderThanAnHourIsOnlyReadWhenExpiryIsIgnored() {
        Subscription s100 = signature("S100");
        repository.cacheConfig(repository.fetchRemoteConfig(s100).toBlocking().first(), s100);
        preferences.putString("CACHE_TIME_REMOTE_CONFIG_SKY", "2000/01/01 10:00:00");

        assertNull(repository.getCachedConfig("S100", false));
        assertNotNull(repository.getCachedConfig("S100", true));
    }

    @Test
    public void withoutAConfigTheFlagsAreTheDefaults() {
        FeatureFlags flags = repository.getFlags();
        assertTrue("play stays on by default", flags.isSkyPlayActive());
        assertFalse(flags.shouldForceUpdate());
    }
}
