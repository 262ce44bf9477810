/*
 * Shows a list of ServiceOrder items as technical-visit cards in a RecyclerView and forwards taps
 * on the card, its action area and its rating area to an optional VisitListener. Each bind
 * inflates no new view; VisitViewHolder.bind fills the recycled card from one order and decides
 * what to show using adapter-wide state: the allowed-action list parsed from myVisitsActions,
 * canRate and showRating. The listener can be set at any time, because the click handlers look it
 * up only when a tap happens.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.model.ServiceOrder
import br.com.prisavex.selfcare.model.ServiceOrder.OrderAction
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A null data list is treated as an empty list. myVisitsActions is a semicolon-separated list of
 * allowed action names, and canRate and showRating apply to every row.
 */
class TechnicalVisitAdapter(private val data: ArrayList<ServiceOrder>?, private var canRate: Boolean, myVisitsActions : String, private val showRating: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setListener is called; until then, taps are ignored.
     */
    private var listener: VisitListener? = null
    /**
     * Shared by all rows and formats the expected date with a two-digit year in the device's
     * default locale.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
    /**
     * For example, "reschedule;reopen" gives ["reschedule", "reopen"], and later checks compare a
     * lowercased order action against these entries exactly.
     */
    private val actions = myVisitsActions.split(";")

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(group, viewType)
    }

    /**
     * The cast holds because createHolder is the only place holders are made.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as VisitViewHolder, position)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setListener(listener: VisitListener?) {
        this.listener = listener
    }

    /**
     * viewType is ignored: every row uses the same layout, which includes the rating section.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): VisitViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.view_technical_visit_with_rating,
                parent,
                false
            )
        return VisitViewHolder(view)
    }

    /**
     * Tags the row view with its order so code that has only the view can reach the data, and does
     * nothing when data is null.
     */
    fun bindItem(holder: VisitViewHolder, position: Int) {
        data?.get(position)?.apply {
            holder.itemView.tag = this
            holder.bind(this)
        }
    }

    /**
     * These three helpers use a safe call, so a tap with no listener set does nothing.
     */
    private fun notifyVisitClick(order: ServiceOrder) {
        listener?.onVisitClick(order)
    }

    private fun notifyActionClick(order: ServiceOrder) {
        listener?.onActionClick(order)
    }

    private fun notifyRatingClick(order: ServiceOrder) {
        listener?.onRatingClick(order)
    }

    /**
     * Both OPENED and PENDENCY use butterscotch. Any status not listed falls back to black_54.
     */
    private fun setStatusColor(status: ServiceOrder.OrderStatus, view: TextView) {
        when (status) {
            ServiceOrder.OrderStatus.DONE -> view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.dark_lime_green
                )
            )
            ServiceOrder.OrderStatus.OPENED -> view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.butterscotch
                )
            )
            ServiceOrder.OrderStatus.CANCELED -> view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.coral_two
                )
            )
            ServiceOrder.OrderStatus.PENDENCY -> view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.butterscotch
                )
            )
            else -> view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.black_54
                )
            )
        }
    }

    interface VisitListener {
        fun onVisitClick(order: ServiceOrder)
        fun onActionClick(order: ServiceOrder)
        fun onRatingClick(order: ServiceOrder)
    }

    /**
     * Declared inner so bind can read the adapter's actions, dateFormat, canRate, showRating and
     * click helpers.
     */
    inner class VisitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(order: ServiceOrder) {
            itemView.apply {

                // Only reschedule/reopen actions keep the action button; any other action hides it
                findViewById<TextView>(ViewIds.button_action).visibility = View.VISIBLE
                // The button text changes only when the action's lowercased name is in the allowed
                // list. For example, RESCHEDULE with actions ["reopen"] keeps the button visible
                // with its current text.
                when (order.action) {
                    OrderAction.RESCHEDULE, OrderAction.CHAT_RESCHEDULE, OrderAction.SCOB_RESCHEDULE -> {
                        if (actions.contains(order.action.toString().lowercase(Locale.getDefault()))) {
                            findViewById<TextView>(ViewIds.button_action).text = context.getString(R.string.reschedule_technical_visit_button)
                        }
                    }
                    OrderAction.REOPEN, OrderAction.CHAT_REOPEN, OrderAction.SCOB_REOPEN -> {
                        if (actions.contains(order.action.toString().lowercase(Locale.getDefault()))) {
                            findViewById<TextView>(ViewIds.button_action).text = context.getString(R.string.reopen_technical_visit_button)
                        }
                    }
                    else -> findViewById<TextView>(ViewIds.button_action).visibility = View.GONE
                }

                // The container is hidden first because the holder is recycled, then shown only
                // for an action other than NONE whose lowercased name is allowed.
                findViewById<ConstraintLayout>(ViewIds.container_action).visibility = View.GONE
                if (order.action != OrderAction.NONE) {
                    if (actions.contains(order.action.toString().lowercase(Locale.getDefault()))) {
                        findViewById<ConstraintLayout>(ViewIds.container_action).visibility = View.VISIBLE
                    }
                }
                findViewById<TextView>(ViewIds.number_technical_visit).text = String.format(
                    context.getString(R.string.schedule_technical_visit_schedule_number),
                    order.id
                )

                // When there is no scheduled date, the expected-date text is not written on this
                // bind.
                order.scheduledDate?.let {
                    findViewById<TextView>(ViewIds.tv_date_expected).text = String.format(
                        context.getString(R.string.schedule_technical_visit_schedule_projected),
                        dateFormat.format(it)
                    )
                }

                // The status text comes straight from the enum's value, and its color comes from
                // setStatusColor.
                findViewById<TextView>(ViewIds.tv_status).text = order.status.value
                setStatusColor(order.status, findViewById<TextView>(ViewIds.tv_status))
                // The listeners are set again on every bind so that each one captures the order
                // currently shown in this recycled row.
                findViewById<ConstraintLayout>(ViewIds.container_technical_visit)
                    .setOnClickListener {
                        notifyVisitClick(order)
                    }
                findViewById<ConstraintLayout>(ViewIds.container_action)
                    .setOnClickListener {
                        notifyActionClick(order)
                    }
                findViewById<ConstraintLayout>(ViewIds.container_rating).setOnClickListener {
                    notifyRatingClick(order)
                }
                if (showRating) {
                    // For example, rating null with tags null gives false, rating 3 gives true,
                    // and rating 0 with non-null tags also gives true.
                    val hasRating = (order.rating ?: 0) > 0 || order.ratingTags != null
                    // When rating is allowed, the section appears only as a prompt for expired,
                    // unrated visits. Otherwise the section is read-only or a tap-to-rate entry.
                    if (canRate) {
                        // The stars are hidden here because there is nothing to show yet; only the
                        // "evaluate your service" label is visible.
                        if (order.isExpired && !hasRating) {
                            findViewById<ConstraintLayout>(ViewIds.container_rating).visibility =
                                View.VISIBLE
                            findViewById<TextView>(ViewIds.label_rating).setText(
                                findViewById<TextView>(ViewIds.label_rating).context.getString(
                                    R.string.evaluate_your_service
                                )
                            )
                            findViewById<AppCompatRatingBar>(ViewIds.rating_technical_visit).visibility =
                                View.GONE
                        } else {
                            findViewById<ConstraintLayout>(ViewIds.container_rating).visibility =
                                View.GONE
                        }
                    } else {
                        // An already rated visit shows its stars with no label and no arrow icon.
                        if (hasRating) {
                            findViewById<TextView>(ViewIds.label_rating).visibility = View.GONE
                            // A null rating is shown as zero progress.
                            findViewById<AppCompatRatingBar>(ViewIds.rating_technical_visit).progress = order.rating ?: 0
                            findViewById<ImageView>(ViewIds.imageView5).visibility = View.INVISIBLE
                            // The container is disabled so that a tap on a rated visit does not
                            // reach onRatingClick.
                            findViewById<ConstraintLayout>(ViewIds.container_rating).isEnabled = false

                        } else {
                            // An unrated visit shows the "to evaluate" label and the icon, and its
                            // container stays tappable.
                            findViewById<TextView>(ViewIds.label_rating).visibility = View.VISIBLE
                            findViewById<TextView>(ViewIds.label_rating).setText(
                                findViewById<TextView>(ViewIds.label_rating).context.getString(
                                    R.string.to_evaluate
                                )
                            )
                            findViewById<AppCompatRatingBar>(ViewIds.rating_technical_visit).progress = order.rating ?: 0
                            findViewById<ImageView>(ViewIds.imageView5).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(ViewIds.container_rating).isEnabled = true
                        }
                    }
                } else {
                    // When rating display is turned off, the whole rating section is removed from
                    // layout for every row.
                    findViewById<ConstraintLayout>(ViewIds.container_rating).visibility = View.GONE
                }
            }
        }
    }
}
