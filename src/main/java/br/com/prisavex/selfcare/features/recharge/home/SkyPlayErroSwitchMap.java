package br.com.prisavex.selfcare.features.recharge.home;

import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;

// Maps each error view action to its switch case index.
public final class SkyPlayErroSwitchMap {
    /**
     * Only GO_HOME is mapped, to 1; every other action reads 0 and so matches no numbered case.
     */
    public static final int[] $SwitchMap$br$com$sky$selfcare$features$skyPlay$error$SkyPlayErroView$Action = new int[SkyPlayErroView.ActionType.values().length];

    static {
        $SwitchMap$br$com$sky$selfcare$features$skyPlay$error$SkyPlayErroView$Action[SkyPlayErroView.ActionType.GO_HOME.ordinal()] = 1;
    }
}
