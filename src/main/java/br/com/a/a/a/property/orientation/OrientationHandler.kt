/*
 * Sets a LinearLayout's orientation from the strings horizontal or vertical. Other values and
 * other view types are rejected with IllegalArgumentException.
 */
package br.com.a.a.a.property.orientation

import android.view.View
import android.widget.LinearLayout
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

class OrientationHandler : PropertyHandler {

    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        // The value is checked before the view type, so a bad value on a non-LinearLayout reports
        // the value error.
        if (dynamicProperty.value != "horizontal" && dynamicProperty.value != "vertical") {
            throw IllegalArgumentException("The value (${dynamicProperty.value}) cannot be applied to property orientation.")
        }
        if (view is LinearLayout) {
            if ("horizontal" == dynamicProperty.value) {
                view.orientation = LinearLayout.HORIZONTAL
            } else {
                view.orientation = LinearLayout.VERTICAL
            }
        } else {
            throw IllegalArgumentException("The orientation property cannot be applied to view ${view.javaClass.name}")
        }
    }

    companion object
}
