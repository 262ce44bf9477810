/*
 * Builds a no-argument function reference whose owner class is resolved by name at construction.
 * The name comes from className, which turns payload bytes into a string through decodeString.
 * Invoking the reference flips the bound card view.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import br.com.prisavex.paymentmethods.ui.view.CreditCardView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("unused")
private class CreditCardFragmentChangeToolbarFlip(receiver: Any) :
    FunctionReferenceImpl(0, receiver, Class.forName(className()),
        "flip", "flip()V", 0
    ), Function0<Any?> {
    /**
     * The reference is labelled flip, but the body casts the receiver to CreditCardView and calls
     * flipCard on it.
     */
    override fun invoke() {
        (receiver as CreditCardView).apply {
            flipCard()
        }
    }

    private companion object {
        val payload = byteArrayOf()

        private const val payloadLength = 30

        @JvmStatic
        private fun className(): String {
            val result = arrayOfNulls<Any>(1)
            val key = payload[payloadLength + 10]
            decodeString(key.toInt(), key.toShort(), key.toShort(), result)
            return result[0] as String
        }

        // Rebuilds the owner class name from the payload bytes.
        @JvmStatic
        private fun decodeString(
            payloadKey: Int,
            payloadSize: Short,
            bytewiseMode: Short,
            result: Array<Any?>
        ) {
            // The start index and length both come from the key. For example, key 0 gives a start
            // index of 4 and a length of 48.
            var payloadIndex = 4 - payloadSize * 4
            val length = payloadKey * 3 + 48

            val decodedByteArray = ByteArray(length)
            var decodedIndex = decodedByteArray.size - 1
            var decodedSum = bytewiseMode * 3 + 98

            var index = 0
            // Each pass stores the running sum, stops once the last slot is filled, and then adds
            // the next payload delta minus one. toByte keeps only the low 8 bits of that Int sum.
            while (true) {
                decodedByteArray[index] = decodedSum.toByte()
                if (index == decodedIndex) {
                    break
                }
                val delta = payload[payloadIndex]
                index++
                payloadIndex++
                decodedSum = decodedSum + delta - 1
            }
            // Each byte becomes one char with a zero high byte.
            val decodedString = String(decodedByteArray, Charsets.ISO_8859_1)

            // The string is handed back through the one-slot array rather than returned.
            result[0] = decodedString
        }
    }
}
