/*
 * Returns the fragment with the given tag from the activity's support fragment manager, or null.
 */
package br.com.prisavex.paymentmethods.ui.extensions

import androidx.appcompat.app.AppCompatActivity

internal fun AppCompatActivity.findFragmentByTag(tag: String) =
    supportFragmentManager.findFragmentByTag(tag)
