/*
 * Builds and shows a rounded, non-cancelable dialog with a title, a message and a row or column of
 * up to four buttons. The Builder creates the dialog as soon as it is constructed, so its setters
 * write straight into the dialog's views. Buttons are only collected by addButton and are placed
 * into the dialog's container by build. build chooses the layout from the number of buttons. Each
 * button hands the same dialog instance to its listener.
 */
package br.com.prisavex.design.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import br.com.prisavex.design.R
import br.com.prisavex.design.extensions.resolveAttributeData

class DefaultDialog(context: Context) : AppCompatDialog(context) {
    init {
        // The window feature has to be requested before setContentView adds content, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(R.layout.dialog_defaultdialog)
        window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation
        // The dialog spans the full window width, while its height follows its content.
        window?.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The window background is transparent so only the rounded container drawable shows and
        // its corners stay visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The rounded shape is tinted with the theme's bgBox color and used as the container
        // background; if the drawable cannot be loaded, the container keeps the background from
        // its layout.
        val drawable8RHue = ContextCompat.getDrawable(context, R.drawable.background_rounded_corners_8r)
        drawable8RHue?.let { drawable ->
            DrawableCompat.setTint(drawable, context.resolveAttributeData(R.attr.bgBox))
            val container = findViewById<ConstraintLayout>(R.id.content_default_dialog)
            container!!.background = drawable
        }
    }

    companion object

    class Builder(private val context: Context) {
        /**
         * The dialog exists from the Builder's construction, so getDialog can return it before
         * build and before any buttons are attached.
         */
        private var dialog: DefaultDialog = DefaultDialog(context)
        private var buttons = ArrayList<Button>()

        /**
         * A resource id of 0 hides the view; any other id shows it.
         */
        private fun hideOrShow(default: Int): Int {
            return when (default) {
                0 -> View.GONE
                else -> View.VISIBLE
            }
        }

        private fun hideOrShow(default: String): Int {
            return when (default) {
                "" -> View.GONE
                else -> View.VISIBLE
            }
        }

        /**
         * The title view is shown or hidden from the id it was given.
         */
        fun setTitle(@StringRes titleDialog: Int): Builder {
            dialog.findViewById<TextView>(R.id.tv_title_dialog)!!.setText(titleDialog)
            dialog.findViewById<TextView>(R.id.tv_message_dialog)!!.visibility
            dialog.findViewById<TextView>(R.id.tv_title_dialog)!!.visibility = hideOrShow(titleDialog)
            return this
        }

        fun setMessage(@StringRes message: Int): Builder {
            dialog.findViewById<TextView>(R.id.tv_message_dialog)!!.setText(message)
            dialog.findViewById<TextView>(R.id.tv_message_dialog)!!.visibility = hideOrShow(message)
            return this
        }

        fun setMessage(message: String): Builder {
            dialog.findViewById<TextView>(R.id.tv_message_dialog)!!.text = message
            dialog.findViewById<TextView>(R.id.tv_message_dialog)!!.visibility = hideOrShow(message)
            return this
        }

        /**
         * The context must be an Activity or the cast throws; while that Activity is finishing,
         * the call adds nothing and returns the builder unchanged.
         */
        fun addButton(@StringRes titleButton: Int, clickListener: OnButtonClickListener, bold : Boolean): Builder {
            if ((context as Activity).isFinishing) return this

            val button = Button(context)
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            button.setBackgroundResource(outValue.resourceId)
            button.setTextColor(context.resolveAttributeData(R.attr.textLink))
            // getDimension gives pixels, so the size is applied in px to avoid scaling it a second
            // time.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (context as Activity).resources.getDimension(R.dimen.font_sixteen))
            button.setText(titleButton)
            // Clearing the transformation method shows the text exactly as the string resource
            // spells it, with no all-caps.
            button.transformationMethod = null

            // With zero width and weight 1, buttons in a horizontal row share the width equally;
            // for example, two buttons get half each.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1.0f
            button.layoutParams = params
            if(bold)
                button.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            else
                button.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            // The click only passes the dialog to the listener; dismissing it is up to the
            // listener.
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    clickListener.onButtonClick(dialog)
                }
            })

            buttons.add(button)
            return this
        }

        /**
         * Appends a full-width, 1-pixel line to the button container.
         */
        private fun addDivider() {
            val divider = View(context)
            divider.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.white_two))
            dialog.findViewById<LinearLayout>(R.id.container_buttons)!!.addView(divider)
        }

        fun build(): DefaultDialog {
            // More than four buttons is rejected with an exception.
            if (buttons.size > 4) {
                throw Exception("You can only add 4to this dialog")
            }

            // Three or four buttons are stacked vertically at full width, and each one is preceded
            // by its own divider, so three buttons add three dividers.
            if (buttons.size > 2) {
                dialog.findViewById<LinearLayout>(R.id.container_buttons)!!.orientation = LinearLayout.VERTICAL
                val params = LinearLayout
                        .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                for (button in buttons) {
                    button.setLayoutParams(params)
                    addDivider()
                    dialog.findViewById<LinearLayout>(R.id.container_buttons)!!.addView(button)
                }
            } else {
                // One or two buttons stay in a horizontal row under the layout's single divider.
                val divider = dialog.findViewById<View>(R.id.divider)
                divider!!.visibility = View.VISIBLE
                for (button in buttons) {
                    dialog.findViewById<LinearLayout>(R.id.container_buttons)!!.addView(button)
                }
            }

            return dialog
        }

        fun getDialog(): DefaultDialog {
           return dialog
        }

        /**
         * Called when a button is clicked, with the dialog that holds it.
         */
        interface OnButtonClickListener {
            fun onButtonClick(dialog: DefaultDialog)
        }
    }
}
