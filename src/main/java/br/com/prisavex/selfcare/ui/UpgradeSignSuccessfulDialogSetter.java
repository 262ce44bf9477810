/*
 * Stores the presenter directly in the dialog's non-private presenter field, replacing any
 * previous value and accepting null unchecked.
 */
package br.com.prisavex.selfcare.ui;

import br.com.prisavex.selfcare.presentation.ItemActionView;

public final class UpgradeSignSuccessfulDialogSetter {

    public static void setUpgradeData(UpgradeSignSuccessfulDialog fragment, ItemActionView presenter) {
        fragment.presenter = presenter;
    }
}
