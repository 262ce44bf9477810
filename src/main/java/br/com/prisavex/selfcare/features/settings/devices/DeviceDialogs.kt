/*
 * Builds the two confirmation dialogs shown before device access is removed: one for a single
 * device, whose message embeds the given number, and one for all devices. Each dialog sends its
 * positive and negative buttons to the caller's lambdas, so the caller decides what confirming or
 * declining does.
 */
package br.com.prisavex.selfcare.features.settings.devices

import android.content.Context
import androidx.appcompat.app.AlertDialog
import br.com.prisavex.selfcare.R

object DeviceDialogs {

    fun showRemoveDeviceDialog(
            context: Context,
            deviceNumber: String,
            positive: () -> Unit,
            negative: () -> Unit
    ) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
                .setTitle(R.string.device_manager_remove_access_label)
                .setMessage(context.getString(R.string.device_manager_removal_dialog, deviceNumber))
                .setPositiveButton(R.string.device_manager_remove, { _, _ -> positive.invoke() })
                .setNegativeButton(R.string.not_now, { _, _ -> negative.invoke() })
                .setCancelable(false)
                .show()
    }

    fun showRemoveAllDialog(
            context: Context,
            positive: () -> Unit,
            negative: () -> Unit
    ) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
                .setTitle(R.string.device_manager_remove_all_device_label)
                .setMessage(context.getString(R.string.device_manager_removal_all_dialog))
                .setPositiveButton(R.string.device_manager_remove, { _, _ -> positive.invoke() })
                .setNegativeButton(R.string.not_now, { _, _ -> negative.invoke() })
                .setCancelable(false)
                .show()
    }
}
