package x

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.design.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Adapter of the circular image carousel; with [finite] false the items repeat without end
 * (written by design).
 */
class CircularImageCarouselAdapter @JvmOverloads constructor(
    private val items: List<CircularCarouselItem>,
    private val finite: Boolean = true
) : RecyclerView.Adapter<CircularImageCarouselAdapter.Holder>() {

    private var selected = 0
    private var firstView: View? = null

    /** The number of distinct items. */
    fun RequestMethod(): Int = items.size

    /** Marks the item at [position] (an index into the items) as the selected one. */
    fun isValidPerfMetric(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    /** A view of the carousel to centre the list on, once one is bound. */
    fun isValidPerfMetric(): View? = firstView

    /** The title of the item shown at [position]. */
    fun `ComponentDiscovery$1`(position: Int): String = items[position % items.size].title

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = parent.resources.getDimensionPixelSize(R.dimen.carousel_image_size)
        return Holder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val index = position % items.size
        val view = holder.itemView as ImageView
        if (firstView == null) firstView = view
        view.alpha = if (index == selected) 1f else UNSELECTED_ALPHA
        Glide.with(view).load(items[index].imageUrl).apply(RequestOptions.circleCropTransform()).into(view)
    }

    override fun getItemCount(): Int = if (finite || items.isEmpty()) items.size else Int.MAX_VALUE

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val UNSELECTED_ALPHA = 0.5f
    }
}
