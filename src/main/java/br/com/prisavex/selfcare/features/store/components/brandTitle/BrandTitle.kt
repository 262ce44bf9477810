/*
 * Shows a brand title line. A caller passes a BrandTitleItem to setItem, which checks the image
 * count, inflates one small circular image per URL into the cover container, and then writes the
 * title text. The layout is inflated once at construction, so setItem relies on those views
 * already existing.
 */
package br.com.prisavex.selfcare.features.store.components.brandTitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.extensions.loadCircularUrl
import br.com.prisavex.selfcare.R
import kotlinx.android.synthetic.main.view_brand_title_component.view.*

class BrandTitle @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    // Attaches the layout to this view itself (attachToRoot true), so the synthetic view
    // references below resolve against it.
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_brand_title_component, this, true)
    }

    fun setItem(brandTitleItem: BrandTitleItem) {
        val imageList: List<String> = brandTitleItem.getBrandImages()

        // Up to two URLs are accepted. Three or more throw before any view changes, and an empty
        // list only sets the title.
        if (imageList.size > 2) {
            throw IllegalArgumentException("The current brand count limit is 2")
        }

        addBrandImages(imageList)
        setTitle(brandTitleItem.getTitle())
    }

    private fun addBrandImages(imageList: List<String>) {
        imageList.forEach { imageUrl ->
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val view: View =
                inflater.inflate(R.layout.view_small_brand_component, cover_brand_image_view, false)

            val brandImage = view.findViewById<ImageView>(R.id.cover_brand_image_view)
            brandImage.loadCircularUrl(imageUrl)

            cover_brand_image_view.addView(view)
        }
    }

    private fun setTitle(title: String) {
        brand_title_text.text = title
    }

    interface BrandTitleItem {

        fun getTitle(): String
        fun getBrandImages(): List<String>
    }

}
