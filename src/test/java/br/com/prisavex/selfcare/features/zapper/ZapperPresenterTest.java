package br.com.prisavex.selfcare.features.zapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperPresenterImpl;
import br.com.prisavex.selfcare.features.zapper.home.ZapperView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.FeatureFlags;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import androidx.test.core.app.ApplicationProvider;

import rx.Observable;

/** Outside a trial the zapper keeps favourite channels on the device: the favourites filter and removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZapperPresenterTest {

    private List<Integer> favorites = new ArrayList<>(Arrays.asList(5, 9));
    private final List<Object> saved = new ArrayList<>();
    private volatile List<ZapperChannel> shown;
    private volatile Throwable error;
    private boolean hubFails;
    private AppPreferences store;

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{type}, handler);
    }

    private ZapperPresenterImpl presenter() {
        ZapperView view = proxy(ZapperView.class, (p, m, a) -> {
            if (m.getName().equals("showChannels")) shown = (List<ZapperChannel>) a[0];
            if (m.getName().equals("showError")) error = (Throwable) a[0];
            return null;
        });
        ZapperInteractor hub = proxy(ZapperInteractor.class, (p, m, a) -> !m.getName().equals("listZapperBanners") ? null
                : hubFails ? Observable.error(new java.io.IOException("hub down"))
                : Observable.just(new ArrayList<>(Arrays.asList(channel(5), channel(7), channel(9)))));
        AppPreferences preferences = store != null ? store : proxy(AppPreferences.class, (p, m, a) -> {
            switch (m.getName()) {
                case "getZapperFavorites": return favorites;
                case "saveZapperFavorites": saved.add(a[0]); return null;
                case "hasZapperList": return hubFails;
                case "getZapperList": return new ArrayList<>(Arrays.asList(channel(7)));
                case "isFavoritesSaved": return false;
                default: return null;
            }
        });
        SessionSettings noTrial = proxy(SessionSettings.class, (p, m, a) -> m.getName().equals("isTrialActive") ? false : null);
        RemoteConfigRepository config = proxy(RemoteConfigRepository.class, (p, m, a) -> m.getName().equals("getFlags") ? new FeatureFlags() : null);
        return new ZapperPresenterImpl(view, hub, preferences, new RemoteConfigManager(), noTrial,
                proxy(RemoteInteractor.class, (p, m, a) -> null), config);
    }

    private static ZapperChannel channel(int number) {
        return new ZapperChannel(number, "Canal " + number, null, null, false);
    }

    private void waitForChannels() throws InterruptedException {
        // The channels are shown one second after the guide arrives.
        long end = System.currentTimeMillis() + 5000;
        while (shown == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void theFavouritesFilterShowsOnlyTheStoredFavouritesMarkedAsSuch() throws Exception {
        presenter().loadChannelList("favoritos", 0);
        waitForChannels();
        assertEquals(2, shown.size());
        assertEquals(Integer.valueOf(5), shown.get(0).getNumber());
        assertEquals(Integer.valueOf(9), shown.get(1).getNumber());
        assertTrue(shown.get(0).isFavorite() && shown.get(1).isFavorite());
    }

    @Test
    public void whenTheHubFailsTheStoredGuideIsShownAndTheErrorReported() throws Exception {
        hubFails = true;
        presenter().loadChannelList("all", 0);
        waitForChannels();

        assertEquals("hub down", error.getMessage());
        assertEquals(1, shown.size());
        assertEquals(Integer.valueOf(7), shown.get(0).getNumber());
    }

    @Test
    public void removingAFavouriteOutsideATrialDropsOnlyThatChannelFromTheDevice() {
        presenter().removeFavorite(channel(9));

        assertEquals(1, saved.size());
        assertEquals(Arrays.asList(5), saved.get(0));
    }

    @Test
    public void removingAChannelThatIsNoFavouriteOutsideATrialKeepsTheFavouritesAsTheyAre() {
        presenter().removeFavorite(channel(7));

        assertEquals(Arrays.asList(Arrays.asList(5, 9)), saved);
    }

    @Test
    public void removingAFavouriteOutsideATrialKeepsTheOtherFavouritesOnTheDevice() {
        store = new SharedPreferencesStore(ApplicationProvider.getApplicationContext());
        store.addZapperFavorite(5);
        store.addZapperFavorite(9);

        presenter().removeFavorite(channel(9));

        assertEquals(Arrays.asList(5), store.getZapperFavorites());
    }
}
