/*
 * Positions a view inside a FrameLayout parent by setting the gravity of its layout params from
 * one of five keywords. The value is checked first. The params are then reused or converted to
 * FrameLayout params, the gravity is set, and the params are written back to the view.
 */
package br.com.a.a.a.property.gravity

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

class GravityHandler : PropertyHandler {

    @SuppressLint("RtlHardcoded")
    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        // Anything outside the five keywords, including different casing such as "Left", is
        // rejected before the view is touched.
        if (dynamicProperty.value != "left" && dynamicProperty.value != "top" && dynamicProperty.value != "right" &&
            dynamicProperty.value != "bottom" && dynamicProperty.value != "center"
        ) {
            throw IllegalArgumentException("The value (${dynamicProperty.value}) cannot be applied to property gravity.")
        }
        if (view.parent is FrameLayout) {
            // Existing params are kept, so earlier size and margins survive. Without params the
            // width defaults to MATCH_PARENT and the height to WRAP_CONTENT.
            val currentParam = view.layoutParams
            // Reused FrameLayout params keep all their fields. A copy from MarginLayoutParams
            // keeps the margins, while the plain copy keeps only width and height.
            val layoutParam = when (currentParam) {
                is FrameLayout.LayoutParams -> currentParam
                is ViewGroup.MarginLayoutParams -> FrameLayout.LayoutParams(currentParam)
                null -> FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                else -> FrameLayout.LayoutParams(currentParam)
            }
            when (dynamicProperty.value) {
                "left" -> layoutParam.gravity = Gravity.LEFT
                "right" -> layoutParam.gravity = Gravity.RIGHT
                "top" -> layoutParam.gravity = Gravity.TOP
                "bottom" -> layoutParam.gravity = Gravity.BOTTOM
                "center" -> layoutParam.gravity = Gravity.CENTER
            }
            // Writing the params back is needed even when the same object was mutated, since the
            // assignment makes the view request a new layout.
            view.layoutParams = layoutParam
        } else {
            throw IllegalArgumentException("The gravity property cannot be applied to view ${view.javaClass.name}")
        }
    }

    companion object
}
