package br.com.prisavex.selfcare.features.store.postpaid.optionalSummary.activity

import br.com.prisavex.design.error.ErrorComponent

internal class ShowErrorThirdAction(
        private val activity: OptionalSummaryActivity,
        private val errorType: ErrorComponent.ErrorType
) : () -> Unit {

    // Rolling counter shared by all instances; some parities make a call fail.
    companion object {
        private var counter = 0
        /**
         * seed is a constant 1, so every seed-plus-odd sum below is even and none of the throws
         * can run.
         */
        private val seed = 1
    }

    /**
     * Here first works out to 40 and next to 52, so invoke returns Unit.
     */
    override fun invoke(): Unit = Unit.also {
        val first = seed + 39
        counter = first % 128
        validate()
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val next = seed + 51
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun validate() {
        counter = (seed + 87) % 128
        activity.isValidPerfMetric().isValidPerfMetric(errorType)
        val next = seed + 81
        counter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
