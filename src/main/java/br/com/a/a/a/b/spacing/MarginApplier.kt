/*
 * Parses a margin property as either one number for all sides or four comma-separated numbers in
 * left, top, right, bottom order, converting each from dp to pixels. Margins are set only when the
 * layout params support them, and otherwise the parsed values are dropped. Values that are not
 * numbers, and arrays with a size other than four, raise IllegalArgumentException.
 */
package br.com.a.a.a.b.spacing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import br.com.gartatra.dpToPxInt
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

internal class MarginApplier : PropertyHandler {

    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        val layoutParams = view.layoutParams
        val margins = parseMargins(dynamicProperty, view)
        val marginLeft = margins[LEFT]
        val marginTop = margins[TOP]
        val marginRight = margins[RIGHT]
        val marginBottom = margins[BOTTOM]

        // Parsing runs before this check, so a bad value throws even when the layout params have
        // no margins.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        }
    }

    private fun parseMargins(dynamicProperty: DynamicProperty, view: View): List<Int> {
        val value = dynamicProperty.value
        val context = view.context

        return when {

            // '8,4' splits into two items and throws, while '8,4,8,4' gives four values.
            value.contains(ARRAY_SEPARATOR) -> {
                val array = value.split(ARRAY_SEPARATOR)

                if (array.size == 4) {
                    array.map { parseDimension(it, context) }
                } else {
                    throw IllegalArgumentException("The margin value must be an array of 4 items or a single number representing the values of all corners")
                }
            }

            else -> {
                // A single value applies to all four sides
                val parsedValue = parseDimension(value, context)

                listOf(parsedValue, parsedValue, parsedValue, parsedValue)
            }
        }
    }

    private fun parseDimension(value: String, context: Context): Int {

        try {
            // Trimming allows spaces after commas, as in '8, 4, 8, 4'. Decimals such as '1.5' fail
            // toInt and are reported as invalid.
            return value.trim().toInt().dpToPxInt(context)
        } catch (e: NumberFormatException) {
            throw IllegalArgumentException("The value $value is not a valid margin value, it needs to be a number")
        }
    }

    /**
     * The indices follow the order of the four-item array.
     */
    private companion object {
        const val ARRAY_SEPARATOR = ","
        const val LEFT = 0
        const val TOP = 1
        const val RIGHT = 2
        const val BOTTOM = 3
    }
}
