/*
 * A function object that forwards each notification it receives to getPercentDownloaded, called on
 * the object that the activity's isCompatVectorFromResourcesEnabled returns.
 */
package br.com.prisavex.selfcare.features.notificationCenter

import x.capturePropagationValues

internal class NotificationAdapterFunction(
    private val activity: NotificationCenterActivity
) : (capturePropagationValues) -> Unit {

    override fun invoke(notification: capturePropagationValues) {
        bindNotification(notification)
    }

    fun bindNotification(notification: capturePropagationValues) {
        activity.isCompatVectorFromResourcesEnabled().getPercentDownloaded(notification)
    }
}
