/*
 * Shows one numbered circle per season and keeps one of them marked as selected. The adapter holds
 * the selected position, starting at 0, and each holder's bind compares its own position with it
 * to choose selected, enabled or disabled styling. A tap on an enabled season goes back through
 * selectSeason, which moves the selection, rebinds the old and new rows, and then reports the tap
 * to the listener given to setItemClickListener.
 */
package br.com.prisavex.selfcare.features.programSheet.adapters

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.design.extensions.resolveAttributeData
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2.Season
import br.com.prisavex.selfcare.util.UiUtils

internal class SeasonAdapter(private var seasons: List<Season>) : RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder>() {

    private var listener: AdapterView.OnItemClickListener? = null
    /**
     * Defaults to the first row, so that row is styled as selected before any tap, whatever its
     * enabled flag.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_program_sheet_season, parent, false)
        return SeasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        holder.bind(seasons[position], this)
    }

    override fun getItemCount(): Int = seasons.size

    fun setItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        listener = onItemClickListener
    }

    private fun selectSeason(holder: SeasonViewHolder, seasonNumber: Int) {
        val previousItem = selectedPosition
        selectedPosition = holder.adapterPosition
        // Both rows are notified so the old one loses the selected styling and the new one gains
        // it; moving from 0 to 3 rebinds rows 0 and 3 only.
        notifyItemChanged(previousItem)
        notifyItemChanged(selectedPosition)

        // The parent argument is null, and the id slot carries the season number rather than a row
        // id.
        listener?.onItemClick(null, holder.itemView, holder.adapterPosition, seasonNumber.toLong())
    }

    inner class SeasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(season: Season, adapter: SeasonAdapter) {
            itemView.apply {

                val sheet: Drawable?

                val tvNumber = findViewById<TextView>(R.id.tv_number).apply {
                    text = season.number.toString()
                }

                // Checked before isEnabled, so the selected row always gets the brand tint, even
                // when its season is disabled.
                if (this@SeasonAdapter.selectedPosition == adapterPosition) {
                    tvNumber.setTextColor(context.resolveAttributeData(R.attr.brand))
                    sheet = ContextCompat.getDrawable(context, R.drawable.background_circle_with_stroke)?.apply {
                        DrawableCompat
                            .setTint(this, context.resolveAttributeData(R.attr.brand))
                    }
                } else if (season.isEnabled) {

                    tvNumber.setTextColor(context.resolveAttributeData(R.attr.textPrimary))
                    sheet = (ContextCompat.getDrawable(context, R.drawable.background_circle_with_stroke_enabled) as GradientDrawable).apply {
                        val stroke = UiUtils.dpToPx(1f, context).toInt()
                        setStroke(stroke, context.resolveAttributeData(R.attr.textDisable))
                        // Alpha runs from 0 to 255, so 39 draws this background at roughly 15%
                        // opacity.
                        alpha = 39
                    }
                } else {
                    tvNumber.setTextColor(context.resolveAttributeData(R.attr.textDisable))
                    sheet = ContextCompat.getDrawable(context, R.drawable.background_circle_with_stroke_disable)?.apply {
                        DrawableCompat
                            .setTint(this, context.resolveAttributeData(R.attr.bgDisable))
                    }
                }

                findViewById<View>(R.id.shape).background = sheet


                setOnClickListener {
                    if (season.isEnabled) {
                        season.setSelected(true)
                        // A season with a null number is reported as 0.
                        adapter.selectSeason(this@SeasonViewHolder, season.number ?: 0)
                    }
                }
            }
        }
    }
}
