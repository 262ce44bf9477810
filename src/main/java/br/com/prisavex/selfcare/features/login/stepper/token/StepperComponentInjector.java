/*
 * Assigns a DecoderTokenPresenter to a DecoderTokenFragment's presenter field, overwriting any
 * earlier value.
 */
package br.com.prisavex.selfcare.features.login.stepper.token;

public final class StepperComponentInjector {
  public static void injectPresenter(DecoderTokenFragment instance,
      DecoderTokenPresenter presenter) {
    instance.presenter = presenter;
  }
}
