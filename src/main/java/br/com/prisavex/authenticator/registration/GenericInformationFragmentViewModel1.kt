/*
 * Wraps a fragment as a producer that always returns that same instance.
 */
package br.com.prisavex.authenticator.registration

import androidx.fragment.app.Fragment

class GenericInformationFragmentViewModel1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
