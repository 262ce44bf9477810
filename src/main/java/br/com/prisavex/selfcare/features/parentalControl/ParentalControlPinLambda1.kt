/*
 * Closes the parental-control PIN dialog on a view click, but first runs a stored two-entry check.
 * It reads a cached array and its stamp from static fields of a class loaded through
 * ProtectedClasses. If the stamp is missing or too old, it rebuilds the array from the application
 * context and a checksum of this object, then stores the array and a new stamp. When the two
 * entries disagree, it sends a ChecksumEvent and passes a flags value and two results to a
 * reporter. Class, method and field names come from the companion's table-driven string builders.
 */
package br.com.prisavex.selfcare.features.parentalControl

import android.content.Context
import android.view.View
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.ChecksumEvent
import x.IndexHolder
import x.ProtectedClasses
import x.SecurityEvent

/**
 * Receives the dialog it belongs to, and reads its listener, flow, step and dismiss callbacks when
 * closing.
 */
internal class ParentalControlPinLambda1(private val pin: ParentalControlPin) : Lambda<Unit>(1), Function1<View, Unit> {
    /**
     * Forwards to onClick and returns Unit, so an instance works as a (View) -> Unit click
     * handler; the view argument is not used.
     */
    override fun invoke(p1: View): Unit {
        onClick(p1)
        return Unit
    }

    fun onClick(p1: View) {
        // Reads the stored stamp as a static long. The value -1 means no stamp and forces a
        // rebuild. Any failure here is replaced by a bare RuntimeException, so the original cause
        // is lost.
        val storedStamp: Long = try {
            val holder = ProtectedClasses.loadClass(37458.toChar(), 9680, 8) as Class<*>
            // The stamp field and the state field are named by the same FIELD_TABLE[19] entry in
            // swapped argument orders: (x-1, x, x) for the stamp and (x, x-1, x-1) for the array.
            holder.getField(decodeField((FIELD_TABLE[19] - 1).toByte().toInt(), FIELD_TABLE[19].toInt(), FIELD_TABLE[19].toInt())).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // The stored state is reused while its stamp is recent enough, otherwise it is recomputed and stored again.
        var state: Array<*>? = null
        var refresh = true
        if (storedStamp != -1L) {
            val stillValid: Boolean = try {
                val stampSource = Class.forName(decodeChars(0, '\u0000', 22))
                // The cached array is reused while stored + 1882 >= current. For example, a stored
                // stamp of 10000 stays valid up to a current value of 11882, and 11883 forces a
                // rebuild.
                storedStamp + 1882L >= stampSource.getDeclaredMethod(decodeChars(22, '\u0a41', 15)).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (stillValid) {
                val holder = ProtectedClasses.loadClass(37458.toChar(), 9680, 8) as Class<*>
                // Reuses the stored array as is; clearing refresh skips the whole rebuild block.
                state = holder.getField(decodeField(FIELD_TABLE[19].toInt(), (FIELD_TABLE[19] - 1).toByte().toInt(), (FIELD_TABLE[19] - 1).toByte().toInt())).get(null) as Array<*>
                refresh = false
            }
        }

        if (refresh) {
            // Obtains a Context from a static no-argument method. If it or its applicationContext
            // is null, nothing is rebuilt, state stays null, no check runs and the dialog simply
            // closes.
            val contextSource = Class.forName(decodeChars(37, '\u272b', 26))
            var context = contextSource.getMethod(decodeChars(63, '\u0000', 18)).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                // The checksum is computed by a static method that receives this handler instance.
                // Reflective failures rethrow their cause when one exists, so callers see the
                // underlying exception rather than the reflection wrapper.
                val checksum: Int = try {
                    val checksumClass = Class.forName(decodeLookup(LOOKUP_TABLE[7].toInt(), 36, LOOKUP_TABLE[32].toInt()))
                    val marker = LOOKUP_TABLE[7].toInt()
                    val checksumMethod = checksumClass.getMethod(decodeLookup(marker, (marker or 0x14).toByte().toInt(), 8), Any::class.java)
                    checksumMethod.invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Builds the fresh array from the application context, the checksum and a fixed 0.
                // The parameter types are resolved by name so the method can be found with
                // getMethod.
                val freshState: Array<*> = try {
                    val checkSeed = CHECK_TABLE[18].toInt()
                    val checkClass = Class.forName(decodeCheck(checkSeed, (checkSeed or 0x3f).toByte().toInt(), (-CHECK_TABLE[10]).toByte().toInt()))
                    val checkMethodName = decodeCheck((CHECK_TABLE[73] - 1).toByte().toInt(), 82, CHECK_TABLE[18].toInt())
                    val contextType = Class.forName(decodeLookup(LOOKUP_TABLE[25].toInt(), LOOKUP_TABLE[9].toInt(), LOOKUP_TABLE[25].toInt()))
                    checkClass.getMethod(checkMethodName, contextType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, context, checksum, 0) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (ProtectedClasses.loadClass(37458.toChar(), 9680, 8) as Class<*>)
                    .getField(decodeField(FIELD_TABLE[19].toInt(), (FIELD_TABLE[19] - 1).toByte().toInt(), (FIELD_TABLE[19] - 1).toByte().toInt()))
                    .set(null, freshState)

                // The array is stored before this new stamp is taken. A failure in between leaves
                // the new array paired with the old stamp.
                val currentStamp: Long = try {
                    val stampSource = Class.forName(decodeChars(0, '\u0000', 22))
                    stampSource.getDeclaredMethod(decodeChars(22, '\u0a41', 15)).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                (ProtectedClasses.loadClass(37458.toChar(), 9680, 8) as Class<*>)
                    .getField(decodeField((FIELD_TABLE[19] - 1).toByte().toInt(), FIELD_TABLE[19].toInt(), FIELD_TABLE[19].toInt()))
                    .set(null, currentStamp)
                // Only a successful rebuild reaches here; without a context, state stays null.
                state = freshState
            }
        }

        // A mismatch between the two stored values is reported before the dialog closes.
        if (state != null) {
            // Each of state[1] and state[0] must be an IntArray with at least one element.
            // Otherwise the cast or the index fails and the dialog is not closed.
            val reference = (state[1] as IntArray)[0]
            val current = (state[0] as IntArray)[0]
            // Equal first elements mean the check passed, and the code goes straight to closing.
            if (current != reference) {
                val findings: MutableList<Any?> = ArrayList()
                val firstFinding = try {
                    // Each reflective Method is looked up once and kept in
                    // ProtectedClasses.methodCache under a fixed int key. Later calls skip
                    // getMethod. The same pattern is used for every cached lookup below.
                    var method = ProtectedClasses.methodCache.get(651229232)
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(0.toChar(), 10805, 11) as Class<*>)
                            .getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java)
                        ProtectedClasses.methodCache.put(651229232, method)
                    }
                    (method as Method).invoke(null, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The findings list keeps the two results in call order, first then second, and it
                // is handed to the reporter as a List.
                findings.add(firstFinding)
                val secondFinding = try {
                    var method = ProtectedClasses.methodCache.get(1826571951)
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(0.toChar(), 10805, 11) as Class<*>)
                            .getMethod("getPercentDownloaded", Array<Any>::class.java)
                        ProtectedClasses.methodCache.put(1826571951, method)
                    }
                    (method as Method).invoke(null, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                findings.add(secondFinding)
                // The event carries the current value, the reference value and 8.
                val event = ChecksumEvent(current, reference, 8)
                // Flags are computed only after the report call returns. The low 32 bits hold
                // current xor reference and bit 34 is set. For example, current 5 and reference 3
                // give xor 6, so flags = 0x400000006.
                val flags: Long = try {
                    val reportClass = Class.forName(decodeCheck(CHECK_TABLE[23].toInt(), CHECK_TABLE[18].toInt(), (-CHECK_TABLE[10]).toByte().toInt()))
                    reportClass.getMethod(decodeCheck((CHECK_TABLE[73] - 1).toByte().toInt(), 82, CHECK_TABLE[18].toInt()), SecurityEvent::class.java)
                        .invoke(null, event)
                    ((current xor reference).toLong() and 0xffffffffL) or 0x400000000L
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The object returned here is used as the receiver of the final reporting call,
                // not as an argument.
                val reporter = try {
                    var method = ProtectedClasses.methodCache.get(1635940323)
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(24951.toChar(), 10890, 21) as Class<*>).getMethod("RequestMethod")
                        ProtectedClasses.methodCache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The label value is passed as the String argument of the final call.
                val label = try {
                    var method = ProtectedClasses.methodCache.get(-1900471758)
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(0.toChar(), 556, 24) as Class<*>).getMethod("RequestMethod")
                        ProtectedClasses.methodCache.put(-1900471758, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Calls the reporter with the constant 124205154, the flags, the two findings and
                // the label. Any exception stops onClick before the dialog closes.
                try {
                    var method = ProtectedClasses.methodCache.get(1105869801)
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(0.toChar(), 10844, 46) as Class<*>).getMethod(
                            "getPercentDownloaded",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ProtectedClasses.methodCache.put(1105869801, method)
                    }
                    (method as Method).invoke(reporter, 124205154, flags, findings, label)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Runs after the check whenever no exception occurred, whether or not the values matched.
        // The order is listener notification, then the onDismiss callback, then dismiss().
        pin.listener?.onClose(pin.flow.value, pin.step.value, pin.closeReason())
        pin.onDismiss?.invoke()
        pin.dismiss()
    }

    companion object {
        /**
         * FIELD_TABLE holds the byte deltas read by decodeField, and its entry 19 also supplies
         * the arguments for the two field names.
         */
        private val FIELD_TABLE = byteArrayOf()
        private val LOOKUP_TABLE = byteArrayOf()
        private val CHECK_TABLE = byteArrayOf()
        private val CHAR_TABLE = charArrayOf()
        /**
         * Passed unchanged to the per-character combining call for every character of every
         * decodeChars result.
         */
        private const val CHAR_KEY = -2125813849938914074L

        /**
         * Builds a string of length characters starting at CHAR_TABLE[offset]. For each position,
         * it turns the character's code into a long through one reflective call. A second call
         * combines that long with the position, CHAR_KEY and the seed's code, and the results are
         * then cut to chars.
         */
        private fun decodeChars(offset: Int, seed: Char, length: Int): String {
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                // The position is captured before the reflective calls because counter is shared
                // with the advancing call. The decoded value must land at the index that was read.
                val position = counter.index
                val encoded = CHAR_TABLE[offset + counter.index]
                val expanded: Long = try {
                    var method = ProtectedClasses.methodCache.get(-765949735)
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(0.toChar(), 1528, 14) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ProtectedClasses.methodCache.put(-765949735, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = counter.index.toLong()
                val decoded: Long = try {
                    var method = ProtectedClasses.methodCache.get(-367153876)
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(28309.toChar(), 5610, 23) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ProtectedClasses.methodCache.put(-367153876, method)
                    }
                    (method as Method).invoke(null, expanded, step, CHAR_KEY, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // No plain increment appears in either loop. Each loop ends only because this
                // call, which receives counter twice, advances counter.index.
                try {
                    var method = ProtectedClasses.methodCache.get(-125461971)
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(0.toChar(), 6864, 27) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ProtectedClasses.methodCache.put(-125461971, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each combined long.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = ProtectedClasses.methodCache.get(-125461971)
                    if (method == null) {
                        method = (ProtectedClasses.loadClass(0.toChar(), 6864, 27) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ProtectedClasses.methodCache.put(-125461971, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Produces 17 - 4*second bytes. The first byte is 105 - 23*third, and each next byte is
         * the previous value plus FIELD_TABLE[index] minus 7, starting at index 20 - 16*first. For
         * example, first=1, second=2, third=0 gives 9 bytes read from index 4 onward. A computed
         * length of 0 or less makes the first write or the allocation throw.
         */
        private fun decodeField(first: Int, second: Int, third: Int): String {
            var index = 20 - first * 16
            val length = 17 - second * 4
            var value = 105 - third * 23
            val out = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                out[position] = value.toByte()
                // The last byte is written before the check, so only length-1 table deltas are
                // consumed.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = FIELD_TABLE[index]
                index++
                value = value + delta - 7
            }
        }

        /**
         * Produces 23 - 7*first bytes starting at value third + 97. The index starts at second + 4
         * and is incremented before each read, so the first delta comes from second + 5. Each next
         * byte adds the delta and subtracts 4. For example, first=2 gives 9 bytes.
         */
        private fun decodeLookup(first: Int, second: Int, third: Int): String {
            var index = second + 4
            var value = third + 97
            val length = 23 - first * 7
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val delta = LOOKUP_TABLE[index]
                position = next
                value = value + delta - 4
            }
        }

        /**
         * Produces 64 - 2*first bytes starting at value 103 - 4*third. The index starts at 85 -
         * second and is advanced before each use, and each next byte adds CHECK_TABLE[index] plus
         * 3. toByte() keeps only the low 8 bits of each running value.
         */
        private fun decodeCheck(first: Int, second: Int, third: Int): String {
            var value = 103 - third * 4
            var index = 85 - second
            val length = 64 - first * 2
            val out = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value + CHECK_TABLE[index] + 3
            }
        }
    }
}
