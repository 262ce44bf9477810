package br.com.prisavex.selfcare.features.store.components.shelf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.store.components.brandTitle.BrandTitle
import x.ShelfCarouselItem

/**
 * A store shelf's package: its brand title, a subtitle and a horizontal carousel of its items. A tap
 * on an item reports the item's position to the package's listener.
 */
class ShelfCarouselPackage(
    context: Context,
    items: List<ShelfCarouselItem>,
    brandTitleItem: BrandTitle.BrandTitleItem?,
    subtitle: ShelfCarouselSubtitle?,
) : LinearLayout(context) {

    /** Told the position of the item tapped; none until set. */
    var isValidPerfMetric: RequestMethod? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.component_shelf_carousel_package, this, true)
        val title = findViewById<BrandTitle>(R.id.shelf_package_brand_title)
        if (brandTitleItem != null) title.setItem(brandTitleItem) else title.visibility = View.GONE
        findViewById<TextView>(R.id.shelf_package_subtitle).apply {
            text = subtitle?.text
            visibility = if (subtitle == null) View.GONE else View.VISIBLE
        }
        findViewById<RecyclerView>(R.id.shelf_package_items).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ItemAdapter(items, CreateCarouselLambda(this@ShelfCarouselPackage))
        }
    }

    /** Sets the listener of the item taps. */
    fun isCompatVectorFromResourcesEnabled(listener: RequestMethod) {
        isValidPerfMetric = listener
    }

    /** The line under the package's title. */
    data class ShelfCarouselSubtitle(val text: String)

    fun interface RequestMethod {
        fun RequestMethod(index: Int)
    }

    private class ItemAdapter(
        private val items: List<ShelfCarouselItem>,
        private val onClick: (Int) -> Unit,
    ) : RecyclerView.Adapter<ItemAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_shelf_carousel_package, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = items[position].getTitle()
            holder.text.setOnClickListener { onClick(holder.adapterPosition) }
        }

        override fun getItemCount(): Int = items.size

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
