/*
 * Writes the engagement action under the preference key the presenter reads in load; clearing
 * stores an empty string rather than removing the key.
 */
package br.com.prisavex.selfcare.features.engagement.content

import br.com.prisavex.selfcare.data.preferences.AppPreferences

fun setAction(preferences: AppPreferences, action: String) {
    preferences.putString("ENABLE_ENGAGEMENT_KEY", action)
}

fun clearAction(preferences: AppPreferences) {
    preferences.putString("ENABLE_ENGAGEMENT_KEY", "")
}
