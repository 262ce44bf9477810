/*
 * Shows each entry of a string-to-string map as one list row, with the key in the title view and
 * the value in the subtitle view, in the map's insertion order.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.R

class FlagsAdapter(private val flags: LinkedHashMap<String, String>) : RecyclerView.Adapter<FlagsAdapter.FlagViewHolder>() {
    override fun onBindViewHolder(holder: FlagViewHolder, position: Int) {
        // The position is matched to an entry by copying the keys and the values into arrays in
        // the map's iteration order. A LinkedHashMap iterates in insertion order, so index i of
        // both arrays belongs to the same entry. For example, position 1 of {a=1, b=2} shows b and
        // 2.
        holder.title.text = flags.keys.toTypedArray()[position]
        holder.subTitle.text = flags.values.toTypedArray()[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_home_guest_header, parent, false)
        return FlagViewHolder(view)
    }

    /**
     * An empty map gives zero rows.
     */
    override fun getItemCount() = flags.size

    inner class FlagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the inflated layout has no view with this id.
         */
        val title: TextView = itemView.findViewById<TextView>(ViewIds.title)!!
        val subTitle: TextView = itemView.findViewById<TextView>(ViewIds.sub_title)!!
    }
}
