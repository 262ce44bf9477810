/*
 * No-argument callback that finishes the EventsChoiceActivity when invoked, or when finishActivity
 * is called directly.
 */
package br.com.prisavex.selfcare.features.events.activity

class EventsChoiceShowErrorAction(private val activity: EventsChoiceActivity) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    fun finishActivity() {
        activity.finish()
    }
}
