/*
 * Shows a web page in a WebView for this screen and holds static routines that turn stored char
 * and byte tables into strings. loadUrl builds a WebViewClient by reflection from the layout's
 * WebView and ProgressBar, turns on JavaScript and related settings, and requests the page with an
 * x-api-key header whose value comes from decryptString. Up, back and the home menu item all lead
 * to onSupportNavigateUp, which finishes the activity. The companion's init block fills the byte
 * tables, sets the key chars and encodedChars through initKeys, and sets cipherKey through
 * initLongKey; the decoders read that shared state. Counters kept in 0..127 live in the companion
 * and are shared by every instance; the navigation methods, loadUrl and several decoders rewrite
 * them.
 */
package br.com.prisavex.selfcare.features.store.prePaid.buyBasic.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.core.analytics.Analytics
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.selfcare.App
import guard.DecodeState
import guard.DecryptState
import guard.ReflectionCache
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.HashMap
import support.InjectableScreen
import javax.inject.Inject
import x.BuyBasicInjector
import x.BuyBasicModule
import x.BuyBasicView
import x.HiddenClassLoader
import x.HiddenMethodLoader
import x.R

/**
 * The two lateinit fields are filled only by the inject call in injectDependencies. Reading either
 * one before that throws UninitializedPropertyAccessException, so any new code that uses analytics
 * must run after injection.
 */
public class BuyBasicWebViewActivity : AppCompatActivity(), InjectableScreen, BuyBasicView {
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var analyticsBuilder: AnalyticsBuilder
    // Cache of the views looked up by id
    @JvmField
    var componentViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * Companion state is static and shared by all instances of the activity. Each counter update
     * takes the form (other counter + constant) % 128, so every counter stays in 0..127. Several
     * methods branch on whether that sum is odd or even.
     */
    companion object {
        private var decodeCounterIn = 0
        private var decodeCounterOut = 1
        // firstKeyChar through fourthKeyChar are assigned in initKeys before encodedChars is set.
        // The first decodeString reads keyPartA to keyPartD, which are separate fields from these
        // four.
        private var firstKeyChar: Char = '\u0000'
        private lateinit var keyChars: CharArray
        private var secondKeyChar: Char = '\u0000'
        private var thirdKeyChar: Char = '\u0000'
        private var fourthKeyChar: Char = '\u0000'
        private var keySeed: Long = 0L

        // Lookup tables and keys used to decode the class's strings.
        @JvmField
        val decodeTable: ByteArray
        @JvmField
        val decodeTableKey: Int
        @JvmField
        val auxTable: ByteArray
        @JvmField
        val auxTableKey: Int
        // counterIn and counterOut are touched only by init, which resets them to 0 and 1 and then
        // sets counterOut from counterIn + 59.
        private var counterIn = 0
        private var counterOut = 0
        @JvmField
        val lookupTable: ByteArray
        @JvmField
        val lookupTableKey: Int

        // cursorState and cursorIndex are updated inside the first decodeString on every pair and
        // every round, but they never feed into the decoded chars.
        private var cursorState: Int = 0
        private var cursorIndex: Int = 1
        private var keyPartA: Char = 0.toChar()
        private var keyPartB: Char = 0.toChar()
        private var keyPartC: Char = 0.toChar()
        private var keyPartD: Char = 0.toChar()
        // branchState and branchSeed are written by the navigation methods, injectDependencies and
        // loadUrl, each one set from the other modulo 128. Because they are static, two open
        // instances of this activity share them.
        private var branchState: Int = 0
        private var branchSeed: Int = 0

        // Decodes encodedChars pair by pair and stores the first v chars as a String in decodedStringArray[0]
        @JvmStatic
        private fun decodeString(v: Int, encodedChars: CharArray, decodedStringArray: Array<Any?>) {
            // Holds the current position in the input
            val instance = x.DecodeState()
            // The output buffer has the input's size, but only its first v chars become the
            // result. v must therefore be between 0 and encodedChars.size.
            val decodedChars = CharArray(encodedChars.size)
            instance.index = 0
            // Chars are handled two at a time at instance.index and instance.index + 1. The input
            // must have an even length; with an odd length, reading the second char of the last
            // pair throws ArrayIndexOutOfBoundsException.
            val blockOfChars = CharArray(2)
            // Each pass decodes one pair of chars
            while (instance.index < encodedChars.size) {
                // The pair is copied out before the rounds begin, so encodedChars itself is never
                // changed.
                blockOfChars[0] = encodedChars[instance.index]
                blockOfChars[1] = encodedChars[instance.index + 1]
                var rounds = 58224 // Running sum, advanced after every round
                // This counter update runs once per pair and never affects the chars.
                cursorState = (cursorIndex + 53) % 128
                // Loop for 16 rounds
                for (round in 0 until 16) {
                    // This is a counter update only, repeated on each of the 16 rounds.
                    cursorIndex = (cursorState + 29) % 128
                    val right = blockOfChars[1]
                    // The left half is mixed as (left + rounds) xor ((left shl 4) + key). The key
                    // part is xored with a 64-bit constant and then cut down to Int and then to
                    // Char, so only the low 16 bits of that xor are used.
                    val mixedLeft = (blockOfChars[0].code + rounds) xor
                            ((blockOfChars[0].code shl 4) + (keyPartA.code.toLong() xor 0x3251ae5a348d7f26L).toInt().toChar().code)
                    // An unsigned shift by 5 maps a char code in 0..65535 to 0..2047; for example,
                    // 0xFFFF gives 2047.
                    val shiftedLeft = blockOfChars[0].code ushr 5
                    val firstKey = keyPartB
                    // The new right half is the Char returned by a static method that takes four
                    // Ints. It receives the old right value, the mixed value, the shifted value
                    // and keyPartB, in argument slots 0 to 3.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Both halves look up the same cache key, -861845029. Whichever lookup
                        // runs first fills the cache for both, and every later round skips
                        // loadClass and getMethod.
                        var method = HiddenMethodLoader.cache.get(-861845029)
                        if (method == null) {
                            val loaderChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // The Class returned by HiddenMethodLoader.loadClass for these three
                            // computed arguments is asked for a public method with four int
                            // parameters. The method is invoked with a null receiver, so it must
                            // be static.
                            method = (HiddenMethodLoader.loadClass(
                                loaderChar,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3256,
                                21 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            HiddenMethodLoader.cache.put(-861845029, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause brings back the original
                        // exception, and a throwable with no cause, such as a failed lookup, is
                        // rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half is stored before the left half is mixed, so the second step
                    // reads the new right value. Swapping these two steps would change every
                    // result.
                    blockOfChars[1] = newRight
                    val left = blockOfChars[0]
                    // This mirrors the left-half mix for the right half, using keyPartD in the
                    // shifted term and passing keyPartC as the fourth argument.
                    val mixedRight = (blockOfChars[1].code + rounds) xor
                            ((blockOfChars[1].code shl 4) + (keyPartD.code.toLong() xor 0x3251ae5a348d7f26L).toInt().toChar().code)
                    val shiftedRight = blockOfChars[1].code ushr 5
                    val secondKey = keyPartC
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        // This uses the same cache key as the right-half lookup, so in normal flow
                        // the cache is already filled by the time this line runs.
                        var method = HiddenMethodLoader.cache.get(-861845029)
                        if (method == null) {
                            val loaderChar = Drawable.resolveOpacity(0, 0).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (HiddenMethodLoader.loadClass(
                                loaderChar,
                                3257 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                21 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            HiddenMethodLoader.cache.put(-861845029, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // After both halves are updated, the pair is ready for the next round. Sixteen
                    // rounds run per pair.
                    blockOfChars[0] = newLeft
                    // rounds is used before it is lowered, so the values seen run from 58224 down
                    // to 58224 - 15 * 40503 = -549321. It ends at -589824, well within Int range,
                    // so there is no overflow.
                    rounds -= 40503
                }
                // Each decoded pair is written back to the same two indices it was read from.
                decodedChars[instance.index] = blockOfChars[0]
                decodedChars[instance.index + 1] = blockOfChars[1]
                // Moves the position on to the next pair
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = instance
                    args[0] = instance
                    // The cached method that takes two Objects receives the same DecodeState
                    // twice. Nothing else in this loop changes instance.index, so the while loop
                    // can end only if that call moves it forward.
                    var method = HiddenMethodLoader.cache.get(1648528550)
                    if (method == null) {
                        method = (HiddenMethodLoader.loadClass(
                            (12921 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            1477 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            67 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenMethodLoader.cache.put(1648528550, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The String constructor takes v chars starting at 0. A v larger than the buffer
            // throws IndexOutOfBoundsException, and v = 0 gives a zero-length string.
            decodedStringArray[0] = String(decodedChars, 0, v)
        }

        private var controlState: Int = 0
        private var controlSeed: Int = 1
        // encodedChars is set by initKeys and read by the second decodeString. If it is still null
        // there, the per-char pass is skipped and the later System.arraycopy from null throws
        // NullPointerException.
        private var encodedChars: CharArray? = null
        // cipherKey is set by initLongKey and read only by decryptString.
        private var cipherKey: Long = 0L

        // Builds a string from a slice of the shared character table, then unmixes,
        // rotates, reverses and shifts it as the parameters ask.
        private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // One DecodeState holds the loop index for the unmix, reverse and shift stages in
            // turn. Each stage resets or reassigns state.index before it uses it.
            val state = DecodeState()
            // params must have at least four entries, in the order offset, length, shift and
            // rotation. offset and length choose the slice of the converted table.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            // The whole shared table is converted on every call, not just the requested slice, so
            // the cost grows with the table's size rather than with length.
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                var position = 0
                // The 21/37 comparison is simply position < tableLength.
                while ((if (position < tableLength) 21 else 37) != 37) {
                    val step = controlSeed + 55
                    controlState = step % 128
                    if (step % 2 != 0) {
                        val current = table[position]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(current.code)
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
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                        position *= 0
                        continue
                    }
                    // Each table char is replaced by the Char that the method cached under
                    // -1891236867 returns for its code, and then position moves on by one.
                    val current = table[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache.get(-1891236867)
                        if (method == null) {
                            // The three loadClass arguments are built from platform calls. The
                            // resulting Class must have a public static method f(int) that returns
                            // a char.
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
                // Only the local reference is replaced. The shared encodedChars keeps its stored
                // chars, so the next call converts them again.
                table = decoded
            }
            var result = CharArray(length)
            // Copies length chars starting at offset. If offset + length goes past the table, or
            // offset or length is negative, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, result, 0, length)
            // flags is optional. When given, it needs at least length entries, one per char, and
            // each entry chooses which two-argument method mixes that char.
            if (flags != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val step = controlSeed + 101
                    controlState = step % 128
                    val parity = step % 2
                    // A flag of exactly 1 uses method j (cache key 26014196); any other byte value
                    // uses method l (cache key 269668860). Both methods receive the current char
                    // code and the previous output code.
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
                            // The method is called with the char at this position and the previous
                            // output char; its result goes into mixed at the same index.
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
                        // This counter update runs only on the flag-1 path.
                        val tail = controlState + 29
                        controlSeed = tail % 128
                        val tailParity = tail % 2
                    } else {
                        // This is the path for any flag other than 1, using the method cached
                        // under 269668860.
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
                    // previous is read from mixed, the new value, not from result. The chain
                    // therefore runs on output chars.
                    previous = mixed[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // The cached method that takes two Objects receives state twice. This loop
                        // depends on that call to advance state.index.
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
                // From here on, the rotation, reverse and shift stages work on the mixed chars.
                result = mixed
            }
            // This is a left rotation for rotation values in 1..length. For example, with length
            // 5, rotation 2 and "abcde", split is 3: "ab" moves to result[3..4] and "cde" to
            // result[0..2], giving "cdeab". A rotation greater than length makes split negative,
            // and arraycopy throws.
            if ((if (rotation > 0) 0 else 1) == 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                // This is a counter update only; parity is not read.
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
                        // Reads the slice from the end, so result[length-1-i] goes to position i.
                        // For example, "cdeab" becomes "baedc".
                        reversed[state.index] = result[length - state.index - 1]
                        nextIndex = state.index + 1
                    }
                    state.index = nextIndex
                }
                result = reversed
            }
            // The 55/61 comparison simply tests shift > 0. A zero or negative shift leaves the
            // chars as they are.
            if ((if (shift > 0) 55 else 61) != 61) {
                var position = 0
                while (true) {
                    state.index = position
                    if (state.index >= length) {
                        break
                    }
                    // Lowers every char code by shift, read again from params[2]. For example, 'd'
                    // (100) with shift 3 becomes 'a' (97). A code that drops below 0 wraps around
                    // through toChar.
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    position = state.index + 1
                }
            }
            // The caller gets the result through out[0], so out must have at least one slot.
            out[0] = String(result)
        }

        // Decrypts the given characters with the class key; the first four characters are the seed.
        private fun decryptString(length: Int, input: CharArray, out: Array<Any?>) {
            val state = DecryptState()
            // initChars receives cipherKey xored with a fixed 64-bit constant, the input and
            // length. The rest of this method works only on the array that initChars returns.
            val chars = DecryptState.initChars(cipherKey xor 0xcff58449ea09b923UL.toLong(), input, length)
            state.position = 4
            while (true) {
                // The 23/57 comparison is position < chars.size. The result is built from chars 4
                // onward, so an array with fewer than four chars gives a negative count, and the
                // String constructor throws.
                if ((if (state.position < chars.size) 23 else 57) != 23) {
                    out[0] = String(chars, 4, chars.size - 4)
                    return
                }
                val step = controlSeed + 89
                controlState = step % 128
                val parity = step % 2
                // offset is the char's index in the output, position - 4. It is passed as a Long,
                // together with the raw cipherKey, to the cached method D that takes three longs.
                state.offset = state.position - 4
                val target = state.position
                // Each char is xored with one of the first four chars, chosen by position % 4; for
                // example, position 9 uses chars[1]. Positions 0 to 3 are never rewritten, so
                // those four chars stay fixed as the repeating mix.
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
                // The decrypted char replaces the encrypted one in place at the same position.
                chars[target] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The cached method F receives state twice. This loop changes state.position
                    // only through that call, so the loop ends only if F moves it forward.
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
                // This is a counter update only; it does not affect the chars.
                val tail = controlState + 11
                controlSeed = tail % 128
                val tailParity = tail % 2
            }
        }




        private var mirrorCounter: Int = 0
        private var seedCounter: Int = 0


        // Called from init after decodeTable and auxTable are set. It reads seedCounter, writes
        // mirrorCounter, then sets the four key chars and the shared encodedChars table that the
        // second decodeString converts.
        @JvmStatic
        internal fun initKeys() {
            val counter = seedCounter + 19
            mirrorCounter = counter % 128
            val parity = counter % 2
            val zero = 0
            val isEven = if (parity != 0) 0 else 1
            // The key chars are assigned before the branch, so they hold these values on both
            // paths.
            firstKeyChar = '\u4bc6'
            secondKeyChar = '\ue070'
            thirdKeyChar = '\u2100'
            fourthKeyChar = '\ubcd1'
            if (isEven != 0) {
                encodedChars = charArrayOf('\u5e38', '\u5e61', '\u5e67', '\u5e54', '\u5e6c', '\u5e7c', '\u5e64', '\u5e65',
                    '\u5e65', '\u5e64', '\u5e61', '\u5e58', '\u5e3d', '\u5e45', '\u5e7a', '\u5e62', '\u5e4d', '\u5e43',
                    '\u5e6c', '\u5e66', '\u5e7a', '\u5e61', '\u5e63', '\u5e6d', '\u5e68', '\u5e68', '\u5e91', '\u5e82',
                    '\u5e80', '\u5e9a', '\u5e99', '\u5e9d', '\u5e9d', '\u5e62', '\u5e91', '\u5e9f', '\u5e86', '\u5e93',
                    '\u5e93', '\u5e96', '\u5e80', '\u5e9f', '\u5e9c', '\u5e9a', '\u5e53', '\u5eb9', '\u5ebc', '\u5ebc',
                    '\u5ebc', '\u5eda', '\u5eec', '\u5ec6', '\u5ec6', '\u5eee', '\u5ec6', '\u5ec7', '\u5eda', '\u5eb2',
                    '\u5ebe', '\u5ec1', '\u5ec6', '\u5ec1', '\u5eef', '\u5eef', '\u5ec5', '\u5eb3', '\u5eb2', '\u5ec5',
                    '\u5ec7', '\u5ebd', '\u5ec5', '\u5eee', '\u5eef', '\u5ec7', '\u5ec6', '\u5ec7', '\u5ec7', '\u5eef',
                    '\u5ec7', '\u5ec1', '\u5ec5', '\u5eda', '\u5eef', '\u5ec4', '\u5ebc', '\u5ebf', '\u5ebe', '\u5eb9',
                    '\u5ec4', '\u5eda', '\u5ebd', '\u5eb2', '\u5e13', '\u5e3a', '\u5e40', '\u5e67', '\u5e67', '\u5e63',
                    '\u5e7b', '\u5e79', '\u5e67', '\u5e64', '\u5e7e', '\u5e78', '\u5e7b', '\u5e5c', '\u5e3e', '\u5e25',
                    '\u5e5b', '\u5e65', '\u5e78', '\u5e59', '\u5e4d', '\u5e60', '\u5e5a', '\u5e5b', '\u5e64', '\u5e67',
                    '\u5e61', '\u5e69', '\u5e60', '\u5e61', '\u5e68', '\u5e60', '\u5e79', '\u5e5b', '\u5e40', '\u5e64',
                    '\u5e61', '\u5e63', '\u5e61', '\u5e61', '\u5e78', '\u5e79', '\u5e61', '\u5e63', '\u5e61', '\u5e43',
                    '\u5e42', '\u5e63', '\u5e64', '\u5e44', '\u5e42', '\u5e62', '\u5e66', '\u5e46', '\u5e46', '\u5e61',
                    '\u5e60', '\u5e6c', '\u5e66', '\u5e79', '\u5e5b', '\u5e58', '\u5e12', '\u5e3e', '\u5e39', '\u5e3b',
                    '\u5e3b', '\u5e3a')
            } else {
                encodedChars = charArrayOf('\u5e38', '\u5e61', '\u5e67', '\u5e54', '\u5e6c', '\u5e7c', '\u5e64', '\u5e65',
                    '\u5e65', '\u5e64', '\u5e61', '\u5e58', '\u5e3d', '\u5e45', '\u5e7a', '\u5e62', '\u5e4d', '\u5e43',
                    '\u5e6c', '\u5e66', '\u5e7a', '\u5e61', '\u5e63', '\u5e6d', '\u5e68', '\u5e68', '\u5e91', '\u5e82',
                    '\u5e80', '\u5e9a', '\u5e99', '\u5e9d', '\u5e9d', '\u5e62', '\u5e91', '\u5e9f', '\u5e86', '\u5e93',
                    '\u5e93', '\u5e96', '\u5e80', '\u5e9f', '\u5e9c', '\u5e9a', '\u5e53', '\u5eb9', '\u5ebc', '\u5ebc',
                    '\u5ebc', '\u5eda', '\u5eec', '\u5ec6', '\u5ec6', '\u5eee', '\u5ec6', '\u5ec7', '\u5eda', '\u5eb2',
                    '\u5ebe', '\u5ec1', '\u5ec6', '\u5ec1', '\u5eef', '\u5eef', '\u5ec5', '\u5eb3', '\u5eb2', '\u5ec5',
                    '\u5ec7', '\u5ebd', '\u5ec5', '\u5eee', '\u5eef', '\u5ec7', '\u5ec6', '\u5ec7', '\u5ec7', '\u5eef',
                    '\u5ec7', '\u5ec1', '\u5ec5', '\u5eda', '\u5eef', '\u5ec4', '\u5ebc', '\u5ebf', '\u5ebe', '\u5eb9',
                    '\u5ec4', '\u5eda', '\u5ebd', '\u5eb2', '\u5e13', '\u5e3a', '\u5e40', '\u5e67', '\u5e67', '\u5e63',
                    '\u5e7b', '\u5e79', '\u5e67', '\u5e64', '\u5e7e', '\u5e78', '\u5e7b', '\u5e5c', '\u5e3e', '\u5e25',
                    '\u5e5b', '\u5e65', '\u5e78', '\u5e59', '\u5e4d', '\u5e60', '\u5e5a', '\u5e5b', '\u5e64', '\u5e67',
                    '\u5e61', '\u5e69', '\u5e60', '\u5e61', '\u5e68', '\u5e60', '\u5e79', '\u5e5b', '\u5e40', '\u5e64',
                    '\u5e61', '\u5e63', '\u5e61', '\u5e61', '\u5e78', '\u5e79', '\u5e61', '\u5e63', '\u5e61', '\u5e43',
                    '\u5e42', '\u5e63', '\u5e64', '\u5e44', '\u5e42', '\u5e62', '\u5e66', '\u5e46', '\u5e46', '\u5e61',
                    '\u5e60', '\u5e6c', '\u5e66', '\u5e79', '\u5e5b', '\u5e58', '\u5e12', '\u5e3e', '\u5e39', '\u5e3b',
                    '\u5e3b', '\u5e3a')
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
            val nextCounter = seedCounter + 103
            mirrorCounter = nextCounter % 128
            if ((if (nextCounter % 2 == 0) 1 else zero) != 1) {
                try {
                    (null as Any?)!!.hashCode()
                    return
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        // Builds a Latin-1 string from a running value that subtracts each table byte plus 3.
        @JvmStatic
        private fun decodeSubtracting(base: Byte, lengthOffset: Int, indexOffset: Int, out: Array<Any?>) {
            // index is increased before each read, so the first byte read is decodeTable[582 -
            // indexOffset]. Successive bytes follow from there, one per output byte after the
            // first.
            var index = 581 - indexOffset
            // length must be at least 1. Zero fails at buffer[0], and a negative value fails when
            // the buffer is created.
            val length = 134 - lengthOffset
            // value starts at base + 67, and that is the first output byte; the table only affects
            // the bytes after it.
            var value = base + 67
            val table = decodeTable
            val buffer = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = last + -index - 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, and ISO-8859-1 maps each byte to the char with the
                // same code in 0..255. For example, a value of 300 becomes byte 44, which is ','.
                buffer[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                position = next
                // Each next byte is the previous value minus the table byte minus 3. For example,
                // a value of 104 and a table byte of 1 give 100, which is 'd'.
                value = value + -delta - 3
            }
        }

        // Builds a Latin-1 string from a running value that adds each table byte minus 4.
        @JvmStatic
        private fun decodeAdding(base: Byte, start: Short, lengthFactor: Byte, out: Array<Any?>) {
            val table = lookupTable
            // As in decodeSubtracting, index is increased before each read, so the first byte read
            // is lookupTable[41 - start].
            var index = 40 - start
            // The length grows in steps of 7: lengthFactor 0 gives 16 and 2 gives 30. A negative
            // lengthFactor below -2 gives a length of 1 or less.
            val length = lengthFactor * 7 + 16
            // The first output byte is 106 - base, and it does not depend on the table.
            var value = 106 - base
            val buffer = ByteArray(length)
            val last = length - 1
            var position: Int
            if ((if (table == null) 0 else 1) != 1) {
                val seed = seedCounter + 125
                mirrorCounter = seed % 128
                if ((if (seed % 2 != 0) 56 else 98) != 98) {
                    try {
                        val quotient = 27 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                value = last + index - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    val result = String(buffer, Charsets.ISO_8859_1)
                    // The counters are updated only after the string is complete, so an exception
                    // while reading the table leaves them as they were.
                    val seed = mirrorCounter + 85
                    seedCounter = seed % 128
                    val parity = seed % 2
                    out[0] = result
                    return
                }
                val delta = table[index]
                position = next
                // Each next byte is the previous value plus the table byte minus 4. For example,
                // 100 and 5 give 101, which is 'e'.
                value = value + delta - 4
            }
        }

        // Builds a Latin-1 string from a running value that adds each table byte minus 18.
        @JvmStatic
        private fun decodeOffset(lengthOffset: Int, indexOffset: Byte, valueOffset: Int, out: Array<Any?>) {
            val table = auxTable
            // Unlike the other two decoders, this one reads before it increases index, so the
            // first byte read is auxTable[indexOffset + 4].
            var index = indexOffset + 4
            // length is 34 - lengthOffset. Values of lengthOffset of 34 or more leave no room for
            // the first byte.
            val length = 34 - lengthOffset
            var value = 105 - valueOffset
            val buffer = ByteArray(length)
            // position starts at -1 and is increased at the top of the loop, so the first write
            // goes to buffer[0], and the loop stops after writing buffer[last].
            var position = -1
            val last = length - 1
            if (table == null) {
                index++
                position = -1
                value = value + last - 18
            }
            while (true) {
                position++
                buffer[position] = value.toByte()
                if (position == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte is the previous value plus the table byte minus 18. For example,
                // 120 and 20 give 122, which is 'z'.
                val delta = table[index]
                index++
                value = value + delta - 18
            }
        }

        // Sets cipherKey. decryptString uses it twice: xored with a constant for initChars, and
        // as-is as the third argument to method D.
        @JvmStatic
        internal fun initLongKey() {
            cipherKey = 2592959255334331322L
        }

        // Runs last, once every table and counter above holds its first value: the key chars and the
        // encoded table come from initKeys, the decryption key from initLongKey.
        init {
            val bytes = ByteArray(625)
            System.arraycopy(""
                    .toByteArray(charset("ISO-8859-1")), 0, bytes, 0, 625)
            // decodeTable is a final val, so it is assigned only here. decodeSubtracting reads it
            // from the indices that its arguments choose.
            decodeTable = bytes
            decodeTableKey = 156
            auxTable = byteArrayOf()
            auxTableKey = 119
            // The counters are reset before initKeys and initLongKey run, so neither call depends
            // on earlier state.
            counterIn = 0
            counterOut = 1
            // Must run after decodeTable and auxTable are set and before any decodeString call,
            // because it is the only place where encodedChars and the key chars are set.
            initKeys()
            lookupTable = byteArrayOf()
            lookupTableKey = 252
            // Must run before any decryptString call; cipherKey is assigned nowhere else.
            initLongKey()
            val next = counterIn + 59
            counterOut = next % 128
            if ((if (next % 2 == 0) 48 else 35) != 35) {
                // Dereferences null on purpose when the counter is even.
                val length = (null as Array<Any>?)!!.size
            }
        }
    }

    // Looks a view up by id once and keeps it in componentViews.
    fun findCachedViewById(id: Int): View? {
        // A cache hit skips findViewById. Misses are not stored, so an id that is absent from the
        // layout is looked up again on every call.
        var view = componentViews[id]
        if (view == null) {
            view = findViewById(id)
            if (view == null) {
                return null
            }
            // Only views that were found are cached. The map keeps them for as long as the
            // activity instance lives.
            componentViews[id] = view
        }
        return view
    }


    private fun injectDependencies() {
        BuyBasicInjector.builder()
            .appComponent(App.getAppComponent(this))
            .module(
                BuyBasicModule(this)
            )
            .build()
            .inject(this)
        // A counter update from branchSeed; it runs after injection has finished.
        val seed = branchSeed + 37
        branchState = seed % 128
        if (seed % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * finish() runs before the superclass handles navigation, so the activity is already finishing
     * whatever the superclass returns. The returned value is the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        val seed = branchSeed + 107
        branchState = seed % 128
        val navigatedUp: Boolean
        if (seed % 2 != 0) {
            finish()
            navigatedUp = super.onSupportNavigateUp()
            (null as Array<Any>?)!!.size
        } else {
            finish()
            navigatedUp = super.onSupportNavigateUp()
        }
        // A counter update only; it does not change the returned value.
        branchState = (branchSeed + 111) % 128
        return navigatedUp
    }

    /**
     * Back is sent to onSupportNavigateUp instead of super.onBackPressed, so back and Up both end
     * by finishing this activity.
     */
    override fun onBackPressed() {
        val seed = branchSeed + 125
        branchState = seed % 128
        if (seed % 2 == 0) {
            onSupportNavigateUp()
        } else {
            onSupportNavigateUp()
            76 / 0
        }
    }

    /**
     * Only the home (Up) item is handled here. Any other item id goes straight to the superclass,
     * and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val seed = branchState + 27
        branchSeed = seed % 128
        if (seed % 2 == 0) {
            val itemId = item.itemId
            (null as Array<Any>?)!!.size
            if (itemId != android.R.id.home) {
                return super.onOptionsItemSelected(item)
            }
        } else {
            if (item.itemId != android.R.id.home) {
                return super.onOptionsItemSelected(item)
            }
        }
        // For home, onBackPressed leads to onSupportNavigateUp, which finishes the activity. The
        // superclass result is still returned afterwards.
        onBackPressed()
        branchSeed = (branchState + 49) % 128
        return super.onOptionsItemSelected(item)
    }

    /**
     * Must run after setContentView with a layout that has R.id.webView and R.id.progBarChat,
     * because both views are looked up and cast to non-null types.
     */
    fun loadUrl( url: String): Unit {
        val webView: WebView = this.findCachedViewById(R.id.webView) as WebView
        val context: Context = webView.context
        // Same id as the first lookup, so this call is served from componentViews and returns the
        // same WebView.
        val clientWebView: WebView = this.findCachedViewById(R.id.webView) as WebView
        // If the layout lacks this id, the lookup returns null and the cast to ProgressBar throws.
        val progressBar: ProgressBar = this.findCachedViewById(R.id.progBarChat) as ProgressBar
        // The web view client class is loaded and built through reflection
        val client = try {
            // Arguments are given in the constructor's declared order: Context, WebView,
            // ProgressBar.
            val args = arrayOfNulls<Any>(3)
            args[2] = progressBar
            args[1] = clientWebView
            args[0] = context
            // The constructor is cached under a fixed key, so the class is loaded once. A new
            // client instance is still created on every loadUrl call.
            var constructor = HiddenClassLoader.cache.get(-682855905)
            if (constructor == null) {
                // The three loadClass arguments are computed from platform calls.
                // getDeclaredConstructor also finds a constructor that is not public, but
                // newInstance then needs it to be accessible.
                constructor = (HiddenClassLoader.loadClass(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                    ExpandableListView.getPackedPositionChild(0L) + 113,
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 55536).toChar()
                ) as Class<*>).getDeclaredConstructor(Context::class.java, WebView::class.java, ProgressBar::class.java)
                HiddenClassLoader.cache.put(-682855905, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The cast requires the loaded class to extend WebViewClient; otherwise it throws
        // ClassCastException before any page loads.
        webView.setWebViewClient(client as WebViewClient)
        // JavaScript and DOM storage are turned on for the loaded page and must be set before
        // loadUrl to apply to it.
        webView.getSettings().javaScriptEnabled = true
        webView.getSettings().domStorageEnabled = true
        webView.getSettings().loadsImagesAutomatically = true
        webView.getSettings().loadsImagesAutomatically = true
        webView.getSettings().loadWithOverviewMode = true
        webView.getSettings().setSupportMultipleWindows(true)
        // 2 is View.LAYER_TYPE_HARDWARE, so the WebView is drawn in a hardware layer.
        webView.setLayerType(2, null)
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)

        val extraHeaders: MutableMap<String, String> = HashMap()
        // convertQuartSecToDecDegrees(0) returns 0.0, so its sign is 0 and length is 1.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val length = 1 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
        val encodedKey = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decryptString(length, encodedKey, decoded)
        val key = "x-api-key"
        // The cast needs decryptString to have stored a String in decoded[0]. intern returns the
        // canonical instance of that string.
        val value = (decoded[0] as String).intern()
        // The header travels with this page request through the loadUrl overload that takes a map
        // of extra headers.
        extraHeaders.put(key, value)

        webView.loadUrl(url, extraHeaders)
        // A counter update that runs after the load has been requested.
        branchState = (branchSeed + 81) % 128
    }

}
