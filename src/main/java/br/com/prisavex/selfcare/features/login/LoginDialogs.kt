/*
 * Builds the login dialogs with the login modal theme and shows them at once.
 */
package br.com.prisavex.selfcare.features.login

import android.content.Context
import androidx.appcompat.app.AlertDialog
import br.com.prisavex.selfcare.R

object LoginDialogs {

    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?
    ) {
        val builder = AlertDialog.Builder(context, R.style.LoginModalTheme)
        builder.setTitle(title)
        builder.setMessage(message)
        // A null listener means the OK button only closes the dialog.
        builder.setPositiveButton(R.string.label_login_sheet_ok, null)
        builder.show()
    }

    /**
     * Asks whether to continue the session, and runs positive or negative according to the button
     * tapped.
     */
    fun showSessionDialog(
        context: Context,
        positive: () -> Unit,
        negative: () -> Unit
    ) {
        val builder = AlertDialog.Builder(context, R.style.LoginModalTheme)
        builder.setTitle(R.string.label_login_sheet_user_looged_out_title)
        builder.setMessage(R.string.labal_login_session_continue_message)
        builder.setPositiveButton(
            R.string.labal_login_session_continue_positve
        ) { _, _ ->
            positive()
        }
        builder.setNegativeButton(
            R.string.labal_login_session_continue_negative
        ) { _, _ ->
            negative()
        }
        builder.show()
    }
}
