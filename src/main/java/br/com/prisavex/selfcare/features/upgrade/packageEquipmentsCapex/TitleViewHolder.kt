/*
 * Holds the static header at adapter position 0, with no binding.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
