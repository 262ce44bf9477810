/*
 * Parses the value as a color and installs it as a solid drawable for a ListView's item selector,
 * the highlight drawn behind a pressed or selected row.
 */
package br.com.a.a.a.property.selector

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ListView
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

class SelectorColorHandler : PropertyHandler {

    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        val color = try {
            Color.parseColor(dynamicProperty.value)
        } catch (exception: IllegalArgumentException) {
            throw IllegalArgumentException("The value (${dynamicProperty.value}) cannot be parsed as a color")
        }
        if (view is ListView) {
            val colorDrawable = ColorDrawable(color)
            view.selector = colorDrawable
        } else {
            // Unlike the other handlers, a wrong view type here raises
            // UnsupportedOperationException and names the class by its simple name.
            throw UnsupportedOperationException("The selectorColor property cannot be applied to ${view::class.java.simpleName}")
        }

    }

    companion object
}
