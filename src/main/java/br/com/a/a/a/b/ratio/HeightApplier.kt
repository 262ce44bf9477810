package br.com.a.a.a.b.ratio

import android.view.View
import android.view.ViewGroup
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

/**
 * height: a number of dp, "match_parent" or "wrap_content".
 */
internal class HeightApplier : PropertyHandler {

    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        val layoutParams = view.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.height = parseSize(dynamicProperty.value, view)
        view.layoutParams = layoutParams
    }
}
