package br.com.prisavex.selfcare.features.store.prePaid.buyBasic.ui

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.core.analytics.Analytics
import java.lang.reflect.Method
import guard.ActivityContract
import guard.DecodeState
import guard.DecryptState
import guard.Injected
import guard.ReflectionCache

class BuyBasicWebViewActivity : AppCompatActivity(), ActivityContract {

    @field:Injected
    lateinit var analytics: Analytics

    lateinit var fields: Map<Int, View>

    companion object {
        // These counters are shared by every call on every thread. Each update takes % 128, and
        // they start at 0 and 1 with only positive constants added, so both stay in 0..127.
        private var controlState: Int = 0
        private var controlSeed: Int = 1
        private var encodedChars: CharArray? = null
        private var cipherKey: Long = 0L

        // Builds a string from a slice of the shared character table, then unmixes,
        // rotates, reverses and shifts it as the parameters ask.
        private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                var position = 0
                while ((if (position < tableLength) 21 else 37) != 37) {
                    val step = controlSeed + 55
                    controlState = step % 128
                    if (step % 2 != 0) {
                        val current = table[position]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(current.code)
                            // The reflected method is looked up once and kept in
                            // ReflectionCache.methodCache under this fixed key. Later calls skip
                            // the class load, so the same key must always map to the same method.
                            var method = ReflectionCache.methodCache.get(-1891236867)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (47721 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                    618 - TextUtils.indexOf("", "", 0),
                                    TextUtils.indexOf("", "", 0) + 16
                                ) as Class<*>).getMethod("f", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891236867, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions in InvocationTargetException, so the
                            // cause is rethrown to expose the invoked method's own exception. With
                            // no cause, the exception itself is rethrown.
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                        position *= 0
                        continue
                    }
                    val current = table[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache.get(-1891236867)
                        if (method == null) {
                            val classChar = (View.MeasureSpec.getSize(0) + 47721).toChar()
                            val classIndex = Color.argb(0, 0, 0, 0) + 618
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                classChar,
                                classIndex,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15
                            ) as Class<*>).getMethod("f", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1891236867, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    position++
                }
                // Only the local copy is replaced. encodedChars keeps its original contents, so
                // the whole table goes through "f" again on every call.
                table = decoded
            }
            var result = CharArray(length)
            // If encodedChars is null the table pass is skipped and this copy gets a null source,
            // which throws NullPointerException.
            System.arraycopy(table, offset, result, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val step = controlSeed + 101
                    controlState = step % 128
                    val parity = step % 2
                    if (flags[state.index].toInt() == 1) {
                        val branchStep = controlSeed + 99
                        controlState = branchStep % 128
                        if (branchStep % 2 != 0) {
                            val target = state.index
                            val current = result[state.index]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.methodCache.get(26014196)
                                if (method == null) {
                                    val classChar = (MotionEvent.axisFromString("") + 1).toChar()
                                    val classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 7839
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (ReflectionCache.loadClass(
                                        classChar,
                                        classIndex,
                                        14 - (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1)
                                    ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(26014196, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[target] = charValue
                            val crash = 52 / 0
                        } else {
                            val target = state.index
                            val current = result[state.index]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.methodCache.get(26014196)
                                if (method == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    method = (ReflectionCache.loadClass(
                                        ((if (currentThreadTimeMillis < -1L) -1
                                        else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                                        (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1) + 7837,
                                        13 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                    ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(26014196, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[target] = charValue
                        }
                        val tail = controlState + 29
                        controlSeed = tail % 128
                        val tailParity = tail % 2
                    } else {
                        val target = state.index
                        val current = result[state.index]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methodCache.get(269668860)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    9511 - ExpandableListView.getPackedPositionChild(0L),
                                    TextUtils.lastIndexOf("", '0') + 38
                                ) as Class<*>).getMethod("l", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(269668860, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = charValue
                    }
                    // The chain value is taken from the output just written, not from the input,
                    // so each mixed character depends on all earlier outputs. Changing flags or
                    // any earlier character changes everything after it.
                    previous = mixed[state.index]
                    // This loop never increments state.index itself, so it ends only because the
                    // cached method "o", called with the state object twice, advances it. Keep
                    // this call inside every pass.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-448244698)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 11749,
                                51 - TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("o", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-448244698, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab".
            // rotation above length makes split negative and arraycopy throws.
            if ((if (rotation > 0) 0 else 1) == 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val step = controlState + 7
                controlSeed = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val next = controlSeed + 113
                    controlState = next % 128
                    val nextIndex: Int
                    if (next % 2 != 0) {
                        reversed[state.index] = result[(length ushr state.index) * 1]
                        nextIndex = state.index ushr 1
                    } else {
                        // Reverses the slice, so "abc" becomes "cba".
                        reversed[state.index] = result[length - state.index - 1]
                        nextIndex = state.index + 1
                    }
                    state.index = nextIndex
                }
                result = reversed
            }
            // Subtracts shift from every character code, so 'd' (100) with shift 3 becomes 'a'
            // (97). Zero or negative shift leaves the text unchanged.
            if ((if (shift > 0) 55 else 61) != 61) {
                var position = 0
                while (true) {
                    state.index = position
                    if (state.index >= length) {
                        break
                    }
                    // params[2] is the same value as shift.
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    position = state.index + 1
                }
            }
            out[0] = String(result)
        }

        // Decrypts the given characters with the class key; the first four characters are the seed.
        private fun decryptString(length: Int, input: CharArray, out: Array<Any?>) {
            val state = DecryptState()
            // The key passed to initChars is cipherKey mixed with a fixed constant, while each
            // character step gets the plain cipherKey.
            val chars = DecryptState.initChars(cipherKey xor 0xcff58449ea09b923UL.toLong(), input, length)
            state.position = 4
            while (true) {
                if ((if (state.position < chars.size) 23 else 57) != 23) {
                    // Reached once every character after the seed has been replaced in place, so
                    // the seed is left out of the result.
                    out[0] = String(chars, 4, chars.size - 4)
                    return
                }
                val step = controlSeed + 89
                controlState = step % 128
                val parity = step % 2
                // offset is the zero-based index in the output, which is four less than the
                // position in chars.
                state.offset = state.position - 4
                val target = state.position
                // Each character is first XORed with one of the four seed characters, cycling by
                // position % 4. For example, position 6 uses seed character 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val charValue: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var method = ReflectionCache.methodCache.get(1471208438)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (5657 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            3277 - (ViewConfiguration.getScrollBarSize() shr 8),
                            android.os.Process.getGidForName("") + 14
                        ) as Class<*>).getMethod(
                            "D",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1471208438, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = charValue
                // state.position is never incremented in this loop, so the call to "F" with the
                // state object is what moves to the next character and lets the loop end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(748576453)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19634).toChar(),
                            View.MeasureSpec.getMode(0) + 5541,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 56
                        ) as Class<*>).getMethod("F", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(748576453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tail = controlState + 11
                controlSeed = tail % 128
                val tailParity = tail % 2
            }
        }
    }
}
