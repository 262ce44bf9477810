/*
 * Contract for applying one dynamic property's value to a view.
 */
package br.com.a.a.a.property

import android.view.View
import br.com.talrolor.dynamic.model.DynamicProperty

interface PropertyHandler {

    fun applyProperty(view: View, dynamicProperty: DynamicProperty)
}
