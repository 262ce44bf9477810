/*
 * Wraps a fragment in a function that returns that same fragment on every call.
 */
package br.com.prisavex.selfcare.features.store.prePaid.home.ui.home

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val thisViewModel: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModel
}
