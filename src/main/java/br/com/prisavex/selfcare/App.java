package br.com.prisavex.selfcare;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.app.component.AppComponentImpl;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;

import br.com.prisavex.features.authenticator.toolbox.ToolboxModuleKt;
import br.com.prisavex.interactor.authentication.AuthenticationInteractorModuleKtKt;
import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * The application: builds the app component once in onCreate, injects itself from it and keeps the
 * device facts (id, display density, package name, card height) that the screens read statically.
 */
public class App extends Application implements Configuration.Provider {

    public static String deviceId = "";

    public static float displayDensity;

    public static String packageName;

    private static int cardHeight;

    private static String referrer = "";

    private static App instance;

    private AppComponent appComponent;

    private Tracker tracker;

    SessionSettings userInteractor;

    EventTracker analyticsTracker;

    RemoteConfigRepository remoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = androidId != null ? androidId : "";
        displayDensity = getResources().getDisplayMetrics().density;
        packageName = getPackageName();
        appComponent = AppComponentImpl.builder().application(this).build();
        appComponent.inject(this);
        InjectingRef.defineApplication(this, BaseApplication.class);
        // Koin serves the sign-in toolbox's screens and its interactors; a new App replaces the last graph.
        GlobalContext.INSTANCE.stopKoin();
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, this);
            koin.modules(AuthenticationInteractorModuleKtKt.getAuthenticationInteractorModule(),
                    ToolboxModuleKt.getToolboxAuthenticatorModule(),
                    br.com.prisavex.core.analytics.AnalyticsModuleKt.getCoreAnalyticsModule(),
                    x.ReplaceBuyRecurrentModuleKt.getReplaceBuyRecurrentModule(),
                    shared.InvoiceDetailModuleKt.getInvoiceDetailModule());
            return Unit.INSTANCE;
        });
    }

    /**
     * The analytics tracker configured from the global_tracker resource, made on first use.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    /**
     * WorkManager starts on first use with the default configuration (the daily workers that
     * TabActivity schedules), so no start-up provider has to run first.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent(Context context) {
        return ((App) context.getApplicationContext()).appComponent;
    }

    public static AppComponent appComponent(Context context) {
        return getAppComponent(context);
    }

    public static AppComponent getComponent(Context context) {
        return getAppComponent(context);
    }

    public static AppComponent component(Context context) {
        return getAppComponent(context);
    }

    public static AppComponent get(Context context) {
        return getAppComponent(context);
    }

    public static RemoteConfigRepository getRemoteConfig(Context context) {
        return ((App) context.getApplicationContext()).remoteConfig;
    }

    /**
     * The main screen with its tabs, on top of a cleared back stack.
     */
    public static Intent getTabIntent(Context context) {
        Intent intent = new Intent(context, TabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getStartIntent(Context context) {
        return getTabIntent(context);
    }

    public static Intent createHomeIntent(Context context) {
        return getTabIntent(context);
    }

    public static int getCardHeight() {
        return cardHeight;
    }

    /**
     * Cards span the screen width at 16:9.
     */
    public static void updateCardHeight(Context context, float screenWidth) {
        cardHeight = (int) (screenWidth * 9 / 16);
    }

    public static String getReferrer() {
        return referrer;
    }

    public static void setReferrer(String campaign) {
        referrer = campaign != null ? campaign : "";
    }
}
