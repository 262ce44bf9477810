/*
 * Contract the rating screen calls into: arguments first, then loadData, then user events, and
 * detach when the view goes away.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating

import android.os.Bundle
import android.view.View
import br.com.prisavex.selfcare.data.model2.ActionItem

interface RatingPresenter {

    fun onArgumentsReceived(arguments: Bundle?)
    fun loadData()

    fun onTagSelected(tag: View, item: ActionItem)
    fun onRatingChanged(rating: Float)

    fun onSendClicked()

    fun detach()
}
