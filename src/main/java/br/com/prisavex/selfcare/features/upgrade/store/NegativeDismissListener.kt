/*
 * Dialog click listener that only dismisses the dialog, and ignores the click when the dialog is
 * null.
 */
package br.com.prisavex.selfcare.features.upgrade.store

import android.content.DialogInterface

internal object NegativeDismissListener : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    dialog?.dismiss()
  }
}
