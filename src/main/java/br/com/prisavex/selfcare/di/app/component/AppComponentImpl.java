/*
 * Wires the application dependency graph by hand in the style of Dagger's generated code: the
 * builder creates the four modules and takes the Application, the constructor keeps the modules
 * the accessors need, and initialize links javax.inject providers for interceptors, OkHttp
 * clients, API interfaces, the event bus and other singletons. Accessors combine those providers
 * with freshly constructed mappers and with static module factory methods. API objects wrapped in
 * DoubleCheck are therefore shared, while interactors, repositories and mappers are rebuilt on
 * each call. Preferences and session settings are reached along two paths that share no cache
 * here: providers inside initialize, and direct proxy calls in the accessors.
 */
package br.com.prisavex.selfcare.di.app.component;

import android.app.Application;
import android.content.Context;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.AppInjector;
import br.com.prisavex.selfcare.api.ApiSkyPlay;
import br.com.prisavex.selfcare.api.IApiDecoder;
import br.com.prisavex.selfcare.api.IApiHub;
import br.com.prisavex.selfcare.api.IApiMovieDB;
import br.com.prisavex.selfcare.api.IApiMundipagg;
import br.com.prisavex.selfcare.api.IApiRecommendation;
import br.com.prisavex.selfcare.api.IApiSegmentation;
import br.com.prisavex.selfcare.api.IApiSplashAnimation;
import br.com.prisavex.selfcare.data.mapper.AddressMapper;
import br.com.prisavex.selfcare.data.mapper.BillMapper;
import br.com.prisavex.selfcare.data.mapper.BundleListProvider;
import br.com.prisavex.selfcare.data.mapper.CategoryMapper;
import br.com.prisavex.selfcare.data.mapper.CategoryMapper2;
import br.com.prisavex.selfcare.data.mapper.ChannelItemMapper;
import br.com.prisavex.selfcare.data.mapper.ChannelMapper;
import br.com.prisavex.selfcare.data.mapper.ChargeMapper;
import br.com.prisavex.selfcare.data.mapper.ContactMapper;
import br.com.prisavex.selfcare.data.mapper.ContractMapper;
import br.com.prisavex.selfcare.data.mapper.ContractMapper2;
import br.com.prisavex.selfcare.data.mapper.FilterMapper;
import br.com.prisavex.selfcare.data.mapper.InvoiceMapper;
import br.com.prisavex.selfcare.data.mapper.ItemMapper;
import br.com.prisavex.selfcare.data.mapper.ItemMapperProvider;
import br.com.prisavex.selfcare.data.mapper.LoginMapper;
import br.com.prisavex.selfcare.data.mapper.PlanMapper;
import br.com.prisavex.selfcare.data.mapper.PlanMapper2;
import br.com.prisavex.selfcare.data.mapper.PlaybackMapper;
import br.com.prisavex.selfcare.data.mapper.ProductMapper;
import br.com.prisavex.selfcare.data.mapper.ProfileMapper;
import br.com.prisavex.selfcare.data.mapper.ProfileMapper2;
import br.com.prisavex.selfcare.data.mapper.ProgramDetailMapper;
import br.com.prisavex.selfcare.data.mapper.ProgramMapper;
import br.com.prisavex.selfcare.data.mapper.ScheduleMapper;
import br.com.prisavex.selfcare.data.mapper.SeasonMapper;
import br.com.prisavex.selfcare.data.mapper.SectionMapper;
import br.com.prisavex.selfcare.data.mapper.ServiceMapper;
import br.com.prisavex.selfcare.data.mapper.ServiceMapperFactory;
import br.com.prisavex.selfcare.data.mapper.StatementMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.di.module.infrastructure.AccountInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.AnalyticsInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ApiDecoderFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ApiFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ApiInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ApiInteractorFactory2;
import br.com.prisavex.selfcare.di.module.infrastructure.ApiMicroServicesFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ApiModule;
import br.com.prisavex.selfcare.di.module.infrastructure.ApiRecommendationFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ApiRepositoryInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.AppContextFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.AppModule;
import br.com.prisavex.selfcare.di.module.infrastructure.ApplicationModule;
import br.com.prisavex.selfcare.di.module.infrastructure.AnalyticsTrackerFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.AuthInterceptorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.AuthenticatorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.BillInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.BusFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ChannelInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ChannelPackageDetailFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ConfigStoreFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ContactInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ContentInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ConverterFactoryFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.DataSourceInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.DecoderInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.DeviceInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.DownloadQueueFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.FirebaseFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.GsonFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.GuideInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.HandlerInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.HttpCacheDirFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.HttpCacheFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.HubApiFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.InterceptorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.LocalDataFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.LocalDataModule;
import br.com.prisavex.selfcare.di.module.infrastructure.LoggedHttpClientFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.MagicCastFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.MovieDbApiFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.MundipaggApiFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.MusicFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.OcrInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.OfferInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.OkHttpClientFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.OkHttpClientFactory2;
import br.com.prisavex.selfcare.di.module.infrastructure.OptionalRepositoryFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.PackageEndUpFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.PackageFinalizeFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.PreferencesInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ProductInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ProgramSheetInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.RechargeHomeFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.RechargeInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.RecommendationInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.RemoteConfigFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.RemoteControlInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ReminderInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.RetrofitFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SeasonOptionalInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ServicesInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SegmentationApiFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SegmentationInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SessionInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SessionStoreFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SettingsFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SignPackageDetailFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SkyPlayApiFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SkyRetrofitFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SplashAnimationApiFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.SplashInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.StorageFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.UiConfigFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.UnauthorizedInterceptor;
import br.com.prisavex.selfcare.di.module.infrastructure.UnauthorizedInterceptorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.UpgradeEntryFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.UpgradePackageFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.WidgetInteractorFactory;
import br.com.prisavex.selfcare.di.module.infrastructure.ZapperInteractorFactory;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.login.authenticator.core.ResponseMapper;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.optional.OptionalRepository;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeDataSource;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepository;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.PackageDetailSignInteractor;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.PaymentMethodRepository;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository;
import br.com.prisavex.selfcare.features.upgrade.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.features.zapper.data.mapper.ZapperMapper;
import br.com.prisavex.selfcare.features.settings.deviceedit.repository.RenameDeviceRepository;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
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
import br.com.prisavex.selfcare.interactor.impl.SkyPlayInteractorImpl;
import br.com.prisavex.selfcare.iot.IotConnection;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.music.player.PlayerController;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

/**
 * Construct only through builder(). Each instance owns its own DoubleCheck singletons, so two
 * components share no event bus, API objects or remote config.
 */
public final class AppComponentImpl implements AppComponent {

    private javax.inject.Provider<IApiDecoder> apiDecoderProvider;

    /**
     * Built from the Gson provider, and handed to each API interface factory in initialize.
     */
    private javax.inject.Provider<Converter.Factory> converterFactoryProvider;

    /**
     * Client that carries the HTTP disk Cache along with the interceptors; it backs the main Api
     * and the MovieDB, Mundipagg, SkyPlay and splash animation interfaces.
     */
    private javax.inject.Provider<OkHttpClient> apiClientProvider;

    private javax.inject.Provider<Bus> eventBusProvider;

    private javax.inject.Provider<IApiMundipagg> apiMundipaggProvider;

    /**
     * Client from RetrofitFactory, used only for the recommendation API.
     */
    private javax.inject.Provider<OkHttpClient> clientProvider;

    private javax.inject.Provider<ActionFactory> uiProvider;

    /**
     * Client for the microservices API; it gets the same interceptors as apiClientProvider, but no
     * Cache.
     */
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    private javax.inject.Provider<RemoteConfigManager> firebaseProvider;

    /**
     * Context from AppContextFactory; its one use in initialize is locating the HTTP disk cache.
     */
    private javax.inject.Provider<Context> contextHolderProvider;

    private javax.inject.Provider<IApiSegmentation> apiSegmentationProvider;

    /**
     * Interceptor built over preferences and session settings; it goes into the microservices and
     * main API clients.
     */
    private javax.inject.Provider<Interceptor> sessionProvider;

    private javax.inject.Provider<Api> apiProvider;

    /**
     * SessionSettings provider, passed only to providers wired in initialize; the accessors call
     * getSessionInteractor instead.
     */
    private javax.inject.Provider<SessionSettings> userRepositoryProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Interceptor over session settings, used only for the hub API client.
     */
    private javax.inject.Provider<Interceptor> authClientProvider;

    private javax.inject.Provider<ApiMicroServices> apiMicroServicesProvider;

    private javax.inject.Provider<IApiHub> apiHubProvider;

    /**
     * Supplies the Gson instance, not a Context; besides feeding the converter factory, it is read
     * directly by getUpgradeEntryInteractor and createInteractionHelper.
     */
    private javax.inject.Provider<Gson> contextProvider;

    private javax.inject.Provider<IApiSplashAnimation> apiSplashAnimationProvider;

    /**
     * Preferences provider that feeds session settings, the auth interceptor and remote config;
     * getCacheRepository does not go through it.
     */
    private javax.inject.Provider<AppPreferences> sharedPreferencesProvider;

    /**
     * OkHttp Cache whose directory comes from contextHolderProvider; only the client in
     * apiClientProvider receives it.
     */
    private javax.inject.Provider<Cache> cacheClientProvider;

    private javax.inject.Provider<EventTracker> analyticsProvider;

    private javax.inject.Provider<CastManager> magicCastProvider;

    /**
     * Holds an HttpLoggingInterceptor, not a cache; every OkHttpClient chain and the decoder API
     * receive it.
     */
    private javax.inject.Provider<HttpLoggingInterceptor> cacheProvider;

    private javax.inject.Provider<IotConnection> selfcareProvider;

    /**
     * Interceptor from OkHttpClientFactory2 over session settings, used only for the
     * recommendation client.
     */
    private javax.inject.Provider<Interceptor> authInterceptorProvider;

    /**
     * Client for the hub API that combines authClientProvider with the logging interceptor.
     */
    private javax.inject.Provider<OkHttpClient> loggingClientProvider;

    private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

    /**
     * UnauthorizedInterceptor built from the Application; it goes into the microservices and main
     * API clients.
     */
    private javax.inject.Provider<UnauthorizedInterceptor> settingsProvider;

    private javax.inject.Provider<IApiMovieDB> apiMovieDbProvider;

    private final AppModule networkModule;

    private final Application application;

    private final ApplicationModule appModule;

    private final LocalDataModule storageModule;

    private javax.inject.Provider<IApiRecommendation> apiRecommendationProvider;

    private javax.inject.Provider<PlayerController> musicProvider;

    private javax.inject.Provider<ApiSkyPlay> apiSkyPlayProvider;

    /**
     * Keeps the modules that the accessors call into, then wires the providers. apiModule is
     * passed on to initialize but not stored, so after construction it is reachable only through
     * the providers built from it.
     */
    private AppComponentImpl(ApplicationModule appModule, LocalDataModule storageModule, AppModule networkModule, ApiModule apiModule, Application application) {
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.application = application;
        this.storageModule = storageModule;
        initialize(appModule, storageModule, networkModule, apiModule, application);
    }

    /**
     * Entry point for creating the component; each call returns a new builder with no Application
     * and no modules set.
     */
    public static AppComponent.Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Assignment order matters, because each create() call receives a provider field's current
     * value. A provider must therefore be assigned before the first line that passes it, or that
     * factory receives null. For example, contextProvider comes before converterFactoryProvider,
     * the interceptors and caches come before both client chains, and remoteConfigProvider comes
     * before uiProvider. Creating providers builds no objects; a DoubleCheck-wrapped provider
     * builds its instance on its first get() and returns that instance afterwards.
     */
    private void initialize(final ApplicationModule appModule, final LocalDataModule storageModule, final AppModule networkModule, final ApiModule apiModule, final Application application) {
        // InstanceFactory rejects a null Application; every factory below that needs the
        // Application receives this provider.
        this.applicationProvider = dagger.internal.InstanceFactory.create(application);
        // Analytics, the GsonFactory result, the API interfaces, the event bus, remote config,
        // Firebase, UI config, storage, music and cast are passed through DoubleCheck.provider. The HTTP
        // pieces, preferences and session settings are stored exactly as their factories return
        // them. New bindings should follow the neighbours of the same kind.
        this.analyticsProvider = dagger.internal.DoubleCheck.provider(AnalyticsTrackerFactory.create(networkModule, applicationProvider));
        this.contextProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(networkModule));
        // The converter factory depends on Gson, so it follows contextProvider; each API interface
        // below uses it.
        this.converterFactoryProvider = ConverterFactoryFactory.create(apiModule, contextProvider);
        this.cacheProvider = HttpCacheFactory.create(apiModule);
        // Preferences come first, because session settings, the session interceptor, both main
        // client chains and remote config all depend on them, directly or indirectly.
        this.sharedPreferencesProvider = LocalDataFactory.create(storageModule, applicationProvider);
        this.userRepositoryProvider = ApiRepositoryInteractorFactory.create(appModule, sharedPreferencesProvider);
        this.sessionProvider = AuthInterceptorFactory.create(apiModule, sharedPreferencesProvider, userRepositoryProvider);
        this.settingsProvider = UnauthorizedInterceptorFactory.create(apiModule, applicationProvider);
        // First client chain, made of the logging, session and unauthorized interceptors plus
        // session settings, with no disk cache; it backs only the microservices API on the next
        // line.
        this.okHttpClientProvider = LoggedHttpClientFactory.create(apiModule, cacheProvider, sessionProvider, settingsProvider, userRepositoryProvider);
        this.apiMicroServicesProvider = dagger.internal.DoubleCheck.provider(ApiMicroServicesFactory.create(apiModule, converterFactoryProvider, okHttpClientProvider));
        // Remote config needs the microservices API, preferences and session settings, so it is
        // placed after all three.
        this.remoteConfigProvider = dagger.internal.DoubleCheck.provider(RemoteConfigFactory.create(networkModule, apiMicroServicesProvider, sharedPreferencesProvider, userRepositoryProvider));
        this.contextHolderProvider = AppContextFactory.create(networkModule, applicationProvider);
        // The disk cache location derives from the context provider created on the line above.
        this.cacheClientProvider = HttpCacheDirFactory.create(apiModule, contextHolderProvider);
        // Second client chain, with the same inputs as okHttpClientProvider plus the disk Cache;
        // it serves Api, MovieDB, Mundipagg, SkyPlay and splash animation.
        this.apiClientProvider = SkyRetrofitFactory.create(apiModule, cacheProvider, sessionProvider, settingsProvider, userRepositoryProvider, cacheClientProvider);
        this.apiProvider = dagger.internal.DoubleCheck.provider(ApiFactory.create(apiModule, converterFactoryProvider, apiClientProvider));
        // The segmentation API receives only the converter factory and no client from this
        // component.
        this.apiSegmentationProvider = dagger.internal.DoubleCheck.provider(SegmentationApiFactory.create(apiModule,converterFactoryProvider));
        // Third chain, an interceptor over session settings plus the logging interceptor, used
        // only by the hub API two lines below.
        this.authClientProvider = InterceptorFactory.create(apiModule, userRepositoryProvider);
        this.loggingClientProvider = OkHttpClientFactory.create(apiModule, authClientProvider, cacheProvider);
        this.apiHubProvider = dagger.internal.DoubleCheck.provider(HubApiFactory.create(apiModule, converterFactoryProvider, loggingClientProvider));
        this.apiMovieDbProvider = dagger.internal.DoubleCheck.provider(MovieDbApiFactory.create(apiModule, converterFactoryProvider, apiClientProvider));
        this.eventBusProvider = dagger.internal.DoubleCheck.provider(BusFactory.create(networkModule));
        // The decoder API receives the Application and the logging interceptor instead of a
        // prepared client.
        this.apiDecoderProvider = dagger.internal.DoubleCheck.provider(ApiDecoderFactory.create(apiModule, applicationProvider, converterFactoryProvider, cacheProvider));
        this.apiMundipaggProvider = dagger.internal.DoubleCheck.provider(MundipaggApiFactory.create(apiModule, converterFactoryProvider, apiClientProvider));
        // Fourth chain, from OkHttpClientFactory2 and RetrofitFactory, which serves only the
        // recommendation API.
        this.authInterceptorProvider = OkHttpClientFactory2.create(apiModule, userRepositoryProvider);
        this.clientProvider = RetrofitFactory.create(apiModule, authInterceptorProvider, cacheProvider);
        this.apiRecommendationProvider = dagger.internal.DoubleCheck.provider(ApiRecommendationFactory.create(apiModule, converterFactoryProvider, clientProvider));
        this.firebaseProvider = dagger.internal.DoubleCheck.provider(FirebaseFactory.create(networkModule));
        // The UI action factory is built from remote config, which is why it comes after
        // remoteConfigProvider.
        this.uiProvider = dagger.internal.DoubleCheck.provider(UiConfigFactory.create(networkModule, remoteConfigProvider));
        this.apiSkyPlayProvider = dagger.internal.DoubleCheck.provider(SkyPlayApiFactory.create(apiModule, converterFactoryProvider, apiClientProvider));
        this.apiSplashAnimationProvider = dagger.internal.DoubleCheck.provider(SplashAnimationApiFactory.create(apiModule, converterFactoryProvider, apiClientProvider));
        // The IoT connection, music player and cast manager need at most the Application and do
        // not depend on any HTTP chain.
        this.selfcareProvider = dagger.internal.DoubleCheck.provider(StorageFactory.create(networkModule, applicationProvider));
        this.musicProvider = dagger.internal.DoubleCheck.provider(MusicFactory.create(networkModule));
        this.magicCastProvider = dagger.internal.DoubleCheck.provider(MagicCastFactory.create(networkModule, applicationProvider));
    }

    @Override
    public void inject(App app) {
        // Delegates to injectApp and discards the instance it returns.
        injectApp(app);
    }

    @Override
    public SelectionStore getInteractor() {
        // Builds a new SelectionStore on each call. getCacheRepository runs here and again inside
        // getSessionInteractor, so each call asks the local data module for preferences twice.
        return SegmentationInteractorFactory.providesSegmentationInteractor(appModule, apiProvider.get(), apiSegmentationProvider.get(), new ChannelMapper(), getCacheRepository(), getSessionInteractor());
    }

    @Override
    public NotificationInteractor getGuideInteractorFactory() {
        // A new NotificationInteractor on each call, backed only by preferences.
        return PreferencesInteractorFactory.providesInteractorFromDataSource(appModule, getCacheRepository());
    }

    @Override
    public GuideInteractor getGuideInteractor() {
        // Each call gives the GuideInteractor its own PlanMapper, BillMapper and ScheduleMapper
        // chain from createCacheHelper, alongside the shared main and hub APIs.
        return GuideInteractorFactory.providesGuideInteractor(appModule, apiProvider.get(), apiHubProvider.get(), createCacheHelper());
    }

    @Override
    public ContactInteractor getChannelInteractor() {
        // Combines the shared main, MovieDB and hub APIs with an ItemMapper from
        // createCredentialsHelper and newly built session settings.
        return ContactInteractorFactory.provideContactInteractor(appModule, apiProvider.get(), createCredentialsHelper(), apiMovieDbProvider.get(), apiHubProvider.get(), getSessionInteractor());
    }

    @Override
    public BillInteractor getAuthInteractor() {
        return BillInteractorFactory.provideBillInteractor(appModule, apiProvider.get(), new CategoryMapper2(), getSessionInteractor());
    }

    @Override
    public AuthService getAuthenticator() {
        // AuthService is built over the microservices API, with a new ResponseMapper on each call.
        return AuthenticatorFactory.providesAuthenticator(appModule, apiMicroServicesProvider.get(), new ResponseMapper());
    }

    @Override
    public ProductInteractor getSignInteractor() {
        return ProductInteractorFactory.provideProductInteractor(appModule, apiProvider.get(), new ProductMapper(), getSessionInteractor());
    }

    @Override
    public UpgradeInteractor getUpgradeEntryInteractor() {
        // Besides both APIs and new product, invoice and service mappers, the upgrade entry
        // interactor receives the shared Gson directly.
        return UpgradeEntryFactory.proxyProvideUpgradeEntry(appModule, apiProvider.get(), apiMicroServicesProvider.get(), new ProductMapper(), new InvoiceMapper(), new ServiceMapper(), contextProvider.get(), getSessionInteractor());
    }

    @Override
    public br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor getUpgradePackageInteractor() {
        // Takes the same inputs as getUpgradeEntryInteractor minus the ServiceMapper and Gson.
        return UpgradePackageFactory.proxyProvideUpgradePackage(appModule, apiProvider.get(), apiMicroServicesProvider.get(), new ProductMapper(), new InvoiceMapper(), getSessionInteractor());
    }

    @Override
    public PackageDetailSignInteractor getPackageDetailSignInteractor() {
        return SignPackageDetailFactory.provideSignPackageDetail(appModule, apiProvider.get());
    }

    @Override
    public UpgradeRepository getPackageFinalizeRepository() {
        return PackageFinalizeFactory.providePackageFinalize(appModule, apiProvider.get(), new InvoiceMapper());
    }

    @Override
    public PaymentMethodRepository getPackageEndUpRepository() {
        return PackageEndUpFactory.providePackageEndUp(appModule, apiProvider.get());
    }

    @Override
    public PackageDetailRepository getPackageChannelRepository() {
        // Uses the upgrade feature's own ChannelMapper, fully qualified to keep it apart from the
        // data.mapper ChannelMapper imported for getInteractor.
        return ChannelPackageDetailFactory.provideChannelPackageDetail(appModule, apiProvider.get(), apiMicroServicesProvider.get(), new br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.mapper.ChannelMapper());
    }

    @Override
    public LoginInteractor getLoginInteractorAuth() {
        return HandlerInteractorFactory.providesHandlerInteractor(appModule, apiProvider.get(), apiMicroServicesProvider.get(), new LoginMapper());
    }

    @Override
    public QuizInteractor getQuizInteractor() {
        return ApiInteractorFactory.providesApiInteractor(appModule, apiProvider.get());
    }

    @Override
    public OcrInteractor getOcrInteractor() {
        return OcrInteractorFactory.provideOcrInteractor(appModule, apiMicroServicesProvider.get(), getSessionInteractor());
    }

    @Override
    public OptionalRepository getOptionalRepository() {
        return OptionalRepositoryFactory.provideOptionalRepository(appModule, apiProvider.get(), apiMicroServicesProvider.get(), getSessionInteractor());
    }

    @Override
    public ReminderInteractor getReminderInteractor() {
        return ReminderInteractorFactory.provideReminderInteractor(appModule, apiProvider.get(), getCacheRepository(), new ProfileMapper2());
    }

    @Override
    public RemoteInteractor getRemoteInteractor() {
        // Combines the event bus singleton, the decoder API and the main API with a store that
        // ConfigStoreFactory provides from networkModule again on every call.
        return DecoderInteractorFactory.providesDecoderInteractor(appModule, eventBusProvider.get(), apiDecoderProvider.get(), apiProvider.get(), ConfigStoreFactory.provideStore(networkModule));
    }

    @Override
    public SearchInteractor getSearchInteractor() {
        return SessionInteractorFactory.providesSearchInteractor(appModule, apiProvider.get(), getSessionInteractor());
    }

    @Override
    public RecommendationInteractor getRecommendationInteractor() {
        return ContentInteractorFactory.providesRecommendationInteractor(appModule, apiProvider.get(), new ServiceMapperFactory());
    }

    @Override
    public TrackingEventSender getTrackingEventSender() {
        return DataSourceInteractorFactory.providesDataSourceInteractor(appModule, apiProvider.get(), getCacheRepository());
    }

    @Override
    public WidgetInteractor getWidgetInteractor() {
        return WidgetInteractorFactory.provideWidgetInteractor(appModule, apiProvider.get(), new SectionMapper());
    }

    @Override
    public DeviceInteractor getDeviceInteractor() {
        // The Mundipagg API is the shared singleton here; BundleListProvider.newList() and
        // ProfileMapper are invoked on every call.
        return DeviceInteractorFactory.provideDeviceInteractor(appModule, apiProvider.get(), BundleListProvider.newList(), new ProfileMapper(), apiMundipaggProvider.get());
    }

    @Override
    public ContentInteractor getContentInteractor() {
        // Needs remote config, so if nothing has used it yet, the first call creates the remote
        // config singleton; it also pulls the recommendation, main and microservices APIs.
        return RecommendationInteractorFactory.providesContentInteractor(appModule, apiRecommendationProvider.get(), apiProvider.get(), apiMicroServicesProvider.get(), new ChannelItemMapper(), new ChargeMapper(), remoteConfigProvider.get(), getSessionInteractor());
    }

    @Override
    public RechargeInteractor getRechargeInteractor() {
        return RechargeInteractorFactory.provideRechargeInteractor(appModule, apiProvider.get(), new PlanMapper2(), new FilterMapper(), new ContractMapper2());
    }

    @Override
    public DownloadQueue getPaymentInteractor() {
        // Receives session settings and preferences separately, so one call performs two
        // preference lookups.
        return DownloadQueueFactory.provideDownloadQueue(appModule, apiProvider.get(), new ContactMapper(), getSessionInteractor(), getCacheRepository());
    }

    @Override
    public SessionStore getSubscriptionInteractor() {
        return SessionStoreFactory.provideSessionStore(appModule, getCacheRepository());
    }

    @Override
    public AnalyticsInteractor getPackageInteractor() {
        return AnalyticsInteractorFactory.provideAnalyticsInteractor(appModule, getCacheRepository());
    }

    @Override
    public OfferInteractor getCancelInteractor() {
        return OfferInteractorFactory.provideOfferInteractor(appModule, apiProvider.get(), apiMicroServicesProvider.get(), new InvoiceMapper(), getSessionInteractor());
    }

    @Override
    public SupportInteractor getLoginInteractor() {
        return ServicesInteractorFactory.providesServicesInteractor(appModule, apiProvider.get(), apiMicroServicesProvider.get(), new CategoryMapper(), new AddressMapper());
    }

    @Override
    public ZapperInteractor getZapperInteractor() {
        return ZapperInteractorFactory.proxyProvideZapperInteractor(appModule, apiProvider.get(), apiHubProvider.get(), new ZapperMapper());
    }

    @Override
    public AppPreferences getCacheRepository() {
        // Calls the module's factory method directly on each invocation, bypassing
        // sharedPreferencesProvider; whether two calls return one object is decided by
        // LocalDataModule.
        return LocalDataFactory.proxyProvideLocalRepository(storageModule, application);
    }

    @Override
    public Bus getEventBus() {
        // This and the next three accessors return DoubleCheck singletons, the same object for the
        // component's lifetime.
        return eventBusProvider.get();
    }

    @Override
    public EventTracker getAnalytics() {
        return analyticsProvider.get();
    }

    @Override
    public RemoteConfigManager getFirebase() {
        return firebaseProvider.get();
    }

    @Override
    public ActionFactory getUiComponent() {
        return uiProvider.get();
    }

    @Override
    public ResetInteractor getFinalizeInteractor() {
        return ApiInteractorFactory2.proxyProvideApiInteractor(appModule, apiProvider.get(), getSessionInteractor());
    }

    @Override
    public AccountInteractor getUpgradeInteractor() {
        // AccountInteractor receives session settings twice, once directly and once inside the
        // ContractMapper from createUserSessionCheck, which makes three preference lookups per
        // call in total.
        return AccountInteractorFactory.provideAccountInteractor(appModule, apiProvider.get(), apiMicroServicesProvider.get(), new StatementMapper(), createUserSessionCheck(), new ProgramDetailMapper(), new InvoiceMapper(), new CategoryMapper2(), getSessionInteractor());
    }

    @Override
    public ChannelInteractor getSkyPlayInteractor() {
        // Each call builds a whole SkyPlayInteractorImpl through createInteractionHelper,
        // including a new ReminderInteractor.
        return ChannelInteractorFactory.provideChannelInteractor(appModule, createInteractionHelper());
    }

    @Override
    public SessionSettings getSessionInteractor() {
        // Session settings are rebuilt on each call over a fresh getCacheRepository result; this
        // path shares nothing with userRepositoryProvider.
        return ApiRepositoryInteractorFactory.proxyProvideInteractor(appModule, getCacheRepository());
    }

    @Override
    public RemoteControlInteractor getPackageRequestInteractor() {
        return RemoteControlInteractorFactory.provideRemoteControlInteractor(appModule, apiProvider.get(), new ProgramMapper());
    }

    @Override
    public RemoteConfigRepository getRemoteConfig() {
        // The same remote config instance that injectApp, getContentInteractor and uiProvider use.
        return remoteConfigProvider.get();
    }

    @Override
    public SplashInteractor getSplashInteractor() {
        return SplashInteractorFactory.provideSplashInteractor(appModule, apiSplashAnimationProvider.get(), apiMicroServicesProvider.get());
    }

    @Override
    public IotConnection getRecommendationComponent() {
        return selfcareProvider.get();
    }

    @Override
    public Context getContext() {
        // Goes through AppContextFactory.provideContext with the stored Application rather than
        // through contextHolderProvider.
        return AppContextFactory.provideContext(networkModule, application);
    }

    @Override
    public PrePaidRechargeDataSource getRechargeHome() {
        return RechargeHomeFactory.provideRechargeHome(appModule, apiMicroServicesProvider.get());
    }

    @Override
    public SeasonOptionalInteractor getSettingsInteractor() {
        return SeasonOptionalInteractorFactory.provideSeasonOptionalInteractor(appModule, apiProvider.get(), new SeasonMapper(), getSessionInteractor());
    }

    @Override
    public ProgramSheetInteractor getCatalogInteractor() {
        return ProgramSheetInteractorFactory.provideProgramSheetInteractor(appModule, apiMicroServicesProvider.get());
    }

    @Override
    public PlayerController getMusicComponent() {
        return musicProvider.get();
    }

    @Override
    public CastManager getMagicCastComponent() {
        return magicCastProvider.get();
    }

    @Override
    public RenameDeviceRepository getSettingsComponent() {
        return SettingsFactory.providesSettings(appModule, apiMicroServicesProvider.get());
    }

    /**
     * Builds a BillMapper over a new ScheduleMapper; the guide and contact chains each call this,
     * so they never share a mapper.
     */
    private BillMapper createApiRetrofitHelper() {
        return new BillMapper(new ScheduleMapper());
    }

    /**
     * Wraps a new BillMapper chain in a PlanMapper for getGuideInteractor.
     */
    private PlanMapper createCacheHelper() {
        return new PlanMapper(createApiRetrofitHelper());
    }

    /**
     * Hands a new BillMapper chain to ItemMapperProvider for getChannelInteractor.
     */
    private ItemMapper createCredentialsHelper() {
        return ItemMapperProvider.createWith(createApiRetrofitHelper());
    }

    /**
     * ContractMapper takes session settings, so every call builds those settings again through
     * getSessionInteractor.
     */
    private ContractMapper createUserSessionCheck() {
        return new ContractMapper(getSessionInteractor());
    }

    /**
     * Arguments are evaluated left to right: the SkyPlay and microservices APIs are fetched first,
     * then session settings, then a new ReminderInteractor with its own preferences and
     * ProfileMapper2, then the mappers, Gson and a final preferences lookup.
     */
    private SkyPlayInteractorImpl createInteractionHelper() {
        return new SkyPlayInteractorImpl(apiSkyPlayProvider.get(), apiMicroServicesProvider.get(), getSessionInteractor(), getReminderInteractor(), new PlaybackMapper(), new ServiceMapper(), contextProvider.get(), getCacheRepository());
    }

    /**
     * Session settings are built fresh here, while the analytics tracker and remote config are
     * this component's singletons and are created at this point if no accessor requested them
     * earlier. The instance passed in is returned unchanged.
     */
    private App injectApp(App instance) {
        AppInjector.setUserInteractor(instance, getSessionInteractor());
        AppInjector.setAnalyticsTracker(instance, analyticsProvider.get());
        AppInjector.setRemoteConfig(instance, remoteConfigProvider.get());
        return instance;
    }

    /**
     * Only the Application can be supplied, since the module fields have no setters. build()
     * therefore fills them with new instances on its first run and reuses them if build() runs
     * again on the same builder. Each run still yields a separate component with its own
     * singletons.
     */
    private static final class BuilderImpl implements AppComponent.Builder {

        private ApplicationModule appModule;

        private LocalDataModule storageModule;

        private AppModule networkModule;

        private ApiModule apiModule;

        private Application application;

        @Override
        public AppComponent.Builder application(Application application) {
            // Interface method that delegates to setApplication, which returns this same builder
            // for chaining.
            return setApplication(application);
        }

        public AppComponentImpl.BuilderImpl setApplication(Application application) {
            // checkNotNull throws NullPointerException on null, so a null Application fails at
            // this call; a builder that never receives one fails later, in build().
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }


        @Override
        public AppComponent build() {
            // Default modules come from no-argument constructors. Because the fields stay set
            // afterwards, these branches create modules only on the first build() from a given
            // builder.
            if (this.appModule == null) {
                this.appModule = new ApplicationModule();
            }
            if (this.storageModule == null) {
                this.storageModule = new LocalDataModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new AppModule();
            }
            if (this.apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // Throws IllegalStateException when application(...) was never called; the default
            // modules above are already created by the time this check runs.
            dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(appModule, storageModule, networkModule, apiModule, application);
        }
    }
}
