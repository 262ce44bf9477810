package br.com.a.a.a.b.ratio

import android.view.View
import android.view.ViewGroup
import br.com.gartatra.dpToPxInt
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

/**
 * width: a number of dp, "match_parent" or "wrap_content".
 */
internal class WidthApplier : PropertyHandler {

    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        val layoutParams = view.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.width = parseSize(dynamicProperty.value, view)
        view.layoutParams = layoutParams
    }
}

internal fun parseSize(value: String, view: View): Int = when (value.trim()) {
    "match_parent" -> ViewGroup.LayoutParams.MATCH_PARENT
    "wrap_content" -> ViewGroup.LayoutParams.WRAP_CONTENT
    else -> try {
        value.trim().toInt().dpToPxInt(view.context)
    } catch (e: NumberFormatException) {
        throw IllegalArgumentException("The value $value is not a valid size value, it needs to be a number, match_parent or wrap_content")
    }
}
