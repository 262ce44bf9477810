/*
 * Stores an engagement action under a fixed key in the default SharedPreferences. The value
 * replaces any earlier one, and apply writes it asynchronously.
 */
package br.com.prisavex.paymentmethods.utils

import android.content.Context
import android.preference.PreferenceManager

object EngagementPreferences {

    fun saveEngagementAction(context: Context, action: String){
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString("ENABLE_ENGAGEMENT_KEY", action)
        editor.apply()
    }
}
