/*
 * Builds two tables with identical contents, each indexed by PrivateAccessMode ordinal and mapping
 * SHOW to 1, TDA to 2 and HIDE to 3. Any other constant reads 0 in both.
 */
package br.com.prisavex.selfcare.features.settings.devices;

import br.com.prisavex.selfcare.data.model2.PrivateAccessMode;

// Ordinal lookup tables used by switches over PrivateAccessMode.
public final class ModeSwitchMap {
    public static final int[] $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode = new int[PrivateAccessMode.values().length];
    /**
     * Declared final without an initializer, so the static block must assign it exactly once. That
     * assignment happens before its entries are filled in.
     */
    public static final int[] $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode$;

    static {
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode[PrivateAccessMode.SHOW.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode[PrivateAccessMode.TDA.ordinal()] = 2;
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode[PrivateAccessMode.HIDE.ordinal()] = 3;
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode$ = new int[PrivateAccessMode.values().length];
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode$[PrivateAccessMode.SHOW.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode$[PrivateAccessMode.TDA.ordinal()] = 2;
        $SwitchMap$br$com$sky$selfcare$data$model2$PrivateAccessMode$[PrivateAccessMode.HIDE.ordinal()] = 3;
    }
}
