/*
 * Declares a component interface, annotated with getAndRemoveCallback, that exposes
 * application-wide objects through no-argument accessors and has one injection method for App. The
 * nested Builder receives the Application and its build() returns the component. Some accessors
 * have concrete return types, such as Context, Analytics, AuthenticatorToolbox and
 * RefreshTokenInteractor. Many others return Object.
 */
package br.com.prisavex.selfcare.di.component.common;

import android.app.Application;
import android.content.Context;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.features.authenticator.toolbox.AuthenticatorToolbox;
import br.com.prisavex.interactor.authentication.refresh.RefreshTokenInteractor;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.features.skyPlay.player.conviva.ConvivaAnalyticsBuilder;

import x.$r8$lambda$63fO4GKHTirbCk6Pmm4tk1dicrU;
import x.DtsUtil;
import x.Group;
import x.JpegTransformer;
import x.JsResult;
import x.MediaSessionCompat$ResultReceiverWrapper;
import x.NewInstanceSchemaLite;
import x.SingleGeneratedAdapterObserver;
import x.StaticLayoutBuilderCompat$StaticLayoutBuilderCompatException;
import x.SupportSQLiteOpenHelper$Configuration$Companion;
import x.UnusedAppRestrictionsBackportService$1;
import x.WebViewProviderFactory;
import x.clearRecipients;
import x.getAndRemoveCallback;
import x.getAverage;
import x.getBooleanValue;
import x.getFetchTimeoutInSeconds;
import x.getVariant;
import x.isLooping;
import x.SignedInUserStore;
import x.onCreateControllerDialogFragment;
import x.read_storage_stats;
import x.ContextProvider;
import x.setAlwaysShow;
import x.setMovementGranularities;
import x.setStatusBarForegroundColor;
import x.shouldMeasureChild;
import x.Authenticator;
import x.updateIdentity;
import x.RemoteConfigReader;
import x.walkFileTree;

@getAndRemoveCallback
public interface AppComponent {

    /**
     * Accessors typed as Object give callers no compile-time type, so a caller must cast the
     * result; a wrong cast fails at run time with ClassCastException.
     */
    Object percentDownloaded();

    /**
     * The only top-level method that takes an argument and returns nothing; it fills in the given
     * App rather than providing an object.
     */
    void inject(App app);

    Object proxyInstance();

    Object textViewField();

    getAverage average();

    Object predefinedCategories();

    Object readMicros();

    AuthenticatorToolbox authenticatorToolbox();

    Object bridgeSecret();

    Object endY();

    Object maxElevation();

    Object nameOrBuilderList();

    $r8$lambda$63fO4GKHTirbCk6Pmm4tk1dicrU mediaPeriodHolder();

    Object messageQueue();

    RemoteConfigReader serviceGroup();

    Group imageLoader();

    setMovementGranularities movementGranularities();

    Object itemsAdded();

    clearRecipients recipients();

    /**
     * Returned as the plain platform Context type; Builder.application receives an Application,
     * which is itself a Context.
     */
    Context context();

    /**
     * Method names here do not always match their return types; for example, stylusScaleEnabled
     * returns SignedInUserStore, so trace dependencies by type.
     */
    SignedInUserStore stylusScaleEnabled();

    getVariant variant();

    read_storage_stats storageStats();

    updateIdentity identity();

    Object lookAheadTest();

    Analytics analytics();

    Object skipNextDrawableResId();

    Object layoutRequested();

    Object callingPid();

    JsResult jsResult();

    Object viewTopMarginAndGravity();

    /**
     * trustedGet is where an Authenticator is obtained from this component, despite the name.
     */
    Authenticator trustedGet();

    AnalyticsBuilder analyticsBuilder();

    Object networkClient();

    ConvivaAnalyticsBuilder convivaAnalyticsBuilder();

    Object gateway();

    UnusedAppRestrictionsBackportService$1 restrictionsService();

    setStatusBarForegroundColor statusBarForegroundColor();

    Object progressiveMediaSourceFactory();

    Object iconSize();

    Object handler();

    JpegTransformer jpegTransformer();

    SupportSQLiteOpenHelper$Configuration$Companion configurationCompanion();

    MediaSessionCompat$ResultReceiverWrapper resultReceiver();

    /**
     * quaternionBuilder returns a getFetchTimeoutInSeconds instance, another name-type mismatch.
     */
    getFetchTimeoutInSeconds quaternionBuilder();

    StaticLayoutBuilderCompat$StaticLayoutBuilderCompatException staticLayoutBuilder();

    Object horizontalScrollRange();

    getBooleanValue booleanValue();

    Object flipHelper();

    Object metadataSource();

    SingleGeneratedAdapterObserver adapterObserver();

    Object codecReinitializer();

    Object shouldCreateAccount();

    shouldMeasureChild measureChild();

    Object aesCtrHmacAeadKeyTemplate();

    ContextProvider activityResolver();

    Object sessionManager();

    setAlwaysShow alwaysShow();

    Object launchOptions();

    WebViewProviderFactory providerFactory();

    Object securityExceptionHelper();

    RefreshTokenInteractor refreshTokenInteractor();

    onCreateControllerDialogFragment dialogFactory();

    isLooping looping();

    Object whenAvailable();

    DtsUtil dtsUtil();

    Object cryptoProvider();

    Object authenticatorHelper();

    NewInstanceSchemaLite newInstanceSchema();

    walkFileTree fileTree();

    Object phoneNumberFormatter();

    /**
     * Builder declares application as its only input; each call returns a Builder, so calls can be
     * chained before build.
     */
    interface Builder {

        Builder application(Application application);

        /**
         * Produces the AppComponent from whatever Application was passed to application.
         */
        AppComponent build();
    }
}
