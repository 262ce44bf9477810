/*
 * Parses the property value as a color string and paints the view's background with it. A string
 * that cannot be parsed is rethrown with the offending value in the message.
 */
package br.com.a.a.a.property.color

import android.graphics.Color
import android.view.View
import androidx.cardview.widget.CardView
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

class BackgroundColorHandler : PropertyHandler {

    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        val color = try {
            Color.parseColor(dynamicProperty.value)
        } catch (exception: IllegalArgumentException) {
            throw IllegalArgumentException("The value (${dynamicProperty.value}) cannot be parsed as a color")
        }
        // CardView keeps its card background separate, so it needs setCardBackgroundColor; other
        // views take a plain background color.
        if (view is CardView) {
            view.setCardBackgroundColor(color)
        } else {
            view.setBackgroundColor(color)
        }
    }

    companion object
}
