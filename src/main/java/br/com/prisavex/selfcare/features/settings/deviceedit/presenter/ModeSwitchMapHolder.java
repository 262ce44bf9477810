/*
 * Holds one table, indexed by PrivateAccessMode ordinal, that maps SHOW to 1, TDA to 2 and HIDE to
 * 3.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit.presenter;

import br.com.prisavex.selfcare.data.model2.PrivateAccessMode;

// Ordinal lookup table used by switches over PrivateAccessMode.
public final class ModeSwitchMapHolder {
    /**
     * Sized from values(), so any constant other than the three set below keeps the default 0,
     * which no listed mode uses.
     */
    public static final int[] $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode = new int[PrivateAccessMode.values().length];

    static {
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode[PrivateAccessMode.SHOW.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode[PrivateAccessMode.TDA.ordinal()] = 2;
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode[PrivateAccessMode.HIDE.ordinal()] = 3;
    }
}
