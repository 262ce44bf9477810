package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.dialog

import java.io.Serializable

/**
 * One row of the options dialog: a title, a subtitle (the formatted price) and whether it is the
 * current choice.
 */
data class OptionItem(
        val title: String,
        val subtitle: String,
        val selected: Boolean = false
) : Serializable
