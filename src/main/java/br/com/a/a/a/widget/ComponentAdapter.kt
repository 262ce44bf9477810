/*
 * Adapts a list of dynamic component descriptions for list-style views, building each row when it
 * is requested. getView resolves the row's Component, builds its view and children, wraps the
 * result in a new FrameLayout and applies the properties. Item ids are simply the positions.
 */
package br.com.a.a.a.widget

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.gartatra.ActionListener
import br.com.gartatra.creator.ViewCreator

class ComponentAdapter(private val list: List<DynamicComponent>, private val components: Map<String, Component>, private val mClickListener: ActionListener?): BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (parent != null) {

            // Throws IllegalStateException when the row's type has no registered Component.
            val component: Component = ViewCreator.findComponent(list[position], components)

            val childrenView: View = component.createView(parent.context)
            list[position].children?.apply {
                component.addChildren(this, childrenView, components, mClickListener)
            }
            val componentsList = FrameLayout(parent.context)
            componentsList.addView(childrenView)
            // Properties are applied after the view is placed in the wrapper. A null property list
            // counts as empty.
            component.applyProperties(childrenView, list[position].dynamicProperties ?: emptyList(), mClickListener)

            return componentsList
        }else {
            return View(null)
        }
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
