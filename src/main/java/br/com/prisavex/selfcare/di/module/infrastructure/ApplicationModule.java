/*
 * Binds each interactor, repository and data-source interface the app asks for to a concrete
 * implementation. Every method takes its collaborators as parameters, and all of them except
 * provideInteractorAdapter return a newly constructed object on each call. Each Factory class
 * alongside it holds one ApplicationModule, gets the parameters from Providers, calls one method
 * here and rejects a null result. Return types often differ in name from the classes behind them.
 * SearchInteractor is an InvoiceInteractor, for example, and LoginInteractor is an
 * impl.DeviceInteractor, so trace a binding by its method body rather than by its name.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiDecoder;
import br.com.prisavex.selfcare.api.IApiHub;
import br.com.prisavex.selfcare.api.IApiMovieDB;
import br.com.prisavex.selfcare.api.IApiMundipagg;
import br.com.prisavex.selfcare.api.IApiRecommendation;
import br.com.prisavex.selfcare.api.IApiSegmentation;
import br.com.prisavex.selfcare.api.IApiSplashAnimation;
import br.com.prisavex.selfcare.data.mapper.AddressMapper;
import br.com.prisavex.selfcare.data.mapper.CategoryMapper;
import br.com.prisavex.selfcare.data.mapper.CategoryMapper2;
import br.com.prisavex.selfcare.data.mapper.ChannelItemMapper;
import br.com.prisavex.selfcare.data.mapper.ChannelMapper;
import br.com.prisavex.selfcare.data.mapper.ChargeMapper;
import br.com.prisavex.selfcare.data.mapper.ContractMapper;
import br.com.prisavex.selfcare.data.mapper.ContractMapper2;
import br.com.prisavex.selfcare.data.mapper.FilterMapper;
import br.com.prisavex.selfcare.data.mapper.InvoiceMapper;
import br.com.prisavex.selfcare.data.mapper.ItemMapper;
import br.com.prisavex.selfcare.data.mapper.LoginMapper;
import br.com.prisavex.selfcare.data.mapper.PlanMapper;
import br.com.prisavex.selfcare.data.mapper.PlanMapper2;
import br.com.prisavex.selfcare.data.mapper.ProductMapper;
import br.com.prisavex.selfcare.data.mapper.ProfileMapper;
import br.com.prisavex.selfcare.data.mapper.ProfileMapper2;
import br.com.prisavex.selfcare.data.mapper.ProgramDetailMapper;
import br.com.prisavex.selfcare.data.mapper.ProgramMapper;
import br.com.prisavex.selfcare.data.mapper.ProgramSheetParser;
import br.com.prisavex.selfcare.data.mapper.QuizMapper;
import br.com.prisavex.selfcare.data.mapper.SectionMapper;
import br.com.prisavex.selfcare.data.mapper.SeasonMapper;
import br.com.prisavex.selfcare.data.mapper.ServiceMapper;
import br.com.prisavex.selfcare.data.mapper.ServiceMapperFactory;
import br.com.prisavex.selfcare.data.mapper.StatementMapper;
import br.com.prisavex.selfcare.data.mapper.BundleList;
import br.com.prisavex.selfcare.data.mapper.ContactMapper;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthServiceImpl;
import br.com.prisavex.selfcare.features.login.authenticator.core.ResponseMapper;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeDataSource;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeRemoteDataSource;
import br.com.prisavex.selfcare.features.settings.deviceedit.repository.ApiRenameDeviceRepository;
import br.com.prisavex.selfcare.features.settings.deviceedit.repository.RenameDeviceRepository;
import br.com.prisavex.selfcare.features.upgrade.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.features.upgrade.offers.UpgradeRepositoryImpl;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepository;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepositoryImpl;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.PackageDetailSignInteractor;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.impl.PackageDetailSignInteractorImpl;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.PaymentMethodRepository;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.impl.PaymentMethodRepositoryImpl;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.impl.ApiUpgradeRepository;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.impl.UpgradeInteractorImpl;
import br.com.prisavex.selfcare.features.zapper.data.mapper.ZapperMapper;
import br.com.prisavex.selfcare.features.optional.OptionalMapper;
import br.com.prisavex.selfcare.features.optional.OptionalRepository;
import br.com.prisavex.selfcare.features.optional.OptionalRepositoryImpl;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.AnalyticsInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.OcrInteractor;
import br.com.prisavex.selfcare.interactor.OcrInteractorImpl;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.RecommendationInteractor;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.RemoteControlInteractor;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.interactor.RemoteInteractorImpl;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SelectionStore;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.ResetInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.interactor.SplashInteractor;
import br.com.prisavex.selfcare.interactor.SplashInteractorImpl;
import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.interactor.SupportInteractor;
import br.com.prisavex.selfcare.interactor.ProgramSheetInteractor;
import br.com.prisavex.selfcare.interactor.ProgramSheetInteractorImpl;
import br.com.prisavex.selfcare.interactor.QuizInteractor;
import br.com.prisavex.selfcare.interactor.QuizInteractorImpl;
import br.com.prisavex.selfcare.interactor.DownloadQueue;
import br.com.prisavex.selfcare.interactor.WidgetInteractor;
import br.com.prisavex.selfcare.interactor.TrackingEventSender;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.interactor.impl.AdvertisementInteractor;
import br.com.prisavex.selfcare.interactor.impl.BannerInteractor;
import br.com.prisavex.selfcare.interactor.impl.BroadbandInteractor;
import br.com.prisavex.selfcare.interactor.impl.CreditCardInteractor;
import br.com.prisavex.selfcare.interactor.impl.GuideDataInteractor;
import br.com.prisavex.selfcare.interactor.impl.InvoiceInteractor;
import br.com.prisavex.selfcare.interactor.impl.NotificationScheduler;
import br.com.prisavex.selfcare.interactor.impl.OnboardingInteractor;
import br.com.prisavex.selfcare.interactor.impl.OptionalInteractor;
import br.com.prisavex.selfcare.interactor.impl.OrderInteractor;
import br.com.prisavex.selfcare.interactor.impl.PageInteractor;
import br.com.prisavex.selfcare.interactor.impl.PayPerViewInteractor;
import br.com.prisavex.selfcare.interactor.impl.ProfileInteractor;
import br.com.prisavex.selfcare.interactor.impl.ProgramInteractor;
import br.com.prisavex.selfcare.interactor.impl.PushTokenInteractor;
import br.com.prisavex.selfcare.interactor.impl.RatingSettingsInteractor;
import br.com.prisavex.selfcare.interactor.impl.SeasonInteractor;
import br.com.prisavex.selfcare.interactor.impl.MaintenanceInteractor;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.interactor.impl.SkyPlayInteractorImpl;
import br.com.prisavex.selfcare.interactor.impl.RatingInteractor;
import br.com.prisavex.selfcare.interactor.impl.ZapperFavoritesInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.decoder.discovery.DeviceDiscovery;

/**
 * Has no fields, so its methods share no state and can be called in any order; every input arrives
 * as a parameter.
 */
public class ApplicationModule {

    /**
     * The splash binding is the only one here that takes an IApiSplashAnimation client; it also
     * gets the microservices client.
     */
    public SplashInteractor providesSplashInteractor(IApiSplashAnimation animation,
                                                     ApiMicroServices apiMicroServices) {
        return new SplashInteractorImpl(animation, apiMicroServices);
    }

    /**
     * TrackingEventSender is served by a PushTokenInteractor over Api and AppPreferences;
     * DataSourceInteractorFactory reaches this method.
     */
    public TrackingEventSender providesDataSourceInteractor(Api api, AppPreferences preferences) {
        return new PushTokenInteractor(api, preferences);
    }

    /**
     * AnalyticsInteractor is served by an OnboardingInteractor that needs nothing from this module
     * but AppPreferences.
     */
    public AnalyticsInteractor providesAnalyticsInteractor(AppPreferences appPreferences) {
        return new OnboardingInteractor(appPreferences);
    }

    /**
     * SessionStore maps to RatingSettingsInteractor; it is a different binding from
     * SessionSettings, which providesSessionSettings builds separately.
     */
    public SessionStore providesSessionStore(AppPreferences appPreferences) {
        return new RatingSettingsInteractor(appPreferences);
    }

    /**
     * The SelectionStore is an AdvertisementInteractor that gets the arguments in the order they
     * arrive; SegmentationInteractorFactory calls this. It needs a SessionSettings, so the
     * injector must be able to supply one, for example from providesSessionSettings.
     */
    public SelectionStore providesSegmentationInteractor(Api api, IApiSegmentation iApiSegmentation,
                                                         ChannelMapper channelMapper,
                                                         AppPreferences appPreferences,
                                                         SessionSettings sessionSettings) {
        return new AdvertisementInteractor(api, iApiSegmentation, channelMapper, appPreferences, sessionSettings);
    }

    /**
     * Many bindings below take SessionSettings as a parameter. Whether they share one
     * SessionStorage depends on how the injector scopes this binding, because this method builds a
     * new one per call.
     */
    public SessionSettings providesSessionSettings(AppPreferences appPreferences) {
        return new SessionStorage(appPreferences);
    }

    /**
     * Uses PlanMapper, not the PlanMapper2 that the recharge binding takes; GuideInteractorFactory
     * calls this.
     */
    public GuideInteractor providesGuideInteractor(Api api, IApiHub hub, PlanMapper planMapper) {
        return new GuideDataInteractor(api, hub, planMapper);
    }

    /**
     * ContactInteractor is served by ProgramInteractor, which also receives the MovieDB client and
     * the hub client; arguments are forwarded in the order received.
     */
    public ContactInteractor providesContactInteractor(Api api, ItemMapper itemMapper,
                                                       IApiMovieDB iApiMovieDB,
                                                       IApiHub hub, SessionSettings sessionSettings) {
        return new ProgramInteractor(api, itemMapper, iApiMovieDB, hub, sessionSettings);
    }

    /**
     * ProductInteractor is served by PayPerViewInteractor with the ProductMapper and session
     * settings.
     */
    public ProductInteractor providesProductInteractor(Api api, ProductMapper productMapper,
                                                       SessionSettings sessionSettings) {
        return new PayPerViewInteractor(api, productMapper, sessionSettings);
    }

    /**
     * This UpgradeInteractor, from features.upgrade.interactor, is served by
     * UpgradeRepositoryImpl, the only binding here that takes a Gson instance and a ServiceMapper.
     */
    public UpgradeInteractor providesUpgradeInteractor(Api api, ApiMicroServices apiMicroServices,
                                                       ProductMapper productMapper,
                                                       InvoiceMapper invoiceMapper,
                                                       ServiceMapper serviceMapper,
                                                       com.google.gson.Gson gson,
                                                       SessionSettings sessionSettings) {
        return new UpgradeRepositoryImpl(api, apiMicroServices, productMapper, invoiceMapper, serviceMapper, gson, sessionSettings);
    }

    /**
     * Has the same simple name as the previous return type but is a different interface, so it is
     * written fully qualified. It omits ServiceMapper and Gson and returns an
     * UpgradeInteractorImpl.
     */
    public br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor providesUpgradePackageInteractor(Api api, ApiMicroServices apiMicroServices,
                                                ProductMapper productMapper,
                                                InvoiceMapper invoiceMapper,
                                                SessionSettings sessionSettings) {
        return new UpgradeInteractorImpl(api, apiMicroServices, productMapper, invoiceMapper, sessionSettings);
    }

    /**
     * The signing interactor needs only Api.
     */
    public PackageDetailSignInteractor providePackageDetailSignInteractor(Api api) {
        return new PackageDetailSignInteractorImpl(api);
    }

    /**
     * The payment-method repository needs only Api.
     */
    public PaymentMethodRepository providePaymentMethodRepository(Api api) {
        return new PaymentMethodRepositoryImpl(api);
    }

    /**
     * The packageFinalize UpgradeRepository gets Api plus an InvoiceMapper, the same mapper type
     * the upgrade, account and offer bindings take.
     */
    public UpgradeRepository providePackageUpgradeDetail(Api api, InvoiceMapper invoiceMapper) {
        return new ApiUpgradeRepository(api, invoiceMapper);
    }

    /**
     * Takes the package-detail ChannelMapper, a different type from the ChannelMapper used by SelectionStore.
     */
    public PackageDetailRepository providePackageDetailRepository(Api api, ApiMicroServices apiMicroServices,
                                                                  br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.mapper.ChannelMapper channelMapper) {
        return new PackageDetailRepositoryImpl(api, apiMicroServices, channelMapper);
    }

    /**
     * BillInteractor is backed by OptionalInteractor; the parameter named invoiceMapper has type
     * CategoryMapper2.
     */
    public BillInteractor providesBillInteractor(Api api, CategoryMapper2 invoiceMapper,
                                                 SessionSettings sessionSettings) {
        return new OptionalInteractor(api, invoiceMapper, sessionSettings);
    }

    /**
     * SearchInteractor is backed by InvoiceInteractor; SessionInteractorFactory calls this.
     */
    public SearchInteractor providesSearchInteractor(Api api, SessionSettings sessionSettings) {
        return new InvoiceInteractor(api, sessionSettings);
    }

    /**
     * The simple name RechargeInteractor here is the imported interface, so the impl class of the
     * same name needs its full package. It takes PlanMapper2 and ContractMapper2 rather than
     * PlanMapper and ContractMapper.
     */
    public RechargeInteractor providesRechargeInteractor(Api api, PlanMapper2 planMapper,
                                                         FilterMapper filterMapper,
                                                         ContractMapper2 contractMapper2) {
        return new br.com.prisavex.selfcare.interactor.impl.RechargeInteractor(api, planMapper, filterMapper, contractMapper2);
    }

    /**
     * WidgetInteractor is served by PageInteractor over Api and a SectionMapper.
     */
    public WidgetInteractor providesWidgetInteractor( Api api, SectionMapper sectionMapper) {
        return new PageInteractor(api, sectionMapper);
    }

    /**
     * ContentInteractorFactory calls this method, while RecommendationInteractorFactory calls
     * providesContentInteractor, so the factory names do not match the interfaces they supply.
     */
    public RecommendationInteractor providesRecommendationInteractor(Api api, ServiceMapperFactory serviceMapperFactory) {
        return new BannerInteractor(api,serviceMapperFactory);
    }


    /**
     * NotificationInteractor is served by a NotificationScheduler over AppPreferences only;
     * PreferencesInteractorFactory calls this.
     */
    public NotificationInteractor providesInteractorFromDataSource(AppPreferences preferences) {
        return new NotificationScheduler(preferences);
    }


    /**
     * The DeviceInteractor returned here is the interactor-package interface, served by
     * CreditCardInteractor. It takes ProfileMapper, not the ProfileMapper2 that the reminder
     * binding uses.
     */
    public DeviceInteractor providesCreditCardInteractor(Api api, BundleList bundleList,
                                                         ProfileMapper profileMapper,
                                                         IApiMundipagg iApiMundipagg) {
        return new CreditCardInteractor(api, bundleList, profileMapper, iApiMundipagg);
    }

    /**
     * Takes the microservices client but not Api, unlike the login binding below;
     * AuthenticatorFactory calls this.
     */
    public AuthService providesAuthenticator(ApiMicroServices microServices, ResponseMapper mapper) {
        return new AuthServiceImpl(microServices, mapper);
    }

    /**
     * Written fully qualified because the simple name DeviceInteractor is the imported interface
     * returned by providesCreditCardInteractor. HandlerInteractorFactory calls this.
     */
    public LoginInteractor providesHandlerInteractor(Api api, ApiMicroServices services,
                                                     LoginMapper loginMapper) {
        return new br.com.prisavex.selfcare.interactor.impl.DeviceInteractor(api, services, loginMapper);
    }

    /**
     * The impl class has the same simple name as the returned interface, so it is written with its
     * full package; it takes a ProgramMapper.
     */
    public RemoteControlInteractor providesRemoteInteractor(Api api, ProgramMapper mapper) {
        return new br.com.prisavex.selfcare.interactor.impl.RemoteControlInteractor(api, mapper);
    }

    /**
     * SupportInteractor is served by BroadbandInteractor over both API clients and the two
     * mappers; ServicesInteractorFactory calls this.
     */
    public SupportInteractor providesServicesInteractor(Api api, ApiMicroServices services,
                                                        CategoryMapper mapper,
                                                        AddressMapper addressMapper) {
        return new BroadbandInteractor(api, services, mapper, addressMapper);
    }

    /**
     * The OrderInteractor constructor receives programDetailMapper before contractMapper, the
     * reverse of this method's parameter order. Follow the constructor's order, not this
     * signature's, when you edit the call.
     */
    public AccountInteractor providesAccountInteractor(Api api, ApiMicroServices services,
                                                       StatementMapper mapper,
                                                       ContractMapper contractMapper,
                                                       ProgramDetailMapper programDetailMapper,
                                                       InvoiceMapper invoiceMapper,
                                                       CategoryMapper2 categoryMapper2,
                                                       SessionSettings sessionSettings) {
        return new OrderInteractor(api, services, mapper, programDetailMapper,
                contractMapper, invoiceMapper, categoryMapper2, sessionSettings);
    }

    /**
     * The interface and the impl class share the simple name ContentInteractor, so the impl is
     * fully qualified. The recommendation client comes first in both lists, and
     * RecommendationInteractorFactory calls this.
     */
    public ContentInteractor providesContentInteractor(IApiRecommendation recommendation, Api api,
                                                       ApiMicroServices services, ChannelItemMapper channelItemMapper, ChargeMapper chargeMapper,
                                                       RemoteConfigRepository remoteConfigRepository, SessionSettings sessionSettings) {
        return new br.com.prisavex.selfcare.interactor.impl.ContentInteractor(recommendation,api, services,
                channelItemMapper, chargeMapper, remoteConfigRepository, sessionSettings);
    }

    /**
     * ReminderInteractor is served by ProfileInteractor with a ProfileMapper2 and AppPreferences.
     */
    public ReminderInteractor providesReminderInteractor(Api api, AppPreferences preferences,
                                                         ProfileMapper2 mapper2) {
        return new ProfileInteractor(api, preferences, mapper2);
    }

    /**
     * DownloadQueue is served by RatingInteractor; the parameter userDataMapper has type
     * ContactMapper.
     */
    public DownloadQueue providesUserDataInteractor(Api api, ContactMapper userDataMapper,
                                                         SessionSettings sessionSettings,
                                                         AppPreferences preferences) {
        return new RatingInteractor(api, userDataMapper, sessionSettings, preferences);
    }

    /**
     * Written fully qualified because ChannelInteractor here names the imported interface returned
     * by provideInteractorAdapter.
     */
    public OfferInteractor providesSubscriptionInteractor(Api api, ApiMicroServices services,
                                                                 InvoiceMapper invoiceMapper,
                                                                 SessionSettings sessionSettings) {
        return new br.com.prisavex.selfcare.interactor.impl.ChannelInteractor(api, services, invoiceMapper, sessionSettings);
    }

    /**
     * Creates its QuizMapper inline instead of taking it as a parameter, so every
     * QuizInteractorImpl gets its own mapper and the injector never sees it. ApiInteractorFactory
     * calls this.
     */
    public QuizInteractor providesApiInteractor(Api api) {
        return new QuizInteractorImpl(api, new QuizMapper());
    }

    // Exposes the injected implementation through its interface
    public ChannelInteractor provideInteractorAdapter(SkyPlayInteractorImpl interactor) {
        // Creates no new object: callers get the same SkyPlayInteractorImpl instance that was
        // passed in, so its lifetime follows that instance's binding.
        return interactor;
    }

    /**
     * The ZapperFavoritesInteractor constructor takes zapperMapper before hub, the reverse of this
     * signature's order.
     */
    public ZapperInteractor providesZapperInteractor(Api api, IApiHub hub,
                                                     ZapperMapper zapperMapper) {
        return new ZapperFavoritesInteractor(api, zapperMapper, hub);
    }

    /**
     * The parameter named imageLoader is an Otto event Bus, passed first to RemoteInteractorImpl;
     * DecoderInteractorFactory calls this.
     */
    public RemoteInteractor providesDecoderInteractor(com.squareup.otto.Bus imageLoader, IApiDecoder decoder,
                                                      Api api, DeviceDiscovery deviceDiscovery) {
        return new RemoteInteractorImpl(imageLoader, decoder, api, deviceDiscovery);
    }

    /**
     * ResetInteractor is served by MaintenanceInteractor over Api and SessionSettings.
     */
    public ResetInteractor providesSessionInteractor(Api api,
                                                       SessionSettings sessionSettings) {
        return new MaintenanceInteractor(api, sessionSettings);
    }

    /**
     * The OCR binding uses only the microservices client and session settings, not Api.
     */
    public OcrInteractor providesOcrInteractor(ApiMicroServices apiMicroServices, SessionSettings settings) {
        return new OcrInteractorImpl(apiMicroServices, settings);
    }

    /**
     * Builds a new OptionalMapper on each call rather than having one injected, so each repository
     * owns its mapper.
     */
    public OptionalRepository providesOptionalRepository(Api api, ApiMicroServices apiMicroServices,
                                                         SessionSettings sessionSettings) {
        return new OptionalRepositoryImpl(api, apiMicroServices, new OptionalMapper(), sessionSettings);
    }

    /**
     * Takes only the microservices client, unlike the Api-based RechargeInteractor binding above.
     */
    public PrePaidRechargeDataSource providePrePaidRechargeDataSource(ApiMicroServices apiMicroServices) {
        return new PrePaidRechargeRemoteDataSource(apiMicroServices);
    }

    /**
     * SeasonOptionalInteractor is served by SeasonInteractor with a SeasonMapper.
     */
    public SeasonOptionalInteractor providesSeasonOptionalInteractor(Api api, SeasonMapper seasonMapper,
                                                                     SessionSettings sessionSettings) {
        return new SeasonInteractor(api, seasonMapper, sessionSettings);
    }

    /**
     * Creates its ProgramSheetParser inline, just as the quiz and optional bindings create their
     * mappers, so the parser is not shared between instances.
     */
    public ProgramSheetInteractor providesProgramSheetInteractor(ApiMicroServices apiMicroServices) {
        return new ProgramSheetInteractorImpl(apiMicroServices, new ProgramSheetParser());
    }

    /**
     * RenameDeviceRepository is served by ApiRenameDeviceRepository over the microservices client;
     * SettingsFactory calls this.
     */
    public RenameDeviceRepository providesSettings(ApiMicroServices apiMicroServices) {
        return new ApiRenameDeviceRepository(apiMicroServices);
    }

}
