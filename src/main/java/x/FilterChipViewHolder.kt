package x

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.features.store.components.filter.ChipComponent

/** A chip row of a filter section: shows its label, marks itself selected and reports taps by position. */
class FilterChipViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** Told the position of the chip that was tapped. */
    interface isCompatVectorFromResourcesEnabled {
        fun isCompatVectorFromResourcesEnabled(position: Int)
    }

    fun RequestMethod(label: String, listener: isCompatVectorFromResourcesEnabled) {
        (itemView as TextView).text = label
        itemView.setOnClickListener { listener.isCompatVectorFromResourcesEnabled(adapterPosition) }
    }

    fun `ComponentDiscovery$1`(selected: Boolean) {
        (itemView as? ChipComponent)?.isCompatVectorFromResourcesEnabled(selected)
    }
}
