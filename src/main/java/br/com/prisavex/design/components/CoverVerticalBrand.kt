/*
 * Shows up to two brand logos, a description and a button in a vertical layout. No XML attributes
 * are read; a caller hands a BrandItem to setupBrand, which checks the logo count, rebuilds the
 * logo row, sets the description and button label, and makes the button visible.
 */
package br.com.prisavex.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import br.com.prisavex.design.R2
import br.com.prisavex.design.extensions.loadCircularUrl
import kotlinx.android.synthetic.main.cover_vertical_brand.view.*

class CoverVerticalBrand @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {}

    init {
        LayoutInflater.from(context).inflate(R2.layout.cover_vertical_brand, this, true)
    }

    // Supplies what setupBrand reads: logo URLs, the description and the button label.
    interface BrandItem{
        fun getBrands(): List<String>
        fun getDescription(): String
        fun getButtonText(): String
    }

    fun setupBrand(brandItem: BrandItem){

        val brands = brandItem.getBrands()

        // Three or more URLs throw before any view changes, so the previous content stays on
        // screen. Zero, one or two are accepted, and an empty list leaves the row empty.
        if (brands.size > 2)
            throw IllegalArgumentException("The current brand count limit is " + 2)

        addBrandLogos(brands)

        setDescription(brandItem.getDescription())

        cover_brand_button.visibility = View.VISIBLE

        cover_brand_button.setText(brandItem.getButtonText())
    }

    private fun addBrandLogos(logos: List<String>) {

        // Each call replaces the container's contents. Logos from earlier setupBrand calls are removed.
        cover_brand_imageview.removeAllViews()
        logos.forEach {
            // Each logo gets its own inflated item view, created unattached so addView below adds
            // it exactly once.
            val viewBrand: View = LayoutInflater.from(context).inflate(R2.layout.brand, cover_brand_imageview, false)
            val imageView: ImageView = viewBrand.findViewById(R2.id.cover_brand_imageview)

            imageView.loadCircularUrl(it)

            cover_brand_imageview.addView(viewBrand)
        }

    }

    private fun setDescription(description: String) {
        cover_brand_text.text = description
    }
}
