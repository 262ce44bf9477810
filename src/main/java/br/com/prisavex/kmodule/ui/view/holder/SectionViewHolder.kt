/*
 * Holds a section's title and layout views, looked up once so an adapter can fill them without
 * searching again.
 */
package br.com.prisavex.kmodule.ui.view.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.kmodule.R

class SectionViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.tv_section_suggestion)
    val sectionLayout : LinearLayout = view.findViewById(R.id.linear_section)
}
