/*
 * Dialog button listener that dismisses whichever dialog was clicked, for any button; callers
 * share the stateless companion instance.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage

import android.content.DialogInterface

internal class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    companion object {

        val instance =
            DismissClickListener()
    }
}
