/*
 * Holds two ordinal lookup tables, each sized to its enum's constant count. The table named after
 * ProductType is sized and indexed by PayPerViewType and marks only OPTIONAL, with 1; the
 * LayoutType table maps BANNER to 1 and BANNER_WITH_TITLE to 2. Every other constant reads 0.
 */
package br.com.prisavex.selfcare.features.upgrade.presenter.impl;

import br.com.prisavex.selfcare.model.LayoutType;
import br.com.prisavex.selfcare.model.PayPerViewType;

/** Ordinal lookup tables for the switches over {@link ProductType} and {@link LayoutType}. */
public final class UpgradeSwitchMapsTwo {
  public static final int[] $SwitchMap$br$com$sky$selfcare$model$ProductType = new int[PayPerViewType.values().length];
  public static final int[] $SwitchMap$br$com$sky$selfcare$model$LayoutType;

  static {
    $SwitchMap$br$com$sky$selfcare$model$ProductType[PayPerViewType.OPTIONAL.ordinal()] = 1;
    $SwitchMap$br$com$sky$selfcare$model$LayoutType = new int[LayoutType.values().length];
    $SwitchMap$br$com$sky$selfcare$model$LayoutType[LayoutType.BANNER.ordinal()] = 1;
    $SwitchMap$br$com$sky$selfcare$model$LayoutType[LayoutType.BANNER_WITH_TITLE.ordinal()] = 2;
  }
}
