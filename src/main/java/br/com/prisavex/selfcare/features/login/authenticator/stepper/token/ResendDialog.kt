/*
 * Builds and shows a themed two-button alert dialog. The negative button runs the caller's resend
 * callback, and the positive button passes the dialog itself to the close callback so the caller
 * decides how to dismiss it.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import br.com.prisavex.selfcare.R

object ResendDialog {
    fun showResendDialog(context: Context, listener: () -> Unit, close: (DialogInterface) -> Unit) {
            AlertDialog.Builder(context, R.style.LoginModalTheme)
                    .apply {
                        setTitle(context.getString(R.string.label_fique_ligado))
                        setMessage(context.getString(R.string.message_authenticator_resend_dialog))

                        // Resend sits on the negative slot and confirm on the positive slot, so
                        // swapping them changes which callback each button fires.
                        setNegativeButton(
                                R.string.label_authenticator_resend_code
                        ) { _, _ -> listener() }

                        setPositiveButton(
                                R.string.label_authenticator_ok_check
                        ) { dialog, _ -> close(dialog) }
                    }
                    .show()
    }
}
