/*
 * Reacts to each finished edit of a text field by storing the new text on the activity, collecting
 * four strings from it, passing the last through a static method found by reflection, and sending
 * all four with a plan object to the presenter returned by setIconSize. The other two TextWatcher
 * callbacks are empty. The reflected Method is cached under a fixed key and looked up only while
 * that entry is missing.
 */
package br.com.prisavex.selfcare.features.broadband

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import java.lang.reflect.Method
import x.LoginClassCache
import x.onButtonCheckedStateChanged

class BroadbandLeadActivityGetPercentDownloaded internal constructor(private val activity: BroadbandLeadActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is stored as the text "null", since Kotlin's toString on null returns
        // that string.
        BroadbandLeadActivity.getPercentDownloaded(activity, s.toString())
        val presenter = activity.setIconSize()
        val plan = BroadbandLeadActivity.RequestMethod(activity)
        // Each nullable value falls back to an empty string, so the presenter never receives null
        // for it.
        val firstValue: String = onButtonCheckedStateChanged.getPercentDownloaded(
            BroadbandLeadActivity.generateBridgeSecret(activity) ?: ""
        )
        val secondValue = BroadbandLeadActivity.getPercentDownloaded(activity) ?: ""
        val thirdValue = BroadbandLeadActivity.`ComponentDiscovery$1`(activity) ?: ""
        val rawValue = BroadbandLeadActivity.isCompatVectorFromResourcesEnabled(activity) ?: ""
        // The formatter is resolved reflectively once and cached
        val formattedValue: String = try {
            // The sibling watcher uses this same key, so whichever runs first fills the entry for
            // both.
            var method = LoginClassCache.formatNumberToE164.get(-1357396626)
            if (method == null) {
                method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 1989,
                    34 - Color.red(0)
                ) as Class<*>).getMethod("getPercentDownloaded", String::class.java)
                LoginClassCache.formatNumberToE164.put(-1357396626, method)
            }
            (method as Method).invoke(null, rawValue) as String
        } catch (e: Throwable) {
            // Method.invoke wraps errors thrown by the target in InvocationTargetException;
            // rethrowing its cause surfaces that error, and a failure without a cause is rethrown
            // unchanged.
            throw e.cause ?: e
        }
        presenter.RequestMethod(plan, firstValue, secondValue, thirdValue, formattedValue)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
