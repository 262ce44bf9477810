/*
 * Builds a plain-text EditText and configures it from dynamic properties, sending submitted text
 * to an action listener. createView makes the field full width with wrapped height.
 * applyProperties then expects that view back. It sets the editor listener and hands each known
 * property to its handler by name.
 */
package br.com.a.a.a.widget

import android.content.Context
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import br.com.gartatra.ActionListener
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.ratio.HeightApplier
import br.com.a.a.a.b.ratio.WidthApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.b.spacing.PaddingApplier

class EditTextFactory : Component {
    /**
     * Only these five names are handled; applyProperties ignores properties with any other name.
     */
    private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
        "width" to WidthApplier(),
        "height" to HeightApplier(),
        "padding" to PaddingApplier(),
        "margin" to MarginApplier(),
        "id" to IdPropertyApplier()
    )

    override fun applyProperties(
        view: View,
        dynamicProperties: List<DynamicProperty>,
        actionListener: ActionListener?,
    ) {
        // Any view that is not an EditText fails here with ClassCastException.
        val editText = view as EditText
        editText.setOnEditorActionListener { v, actionId, event ->
            if (isSubmitAction(actionId, event)) {
                // With a null listener the submission is still consumed but goes nowhere.
                actionListener?.onAction(v.text.toString())
                true
            } else false
        }
        dynamicProperties.forEach { property ->
            propertyHandlers[property.name]?.apply {
                applyProperty(view, property)
            }
        }
    }

    override fun createView(context: Context): View {
        val editText = EditText(context)
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return editText
    }

    // Search or done IME actions, or an Enter key press, submit the text.
    private fun isSubmitAction(actionId: Int, event: KeyEvent?) =
        actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event?.let {
                    // Only the key-down half of an Enter press counts, so one press submits once.
                    // A null event, as with IME actions, counts as no key press.
                    it.action == KeyEvent.ACTION_DOWN &&
                            it.keyCode == KeyEvent.KEYCODE_ENTER
                } ?: false

    companion object
}
