/*
 * Declares the application-wide dependency graph: one method that fills fields of App, accessors
 * that hand out interactors, repositories, API-backed services and shared objects, and a Builder
 * that must be given the Application before build(). In AppComponentImpl, the accessors for the
 * event bus, analytics tracker, Firebase manager, UI action factory, remote config, IoT
 * connection, music player and cast manager return one cached instance per component. Every other
 * accessor runs a factory call on each invocation. Accessor names and return types often differ,
 * for example getAuthInteractor returns a BillInteractor, so pick an accessor by the type it
 * returns.
 */
package br.com.prisavex.selfcare.di.app.component;

import android.app.Application;
import android.content.Context;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.optional.OptionalRepository;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeDataSource;
import br.com.prisavex.selfcare.features.upgrade.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepository;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.PackageDetailSignInteractor;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.PaymentMethodRepository;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository;
import br.com.prisavex.selfcare.features.settings.deviceedit.repository.RenameDeviceRepository;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.iot.IotConnection;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.AnalyticsInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import br.com.prisavex.selfcare.interactor.DownloadQueue;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.OcrInteractor;
import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.ProgramSheetInteractor;
import br.com.prisavex.selfcare.interactor.QuizInteractor;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.RecommendationInteractor;
import br.com.prisavex.selfcare.interactor.RemoteControlInteractor;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.ResetInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SelectionStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.interactor.SplashInteractor;
import br.com.prisavex.selfcare.interactor.SupportInteractor;
import br.com.prisavex.selfcare.interactor.TrackingEventSender;
import br.com.prisavex.selfcare.interactor.WidgetInteractor;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.music.player.PlayerController;
import com.squareup.otto.Bus;

/**
 * AppComponentImpl implements this contract and is obtained through AppComponentImpl.builder(),
 * not by direct construction.
 */
public interface AppComponent {

    /**
     * Sets session settings, the analytics tracker and the remote config repository on App through
     * AppInjector; call it once the component is built, before App reads those members.
     */
    void inject(App app);

    SelectionStore getInteractor();

    NotificationInteractor getGuideInteractorFactory();

    GuideInteractor getGuideInteractor();

    ContactInteractor getChannelInteractor();

    BillInteractor getAuthInteractor();

    AuthService getAuthenticator();

    ProductInteractor getSignInteractor();

    UpgradeInteractor getUpgradeEntryInteractor();

    /**
     * Fully qualified because a different UpgradeInteractor type, from the upgrade entry feature,
     * is already imported for getUpgradeEntryInteractor.
     */
    br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor getUpgradePackageInteractor();

    PackageDetailSignInteractor getPackageDetailSignInteractor();

    UpgradeRepository getPackageFinalizeRepository();

    PaymentMethodRepository getPackageEndUpRepository();

    PackageDetailRepository getPackageChannelRepository();

    LoginInteractor getLoginInteractorAuth();

    QuizInteractor getQuizInteractor();

    OcrInteractor getOcrInteractor();

    OptionalRepository getOptionalRepository();

    ReminderInteractor getReminderInteractor();

    RemoteInteractor getRemoteInteractor();

    SearchInteractor getSearchInteractor();

    RecommendationInteractor getRecommendationInteractor();

    TrackingEventSender getTrackingEventSender();

    WidgetInteractor getWidgetInteractor();

    DeviceInteractor getDeviceInteractor();

    ContentInteractor getContentInteractor();

    RechargeInteractor getRechargeInteractor();

    DownloadQueue getPaymentInteractor();

    SessionStore getSubscriptionInteractor();

    AnalyticsInteractor getPackageInteractor();

    OfferInteractor getCancelInteractor();

    SupportInteractor getLoginInteractor();

    ZapperInteractor getZapperInteractor();

    /**
     * Returns an AppPreferences obtained from the local data module on every call; many other
     * accessors call it internally, often more than once per call.
     */
    AppPreferences getCacheRepository();

    /**
     * Hands out the single Otto Bus held by the component, so posts and registrations made by
     * different callers meet on the same bus.
     */
    Bus getEventBus();

    EventTracker getAnalytics();

    RemoteConfigManager getFirebase();

    ActionFactory getUiComponent();

    ResetInteractor getFinalizeInteractor();

    AccountInteractor getUpgradeInteractor();

    ChannelInteractor getSkyPlayInteractor();

    /**
     * Built over the same preferences source as getCacheRepository, and passed into many of the
     * API-backed interactors.
     */
    SessionSettings getSessionInteractor();

    RemoteControlInteractor getPackageRequestInteractor();

    RemoteConfigRepository getRemoteConfig();

    SplashInteractor getSplashInteractor();

    IotConnection getRecommendationComponent();

    /**
     * Resolved from the Application given to the Builder, through AppContextFactory, each time it
     * is called.
     */
    Context getContext();

    PrePaidRechargeDataSource getRechargeHome();

    SeasonOptionalInteractor getSettingsInteractor();

    ProgramSheetInteractor getCatalogInteractor();

    PlayerController getMusicComponent();

    CastManager getMagicCastComponent();

    RenameDeviceRepository getSettingsComponent();

    /**
     * Collects what the graph cannot build by itself; application(...) is mandatory, and build()
     * throws IllegalStateException when it was never called.
     */
    interface Builder {
        /**
         * A null Application is rejected at once with a NullPointerException; a second call
         * replaces the earlier value.
         */
        Builder application(Application application);

        /**
         * Modules not otherwise supplied are created with their no-argument constructors; each
         * call yields a new component with its own cached singletons.
         */
        AppComponent build();
    }
}
