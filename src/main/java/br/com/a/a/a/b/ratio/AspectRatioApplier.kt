/*
 * Checks that the property type is aspectRatio and that the value passes the calculator's
 * width:height check, then waits for layout before resizing. A layout listener waits for the first
 * nonzero width, removes itself, computes the height from that width and posts the new height to
 * the view.
 */
package br.com.a.a.a.b.ratio

import android.view.View
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

/**
 * aspectRatio: width:height
 */
internal class AspectRatioApplier : PropertyHandler {

    val ratioCalculator = AspectRatioCalculator()

    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {

        if (dynamicProperty.type != "aspectRatio")
            throw IllegalArgumentException("Can't apply ${dynamicProperty.name} with type ${dynamicProperty.type}, unknown type.")

        if (!ratioCalculator.isValidRatio(dynamicProperty.value)) {
            throw IllegalArgumentException("Can't apply ${dynamicProperty.name} with value ${dynamicProperty.value}, it does not apply the property format('16:9' for example).")
        }

        applyAspectRatio(dynamicProperty, view)
    }

    private fun applyAspectRatio(dynamicProperty: DynamicProperty, view: View) {

        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(viewLayout: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

                // A width of 0 means the view has no width yet, so the listener stays attached for
                // a later layout pass.
                if (view.width == 0) {
                    return
                }

                // Removed first, because the requestLayout below causes another layout change that
                // would otherwise run this again.
                view.removeOnLayoutChangeListener(this)

                val newHeight = ratioCalculator.computeHeight(dynamicProperty.value, view.width)

                // Posted so the height change runs after this callback returns, not inside it.
                view.post(object : Runnable {

                    override fun run() {
                        view.layoutParams.height = newHeight
                        view.requestLayout()
                    }
                })
            }
        })

    }

}
