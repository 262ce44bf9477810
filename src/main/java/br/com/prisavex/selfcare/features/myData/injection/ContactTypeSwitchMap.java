/*
 * Holds one int array indexed by ContactType ordinal, which is filled once when the class loads.
 */
package br.com.prisavex.selfcare.features.myData.injection;

import br.com.prisavex.selfcare.util.ContactUtils;

/**
 * Ordinal lookup table for switches over {@link ContactUtils.ContactType}.
 */
public final class ContactTypeSwitchMap {
  /**
   * The array is sized by values().length, so every ordinal is a valid index. MAIL, CELLPHONE and
   * PHONE map to 1, 2 and 3, and any other constant keeps the default 0.
   */
  public static final int[] $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType =
      new int[ContactUtils.ContactType.values().length];

  static {
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType[ContactUtils.ContactType.MAIL.ordinal()] = 1;
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType[ContactUtils.ContactType.CELLPHONE.ordinal()] = 2;
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType[ContactUtils.ContactType.PHONE.ordinal()] = 3;
  }
}
