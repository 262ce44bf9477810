/*
 * Renders an image node of a dynamic layout as an ImageView and styles it through a table of
 * property handlers keyed by property name. Loading from a url is handed to ImageUrlHandler, which
 * uses the Glide instance given to the constructor. Properties with unknown names are skipped.
 */
package br.com.prisavex.selfcare.features.contentPage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import br.com.gartatra.ActionListener
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.property.color.BackgroundColorHandler
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.ratio.AspectRatioApplier
import br.com.a.a.a.b.ratio.HeightApplier
import br.com.a.a.a.b.ratio.WidthApplier
import br.com.a.a.a.widget.Component
import br.com.talrolor.dynamic.model.DynamicProperty
import com.bumptech.glide.Glide

class ImageComponent(glide: Glide) : Component {

  private val propertyHandlers: Map<String, PropertyHandler> = mapOf(Pair("width", WidthApplier()),
      Pair("height", HeightApplier()),
      Pair("scaleType", ScaleTypeHandler()),
      Pair("url", ImageUrlHandler(glide)),
      Pair("aspectRatio", AspectRatioApplier()),
      Pair("backgroundColor", BackgroundColorHandler()),
      Pair("id", IdPropertyApplier()))

  override fun applyProperties(view: View, dynamicProperties: List<DynamicProperty>,
                               actionListener: ActionListener?) {
    // Handlers run in the order the properties arrive, so a later property can override an earlier
    // one that affects the same attribute.
    dynamicProperties.forEach {
      propertyHandlers[it.name]?.let { handler ->
        handler.applyProperty(view, it)
      }
    }
  }

  override fun createView(context: Context): View {
    val view = ImageView(context)
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    // With adjustViewBounds set, the ImageView resizes to keep the image's aspect ratio, so a
    // wrap_content side follows the loaded picture.
    view.adjustViewBounds = true
    return view
  }

  companion object
}
