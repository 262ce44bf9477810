/*
 * Writes the given presenter straight into the dialog's non-private presenter field, replacing any
 * earlier one, with no null check.
 */
package br.com.prisavex.selfcare.ui;

import br.com.prisavex.selfcare.presentation.ComparisonView;

public final class CompareChangeChannelsDialogSetter {

    public static void setChangeChannels(CompareChangeChannelsDialog fragment, ComparisonView presenter) {
        fragment.presenter = presenter;
    }
}
