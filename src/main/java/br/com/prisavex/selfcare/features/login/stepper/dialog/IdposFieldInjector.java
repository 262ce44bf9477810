/*
 * Writes an IdposPresenter straight into the fragment's presenter field; DialogInjector calls it
 * when injecting an IdposFragment.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog;

import br.com.prisavex.selfcare.features.login.stepper.dialog.component.IdposFragment;
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.IdposPresenter;

public final class IdposFieldInjector {
  public static void injectPresenter(IdposFragment instance, IdposPresenter dialogPresenter) {
    instance.presenter = dialogPresenter;
  }
}
