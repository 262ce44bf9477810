/*
 * Closes the given DefaultDialog when the builder button it is attached to is clicked.
 */
package br.com.prisavex.selfcare.features.upgrade.store

import br.com.prisavex.selfcare.components.DefaultDialog

class DismissDialogClickListener : DefaultDialog.Builder.ButtonListener {
  override fun onClick(defaultDialog: DefaultDialog) {
    defaultDialog.dismiss()
  }
}
