/*
 * Holds one chip row, shows a string resource on the chip and reports taps by adapter position; a
 * tap disables the row and flips the chip's look, and markSelected and markUnselected set the
 * enabled state and flip the look again.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.components

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R

class ChipViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    private var chipView: CustomChipSelection? =
        view.findViewById(R.id.section_filter_chip)

    interface ChipSelectionListener {
        fun onChipSelected(position: Int)
    }

    companion object

    fun bind(@StringRes text: Int, listener: ChipSelectionListener) {
        chipView?.text = itemView.resources.getString(text)

        itemView.setOnClickListener {
            // Disabling the tapped row blocks further taps on it until markUnselected enables it
            // again.
            it.isEnabled = false
            chipView?.toggle()
            listener.onChipSelected(adapterPosition)
        }
    }

    fun markUnselected() {
        itemView.isEnabled = true
        chipView?.toggle()
    }

    fun markSelected() {
        itemView.isEnabled = false
        chipView?.toggle()
    }

}
