package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A single-choice list of options. Picking a row runs the model's onItem with its position and
 * closes the dialog; closing it in any way runs the model's onDismiss.
 */
class OptionsDialogFragment : DialogFragment() {

    private var model: OptionsDialogModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model holds callbacks and is not kept across recreation: a recreated dialog closes.
        if (model == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val model = this.model ?: return super.onCreateDialog(savedInstanceState)
        val labels = model.items.map { "${it.title}  ${it.subtitle}" }.toTypedArray<CharSequence>()
        val checked = model.items.indexOfFirst { it.selected }
        return AlertDialog.Builder(requireContext())
                .setTitle(model.titleRes)
                .setSingleChoiceItems(labels, checked) { dialog, which ->
                    model.onItem(which)
                    dialog.dismiss()
                }
                .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        model?.onDismiss?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(model: OptionsDialogModel): OptionsDialogFragment =
                OptionsDialogFragment().apply { this.model = model }
    }
}
