/*
 * Supplies a NotificationManagerCompat for the purchase-confirmation activity as a function value,
 * building it from the activity on each invoke through NotificationManagerCompat.from.
 */
package br.com.prisavex.selfcare.features.events.activity

import androidx.core.app.NotificationManagerCompat

class EventsPurchaseConfirmationNotificationManager(private val activity: EventsPurchaseConfirmationActivity) :
        () -> NotificationManagerCompat {
    override fun invoke(): NotificationManagerCompat = notificationManager()

    fun notificationManager(): NotificationManagerCompat = NotificationManagerCompat.from(activity)
}
