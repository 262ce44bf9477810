/*
 * Writes a presenter, preferences and an analytics tracker into the matching fields of a
 * ProfileDetailDialog, with one static setter per field, each overwriting whatever the field held
 * before.
 */
package br.com.prisavex.selfcare.features.login.profile.view;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;

public final class LoginActivityInjector {
  public static void injectPresenter(ProfileDetailDialog instance, ProfileDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(ProfileDetailDialog instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(ProfileDetailDialog instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
