/*
 * Assigns the presenter directly to the fragment's non-private presenter field, overwriting
 * whatever was there, without checking for null.
 */
package br.com.prisavex.selfcare.ui;

import br.com.prisavex.selfcare.presentation.SuccessDialogView;

public final class SuccessDialogPayperviewDetailSetter {

    public static void setDetailPayload(SuccessDialogPayperviewDetail fragment, SuccessDialogView presenter) {
        fragment.presenter = presenter;
    }
}
