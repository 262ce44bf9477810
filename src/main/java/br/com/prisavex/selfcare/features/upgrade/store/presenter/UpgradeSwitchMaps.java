/*
 * Holds two ordinal lookup tables, each sized to its enum's constant count so any ordinal is a
 * valid index. The table named after ProductType is indexed by PayPerViewType ordinals and numbers
 * seven constants 1 to 7; the LayoutType table numbers six constants 1 to 6. Any constant left out
 * reads 0.
 */
package br.com.prisavex.selfcare.features.upgrade.store.presenter;

import br.com.prisavex.selfcare.model.LayoutType;
import br.com.prisavex.selfcare.model.PayPerViewType;

/** Ordinal lookup tables for the switches over {@link ProductType} and {@link LayoutType}. */
public final class UpgradeSwitchMaps {
    public static final int[] $SwitchMap$br$com$sky$selfcare$model$ProductType = new int[PayPerViewType.values().length];
    public static final int[] $SwitchMap$br$com$sky$selfcare$model$LayoutType;

    static {
        // Each value is the constant's position in this list, independent of the enum's own order,
        // so reordering these lines changes which number each constant maps to.
        $SwitchMap$br$com$sky$selfcare$model$ProductType[PayPerViewType.CINESKY.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$model$ProductType[PayPerViewType.COMBAT.ordinal()] = 2;
        $SwitchMap$br$com$sky$selfcare$model$ProductType[PayPerViewType.ADULT.ordinal()] = 3;
        $SwitchMap$br$com$sky$selfcare$model$ProductType[PayPerViewType.OPTIONAL.ordinal()] = 4;
        $SwitchMap$br$com$sky$selfcare$model$ProductType[PayPerViewType.SEASON.ordinal()] = 5;
        $SwitchMap$br$com$sky$selfcare$model$ProductType[PayPerViewType.BBB.ordinal()] = 6;
        $SwitchMap$br$com$sky$selfcare$model$ProductType[PayPerViewType.UPGRADE.ordinal()] = 7;
        // Created in the static block since this final field has no initializer; it must exist
        // before the LayoutType entries below are written.
        $SwitchMap$br$com$sky$selfcare$model$LayoutType = new int[LayoutType.values().length];
        $SwitchMap$br$com$sky$selfcare$model$LayoutType[LayoutType.BANNER.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$model$LayoutType[LayoutType.BANNER_WITH_TITLE.ordinal()] = 2;
        $SwitchMap$br$com$sky$selfcare$model$LayoutType[LayoutType.HIGHLIGHT.ordinal()] = 3;
        $SwitchMap$br$com$sky$selfcare$model$LayoutType[LayoutType.HIGHLIGHTSKYPLAY.ordinal()] = 4;
        $SwitchMap$br$com$sky$selfcare$model$LayoutType[LayoutType.LIST_PORTRAIT.ordinal()] = 5;
        $SwitchMap$br$com$sky$selfcare$model$LayoutType[LayoutType.LIST_LANDSCAPE.ordinal()] = 6;
    }
}
