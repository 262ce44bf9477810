/*
 * Parses the value as a color and tints the button part of a CompoundButton, such as a checkbox's
 * box. Any other view type fails with IllegalArgumentException.
 */
package br.com.a.a.a.property.color

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.CompoundButton
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

class ButtonTintHandler : PropertyHandler {

    @SuppressLint("NewApi")
    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        val color = try {
            Color.parseColor(dynamicProperty.value)
        } catch (exception: IllegalArgumentException) {
            throw IllegalArgumentException("The value (${dynamicProperty.value}) cannot be parsed as a color")
        }
        if (view is CompoundButton) {
            // The version check ensures buttonTintList is only used from Lollipop on, despite the
            // suppressed lint warning; older devices get the color as text highlight color
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // ColorStateList pairs each state array with the color at the same index, so here
                // the enabled state maps to the parsed color.
                view.buttonTintList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(color)
                )
            } else {
                view.setHighlightColor(color)
            }
        } else {
            throw IllegalArgumentException("The value (${dynamicProperty.value}) for the buttonTintColor property is not compatible with ${view.javaClass.name}")
        }
    }

    companion object
}
