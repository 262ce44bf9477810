/*
 * Contract with one inject method taking an UpgradeSignSuccessfulDialog, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.UpgradeSignSuccessfulDialog;

public interface UpgradeSignSuccessfulDialogInjector {
  void inject(UpgradeSignSuccessfulDialog upgradeSignSuccessfulDialog);
}
