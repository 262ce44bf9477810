package br.com.a.a.a.widget

import android.content.Context
import android.view.View
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.gartatra.ActionListener

/**
 * Renders one model type. Containers override addChildren; leaf components inherit the throwing
 * default.
 */
interface Component {

    /**
     * Should implement a method to create the view instance.
     * @param context The context which will be the view's context
     */
    fun createView(context: Context): View

    /**
     * Should implement a method to apply all the needed properties to the view instance.
     * @param view The view created by [createView].
     * @param dynamicProperties List of properties to be applied to the view.
     * @param clickListener Actions to DynamicComponents action.
     */
    fun applyProperties(view: View, dynamicProperties: List<DynamicProperty>, clickListener: ActionListener?)

    /**
     * stub method to add children components to the view instance.
     * @param children Components to be added to the view.
     * @param view The view created by [createView].
     * @param components Registered components used to render the children.
     * @param clickListener Actions to DynamicComponents action.
     */
    fun addChildren(
        children: List<DynamicComponent>,
        view: View,
        components: Map<String, Component>,
        clickListener: ActionListener?
    ) {
        // Reached whenever a model gives a leaf component a children list, empty lists included.
        // This aborts the build of the whole tree.
        throw(
            UnsupportedOperationException(
                "${this.javaClass.simpleName} doesn't support adding views as children."
            )
        )
    }
}
