/*
 * Stores the given presenter in the SmsTokenFragment's presenter field without any check.
 */
package br.com.prisavex.selfcare.features.login.stepper.sms;

public final class AuthorizationMembersInjector {
  public static void inject(SmsTokenFragment instance, SmsTokenPresenter smsTokenPresenter) {
    instance.presenter = smsTokenPresenter;
  }
}
