/*
 * Row view that inflates item_list_mop and then, from XML attributes, sets its text, tints its
 * arrow image and sets its icon. Without attributes the inflated layout is left unchanged.
 */
package br.com.prisavex.selfcare.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.StyleableIds
import br.com.prisavex.selfcare.ResourceIds.ViewIds

class ItemMopList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs) {

  init {
    inflate(context, R.layout.item_list_mop, this)
    setupAttributes(attrs)
  }

  private fun setupAttributes(attrs: AttributeSet?) {
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(
        attrs,
        StyleableIds.ItemMopList,
        0, 0
      )

      // The value read through the attribute's resource id, or through black_0 when the attribute
      // is absent, becomes the arrow's tint.
      val colorSet =
        resources.getInteger(
          typedArray.getResourceId(
            0,
            R.color.black_0
          )
        )

      val text = typedArray.getString(
        3
      )

      val resourceId = typedArray.getResourceId(
        2,
        -1
      )

      // -1 marks a missing icon attribute, and the resulting null drawable clears the icon image.
      val drawable: Drawable? =
        if (resourceId != -1) ContextCompat.getDrawable(context, resourceId) else null

      findViewById<TextView>(ViewIds.text)
        .text = text

      findViewById<ImageView>(ViewIds.arrow_view)
        .setColorFilter(
          PorterDuffColorFilter(
            colorSet,
            PorterDuff.Mode.SRC_ATOP
          )
        )

      findViewById<ImageView>(ViewIds.iconView)
              .setImageDrawable(drawable)
      // Recycled only after every attribute has been read.
      typedArray.recycle()
    }
  }
}
