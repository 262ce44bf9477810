/*
 * Turns a comma-separated list of four-number color entries into a top-to-bottom GradientDrawable
 * and sets it as the view's background. The property type must be "colors", and the whole string
 * must pass isValidColorList before any color is built. A bad entry therefore fails the call
 * without changing the view.
 */
package br.com.talrolor.dynamic.view.property

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import br.com.a.a.a.property.PropertyHandler
import br.com.gartatra.isNumeric
import br.com.talrolor.dynamic.model.DynamicProperty

class BackgroundColorApplier : PropertyHandler {
    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        val typeIsColors = dynamicProperty.type == "colors"
        if (typeIsColors) {
            val isValidColorList = isValidColorList(dynamicProperty.value)


            if (!isValidColorList) {

                throw IllegalArgumentException(
                    "Can't apply " + dynamicProperty.name
                            + " with value '" + dynamicProperty.value
                            + "', it does not apply the property format('0.0.0.255, 0.0.0.0' for example)."
                )
            } else {
                val colors = dynamicProperty.value.split(COLOR_SEPARATOR)
                    .map { colorComponents ->
                        val (a, r, g, b) = colorComponents.trim().split(ARGB_SEPARATOR)
                        Color.argb(b.toInt(), a.toInt(), r.toInt(), g.toInt())
                    }
                    .toIntArray()
                val newBackground = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
                )
                view.background = newBackground
            }
        } else {
            throw IllegalArgumentException(
                "Can't apply " + dynamicProperty.name
                        + " with type '" + dynamicProperty.type
                        + "', unknown type."
            )
        }
    }

    /**
     * Accepts only non-empty input in which every comma-separated entry contains a dot, splits
     * into exactly four parts, and has each trimmed part pass isNumeric.
     */
    private fun isValidColorList(colors: String): Boolean {
        if (TextUtils.isEmpty(colors)) {
            return false
        } else {
            val colorsList = colors.split(COLOR_SEPARATOR)
            if (colorsList.isEmpty()) {
                return false
            } else {

                colorsList.forEach { color ->
                    if (!TextUtils.isEmpty(color) && color.contains(ARGB_SEPARATOR)) {
                        val rgba = color.split(ARGB_SEPARATOR)
                        val validLength = rgba.size == COLOR_COMPONENTS_COUNT
                        if (!validLength) {
                            return false
                        } else {
                            rgba.forEach { element ->
                                if (!element.trim().isNumeric()) {
                                    return false
                                }
                            }
                        }
                    } else {
                        return false
                    }
                }

                return true
            }
        }
    }

    companion object {
        private const val COLOR_SEPARATOR = ","

        private const val ARGB_SEPARATOR = "."

        private const val COLOR_COMPONENTS_COUNT = 4
    }
}
