/*
 * Loads the property value into an ImageView as an image address with Glide, through a request
 * manager obtained for Glide's own context; any other view is ignored.
 */
package br.com.prisavex.selfcare.features.contentPage

import android.view.View
import android.widget.ImageView
import br.com.a.a.a.property.PropertyHandler
import br.com.talrolor.dynamic.model.DynamicProperty
import com.bumptech.glide.Glide

class ImageUrlHandler(private val glide: Glide) : PropertyHandler {

  override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
    if (view is ImageView) {
      glide.requestManagerRetriever
          .get(glide.context)
          .load(dynamicProperty.value)
          .into(view)
    }
  }

  companion object
}
