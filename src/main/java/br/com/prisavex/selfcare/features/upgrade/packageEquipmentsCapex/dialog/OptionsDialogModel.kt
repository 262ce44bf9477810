package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.dialog

import androidx.annotation.StringRes

/**
 * What the options dialog shows: its title, the rows, the action for a picked row (by position)
 * and an optional action for when the dialog closes.
 */
class OptionsDialogModel(
        @StringRes val titleRes: Int,
        val items: ArrayList<OptionItem>,
        val onItem: (Int) -> Unit
) {
    var onDismiss: (() -> Unit)? = null
}
