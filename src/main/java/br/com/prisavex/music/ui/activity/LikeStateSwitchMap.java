/*
 * Maps LikeState ordinals to case numbers for a switch: LIKED is 1, DISLIKED 2 and NONE 3.
 */
package br.com.prisavex.music.ui.activity;

import br.com.prisavex.music.model.LikeState;

// Ordinal lookup table for switch statements on LikeState.
public final class LikeStateSwitchMap {
    /**
     * Its length follows LikeState.values(), so a constant not assigned below reads 0.
     */
    public static final int[] $SwitchMap$br$com$sky$music$model$LikeState = new int[LikeState.values().length];

    static {
        $SwitchMap$br$com$sky$music$model$LikeState[LikeState.LIKED.ordinal()] = 1;
        $SwitchMap$br$com$sky$music$model$LikeState[LikeState.DISLIKED.ordinal()] = 2;
        $SwitchMap$br$com$sky$music$model$LikeState[LikeState.NONE.ordinal()] = 3;
    }
}
