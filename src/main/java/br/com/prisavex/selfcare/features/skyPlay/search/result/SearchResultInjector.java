/*
 * Static setters that let the component assign the fragment's @Inject fields. They can do so
 * because those fields are package-private and this class sits in the same package.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

public final class SearchResultInjector {

  /**
   * Plain field writes with no null check; whatever the component passes is stored as it is.
   */
  public static void injectPresenter(SearchResultFragment instance, SearchResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContentNavigator(SearchResultFragment instance,
      ActionFactory contentNavigator) {
    instance.contentNavigator = contentNavigator;
  }

  public static void injectAnalytics(SearchResultFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(SearchResultFragment instance, RemoteConfigRepository remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectFirebaseTracker(SearchResultFragment instance, RemoteConfigManager firebaseTracker) {
    instance.firebaseTracker = firebaseTracker;
  }
}
