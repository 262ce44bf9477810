/*
 * Shows a one-button warning about additional signatures. The caller's callback runs only when the
 * positive button is pressed, so dismissing the dialog any other way skips it.
 */
package br.com.prisavex.selfcare.features.login.authenticator.profile

import android.content.Context
import androidx.appcompat.app.AlertDialog
import br.com.prisavex.selfcare.R

object MoreSignaturesDialog {

    fun showMoreSignaturesDialog(context: Context, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.LoginModalTheme).apply {
            setTitle(context.getString(R.string.label_fique_ligado))
            setMessage(context.getString(R.string.authenticator_more_signatures_modal))
            setPositiveButton(R.string.ok_undestand) { _, _ -> callback() }
        }.show()
    }
}
