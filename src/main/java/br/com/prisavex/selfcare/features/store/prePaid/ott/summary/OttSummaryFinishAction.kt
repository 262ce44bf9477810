package br.com.prisavex.selfcare.features.store.prePaid.ott.summary

internal class OttSummaryFinishAction(
    private val activity: OttSummaryActivity
) : () -> Unit {

    /**
     * Each call finishes the activity, then always returns Unit.
     */
    override fun invoke(): Unit {
        finishActivity()
        return Unit
    }

    fun finishActivity() {
        activity.finish()
    }
}
