/*
 * Rating screen for a technical visit order. It builds its injected presenter once the view
 * exists, hands it the arguments and asks it to load. It then acts as the view the presenter
 * drives, showing status-specific layouts, tag chips, loading and error states, and sending
 * analytics events. User input flows back as presenter calls: tag taps, rating bar changes and the
 * send button. The presenter is detached when the view is torn down.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.model2.ActionItem
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingSuccessFragment
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingSuccessFragment.Companion.SuccessType
import br.com.prisavex.selfcare.features.technicalVisits.rating.di.RatingComponentImpl
import br.com.prisavex.selfcare.features.technicalVisits.rating.di.RatingPresenterFactory
import br.com.prisavex.selfcare.model.ServiceOrder
import br.com.prisavex.selfcare.model.ServiceOrder.OrderStatus
import br.com.prisavex.selfcare.util.FragmentUtils
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.adapter_tags_rating_technical_visit.view.*
import kotlinx.android.synthetic.main.fragment_rating_technical_visit.*
import retrofit2.adapter.rxjava.HttpException

class TechnicalVisitRatingFragment : Fragment(), RatingView2 {

    companion object {
        /**
         * Stores the order under the same PARAM_ORDER key the activity uses, for the presenter to
         * read through onArgumentsReceived.
         */
        fun newInstance(order: ServiceOrder) : TechnicalVisitRatingFragment {
            val bundle = Bundle().apply {
                putSerializable("PARAM_ORDER", order)
            }
            val ratingFragment = TechnicalVisitRatingFragment()
            ratingFragment.arguments = bundle
            return ratingFragment
        }
    }

    @Inject
    lateinit var presenter: RatingPresenter
    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_rating_technical_visit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here rather than in onCreate, so presenter and analytics are usable
        // only from this point on. context!! throws if the fragment is not attached.
        RatingComponentImpl.builder()
            .appComponent(App.getAppComponent(context!!))
            .module(RatingPresenterFactory(this))
            .build().inject(this)

        // Arguments reach the presenter before any load is requested.
        with(presenter) {
            onArgumentsReceived(arguments)
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the page event on every resume, not just on first display.
        analytics.setHashFromResource(R.string.gtm_rating_technical_visit_page).send()
    }

    override fun trackSendClick(rating: Int?, orderNumber: String?) {
        analytics.setHashFromResource(R.string.gtm_rating_technical_visit_send_click)
            .putIntParam(R.string.gtm_param_rating, rating)
            .putStringParam(R.string.gtm_param_num_order, orderNumber)
            .send()
    }

    override fun trackTagClick(rating: Int?, tagName: String?) {
        analytics.setHashFromResource(R.string.gtm_rating_technical_visit_tag_click)
            .putIntParam(R.string.gtm_param_rating, rating)
            .putStringParam(R.string.gtm_param_name_rating, tagName)
            .send()
    }

    override fun showStatus(status: OrderStatus?, listTags: List<ActionItem>) {
        // Open or pending orders get the in-progress cover, a hidden rating bar and visible tags.
        // Done or canceled orders get the completed cover, a live rating bar and hidden tags. Any
        // other status, null included, hides the label and cover and leaves the rest as laid out.
        when (status) {
            OrderStatus.OPENED, OrderStatus.PENDENCY -> {
                label_how_was_it.text = getString(R.string.rating_technical_visit_label_rating)
                rating_technical_visit.visibility = View.GONE
                image_cover.setImageResource(R.drawable.image_cover_rating_technical_visit_in_progress)
                showTags()
            }
            OrderStatus.DONE, OrderStatus.CANCELED -> {
                label_how_was_it.text = getString(R.string.rating_technical_visit_how_was_it)
                image_cover.setImageResource(
                    R.drawable.image_cover_rating_technical_visit_completed
                )
                rating_technical_visit.setOnRatingBarChangeListener { _, rating, _ ->
                    presenter.onRatingChanged(rating)
                }
                hideTags()
            }
            else -> {
                label_how_was_it.visibility = View.GONE
                image_cover.visibility = View.GONE
            }
        }

        button_send.setOnClickListener { presenter.onSendClicked() }
        // Tag chips are built for every status. Each starts with tag false and passes itself to
        // onTagSelected along with its item, so the presenter receives the exact view that
        // selectTag and deselectTag take.
        context?.let {context ->
            listTags.forEach { actionItem ->
                val view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_tags_rating_technical_visit, list_tags, false)
                view.tag = false
                view.name_tag.text = actionItem.title
                view.setOnClickListener { presenter.onTagSelected(view, actionItem) }
                list_tags.addView(view)
            }
        }
    }

    override fun showDetailSheet(order: ServiceOrder?, successType: SuccessType?) {
        // Shows the success sheet in the same sheet_container, using the activity-level
        // fragmentManager rather than the child one.
        FragmentUtils.showFragment(fragmentManager, R.id.sheet_container, RatingSuccessFragment.newInstance(order, successType), false
        )
    }

    override fun selectTag(viewTag: View) {
        context?.let {
            viewTag.background = ContextCompat.getDrawable(it, R.drawable.background_tags_selected)
            viewTag.name_tag.setTextColor(ContextCompat.getColor(it, R.color.white))
        }
    }

    /**
     * Style and isEnabled change together; when the fragment has no context, neither changes.
     */
    override fun enableSendButton() {
        context?.let {
            with(button_send) {
                setTextColor(ContextCompat.getColor(it, R.color.coral_two))
                setBackgroundResource(R.drawable.button_rounded_red)
                isEnabled = true
            }
        }
    }

    override fun disableSendButton() {
        context?.let {
            with(button_send) {
                setTextColor(ContextCompat.getColor(it, R.color.dark_grey_blue_24))
                setBackgroundResource(R.drawable.background_button_rounded_corners_disabled)
                isEnabled = false
            }
        }
    }

    override fun deselectTag(viewTag: View) {
        context?.let {
            viewTag.background = ContextCompat.getDrawable(it, R.drawable.background_tags_unselected)
            viewTag.name_tag.setTextColor(ContextCompat.getColor(it, R.color.almost_black_54))
        }
    }

    /**
     * Loading locks input: the rating bar and send button are disabled and the tag list is hidden
     * while the placeholder blinks.
     */
    override fun showLoading() {
        image_cover.setImageResource(R.drawable.image_loading_rating_technical_visit)
        UiUtils.startBlinking(context, tags_loading)
        list_tags.visibility = View.GONE
        rating_technical_visit.isEnabled = false

        disableSendButton()
    }

    /**
     * Unlocks the rating bar but leaves the send button disabled until enableSendButton is called.
     * A null len counts as 0, so tags reappear only for a positive count: 3 shows the list, while
     * null or 0 keeps it gone.
     */
    override fun hideLoading(len: Int?) {
        UiUtils.stopAnimation(tags_loading)
        tags_loading.visibility = View.GONE
        rating_technical_visit.isEnabled = true
        if ((len ?: 0) > 0) {
            list_tags.visibility = View.VISIBLE
        }
    }

    override fun showTags() {
        list_tags.visibility = View.VISIBLE
        label_tags.visibility = View.VISIBLE
    }

    override fun hideTags() {
        list_tags.visibility = View.GONE
        label_tags.visibility = View.GONE
    }

    override fun showError(throwable: Throwable) {
        // The tracked code is the HTTP status for an HttpException, e.g. "404", and "0" for any
        // other throwable.
        var code = 0
        if (throwable is HttpException) {
            code = throwable.code()
        }

        // Nothing is shown or tracked when the fragment has no activity. Close finishes the host
        // activity. Retry logs the same code, dismisses the dialog and asks the presenter to load
        // again.
        activity?.let {
            analytics.setHashFromResource(R.string.label_tela_rating_erro_page)
                .putStringParam(R.string.gtm_param_error, code.toString())
                .send()
            ErrorScreenDialog.create(it, getString(R.string.rating_your_attendance))
                .setErrorFromThrowable(throwable)
                .setCloseListener(object : ErrorScreenDialog.OnCloseListener {
                    override fun onCloseClicked() {
                        it.finish()
                    }
                })
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    override fun onRetryClicked(dialog: ErrorScreenDialog) {
                        analytics.setHashFromResource(R.string.label_tela_rating_erro_click)
                            .putStringParam(R.string.gtm_param_error, code.toString())
                            .send()
                        dialog.dismiss()
                        presenter.loadData()
                    }
                })
                .show()
        }
    }

    override fun onDestroyView() {
        // Injection runs in onViewCreated, so the presenter may be unset if the view is destroyed
        // first. detach is called only once it was injected, and before the superclass tears down
        // the view.
        if (::presenter.isInitialized) {
            presenter.detach()
        }

        super.onDestroyView()
    }
}
