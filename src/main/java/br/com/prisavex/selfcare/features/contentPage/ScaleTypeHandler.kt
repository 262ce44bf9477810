package br.com.prisavex.selfcare.features.contentPage

import android.view.View
import android.widget.ImageView
import br.com.a.a.a.property.PropertyHandler
import br.com.talrolor.dynamic.model.DynamicProperty

/**
 * "scaleType" of an image component: the ImageView.ScaleType named by the value (for example
 * "centerCrop" or "CENTER_CROP"); unknown names leave the view as it is.
 */
class ScaleTypeHandler : PropertyHandler {

  override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
    if (view !is ImageView) return
    val name = dynamicProperty.value?.trim()?.replace(Regex("([a-z])([A-Z])"), "$1_$2")?.uppercase() ?: return
    ImageView.ScaleType.values().firstOrNull { it.name == name }?.let { view.scaleType = it }
  }
}
