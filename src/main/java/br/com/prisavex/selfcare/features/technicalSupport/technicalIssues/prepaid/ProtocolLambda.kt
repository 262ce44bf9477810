/*
 * Reads a String extra from the hosting activity's intent, where the extra's key is rebuilt at run
 * time instead of written as a literal. The companion's decodeString turns a packed int array into
 * characters. It runs each pair of ints through a 16-round block routine, using round keys built
 * by passing each entry of encodedValues through a method found by reflection. decodeBytes
 * produces that method's name from keyBytes. Reflected methods are cached in
 * ClassRegistry.methodCache under fixed ids, so each lookup happens only on its first use.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import runtime.BlockCipherState
import runtime.ClassRegistry

/**
 * Implements () -> String?, so an instance can be called like a function. Each call reads the
 * extra again from the activity's current intent.
 */
internal class ProtocolLambda(private val activity: TechnicalIssuesPrepaidActivity) : () -> String? {
    companion object {
        val keyBytes =
            byteArrayOf()
        val keyOffset: Int = 46

        /**
         * Source of both the key count and the key values in decodeString; the non-null assertions
         * there require it to be non-null when decoding.
         */
        private var encodedValues: IntArray? = intArrayOf()

        // Decrypts an encoded string: 16-round Feistel network whose round keys are derived from encodedValues
        private fun decodeString(count: Int, encoded: IntArray, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // This first pass maps every entry through the reflected method, but only the
            // resulting array's size is used afterwards, as the key count.
            var lengthSource = encodedValues
            if (lengthSource != null) {
                val transformed = IntArray(lengthSource.size)
                var position = 0
                while (position < lengthSource.size) {
                    val raw = lengthSource[position]
                    val value = try {
                        var method = ClassRegistry.methodCache[-367124264]
                        if (method == null) {
                            val tapChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val registeredClass = ClassRegistry.loadClass(
                                tapChar,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 10580,
                                KeyEvent.normalizeMetaState(0) + 4
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName: Array<Any?> = arrayOfNulls(1)
                            decodeBytes(zero.toInt(), zero, zero.toInt(), methodName)
                            method = registeredClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ClassRegistry.methodCache[-367124264] = method
                        }
                        (method as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                    position++
                }
                lengthSource = transformed
            }
            // The key schedule reads keys[0] through keys[17], so encodedValues must hold at least
            // 18 entries.
            val length = lengthSource!!.size
            val keys = IntArray(length)
            // The second pass repeats the same per-entry mapping to get the actual key values,
            // which are then copied into keys.
            var keySource = encodedValues
            if (keySource != null) {
                val transformed = IntArray(keySource.size)
                for (position in keySource.indices) {
                    val raw = keySource[position]
                    val value = try {
                        var method = ClassRegistry.methodCache[-367124264]
                        if (method == null) {
                            val registeredClass = ClassRegistry.loadClass(
                                View.resolveSize(0, 0).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 10580,
                                3 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName: Array<Any?> = arrayOfNulls(1)
                            decodeBytes(zero.toInt(), zero, zero.toInt(), methodName)
                            method = registeredClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ClassRegistry.methodCache[-367124264] = method
                        }
                        (method as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                }
                keySource = transformed
            }
            System.arraycopy(keySource!!, 0, keys, 0, length)
            // No statement in this loop body increments index, so the loop's progress depends on
            // the reflected call made after each block.
            state.index = 0
            while (state.index < encoded.size) {
                // Each int carries two 16-bit chars, high half first. For example, 0x12345678
                // gives 0x1234 and then 0x5678, so one pair of ints fills the four-char block.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = block[0].code shl 16 or block[1].code
                state.right = block[2].code shl 16 or block[3].code
                // The keys are reordered before and after every block, bracketing its 16 rounds.
                BlockCipherState.reorderKeys(keys)
                var round = 0
                // In each round, left is XORed with that round's key and passed through
                // roundFunction, then combined by the reflected method. The halves then rotate:
                // the old right becomes left and the combined result becomes right.
                while (round < 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = try {
                        var method = ClassRegistry.methodCache[-1097409580]
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                (View.combineMeasuredStates(0, 0) + 63880).toChar(),
                                -16777139 - Color.rgb(0, 0, 0),
                                75 - TextUtils.indexOf("", '0')
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ClassRegistry.methodCache[-1097409580] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    ++round
                }
                // After the rounds, the last swap is undone and keys[16] and keys[17] are XORed
                // into the right and left halves.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reorderKeys(keys)
                // Output goes at twice the input index, matching the two chars that each input int
                // supplies.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    var method = ClassRegistry.methodCache[1745307169]
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 59654).toChar(),
                            TextUtils.indexOf("", "", 0) + 8995,
                            TextUtils.indexOf("", '0', 0, 0) + 21
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache[1745307169] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first count chars are kept, so count must not exceed twice encoded.size.
            out[0] = String(decoded, 0, count)
        }

        /**
         * Builds a byte string as a running sum: the first byte is the starting value, and each
         * later byte adds the next keyBytes entry. When all seeds are zero, as both callers pass
         * them, size is 1, so one byte is stored and the method returns without reading keyBytes.
         */
        private fun decodeBytes(offsetSeed: Int, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // A positive size needs lengthSeed to be zero or negative; each step below it adds
            // four bytes.
            val size = 1 - lengthSeed * 4
            val source = keyBytes
            var position = offsetSeed * 3 + 4
            var value = valueSeed * 3 + 66
            val bytes = ByteArray(size)
            var written = 0
            if (source == null) {
                ++position
                value = size + value
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // no bytes are lost or merged.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
                written = next
            }
        }
    }

    override fun invoke(): String? = loadProtocol()

    /**
     * Returns null when the intent has no extras, when the extra is absent, or when its value is
     * not a String.
     */
    fun loadProtocol(): String? {
        val extras = activity.intent.extras
        val extra = if (extras != null) {
            val key: Array<Any?> = arrayOfNulls(1)
            decodeString(TextUtils.indexOf("", '0', 0) + 16, intArrayOf(), key)
            // intern yields the pooled instance of the decoded key before the lookup.
            extras.getSerializable((key[0] as String).intern())
        } else {
            null
        }
        return extra as? String
    }
}
