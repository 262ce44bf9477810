/*
 * Reacts to edits in a text field of BroadbandLeadActivity. When the text has changed, the new
 * text goes to the activity, and then a plan and several values are read back from it. Null values
 * become empty strings, and two of the values are formatted. All five go to the object returned by
 * the activity's setIconSize. The before-change and on-change callbacks only move two counters
 * that every watcher shares, and afterTextChanged reads those counters to choose between
 * continuing and throwing.
 */
package br.com.prisavex.selfcare.features.broadband

import android.media.AudioTrack
import android.text.Editable
import android.text.TextWatcher
import android.widget.ExpandableListView
import java.lang.reflect.Method
import x.LoginClassCache
import x.onButtonCheckedStateChanged

class BroadbandLeadTextWatcher(private val activity: BroadbandLeadActivity) : TextWatcher {

    /**
     * Every update of these counters is reduced modulo 128.
     */
    companion object {
        // Rolling counters whose parity selects the branches below.
        private var primaryCounter = 0
        private var secondaryCounter: Int = 1
    }

    override fun afterTextChanged(editable: Editable?) {
        var counter = secondaryCounter
        // This equals secondaryCounter + 0x63 (99), so 1 gives 100. An odd result throws, but only
        // after the text has already been passed to the activity.
        var step = ((counter or 0x63) shl 1) - (counter xor 0x63)
        primaryCounter = step % 128
        BroadbandLeadActivity.isValidPerfMetric(activity, editable.toString())
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        counter = primaryCounter
        step = (counter and 0x69) + (counter or 0x69)
        secondaryCounter = step % 128
        // The object fetched here is the one that receives the final RequestMethod call with the
        // plan and the four strings.
        val attribute = activity.setIconSize()
        val plan = BroadbandLeadActivity.RequestMethod(activity)
        counter = primaryCounter
        step = (counter xor 1) + ((counter and 1) shl 1)
        secondaryCounter = step % 128
        var secret = BroadbandLeadActivity.generateBridgeSecret(activity)
        // A null secret is replaced by an empty string before formatting, so the formatter never
        // receives null.
        if (secret == null) {
            counter = secondaryCounter
            step = (counter and 0x2d) + (counter or 0x2d)
            primaryCounter = step % 128
            secret = ""
        }
        val formattedSecret: String = onButtonCheckedStateChanged.getPercentDownloaded(secret)
        step = primaryCounter + 18 - 1
        secondaryCounter = step % 128
        var firstValue = BroadbandLeadActivity.getPercentDownloaded(activity)
        // A null first value becomes empty only when this step is odd. An even step throws
        // ArithmeticException instead.
        if (firstValue == null) {
            counter = primaryCounter
            step = (counter xor 0x4f) + ((counter and 0x4f) shl 1)
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            firstValue = ""
        }
        var secondValue = BroadbandLeadActivity.`ComponentDiscovery$1`(activity)
        counter = primaryCounter
        step = (counter and 0x2f) + (counter or 0x2f)
        secondaryCounter = step % 128
        // This check runs before the null test, so it can throw even when secondValue is present.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (secondValue == null) {
            step = primaryCounter + 12 - 1
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            secondValue = ""
        }
        var rawValue = BroadbandLeadActivity.isCompatVectorFromResourcesEnabled(activity)
        if (rawValue == null) {
            counter = secondaryCounter
            step = ((counter or 0x4d) shl 1) - (counter xor 0x4d)
            primaryCounter = step % 128
            rawValue = ""
        }
        val formattedValue: String
        try {
            // The formatter method is resolved once and cached under its key.
            var method = LoginClassCache.formatNumberToE164.get(-1357396626)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val maxVolume = AudioTrack.getMaxVolume()
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                // Each argument adds the sign (-1, 0 or 1) of a platform value to a fixed base.
                // The returned class must expose a public getPercentDownloaded(String), which is
                // invoked statically with a null receiver.
                method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    1989 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    33 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                ) as Class<*>).getMethod("getPercentDownloaded", String::class.java)
                LoginClassCache.formatNumberToE164.put(-1357396626, method)
            }
            formattedValue = (method as Method).invoke(null, rawValue) as String
        } catch (th: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the original error, and a failure without a cause is rethrown
            // unchanged.
            throw th.cause ?: th
        }
        // The arguments are, in order, the plan, the formatted secret, the first and second values
        // as read, and the reflectively formatted value.
        attribute.RequestMethod(plan, formattedSecret, firstValue, secondValue, formattedValue)
        counter = primaryCounter
        step = ((counter or 0x39) shl 1) - (counter xor 0x39)
        secondaryCounter = step % 128
    }

    override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val counter = primaryCounter
        // This equals primaryCounter + 125, reduced modulo 128.
        val step = (counter xor 0x7d) + ((counter and 0x7d) shl 1)
        secondaryCounter = step % 128
    }

    override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // This equals secondaryCounter + 97, so the initial 1 gives 98.
        val step = secondaryCounter + 97
        primaryCounter = step % 128
    }
}
