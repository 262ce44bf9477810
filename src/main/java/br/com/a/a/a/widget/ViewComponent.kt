/*
 * Renders a plain View that holds no children and whose appearance comes only from its properties.
 * createView starts it at wrap-content in both directions. applyProperties lets the width, height,
 * background color, margin and id handlers change it, and addChildren always throws.
 */
package br.com.a.a.a.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.ratio.HeightApplier
import br.com.a.a.a.b.ratio.WidthApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.property.color.BackgroundColorHandler
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.gartatra.ActionListener

class ViewComponent : Component {

    /**
     * Padding is not among these names, so a padding property on this view is ignored.
     */
    private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
        "width" to WidthApplier(),
        "height" to HeightApplier(),
        "backgroundColor" to BackgroundColorHandler(),
        "margin" to MarginApplier(),
        "id" to IdPropertyApplier()
    )

    override fun addChildren(
        children: List<DynamicComponent>,
        view: View,
        components: Map<String, Component>,
        clickListener: ActionListener?
    ) {
        // The interface default throws UnsupportedOperationException, so a description that gives
        // children to this view fails.
        super.addChildren(children, view, components, clickListener)
    }

    override fun applyProperties(
        view: View,
        dynamicProperties: List<DynamicProperty>,
        clickListener: ActionListener?
    ) {
        for (property in dynamicProperties) {
            val handler = propertyHandlers[property.name]
            handler?.applyProperty(view, property)
        }
    }

    override fun createView(context: Context): View {
        val componentView = View(context)
        componentView.layoutParams = ViewGroup.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        return componentView
    }
}
