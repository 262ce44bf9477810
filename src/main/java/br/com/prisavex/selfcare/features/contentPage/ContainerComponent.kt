/*
 * Renders a container node of a dynamic layout as a RoundCornerLayout and builds its child nodes
 * inside it recursively. createView makes the layout. addChildren looks up each child's renderer
 * by type in the shared component map, builds that child's own subtree, attaches it, and then
 * styles it. applyProperties styles the container itself through a table of handlers keyed by
 * property name.
 */
package br.com.prisavex.selfcare.features.contentPage

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import br.com.gartatra.ActionListener
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.property.color.BackgroundColorHandler
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.ratio.HeightApplier
import br.com.a.a.a.b.ratio.WidthApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.b.spacing.PaddingApplier
import br.com.a.a.a.widget.Component
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty

class ContainerComponent : Component {

  /**
   * applyProperties silently ignores property names that have no entry here; the corner entry has
   * an effect only because createView produces a RoundCornerLayout.
   */
  private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
      Pair("margin", MarginApplier()),
      Pair("padding", PaddingApplier()),
      Pair("backgroundColor", BackgroundColorHandler()),
      Pair("width", WidthApplier()),
      Pair("height", HeightApplier()),
      Pair("corner", CornerPropertyHandler()),
      Pair("id", IdPropertyApplier()))

  override fun applyProperties(view: View, dynamicProperties: List<DynamicProperty>,
                               actionListener: ActionListener?) {
    dynamicProperties.forEach {
      propertyHandlers[it.name]?.let { handler ->
        handler.applyProperty(view, it)
      }
    }
  }

  override fun createView(context: Context): View {
    val view = RoundCornerLayout(context)
    view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT)
    return view
  }

  override fun addChildren(children: List<DynamicComponent>, view: View,
                           components: Map<String, Component>,
                           actionListener: ActionListener?) {
    // Children are added in list order, so in the frame the first child is drawn underneath the
    // later ones.
    children.forEach {
      val component = findComponent(it, components)
      val childView = component.createView(view.context)
      val childComponents = it.children
      if (childComponents != null) {
        component.addChildren(childComponents, childView, components, actionListener)
      }
      (view as RoundCornerLayout).addView(childView)
      // A child with a null property list is treated as having no properties.
      component.applyProperties(childView, it.dynamicProperties.orEmpty(), actionListener)
    }
  }

  private fun findComponent(dynamicComponent: DynamicComponent,
                            components: Map<String, Component>): Component {
    // An unregistered type stops the whole build with IllegalStateException instead of skipping
    // only that child.
    return components[dynamicComponent.type]
        ?: throw IllegalStateException("There are no components registered in this ViewCreator that can render " + dynamicComponent.type)
  }

  companion object

}
