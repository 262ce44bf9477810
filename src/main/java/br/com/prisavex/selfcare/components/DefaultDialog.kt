/*
 * Builds a full-width, untitled, non-cancelable dialog with a title, a message and up to four text
 * buttons. The Builder creates the dialog when it is constructed, and each setter writes straight
 * into that dialog's views. build then only lays out the collected buttons and returns the same
 * instance. It uses a weighted row for one or two buttons and a divided vertical stack for three
 * or four.
 */
package br.com.prisavex.selfcare.components

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.ViewIds

class DefaultDialog(context: Context) : AppCompatDialog(context) {

  /**
   * The content view is set here so the Builder's findViewById calls find their views. Because the
   * dialog is not cancelable, back presses and outside touches never close it, so a button
   * listener has to dismiss it.
   */
  init {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setCancelable(false)
    setContentView(R.layout.custom_dialog_default)

    window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.WRAP_CONTENT)
    // A transparent window background lets the layout's own background show instead of the default
    // dialog frame.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  class Builder(private val context: Context) {
    private val buttons = ArrayList<Button>()
    private val dialog: DefaultDialog = DefaultDialog(context)

    fun getDialog(): DefaultDialog {
      return dialog
    }

    /**
     * Empty text hides the view, so setTitle or setMessage with no text collapses that row.
     */
    private fun visibilityFor(s: String): Int {
      return if ("" == s) GONE else VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun setTitleRes(@StringRes titleRes: Int): Builder {
      // A zero id skips setText and hides the title.
      if (titleRes != 0) dialog.findViewById<TextView>(ViewIds.tv_title_dialog)!!.setText(titleRes)
      dialog.findViewById<TextView>(ViewIds.tv_message_dialog)!!.visibility
      dialog.findViewById<TextView>(ViewIds.tv_title_dialog)!!.visibility = visibilityForRes(titleRes)
      return this
    }

    @SuppressLint("SetTextI18n")
    fun setTitle(title: String): Builder {
      dialog.findViewById<TextView>(ViewIds.tv_title_dialog)!!.text = title
      dialog.findViewById<TextView>(ViewIds.tv_title_dialog)!!.visibility = visibilityFor(title)
      return this
    }

    @SuppressLint("SetTextI18n")
    fun setMessageRes(@StringRes messageRes: Int): Builder {
      if (messageRes != 0) dialog.findViewById<TextView>(ViewIds.tv_message_dialog)!!.setText(messageRes)
      dialog.findViewById<TextView>(ViewIds.tv_message_dialog)!!.visibility = visibilityForRes(
        messageRes)
      return this
    }

    @SuppressLint("SetTextI18n")
    fun setMessage(message: String): Builder {
      dialog.findViewById<TextView>(ViewIds.tv_message_dialog)!!.text = message
      dialog.findViewById<TextView>(ViewIds.tv_message_dialog)!!.visibility = visibilityFor(message)
      return this
    }

    @SuppressLint("SetTextI18n")
    fun setMessageHtml(@StringRes messageRes: Int): Builder {
      // The string is resolved before the zero check, so messageRes must be a real string id.
      // Compact mode separates block elements with single line breaks.
      val htmlString = HtmlCompat.fromHtml(context.resources.getString(messageRes),
        HtmlCompat.FROM_HTML_MODE_COMPACT)

      dialog.findViewById<TextView>(ViewIds.tv_message_dialog)!!.text = htmlString
      dialog.findViewById<TextView>(ViewIds.tv_message_dialog)!!.visibility = visibilityForRes(messageRes)
      return this
    }

    fun addButton(@StringRes textRes: Int, listener: ButtonListener, bold: Boolean = false): Builder {

      // The cast requires an Activity context. While the Activity is finishing, the button is
      // skipped without notice, so build can end up with fewer buttons.
      if ((context as Activity).isFinishing) {
        return this
      }

      val button = Button(context)

      //Set selectableItemBackground for ripple effect
      val outValue = TypedValue()
      context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
      button.setBackgroundResource(outValue.resourceId)
      button.setTextColor(ContextCompat.getColor(context, R.color.coral_two))
      button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_sixteen))
      button.setText(textRes)
      // Clearing the transformation method shows the label in its own casing instead of the
      // button's default all-caps style.
      button.transformationMethod = null
      val params: LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
      // Zero width with weight 1 makes the buttons in a horizontal row share its width equally.
      // build replaces these params when it stacks the buttons vertically.
      params.weight = 1F
      button.layoutParams = params
      if(bold) {
        button.typeface = Typeface.create("sans-serif-medium",   Typeface.BOLD)
      } else {
        button.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
      }
      // The listener receives the dialog so it can dismiss it; nothing closes the dialog
      // automatically.
      button.setOnClickListener { listener.onClick(getDialog()) }
      buttons.add(button)

      return this
    }

    private fun addDivider() {
      val view = View(context)
      view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
      view.setBackgroundColor(ContextCompat.getColor(context, R.color.white_two_2))
      dialog.findViewById<LinearLayout>(ViewIds.container_buttons)!!.addView(view)
    }

    fun build(): DefaultDialog {
      // More than four buttons throws. build adds the same Button views on every call, so a second
      // call makes addView fail because they already have a parent.
      if (buttons.size > 4) throw Exception(context.getString(R.string.default_dialog_exception_exceeded_maximum_number_buttons))
      // Three or four buttons stack vertically with a divider above each one. For three buttons
      // that gives six children: divider, button, divider, button, divider, button.
      if (buttons.size > 2) {
        dialog.findViewById<LinearLayout>(ViewIds.container_buttons)!!.orientation = LinearLayout.VERTICAL;
        val params: LinearLayout.LayoutParams =
          LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for (button in buttons) {
          button.layoutParams = params
          addDivider()
          dialog.findViewById<LinearLayout>(ViewIds.container_buttons)!!.addView(button)
        }
      } else {
        // One or two buttons stay in the weighted row and show the layout's single divider; with
        // no buttons only that divider appears.
        dialog.findViewById<View>(ViewIds.divider)!!.visibility = VISIBLE
        for (button in buttons) {
          dialog.findViewById<LinearLayout>(ViewIds.container_buttons)!!.addView(button)
        }
      }
      return dialog
    }

    private fun visibilityForRes(resId: Int): Int {
      return if (resId == 0) GONE else VISIBLE
    }

    interface ButtonListener {
      fun onClick(dialog: DefaultDialog)
    }

  }

  companion object
}
