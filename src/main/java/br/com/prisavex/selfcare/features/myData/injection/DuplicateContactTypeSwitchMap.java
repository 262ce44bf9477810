/*
 * Holds two separate int arrays indexed by ContactType ordinal, each mapping MAIL, CELLPHONE and
 * PHONE to 1, 2 and 3. Both are built in the static initializer when the class loads.
 */
package br.com.prisavex.selfcare.features.myData.injection;

import br.com.prisavex.selfcare.util.ContactUtils;

/**
 * Ordinal lookup tables for two switches over {@link ContactUtils.ContactType}.
 */
public final class DuplicateContactTypeSwitchMap {
  public static final int[] $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType =
      new int[ContactUtils.ContactType.values().length];

  /**
   * This field is final without an initializer, so the static block must assign it exactly once,
   * and it does so only after the first array is filled.
   */
  public static final int[] $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType$;

  static {
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType[ContactUtils.ContactType.MAIL.ordinal()] = 1;
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType[ContactUtils.ContactType.CELLPHONE.ordinal()] = 2;
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType[ContactUtils.ContactType.PHONE.ordinal()] = 3;
    // Sized by values().length like the first array, so every constant other than the three listed
    // stays 0.
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType$ = new int[ContactUtils.ContactType.values().length];
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType$[ContactUtils.ContactType.MAIL.ordinal()] = 1;
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType$[ContactUtils.ContactType.CELLPHONE.ordinal()] = 2;
    $SwitchMap$br$com$sky$selfcare$util$ContactUtils$ContactType$[ContactUtils.ContactType.PHONE.ordinal()] = 3;
  }
}
