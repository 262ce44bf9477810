/*
 * Writes the given InformPaymentPresenter straight into the activity's presenter field, and
 * ActivityComponent uses it as the only step when injecting the activity.
 */
package br.com.prisavex.selfcare.features.informPayment;

public final class ActivityPresenterInjector {
  public static void injectPresenter(InformPaymentActivity instance, InformPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
