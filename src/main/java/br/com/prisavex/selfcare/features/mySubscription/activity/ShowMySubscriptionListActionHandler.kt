/*
 * Handles a tapped list action: the presenter validates the action's flag, then the activity opens
 * that action.
 */
package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.models.home.Action

internal class ShowMySubscriptionListActionHandler(private val activity: MySubscriptionActivity) : (Action) -> Unit {
    override fun invoke(action: Action) {
        // Validation comes before openAction, so it runs first.
        activity.presenter.validate(action.compatVectorFromResourcesEnabled)
        MySubscriptionActivity.openAction(activity, action)
    }
}
