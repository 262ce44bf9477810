/*
 * Shows a bottom sheet that names one cast device and offers a single button. The dialog and its
 * two views are built once, when the object is created. Each call to show fills in the title and
 * then opens the sheet.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2
import com.google.android.material.bottomsheet.BottomSheetDialog

class DisconnectSheet(private val context: Context, private val screen: CastDevice2) {

    /**
     * createDialog runs during construction and also assigns titleView and buttonView, so both
     * lateinit views are ready before show can be called.
     */
    private var dialog: BottomSheetDialog = createDialog()
    private lateinit var titleView: TextView
    private lateinit var buttonView: LinearLayout

    private fun createDialog(): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.DialogSignatures)
        dialog.window?.setWindowAnimations(R.style.DialogSignaturesAnimations)
        val view = View.inflate(dialog.context, R.layout.view_magic_cast_disconnect_sheet, null)
        dialog.setContentView(view)
        titleView = view.findViewById<TextView>(R.id.title)
        buttonView = view.findViewById<LinearLayout>(R.id.button)
        this.dialog = dialog
        return dialog
    }

    fun show(callback: View.OnClickListener) {
        val title = String.format(context.getString(R.string.title_magic_cast_bottom_sheet), screen.name)
        titleView.text = title
        // The sheet is dismissed before the callback runs, so the callback never sees it still
        // open.
        buttonView.setOnClickListener {
            dialog.dismiss()
            callback.onClick(buttonView)
        }
        dialog.show()
    }
}
