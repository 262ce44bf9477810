/*
 * Applies a corner property to a RoundCornerLayout. It parses the property value into four radii
 * in pixels and passes them in top-left, top-right, bottom-right, bottom-left order. Views of any
 * other type are left unchanged.
 */
package br.com.prisavex.selfcare.features.contentPage

import android.content.Context
import android.view.View
import br.com.gartatra.dpToPx
import br.com.a.a.a.property.PropertyHandler
import br.com.talrolor.dynamic.model.DynamicProperty

class CornerPropertyHandler : PropertyHandler {

  override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
    if (view is RoundCornerLayout) {
      val corners = parseCorners(dynamicProperty, view)
      view.setWillNotDraw(false)
      view.setCornerRadii(
          corners[TOP_LEFT],
          corners[TOP_RIGHT],
          corners[BOTTOM_RIGHT],
          corners[BOTTOM_LEFT])
    }
  }

  // Accepts either a single value for all corners or four comma separated values
  private fun parseCorners(dynamicProperty: DynamicProperty, view: View): List<Float> {
    val cornersValue = dynamicProperty.value
    // For example, "8" gives four radii of 8dp each, and "4, 4, 0, 0" rounds only the top corners;
    // three or five values throw.
    return if (cornersValue.contains(",")) {
      val values = cornersValue.split(",")
      if (values.size != 4) {
        throw IllegalArgumentException("The round corner value must be an array of 4 items representing the values of all corners")
      }
      values.map { parseCornerValue(it, view.context) }
    } else {
      val parsedValue = parseCornerValue(cornersValue, view.context)
      listOf(parsedValue, parsedValue, parsedValue, parsedValue)
    }
  }

  private fun parseCornerValue(value: String, context: Context): Float {
    return try {
      // Each value is trimmed and converted from dp to pixels for the view's display; blank or
      // non-numeric text is rethrown as IllegalArgumentException.
      value.trim().toFloat().dpToPx(context)
    } catch (e: NumberFormatException) {
      throw IllegalArgumentException("The value $value is not a valid round corner value, it needs to be a number")
    }
  }

  companion object {

    private const val TOP_LEFT = 0
    private const val TOP_RIGHT = 1
    private const val BOTTOM_RIGHT = 2
    private const val BOTTOM_LEFT = 3

  }

}
