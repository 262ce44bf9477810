/*
 * Shows a full-width dialog with tips for sending the receipt; back presses and outside touches
 * can't close it, so only its OK button dismisses it.
 */
package br.com.prisavex.selfcare.features.informPayment.sendreceipt

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.design.extensions.resolveAttributeData
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewResources

/**
 * Diálogo com dicas para o envio do comprovante
 */
class ReceiptTipsDialog(
    context: Context
) : AppCompatDialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)

        setContentView(R.layout.dialog_send_receipt_tips)

        window?.attributes?.apply {
            windowAnimations = R.style.FadeInOutDialogAnimation
        }

        // The window spans the screen width and is transparent, so the rounded box on the content,
        // not a window background, gives the dialog its shape.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The rounded box is tinted with the theme's bgBox color; if the drawable can't be loaded,
        // the content keeps its layout background.
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_bg_box_rounded)
        drawable?.let { drawable ->
            DrawableCompat.setTint(
                drawable,
                context.resolveAttributeData(R.attr.bgBox)
            )
            // The layout must contain this id, or the !! assertion throws while the dialog is
            // built.
            findViewById<ConstraintLayout>(ViewResources.Ids.content_dialog_default)!!.background = drawable
        }

        // Listeners
        findViewById<SkyButton>(ViewResources.Ids.btn_ok_ent)!!.setOnClickListener { dismiss() }
    }
}
