/*
 * Adds a fragment to a container view in one transaction, puts it on the back stack under its
 * class's simple name, and commits even after state is saved.
 */
package br.com.prisavex.music.helpers

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentHelper {
    fun addFragment(fragmentManager: FragmentManager, @IdRes idResource: Int, fragment: Fragment) {
        fragmentManager.beginTransaction().add(idResource, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commitAllowingStateLoss()
    }

}
