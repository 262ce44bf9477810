/*
 * Restores the order and SuccessType from the fragment's arguments. On loadData it has the view
 * show the matching texts and wire its buttons, then records the success in preferences.
 * onArgumentsReceived must run first, or both values are still null when loadData reaches the
 * view.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.component

import android.os.Bundle
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingSuccessFragment.Companion.SuccessType
import br.com.prisavex.selfcare.model.ServiceOrder

class SuccessPresenterImpl(private var view: SuccessView, private val preferences: AppPreferences) : SuccessPresenter {
    private var successType: SuccessType? = null
    private var order: ServiceOrder? = null

    override fun loadData() {
        view.showSuccess(order?.action, successType)
        view.setupButtons(order)

        // Saved after the view is set up, on every loadData call.
        preferences.saveTechnicalVisitSuccess()
    }

    override fun onArgumentsReceived(params: Bundle?) {
        if (params != null) {
            if (params.containsKey("PARAM_ORDER")) {
                order = params.getSerializable("PARAM_ORDER") as ServiceOrder
            }
            if (params.containsKey("PARAM_ACTION")) {
                successType = params.getSerializable("PARAM_ACTION") as SuccessType
            }
        }
    }
}
