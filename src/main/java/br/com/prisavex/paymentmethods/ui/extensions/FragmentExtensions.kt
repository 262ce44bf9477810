/*
 * Adds the given fragment into container `id` under the tag and commits. If the activity already
 * holds a fragment with that tag, that one is re-attached instead and the passed fragment is not
 * used.
 */
package br.com.prisavex.paymentmethods.ui.extensions

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.addFragment(
    activity: AppCompatActivity,
    @IdRes id: Int,
    fragment: Fragment,
    fragmentTag: String
) {
    beginTransaction().run {
        activity.findFragmentByTag(fragmentTag)?.let { attach(it) } ?: add(id, fragment, fragmentTag)
        commit()
    }
}
