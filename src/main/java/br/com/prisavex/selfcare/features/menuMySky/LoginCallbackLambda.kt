/*
 * Runs after sign-in. It calls isValidPerfMetric twice on the fragment's
 * setViewTopMarginAndGravity result, first passing back that object's own getCurrentState, then
 * with no argument. If the host activity matches a class named at run time, it then passes true to
 * isCompatVectorFromResourcesEnabled on the TabActivity's getCheckableResource. The session
 * argument is not read.
 */
package br.com.prisavex.selfcare.features.menuMySky

import br.com.prisavex.selfcare.features.main.tab.TabActivity
import kotlin.jvm.internal.Lambda
import x.SignInSession

internal class LoginCallbackLambda(
    private val fragment: MySkyFragment
) : Lambda<Unit>(1), (SignInSession) -> Unit {
    override fun invoke(loggedCallback: SignInSession): Unit {
        isCompatVectorFromResourcesEnabled(loggedCallback)
        return Unit
    }

    fun isCompatVectorFromResourcesEnabled(loggedCallback: SignInSession) {
        fragment.setViewTopMarginAndGravity().isValidPerfMetric(fragment.setViewTopMarginAndGravity().getCurrentState())
        fragment.setViewTopMarginAndGravity().isValidPerfMetric()
        val activity = fragment.getActivity()
        // If the activity does not match, or is null, tabActivity stays null and the null-checked
        // chain below does nothing.
        val tabActivity = if (Class.forName(decode(ENCODED[8].toInt(), ENCODED[8].toInt(), ENCODED[8].toShort())).isInstance(activity)) {
            activity as TabActivity
        } else {
            null
        }
        tabActivity?.getCheckableResource()?.isCompatVectorFromResourcesEnabled(true)
    }

    companion object {
        @JvmField
        val ENCODED = byteArrayOf()

        // Builds an encoded class name from ENCODED; each byte becomes one char with a zero high byte.
        private fun decode(valueSeed: Int, offsetSeed: Int, lengthSeed: Short): String {
            val source = ENCODED
            // The first char starts at 98 - 4 * valueSeed. Reading begins at offsetSeed * 3 + 4.
            // The length is 49 - 4 * lengthSeed, e.g. a lengthSeed of 3 gives 37 chars.
            var value = 98 - valueSeed * 4
            var index = offsetSeed * 3 + 4
            val length = 49 - lengthSeed * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // The char is stored before the index advances, so each later char equals the
                // previous one plus the next byte minus 2.
                result[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val next = source[index]
                position++
                index++
                value = value + next - 2
            }
        }
    }
}
