/*
 * Supplies a SelectionFactoryFragment on demand as a no-argument function: invoke delegates to
 * createSelectionFactoryFragment, which builds the fragment from the activity, used both as
 * SupportSelectionHost and as the source of its SelectionDependencies. Both methods advance two
 * shared companion counters, and the fragment is returned only when parityCounter + 35 is odd.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import kotlin.jvm.internal.Lambda
import shared.SelectionDependencies
import shared.SelectionFactoryFragment
import shared.SupportSelectionHost

internal class FactoryFragmentProvider(private val activity: SupportSelectionActivity) : Lambda<SelectionFactoryFragment>(0), Function0<SelectionFactoryFragment> {
    override fun invoke(): SelectionFactoryFragment {
        val i = stateCounter + 75
        parityCounter = i % 128
        val fragment = createSelectionFactoryFragment()
        val i2 = stateCounter + 31
        parityCounter = i2 % 128
        return fragment
    }

    fun createSelectionFactoryFragment(): SelectionFactoryFragment {
        // The cast throws ClassCastException if the activity does not implement
        // SupportSelectionHost.
        val host = activity as SupportSelectionHost
        val dependencies: SelectionDependencies = activity.provideSelectionDependencies()
        val fragment = SelectionFactoryFragment(host, dependencies)
        // Example: from the initial counters, invoke sets parityCounter to 76, so i is 111, which
        // is odd and returns the fragment.
        val i = parityCounter + 35
        stateCounter = i % 128
        if (i % 2 != 0) {
            return fragment
        }
        throw NullPointerException()
    }

    private companion object {
        // Rolling state counters; an unexpected parity makes the call fail.
        var stateCounter = 1
        var parityCounter = 0
    }
}
