/*
 * Handles a second text field with the same steps as the sibling watcher, differing only in which
 * activity setter receives the edited text. After each edit it stores the text, reads four strings
 * from the activity, formats the last through a cached, reflectively loaded static method and
 * hands everything with a plan object to the presenter. beforeTextChanged and onTextChanged do
 * nothing.
 */
package br.com.prisavex.selfcare.features.broadband

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import x.LoginClassCache
import x.onButtonCheckedStateChanged

class BroadbandLeadActivityIsCompatVectorFromResourcesEnabled internal constructor(private val activity: BroadbandLeadActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The text is stored before the reads below, and a null Editable is stored as "null".
        BroadbandLeadActivity.`ComponentDiscovery$1`(activity, s.toString())
        val presenter = activity.setIconSize()
        val plan = BroadbandLeadActivity.RequestMethod(activity)
        val firstValue: String = onButtonCheckedStateChanged.getPercentDownloaded(
            BroadbandLeadActivity.generateBridgeSecret(activity) ?: ""
        )
        val secondValue = BroadbandLeadActivity.getPercentDownloaded(activity) ?: ""
        val thirdValue = BroadbandLeadActivity.`ComponentDiscovery$1`(activity) ?: ""
        val rawValue = BroadbandLeadActivity.isCompatVectorFromResourcesEnabled(activity) ?: ""
        // The formatter is resolved reflectively once and cached
        val formattedValue: String = try {
            // The key matches the sibling watcher's, so both share one cached Method.
            var method = LoginClassCache.formatNumberToE164.get(-1357396626)
            if (method == null) {
                method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    1988 - (ViewConfiguration.getTapTimeout() shr 16),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 34
                ) as Class<*>).getMethod("getPercentDownloaded", String::class.java)
                // Caching means later edits skip the class lookup and getMethod call.
                LoginClassCache.formatNumberToE164.put(-1357396626, method)
            }
            (method as Method).invoke(null, rawValue) as String
        } catch (e: Throwable) {
            // Unwrapping the cause lets the formatter's own exception reach the caller instead of
            // the reflection wrapper.
            throw e.cause ?: e
        }
        // Formatted text is passed last.
        presenter.RequestMethod(plan, firstValue, secondValue, thirdValue, formattedValue)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
