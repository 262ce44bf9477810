/*
 * Contract for injecting an UpgradeDialog's dependencies into an existing dialog instance.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade.injection;

import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeDialog;

public interface UpgradeComponent {

  void inject(UpgradeDialog dialog);
}
