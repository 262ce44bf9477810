/*
 * Plain module class whose methods build the app-wide objects that the factories in this package
 * hand out: JSON and event-bus helpers, analytics, remote config, device discovery, the IoT
 * connection, and the music player and cast manager instances. Most methods take the Application
 * and pass on its application context, so none of them is handed an Activity context.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;
import android.content.Context;

import br.com.prisavex.music.player.PlayerController;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.analytics.FirebaseEventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.iot.IotConnection;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepositoryImpl;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.util.decoder.discovery.DeviceDiscovery;
import br.com.prisavex.selfcare.util.decoder.discovery.SsdpDiscovery;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AppModule {

	/**
	 * Dates are written and read with this pattern, which has no time zone and no fraction of a
	 * second, so those are dropped on output.
	 */
	public com.google.gson.Gson provideGson() {
		return new com.google.gson.GsonBuilder()
				.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
				.create();
	}

	/**
	 * Returns a new com.squareup.otto.Bus on every call, so objects given different instances do
	 * not see each other's events.
	 */
	public com.squareup.otto.Bus provideBus() {
		return new com.squareup.otto.Bus();
	}

	public EventTracker provideAnalyticsTracker(Application application) {
		// The GoogleAnalytics tracker is configured from the global_tracker XML resource. It and
		// the FirebaseAnalytics instance are both obtained from the application context.
		Tracker tracker = GoogleAnalytics.getInstance(application.getApplicationContext()).newTracker(R.xml.global_tracker);
		return new FirebaseEventTracker(application.getApplicationContext(), tracker, FirebaseAnalytics.getInstance(application.getApplicationContext()));
	}

	public RemoteConfigManager provideFirebaseTracker() {
		return new RemoteConfigManager();
	}

	public ActionFactory provideRemoteConfigBinder(RemoteConfigRepository repository) {
		return new ActionFactory(repository);
	}

	public RemoteConfigRepository provideRemoteConfig(ApiMicroServices api, AppPreferences preferences, SessionSettings settings) {
		return new RemoteConfigRepositoryImpl(api, preferences, settings);
	}

	public DeviceDiscovery provideUtilityHelper() {
		return new SsdpDiscovery();
	}

	public IotConnection provideContextHelper(Application application) {
		return new IotConnection(application.getApplicationContext());
	}

	public Context provideContext(Application application) {
		return application.getApplicationContext();
	}

	/**
	 * Takes no arguments; the instance comes from PlayerController.AppHolder.getInstance, not from
	 * this module.
	 */
	public PlayerController provideMusicPlayer() {
		return PlayerController.AppHolder.getInstance();
	}

	public CastManager provideMagicCastManager(Application application) {
		return CastManager.Companion.getInstance(application);
	}

}
