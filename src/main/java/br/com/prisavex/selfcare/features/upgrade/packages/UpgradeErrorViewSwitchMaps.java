/*
 * Holds two lookup tables keyed by UpgradeErrorView.ErrorAction ordinal, each sized to the number
 * of constants so every ordinal is a valid index. The first gives TRY_AGAIN the value 1; the
 * second gives OPEN_CHAT 1 and OK 2. Any constant not listed keeps Java's default of 0, which
 * differs from every assigned number.
 */
package br.com.prisavex.selfcare.features.upgrade.packages;

import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView.UpgradeErrorView;

/** Ordinal lookup tables for the switches over {@link UpgradeErrorView.ErrorAction}. */
public final class UpgradeErrorViewSwitchMaps {
    public static final int[] $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action = new int[UpgradeErrorView.ErrorAction.values().length];
    public static final int[] $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action$;

    static {
        $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action[UpgradeErrorView.ErrorAction.TRY_AGAIN.ordinal()] = 1;
        // Created in the static block because this final field has no initializer and must be
        // assigned exactly once before class initialization ends.
        $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action$ = new int[UpgradeErrorView.ErrorAction.values().length];
        $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action$[UpgradeErrorView.ErrorAction.OPEN_CHAT.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$features$upgrade$exceptionalSituation$customView$UpgradeErrorView$Action$[UpgradeErrorView.ErrorAction.OK.ordinal()] = 2;
    }
}
