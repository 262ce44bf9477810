/*
 * Supplies the activity's AlarmManager as a function value, looking up the alarm system service on
 * each call and giving null if it isn't one.
 */
package br.com.prisavex.selfcare.features.events.activity

import android.app.AlarmManager
import android.content.Context

class EventsPurchaseConfirmationAlarmManager(private val activity: EventsPurchaseConfirmationActivity) : () -> AlarmManager? {
    override fun invoke(): AlarmManager? = alarmManager()

    fun alarmManager(): AlarmManager? =
        activity.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
}
