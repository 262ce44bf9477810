/*
 * Renders a menu list in a RecyclerView, where each ServiceOptions entry's count field picks its
 * row kind. The kinds are header, regular item, logout, version footer, or a blank spacer for any
 * other value. Item, logout and version rows forward taps to onActionClick. Item rows hide their
 * divider before a row of another kind. Binding resets a recycled item row's alpha, enabled state
 * and size before applying the entry's state, so stale looks from an earlier position do not carry
 * over.
 */
package br.com.prisavex.selfcare.features.menuMySky

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.model.ServiceOptions

/**
 * Rows are read by position, and the list size is the row count.
 */
internal class MenuMySkyAdapter(private var menuActions: List<ServiceOptions>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The default does nothing. Click listeners read this property when tapped, so a callback
     * assigned after binding still takes effect.
     */
    var onActionClick: (ServiceOptions) -> Unit = { _ -> }

    /**
     * Item rows use the literal type 1. Any value not matched below, including TYPE_SPACE, gets
     * the spacer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false)
                ItemViewHolder(view)
            }
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_guest_header, parent, false)
                HeaderViewHolder(view)
            }
            TYPE_LOGOUT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sky_logout, parent, false)
                LogoutViewHolder(view)
            }
            TYPE_VERSION -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sky_bottom_version_app, parent, false)
                AppBottomVersionViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sky_space, parent, false)
                SpaceViewHolder(view)
            }
        }
    }

    /**
     * The row type is the entry's count value itself. For example, count 4 yields a logout row and
     * count 3 a spacer.
     */
    override fun getItemViewType(position: Int): Int {
        return menuActions[position].count
    }

    override fun getItemCount(): Int {
        return menuActions.size
    }

    /**
     * Types without a branch here, such as spacers, get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = menuActions[position]
        when (viewType) {
            1 -> {
                // This is true only when a next row exists and has a different type. For types [1,
                // 1, 4], row 0 keeps its divider, row 1 hides it, and an item in the last position
                // keeps it because no next row exists.
                val hideDivider = menuActions.size > position + 1 && getItemViewType(position + 1) != viewType
                // The cast holds because onCreateViewHolder made an ItemViewHolder for type 1.
                bindItem(item, holder as ItemViewHolder, hideDivider, holder.itemView.context)
                bindClick(item, holder)
            }
            TYPE_LOGOUT -> {
                bindClick(item, holder)
            }
            TYPE_HEADER -> {
                bindHeader(item, holder as HeaderViewHolder)
            }
            TYPE_VERSION -> {
                (holder as AppBottomVersionViewHolder).tvVersionApp.text = item.type
                bindClick(item, holder)
            }
        }

    }

    /**
     * Title comes from type. The background is set only when maxValue is present. The subtitle is
     * hidden when label is null.
     */
    private fun bindHeader(item: ServiceOptions, headerViewHolder: HeaderViewHolder) {
        headerViewHolder.tvTitle.text = item.type
        item.maxValue?.let { headerViewHolder.itemView.setBackgroundResource(it) }
        if (item.label == null) {
            headerViewHolder.tvSubTitle.visibility = View.GONE
        } else {
            headerViewHolder.tvSubTitle.visibility = View.VISIBLE
            headerViewHolder.tvSubTitle.text = item.label
        }
    }

    /**
     * Sets the text, then the optional arrow and icon. It resets visibility, alpha and enabled
     * state before applying the entry's enabled and visible flags.
     */
    private fun bindItem(item: ServiceOptions, customViewHolder: ItemViewHolder, hideDivider: Boolean, context: Context) {
        customViewHolder.text.text = item.type
        // The arrow image changes only when limit is set, so otherwise the layout's image stays.
        if (item.limit != null) {
            item.limit?.let { customViewHolder.arrowView.setImageResource(it) }
        }
        if (item.minValue != null) {
            item.minValue?.let { customViewHolder.iconView.setImageResource(it) }
            customViewHolder.iconView.visibility = View.VISIBLE
        } else {
            customViewHolder.iconView.visibility = View.GONE
        }
        // These resets undo a collapse or dimming left on a recycled holder by its previous
        // position.
        customViewHolder.setVisible(true)
        customViewHolder.iconView.alpha = 1f
        customViewHolder.text.alpha = 1f
        customViewHolder.itemView.isEnabled = true
        // A disabled entry with isVisible set is collapsed entirely. A disabled entry without it
        // stays on screen, tinted, at 0.2 alpha and not clickable.
        if (!item.isEnabled) {
            if (item.isVisible) {
                customViewHolder.setVisible(false)
            } else {
                customViewHolder.text.setTextColor(ContextCompat.getColor(context, R.color.black__87))
                customViewHolder.iconView.drawable?.let {
                    DrawableCompat.setTint(DrawableCompat.wrap(it).mutate(), ContextCompat.getColor(context, R.color.black__87))
                }
                customViewHolder.iconView.alpha = 0.2f
                customViewHolder.text.alpha = 0.2f
                customViewHolder.itemView.isEnabled = false
            }
        } else {
            // An enabled entry named exactly "Negociator" gets its icon tinted red. The mutate
            // call keeps the tint off other users of the same drawable.
            val menuName = item.name
            if (menuName == "Negociator") {
                DrawableCompat.setTint(DrawableCompat.wrap(customViewHolder.iconView.drawable).mutate(),
                        ContextCompat.getColor(context, R.color.minha_sky_red))
            }
        }
        if (hideDivider) {
            customViewHolder.divider.visibility = View.GONE
        } else {
            customViewHolder.divider.visibility = View.VISIBLE
        }
    }

    /**
     * Attaches the listener to the tappable view of each clickable holder kind. Other holders are
     * left without one.
     */
    private fun bindClick(item: ServiceOptions, holder: RecyclerView.ViewHolder) {
        if (holder is LogoutViewHolder) {
            holder.logoutButton.setOnClickListener { onActionClick(item) }
        } else if (holder is ItemViewHolder) {
            holder.container.setOnClickListener { onActionClick(item) }
        } else if (holder is AppBottomVersionViewHolder) {
            holder.tvVersionApp.setOnClickListener { onActionClick(item) }

        }
    }

    /**
     * These values must match ServiceOptions.count to select the row kinds. Item rows use 1, which
     * is not listed here.
     */
    companion object {
        var TYPE_LOGOUT = 4
        val TYPE_HEADER = 0
        var TYPE_SPACE = 2
        var TYPE_VERSION = 5
    }

    /**
     * Holds the title and optional subtitle views of a header row.
     */
    internal inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<TextView>(ViewIds.title)
        val tvSubTitle = itemView.findViewById<TextView>(ViewIds.sub_title)
    }

    /**
     * Holds the views of a regular item row, looked up once per holder.
     */
    internal inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<LinearLayout>(ViewIds.container)
        val text = itemView.findViewById<TextView>(ViewIds.text)
        val iconView = itemView.findViewById<ImageView>(ViewIds.iconView)
        val divider = itemView.findViewById<View>(ViewIds.divider)
        val arrowView = itemView.findViewById<ImageView>(ViewIds.arrow_view)

        /**
         * Hiding sets GONE and zeroes the width and height so the row takes no space. Showing
         * restores wrap-content height and full width. The cast relies on the view being inflated
         * against the RecyclerView parent.
         */
        fun setVisible(isVisible: Boolean) {
            val param = itemView.layoutParams as RecyclerView.LayoutParams
            if (isVisible) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT
                param.width = RecyclerView.LayoutParams.MATCH_PARENT
                itemView.visibility = View.VISIBLE
            } else {
                itemView.visibility = View.GONE
                param.height = 0
                param.width = 0
            }

            // Reassigning the params makes the size change take effect on the next layout.
            itemView.layoutParams = param
        }
    }

    /**
     * Holds the text view that shows the version row's text.
     */
    internal inner class AppBottomVersionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvVersionApp = itemView.findViewById<TextView>(ViewIds.text_view_version_app)
    }

    /**
     * Spacer rows hold no views to bind.
     */
    internal inner class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holds the tappable container of the logout row.
     */
    internal inner class LogoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoutButton = itemView.findViewById<RelativeLayout>(ViewIds.button_logout)
    }
}
