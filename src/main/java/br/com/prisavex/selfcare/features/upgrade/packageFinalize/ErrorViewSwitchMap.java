/*
 * Both tables are filled once when the class is initialized, each with a single nonzero entry, so
 * a lookup returns 1 for its marked action and 0 for any other.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize;

import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView.UpgradeErrorView;

/**
 * Maps {@link UpgradeErrorView.ErrorAction} constants to switch case indexes.
 */
public final class ErrorViewSwitchMap {
  /**
   * Length equals the ErrorAction constant count, so any ordinal is in range; here TRY_AGAIN maps
   * to 1.
   */
  public static final int[] $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action = new int[UpgradeErrorView.ErrorAction.values().length];
  public static final int[] $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action$;

  static {
    $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action[UpgradeErrorView.ErrorAction.TRY_AGAIN.ordinal()] = 1;
    // The second table is sized the same way and marks OPEN_CHAT instead.
    $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action$ = new int[UpgradeErrorView.ErrorAction.values().length];
    $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action$[UpgradeErrorView.ErrorAction.OPEN_CHAT.ordinal()] = 1;
  }
}
