/*
 * Maps each SkyPlayErroView.ActionType ordinal to a switch index. The array is sized from
 * values().length, so every ordinal is a valid index; GO_HOME is 1 and every other action keeps
 * the int default 0.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges;

import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;

public final class ErrorViewSwitchMap {
    // Switch indices for the error view actions
    public static final int[] ERROR_ACTION_ORDINALS = new int[SkyPlayErroView.ActionType.values().length];

    static {
        ERROR_ACTION_ORDINALS[SkyPlayErroView.ActionType.GO_HOME.ordinal()] = 1;
    }
}
