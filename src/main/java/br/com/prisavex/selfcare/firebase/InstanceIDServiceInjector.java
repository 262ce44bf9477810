/*
 * Static setters that write each dependency directly into the matching field of an
 * InstanceIDService. They work because those fields are package-visible and this class is in the
 * same package.
 */
package br.com.prisavex.selfcare.firebase;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.TrackingEventSender;

public final class InstanceIDServiceInjector {

  public static void setPreferences(InstanceIDService instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void setAccountInteractor(
      InstanceIDService instance, TrackingEventSender accountInteractor) {
    instance.accountInteractor = accountInteractor;
  }

  public static void setSessionInteractor(
      InstanceIDService instance, SessionSettings sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }
}
