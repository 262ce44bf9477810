package br.com.prisavex.selfcare.features.upgrade.store.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.prisavex.selfcare.features.upgrade.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.features.upgrade.store.UpgradeView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.FixedSession;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.CpfToken;
import br.com.prisavex.selfcare.model.LayoutType;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ProgramGroup;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.remoteconfigsky.ConfigValues;
import br.com.prisavex.selfcare.remoteconfigsky.FeatureFlags;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfig;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The store for a guest: its shelves are drawn in the order they arrive, and a picked item goes where its type says. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeStorePresenterTest {

    private final List<String> calls = new ArrayList<>();
    private UpgradeStorePresenter presenter;

    @Before
    public void setUp() {
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        List<ProgramGroup> shelves = Arrays.asList(
                new ProgramGroup(program("A", LayoutType.HIGHLIGHT, PayPerViewType.CINESKY)),
                new ProgramGroup(program("B", LayoutType.LIST_PORTRAIT, PayPerViewType.CINESKY)),
                new ProgramGroup(program("C", LayoutType.BANNER, PayPerViewType.OPTIONAL)));
        presenter = new UpgradeStorePresenter(new RecordingView(), new Shelves(shelves), new FixedSession(null, false), new Config(), new RemoteConfigManager());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void aGuestSeesTheShelvesInTheirOrder() {
        presenter.refresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[hide error, suggestions A [B], sections [B], banner header, item C 0, content false false true false, highlight false, retry]",
                calls.toString());
    }

    @Test
    public void aSecondRefreshWithTheBoostFlagDrawsEachShelfOnce() {
        presenter = new UpgradeStorePresenter(new RecordingView(), new Shelves(Arrays.asList(
                new ProgramGroup(program("A", LayoutType.HIGHLIGHT, PayPerViewType.CINESKY)),
                new ProgramGroup(program("B", LayoutType.LIST_PORTRAIT, PayPerViewType.CINESKY)))),
                new FixedSession(null, false), new Config(), new RemoteConfigManager() {
                    @Override public Boolean getBoolean(String key) { return "enable_boost_package_button".equals(key); }
                });
        presenter.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        calls.clear();

        presenter.refresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[hide error, suggestions A [B], sections [B], highlight false, retry]", calls.toString());
    }

    @Test
    public void theRecommendedDiscountsAreDrawnWithoutTheBoostFlag() {
        Shelves shelves = new Shelves(Arrays.asList(new ProgramGroup(program("A", LayoutType.HIGHLIGHT, PayPerViewType.CINESKY)))) {
            @Override public Observable<List<ProgramGroup>> loadDiscounts() {
                return Observable.just(Arrays.asList(new ProgramGroup(program("D", LayoutType.BANNER, PayPerViewType.OPTIONAL))));
            }
        };
        presenter = new UpgradeStorePresenter(new RecordingView(), shelves, new FixedSession(null, false), new Config() {
            @Override public FeatureFlags getFlags() {
                return new FeatureFlags() { @Override public boolean isCMSStoreOptionalsPostPaidActive() { return true; } };
            }
        }, new RemoteConfigManager());
        presenter.refresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[hide error, suggestions A [], banner header, item D 0, content false false true false, highlight false, retry]",
                calls.toString());
    }

    @Test
    public void aPickedItemGoesWhereItsTypeSays() {
        Program movie = program("M", LayoutType.LIST_PORTRAIT, PayPerViewType.CINESKY);
        Program upgrade = program("U", LayoutType.BANNER, PayPerViewType.UPGRADE);
        Program season = program("S", LayoutType.BANNER, PayPerViewType.SEASON);
        season.setExternalLink("http://127.0.0.1/season");

        presenter.confirmUpgrade(movie, null);
        presenter.confirmUpgrade(upgrade, null);
        presenter.confirmUpgrade(season, null);

        // The upgrade button waits for the boost flag (off by default).
        assertEquals("[recommendations M, browser http://127.0.0.1/season]", calls.toString());
    }

    private static Program program(String title, LayoutType layout, PayPerViewType type) {
        Program program = new Program();
        program.setTitle(title);
        program.setLayoutType(layout);
        program.setType(type);
        program.setMediaType(2);
        return program;
    }

    private static String titles(List<? extends Program> programs) {
        StringBuilder out = new StringBuilder("[");
        for (Program p : programs) out.append(out.length() > 1 ? " " : "").append(p.getTitle());
        return out.append("]").toString();
    }

    private class RecordingView implements UpgradeView {
        @Override public void showItemAt(Program first, int items) { calls.add("item " + first.getTitle() + " " + items); }
        @Override public void openPayperview(Program offer, RemoteConfigRepository source, RemoteConfigManager message) { calls.add("optional " + offer.getTitle()); }
        @Override public void showRelatedItems(Program selectedItem, List<? extends Program> relatedItems) { calls.add("related " + selectedItem.getTitle()); }
        @Override public void showCategory(String title, PayPerViewType subtitle) { calls.add("internal " + title); }
        @Override public void openPurchaseFlow(String sku, String channel, RemoteConfigManager variant, RemoteConfigRepository category, String code, boolean digital) { calls.add("purchase " + sku); }
        @Override public void showBanners(List<? extends PackageOffer> banners) { calls.add("banners"); }
        @Override public void showSections(List<? extends Program> portraitItems, List<? extends Program> landscapeItems, boolean scroll) { calls.add("sections " + titles(portraitItems)); }
        @Override public void setLoading(boolean loading) { calls.add("highlight " + loading); }
        @Override public void showContent(boolean a, boolean b, boolean c, boolean d, List<? extends Program> items) { calls.add("content " + a + " " + b + " " + c + " " + d); }
        @Override public void showCarouselItem(PackageOffer item) { calls.add("plan"); }
        @Override public void showSuggestions(Program selectedItem, List<? extends Program> relatedItems) { calls.add("suggestions " + selectedItem.getTitle() + " " + titles(relatedItems)); }
        @Override public void trackCategory(String url, PayPerViewType subtitle) { calls.add("browser " + url); }
        @Override public void showFilters(List<? extends Carousel> filters) { calls.add("filters"); }
        @Override public void showEmpty() { calls.add("search"); }
        @Override public void showRecommendations(Program selectedItem, List<? extends Program> relatedItems) { calls.add("recommendations " + selectedItem.getTitle()); }
        @Override public void hideLoading() { }
        @Override public void showError() { calls.add("banner header"); }
        @Override public void showRetry() { calls.add("retry"); }
        @Override public void hideError() { calls.add("hide error"); }
    }

    private static class Shelves implements UpgradeInteractor {
        private final List<ProgramGroup> shelves;
        Shelves(List<ProgramGroup> shelves) { this.shelves = shelves; }
        @Override public Observable<List<ProgramGroup>> loadDiscounts() { return Observable.empty(); }
        @Override public Observable<List<PackageOffer>> loadPlansFor(String customerId, String productCode) { return Observable.empty(); }
        @Override public Observable<List<PackageOffer>> getPlans() { return Observable.empty(); }
        @Override public Observable<List<ProgramGroup>> loadProducts(boolean loadHbo, boolean forceRefresh) { return Observable.just(shelves); }
        @Override public Observable<List<Carousel>> loadPages() { return Observable.empty(); }
        @Override public Observable<Carousel> loadPage(Carousel carousel) { return Observable.empty(); }
        @Override public List<Program> filterOffers(List<? extends Program> programs) { return new ArrayList<>(programs); }
    }

    private static class Config implements RemoteConfigRepository {
        @Override public FeatureFlags getFlags() { return new FeatureFlags(); }
        @Override public ConfigValues getConfigs() { return new ConfigValues(); }
        @Override public void setConfig(RemoteConfig config) { }
        @Override public RemoteConfig getCachedConfig(String signature, boolean ignoreExpirationTime) { return null; }
        @Override public Observable<RemoteConfig> fetchRemoteConfig(Subscription subscription) { return Observable.empty(); }
        @Override public void cacheConfig(RemoteConfig remoteConfig, Subscription subscription) { }
        @Override public void clearCache() { }
    }
}
