/*
 * A dialog button listener whose only action is to dismiss the dialog it belongs to.
 */
package br.com.prisavex.selfcare.features.chat

import br.com.prisavex.selfcare.components.DefaultDialog

class DismissDialogClickListener : DefaultDialog.Builder.ButtonListener {
    override fun onClick(defaultDialog: DefaultDialog) {
        defaultDialog.dismiss()
    }
}
