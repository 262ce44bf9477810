/*
 * Handles a tapped optional by having the activity's presenter store it and then show it.
 */
package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.models.mySubscription.MySubscriptionOptional

internal class ShowMySubscriptionListOptionalHandler(private val activity: MySubscriptionActivity) :
    (MySubscriptionOptional) -> Unit {

    override fun invoke(optional: MySubscriptionOptional) {
        with(activity.presenter) {
            // The optional is saved before showOptional, so anything reading it back while it is
            // shown already sees it.
            saveOptional(optional)
            showOptional(optional)
        }
    }
}
