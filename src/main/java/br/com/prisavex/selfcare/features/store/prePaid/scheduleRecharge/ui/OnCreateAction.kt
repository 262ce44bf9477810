/*
 * Callback that runs the activity's matchResolver.checkMatch twice: first with the intent extras,
 * then with no arguments.
 */
package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

internal class OnCreateAction(private val activity: ScheduleRechargeWebActivity) : () -> Unit {

    override fun invoke(): Unit {
        checkMatchAndIntent()
        return Unit
    }

    fun checkMatchAndIntent() {
        // The intent's extras can be null and are passed on as they are.
        activity.matchResolver.checkMatch(activity.intent.extras)

        activity.matchResolver.checkMatch()
    }
}
