/*
 * Turns a JSON description into a live view tree by looking up a Component for each node's type.
 * createView parses the JSON with Gson, resolves the root's Component and builds the root view. It
 * then lets that view build its children recursively through the same registry, and finally
 * applies the root's properties. The Builder holds the default type-to-Component table and accepts
 * extra registrations before build. findComponent is the shared lookup the container components
 * use for their children.
 */
package br.com.gartatra.creator

import android.content.Context
import android.view.View
import br.com.a.a.a.widget.ButtonComponent
import br.com.a.a.a.widget.Component
import br.com.a.a.a.widget.EditTextFactory
import br.com.a.a.a.widget.FrameComponent
import br.com.a.a.a.widget.LinearComponent
import br.com.a.a.a.widget.RadioButtonComponent
import br.com.a.a.a.widget.RadioGroupComponent
import br.com.gartatra.creator.widget.StepperPresenterImpl
import br.com.a.a.a.widget.TextViewFactory
import br.com.a.a.a.widget.ViewComponent
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.gartatra.ActionListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ViewCreator(private val components: Map<String, Component>, private val gson: Gson) {

    /**
     * Creates a view from a given json representing a [DynamicComponent].
     * @param context The context which will be the view's context
     * @param json The [DynamicComponent] string.
     * @param dynamicActionListener Default listener implementation for DynamicComponent action.
     */
    fun createView(context: Context, json: String, dynamicActionListener: ActionListener?): View {
        // The !! makes a null parse result, which Gson returns for empty input, fail here with a
        // NullPointerException rather than later.
        val component: DynamicComponent = this.gson.fromJson<DynamicComponent>(
            json,
            object : TypeToken<DynamicComponent>() {}.type
        )!!

        val dynamicComponent = components[component.type]
            ?: throw IllegalStateException("There are no components registered in this ViewCreator that can render ${component.type}")

        val view = dynamicComponent.createView(context)
        // Children are built before the root's properties are applied, the same order the
        // containers use. The root itself is not attached to any parent.
        component.children?.apply {
            dynamicComponent.addChildren(this, view, components, dynamicActionListener)
        }
        dynamicComponent.applyProperties(view, component.dynamicProperties ?: emptyList(), dynamicActionListener)

        return view
    }

    class Builder {
        private val gson: Gson = Gson()

        private val components: MutableMap<String, Component> = mutableMapOf(
            "text" to TextViewFactory(),
            "button" to ButtonComponent(),
            "textField" to EditTextFactory(),
            "elementGroup" to LinearComponent(),
            "radioButton" to RadioButtonComponent(),
            "radioGroupButton" to RadioGroupComponent(),
            "frame" to FrameComponent(),
            "separator" to ViewComponent(),
            "elementList" to StepperPresenterImpl()
        )

        /**
         * Register a new type for the [ViewCreator]
         * @param type Identifier of the component.
         * @param component Implementation of the dynamic component.
         */
        fun register(type: String, component: Component): Builder {
            // A type that is already present, including a default one, is replaced by the new
            // component.
            components[type] = component

            return this
        }

        /**
         * Builds a new instance of [ViewCreator]
         */
        fun build(): ViewCreator {
            return ViewCreator(components, gson)
        }
    }

    companion object {
        fun findComponent(dynamicComponent: DynamicComponent,components: Map<String,Component>): Component {
            // Fails with IllegalStateException when the type has no entry, so the second lookup
            // below cannot be null.
            components[dynamicComponent.type] ?: throw IllegalStateException("There are no components registered in this ViewCreator that can render ${dynamicComponent.type}")
            return components[dynamicComponent.type]!!
        }
    }
}
