/*
 * Turns a HeaderComponentItem into a header view. The header layout is inflated into the component
 * when it is constructed. setItem then checks the brand count, adds one inflated image layout per
 * brand id, and sets the description text. Views are found through an id-keyed cache shared by
 * every helper. When exactly two brands are shown, the constraints are rewritten so the
 * description sits below the images.
 */
package br.com.prisavex.selfcare.features.store.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import br.com.prisavex.features.authenticator.toolbox.R

class HeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Only non-null lookups are stored, so an id that is missing is searched again on the next
     * call.
     */
    private val headerViews = mutableMapOf<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.component_header, this, true)
    }

    fun setItem(item: HeaderComponentItem) {
        val brandImageIds = item.brandImageIds

        // More than two ids throw before any view is changed; zero or one id is accepted.
        if (brandImageIds.size > 2) {
            throw IllegalArgumentException("The current brand count limit is 2")
        }

        addBrandImages(brandImageIds)

        val descriptionText = item.description()
        setDescriptionText(descriptionText)
    }

    private fun setDescriptionText(descriptionText: String) {
        (findCachedView(R.id.header_description_text) as TextView).text = descriptionText
    }

    private fun addBrandImages(brandImageIds: List<String>) {
        brandImageIds.forEachIndexed { index, id ->
            val layoutInflater = LayoutInflater.from(context)
            val brandImageViewContainer = findCachedView(R.id.header_brand_image_view) as LinearLayout
            // Passing attachToRoot false gives the view the container's layout params without
            // attaching it, so its margin can be set before the addView below.
            val brandImageLayout = layoutInflater.inflate(
                R.layout.component_brand_image,
                brandImageViewContainer,
                false
            )

            val brandImage = brandImageLayout.findViewById<ImageView>(R.id.logo_image)
            brandImage.loadImage(id)

            brandImage.background = ContextCompat.getDrawable(context, br.com.prisavex.features.authenticator.toolbox.R.drawable.background_black_border)

            // Only later images get a margin: with two ids, the second is spaced by space_sub_s
            // from the first.
            if (index > 0) {
                val leftMargin = context.resources.getDimension(
                    br.com.prisavex.features.authenticator.toolbox.R.dimen.space_sub_s
                ).toInt()
                brandImageLayout.setStartMargin(leftMargin)
            }

            (findCachedView(R.id.header_brand_image_view) as LinearLayout)
                .addView(brandImageLayout)
        }

        // With a single id, the constraints from the XML layout stay in place.
        if (brandImageIds.size == 2) {
            updateConstraints()
        }
    }

    // With two brands, the description moves below the brand images.
    private fun updateConstraints() {
        // Cloning copies the inner layout's current constraints, so only the three cleared anchors
        // change when the set is applied back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(findCachedView(R.id.header_brand_constraint_layout) as ConstraintLayout)
        constraintSet.clear(R.id.brand_image_border, ConstraintSet.TOP)
        constraintSet.clear(R.id.brand_image_container, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.brand_image_border, ConstraintSet.START)
        constraintSet.applyTo(findCachedView(R.id.header_brand_constraint_layout) as ConstraintLayout)

        // The params are edited in place, so the requestLayout below is needed for the new anchors
        // to take effect.
        with((findCachedView(R.id.header_description_text) as TextView).layoutParams as LayoutParams) {
            topToBottom = R.id.brand_image_container
            startToStart = R.id.brand_image_view
        }
        (findCachedView(R.id.header_description_text) as TextView).requestLayout()
    }

    /**
     * Sets the left margin through setMargins and keeps the other three margins unchanged.
     */
    private fun View.setStartMargin(value: Int) {
        val layoutParams = this.layoutParams as MarginLayoutParams
        layoutParams.setMargins(
            value,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        this.layoutParams = layoutParams
    }

    /**
     * Returns null for an id that is not in the hierarchy, and the callers' casts then throw.
     */
    private fun findCachedView(viewId: Int): View? {
        return headerViews[viewId] ?: findViewById<View>(viewId)?.also { view ->
            headerViews[viewId] = view }
    }

    /**
     * description() is read once per setItem call, after the brand images are added.
     */
    interface HeaderComponentItem {
        val brandImageIds: List<String>

        fun description(): String
    }
}
