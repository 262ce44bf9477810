/*
 * Handles a click in the logged-in header. It checks the layout's context against a class whose
 * name is built at run time. When the context is an instance of that class, it is cast to
 * FragmentActivity and passed to startChangeSignature on the object returned by the fragment's
 * generateBridgeSecret. The clicked view is never read.
 */
package br.com.prisavex.selfcare.features.menuMySky

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

internal class ConfigureHeaderLDULoggedLambda4(
    private val linearLayout: LinearLayout,
    private val fragment: MySkyFragment
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View): Unit {
        getPercentDownloaded(view)
        return Unit
    }

    fun getPercentDownloaded(view: View) {
        val context: Context = linearLayout.context
        // The class name comes from bytes of ENCODED. Any context that is not an instance leaves
        // activity null, so nothing happens.
        val activity = if (Class.forName(decode(ENCODED[8].toShort(), ENCODED[18].toShort(), ENCODED[8])).isInstance(context)) {
            context
        } else {
            null
        }
        if (activity != null) {
            fragment.generateBridgeSecret().startChangeSignature(activity as FragmentActivity)
        }
    }

    companion object {
        @JvmField
        val ENCODED = byteArrayOf()

        // Builds an encoded class name from ENCODED; each byte becomes one char with a zero high byte.
        private fun decode(lengthSeed: Short, offsetSeed: Short, valueSeed: Byte): String {
            val source = ENCODED
            // Each seed step removes three chars, e.g. a lengthSeed of 5 gives 49 - 15 = 34 chars.
            val length = 49 - lengthSeed * 3
            var index = offsetSeed + 4
            var value = valueSeed * 4 + 98
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // The index moves before the first read, so reading starts at offsetSeed + 5 and
                // each step adds that byte minus 2.
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val next = source[index]
                position++
                value = value + next - 2
            }
        }
    }
}
