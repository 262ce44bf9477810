/*
 * Keeps one shared loading dialog tied to the context it was built with, and builds a yes/cancel
 * logout confirmation. showLoadingDialog and hideLoadingDialog both work on that cached dialog, so
 * hiding does nothing until something has been shown.
 */
package br.com.prisavex.selfcare.features.menuMySky

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ui.component.LoadingDialog

object DialogManager {

    /**
     * Because this is an object, these two fields are shared by every caller. They are always
     * replaced together, so the identity check in showLoadingDialog compares against the context
     * that built the current dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    private var loadingDialogContext: Context? = null

    fun showLoadingDialog(context: Context) {
        // The dialog is built with the context passed in and reused while that context stays the
        // same. A different context gets a new dialog.
        if (loadingDialog == null || loadingDialogContext !== context) {
            loadingDialog = LoadingDialog(context)
            loadingDialogContext = context
        }

        loadingDialog?.run {
            // This guard lets callers call show repeatedly without stacking shows on an already
            // visible dialog.
            if (!isShowing) {
                show()
            }
        }
    }

    fun hideLoadingDialog() {
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    fun showLogoutDialog(context: Context, callback: () -> Unit) {
        with(AlertDialog.Builder(context)) {
            setTitle(context.getString(R.string.title_my_sky_logout_dialog))
            setMessage(context.getString(R.string.subtitle_my_sky_logout_dialog))
            setPositiveButton(context.getString(R.string.btn_yes_my_sky_logout_dialog), LogoutClickListener(callback))
            // The cancel button has no listener, so tapping it only closes the dialog and the
            // callback never runs.
            setNegativeButton(context.getString(R.string.btn_cancel_my_sky_logout_dialog), null)
            show()
        }
    }

    /**
     * Ignores which button and dialog fired. It is attached only to the positive button, so any
     * click it receives means the user confirmed.
     */
    class LogoutClickListener(private val callback: () -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface?, which: Int) {
            callback()
        }
    }
}
