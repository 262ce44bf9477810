/*
 * Boolean-taking function object that, on each invoke, has HomeCardsFragment.isValidPerfMetric act
 * on the fragment it was built with.
 */
package br.com.prisavex.selfcare.features.home

import kotlin.jvm.internal.Lambda


internal class ShowActionIsNotAvailableLambda(private val homeFeed: HomeCardsFragment) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(show: Boolean): Unit {
        stateB = (stateA + 78 -1) % 128
        refreshFragment(show)
        val window = Unit
        // This adds 224, so stateA keeps its parity; starting even, stateA + 115 in
        // refreshFragment is always odd and the non-throwing branch runs.
        stateA = ((stateB and 109) + (stateB or 109)) % 128
        return window
    }

    fun refreshFragment(show: Boolean) {

        stateB = ((stateA and 115) + (stateA or 115)) % 128
        if (stateB % 2 != 0) {
            HomeCardsFragment.isValidPerfMetric(homeFeed)
        } else {
            HomeCardsFragment.isValidPerfMetric(homeFeed)
            throw ArithmeticException("/ by zero")
        }


    }

    companion object {

        // Shared call counters; their parity picks the path each call takes.
        private var stateA = 0
        private var stateB = 1
    }

}
