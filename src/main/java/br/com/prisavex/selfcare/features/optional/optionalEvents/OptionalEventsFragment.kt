/*
 * Shows an optional's events as a horizontal carousel that snaps one card at a time, with a
 * details box for the current event underneath. Once the view exists, dependencies are injected
 * and the optional stored in the arguments goes to the presenter. The presenter answers through
 * showEvents plus showEventInfo, or through showNoEvents. When a swipe comes to rest, the fragment
 * clears the details box and reports the snapped position to the delegate. It then asks the
 * presenter for that event, which comes back through showEventInfo.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.optional.OptionalArgs
import br.com.prisavex.selfcare.features.optional.model.EventModel
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.detail.OfferSelectionListener
import br.com.prisavex.selfcare.features.optional.optionalEvents.component.OptionalEventsComponent
import br.com.prisavex.selfcare.features.optional.optionalEvents.module.EventsModule
import br.com.prisavex.selfcare.features.upgrade.decoration.SpacingItemDecoration
import javax.inject.Inject

class OptionalEventsFragment : Fragment(), OptionalEventsView {

    companion object Factory {
        /**
         * The optional goes into the arguments bundle, but the delegate is only kept in a field on
         * this instance.
         */
        fun create(optional: OptionalModel?, optionalDelegate: OfferSelectionListener): OptionalEventsFragment {
            val args = Bundle()
            args.putSerializable(OptionalArgs.optionalArg, optional)
            val fragment = OptionalEventsFragment()
            fragment.arguments = args
            fragment.optionalDelegate = optionalDelegate
            return fragment
        }
    }

    @Inject lateinit var presenter: OptionalEventsPresenter
    /**
     * Starts at 0, matching the presenter's first render of events[0], and is rewritten each time
     * scrolling stops.
     */
    private var selectedPosition: Int = 0
    /**
     * It is assigned only by create, which is why it is checked with isInitialized before use.
     */
    private lateinit var optionalDelegate: OfferSelectionListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_optional_event, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the next line, because presenter is a lateinit field that only
        // injection fills.
        injectDependencies()
        // The presenter casts the Serializable back to OptionalModel.
        arguments?.let { presenter.setOptional(it.getSerializable(OptionalArgs.optionalArg)!!) }

    }

    private fun injectDependencies() {
        OptionalEventsComponent.builder()
            .appComponent(App.getAppComponent(context!!))
            .eventsModule(EventsModule(this))
            .build()
            .inject(this)
    }

    override fun showEvents(events: List<EventModel>) {
        // container_boxes is only passed for layout params, since attachToRoot is false; the list
        // is added to container_static at the end.
        val child = layoutInflater.inflate(R.layout.view_optional_list, view?.findViewById<LinearLayout>(R.id.container_boxes), false)

        val adapter = EventAdapter(events)
        // findSnapView later relies on this helper to tell which card is centred.
        val snapHelper = PagerSnapHelper()
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        child.findViewById<RecyclerView>(R.id.rv_list).apply {
            this.layoutManager = layoutManager
        }
        child.findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        snapHelper.attachToRecyclerView(child.findViewById(R.id.rv_list))

        child.findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.android_space_2), false))
        // This second spacing decoration is inserted at index 0, so it sits ahead of the first one
        // in the decoration order.
        child.findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.android_space_2), true), 0)
        // Turning off nested scrolling stops this list from handing scroll events to an enclosing
        // scrolling parent.
        child.findViewById<RecyclerView>(R.id.rv_list).isNestedScrollingEnabled = false
        child.findViewById<RecyclerView>(R.id.rv_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recycler, newState)
                // Once the list settles, show the info of the event snapped into place
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView: View = snapHelper.findSnapView(layoutManager)!!
                    // For example, after a swipe that leaves the third card centred, this gives 2,
                    // and events[2] is the event rendered below.
                    selectedPosition = layoutManager.getPosition(centerView)
                    // Each showEventInfo call appends a new box, so the old one is removed first;
                    // otherwise the details would stack up.
                    requireView().findViewById<LinearLayout>(R.id.container_boxes).removeAllViews()
                    // The snapped index is passed as is to onItemRemoved.
                    if (::optionalDelegate.isInitialized) optionalDelegate.onItemRemoved(selectedPosition)
                    presenter.showEvent(events[selectedPosition])
                }
            }
        })

        // Putting the list in container_static keeps it clear of the removeAllViews calls on
        // container_boxes.
        requireView().findViewById<LinearLayout>(R.id.container_static).addView(child)
    }

    override fun showNoEvents(eventType: String) {
        requireView().findViewById<TextView>(R.id.tvEventBlank).visibility = TextView.VISIBLE
        // The event type is lowercased with the default locale before it is inserted into the
        // message.
        requireView().findViewById<TextView>(R.id.tvEventBlank).text = getString(R.string.new_optional_no_events, eventType.toLowerCase())
    }

    /**
     * Builds one details box and appends it to container_boxes without clearing earlier boxes;
     * clearing is left to the scroll listener.
     */
    override fun showEventInfo(channelNumber: String, eventTitle: String, eventDate: String, eventHour: String, description: String) {
        val child = layoutInflater.inflate(R.layout.view_optional_event_info, view?.findViewById<LinearLayout>(R.id.container_boxes), false)

        child.findViewById<TextView>(R.id.tvChannelNumber).text = channelNumber
        child.findViewById<TextView>(R.id.tvEventTitle).text = eventTitle
        child.findViewById<TextView>(R.id.tvEventDate).text = eventDate
        child.findViewById<TextView>(R.id.tvEventHour).text = eventHour

        val tvDescription = child.findViewById<TextView>(R.id.tvDescription)

        // An empty description hides the field with GONE, so it takes up no space.
        if (description.isNotEmpty()) {
            tvDescription.visibility = TextView.VISIBLE
            tvDescription.text = description
        } else {
            tvDescription.visibility = TextView.GONE
        }

        requireView().findViewById<LinearLayout>(R.id.container_boxes).addView(child)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
