/*
 * Callback that only closes the hosting activity by calling finish(); it shows and tracks nothing
 * itself.
 */
package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

internal class ShowWinBackErrorAction(private val activity: ScheduleRechargeWebActivity) : () -> Unit {

    override fun invoke(): Unit {
        finishActivity()
        return Unit
    }

    fun finishActivity() {
        activity.finish()
    }
}
