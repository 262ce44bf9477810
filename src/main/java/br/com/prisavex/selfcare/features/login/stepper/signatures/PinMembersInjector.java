/*
 * Stores the given presenter in the SignaturesFragment's presenter field without any check.
 */
package br.com.prisavex.selfcare.features.login.stepper.signatures;

public final class PinMembersInjector {
  public static void inject(SignaturesFragment instance, SignaturesPresenter signaturesPresenter) {
    instance.presenter = signaturesPresenter;
  }
}
