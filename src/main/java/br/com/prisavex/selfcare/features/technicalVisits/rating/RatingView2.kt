/*
 * View contract driven by RatingPresenter2: loading state, the tag list with its order status, tag
 * selection, the send button, click tracking with the current rating, and the sheet opened after a
 * send with its chosen SuccessType.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating

import android.view.View
import br.com.prisavex.selfcare.data.model2.ActionItem
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingSuccessFragment.Companion.SuccessType
import br.com.prisavex.selfcare.model.ServiceOrder

interface RatingView2 {

    fun selectTag(view: View)
    fun showLoading()
    fun hideLoading(rating: Int?)

    fun showStatus(status: ServiceOrder.OrderStatus?, tags: List<ActionItem>)

    fun showError(throwable: Throwable)
    fun deselectTag(view: View)
    fun enableSendButton()
    fun disableSendButton()
    fun trackTagClick(rating: Int?, title: String?)
    fun trackSendClick(rating: Int?, id: String?)
    /**
     * The second argument may be null when a reopen or reschedule tag meets an order action
     * outside both groups.
     */
    fun showDetailSheet(order: ServiceOrder?, reopenOrReschedule: SuccessType?)

    fun showTags()
    fun hideTags()
}
