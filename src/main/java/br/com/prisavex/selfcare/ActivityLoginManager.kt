/*
 * Builds and launches the login flow, and registers the app context with a component that is
 * loaded by reflection. startLogin puts a root activity at the bottom of the stack and one of two
 * login screens on top. The login screen is chosen by a LoginConfigRepository, which Koin supplies
 * lazily through InjectedDependency. attachBaseContext and onCreate register an application
 * context only when a numeric check falls outside a fixed range; onPause and onResume pass the
 * context on without that check. Class and method names come from the companion's decode helpers,
 * and each lookup through RuntimeClassLoader is stored in methodCache under a fixed int key, so it
 * is resolved only once.
 */
package br.com.prisavex.selfcare

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import x.BlockCipherState
import x.CharCipherState
import x.LoginConfigExtensions
import x.LoginConfigRepository
import x.RuntimeClassLoader
import java.lang.reflect.Method

class ActivityLoginManager : AppCompatActivity() {
    /**
     * Holds the lookup tables, the decode helpers and startLogin. The init block runs when the
     * companion is first used, so keySchedule is set before any decryptString call reads it.
     */
    companion object LogoutNavigator {
        /**
         * decryptString maps this array twice. The first mapping gives the key count and the
         * second gives the key values. The rounds read keys[0] through keys[17], so the mapped
         * schedule needs at least 18 entries.
         */
        private var keySchedule: IntArray? = null
        /**
         * decodeLookupName reads its byte steps from this table.
         */
        val methodNameData: ByteArray = byteArrayOf()
        val methodNameSeed: Int = 81
        /**
         * decodeInfoString reads its byte steps from this table, and onCreate and onPause read
         * bytes 4, 8 and 41 from it as decode arguments.
         */
        val classNameData: ByteArray = byteArrayOf()
        val classNameSeed: Int = 10
        /**
         * decodeIntentString reads its byte steps from this table, and buildRootIntent uses byte 8
         * as its seed.
         */
        val intentClassData: ByteArray = byteArrayOf()
        val intentClassSeed: Int = 152
        /**
         * decryptChars reads from this table, and offset plus count must stay within its size.
         */
        private val extraChars: CharArray = charArrayOf()
        /**
         * decryptChars passes this value unchanged as the third argument of the mixing call for
         * every character.
         */
        private val extraKey: Long = -720452859184936636L

        init {
            initKeySchedule()
        }

        private fun initKeySchedule() {
            keySchedule = intArrayOf()
        }

        /**
         * Class.forName throws ClassNotFoundException if activity does not name a loadable class.
         * On success the new login screen is told to show the logout modal.
         */
        fun startLogin(context: Context, activity: String) {
            val targetClass = Class.forName(activity)
            val originalIntent = Intent(context, targetClass)
            originalIntent.putExtra("SHOW_LOGOUT_USER_MODAL", true)

            // The root intent is built before the launch because it must be the first element of
            // the array below.
            val correctIntent = buildRootIntent(context)

            // startActivities stacks the intents in array order, so the login screen lands on top
            // of the root activity and pressing back from it leads there.
            context.startActivities(arrayOf(correctIntent, originalIntent))
        }

        /**
         * The class name is decoded from intentClassData, using byte 8 for all three parameters.
         * Context.startActivities requires FLAG_ACTIVITY_NEW_TASK on the first intent when the
         * context is not an activity. CLEAR_TOP closes any activities above an existing instance
         * of the root class in that task.
         */
        private fun buildRootIntent(context: Context): Intent {
            val seed = intentClassData[8]
            val classOut = arrayOfNulls<Any>(1)
            decodeIntentString(seed.toInt(), seed, seed.toInt(), classOut)
            val onBackProgressed = classOut[0] as String
            val start = Class.forName(onBackProgressed)
            val intent = Intent(context, start)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val maxVolume = AudioTrack.getMaxVolume()
            val keyOut = arrayOfNulls<Any>(1)
            // Arguments with typical platform values: getMaxVolume returns 1.0, so the offset is 1
            // - 1 = 0. The count is 0 + 11 = 11, and the key is char code 0 + 8915. The extra's
            // name is therefore extraChars[0..10].
            decryptChars(
                1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                TextUtils.indexOf("", "", 0) + 11,
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 8915).toChar(),
                keyOut
            )
            val extraName = (keyOut[0] as String).intern()
            val valueOut = arrayOfNulls<Any>(1)
            // The offset is 11 - 0 = 11 and the count is 8 - 0 = 8. With the usual fading edge
            // length the key is 0, because shr 16 drops it. The value is extraChars[11..18], the
            // slice right after the name.
            decryptChars(
                11 - Color.alpha(0),
                8 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                valueOut
            )
            // intern only makes equal strings share one instance; it does not change the value
            // stored in the extra.
            intent.putExtra(extraName, (valueOut[0] as String).intern())
            return intent
        }

        // Block decryption of an encoded int table; the first `length` chars go into out[0]
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var firstKeys = keySchedule
            // Both mapping passes use the same cache key, so the method found in the first pass is
            // reused in the second.
            val cacheKey: Int = -367124264
            // Each schedule entry goes through a static int-to-int method that is found by
            // reflection. This first mapped copy is used only to size keys.
            if (firstKeys != null) {
                val mapped = IntArray(firstKeys.size)
                for (index in firstKeys.indices) {
                    val value = firstKeys[index]
                    val result = try {
                        var cached = RuntimeClassLoader.methodCache.get(cacheKey)
                        if (cached == null) {
                            val loaded = RuntimeClassLoader.loadClass(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                10580 - TextUtils.indexOf("", "", 0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 4
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLookupName(0, 0, -1, nameOut)
                            cached = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache.put(cacheKey, cached)
                        }
                        (cached as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps InvocationTargetException, so callers see
                        // the exception from the invoked method. If there is no cause, the
                        // throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                    mapped[index] = result
                }
                firstKeys = mapped
            }
            // The non-null assertion throws if keySchedule was never set.
            val keyCount = firstKeys!!.size
            val keys = IntArray(keyCount)
            // The second pass runs the same mapping again, and its output supplies the key values.
            var secondKeys = keySchedule
            if (secondKeys != null) {
                val mapped = IntArray(secondKeys.size)
                for (index in secondKeys.indices) {
                    val value = secondKeys[index]
                    val result = try {
                        var cached = RuntimeClassLoader.methodCache.get(cacheKey)
                        if (cached == null) {
                            val elapsed = SystemClock.elapsedRealtime()
                            val loaded = RuntimeClassLoader.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 10579,
                                4 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLookupName(0, 0, -1, nameOut)
                            cached = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache.put(cacheKey, cached)
                        }
                        (cached as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = result
                }
                secondKeys = mapped
            }
            // Copies keyCount mapped entries into the working keys array.
            System.arraycopy(secondKeys, 0, keys, 0, keyCount)
            state.index = 0
            // Works on 64-bit blocks made of two ints, so data.size must be even because
            // data[index + 1] is read. The loop body never advances state.index itself; only the
            // reflective call at its end receives state.
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit chars. Those chars are rejoined
                // into the left and right 32-bit halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // This call is paired with the one after the rounds, so the key array is handled
                // the same way at the start of every block.
                BlockCipherState.reverse(keys)
                // Sixteen rounds run in Feistel form. Left is XORed with a round key and passed
                // through round(). A reflective call turns that result and state into the next
                // right half, and the old right becomes the new left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.round(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var cached = RuntimeClassLoader.methodCache.get(-1097409580)
                        if (cached == null) {
                            cached = (RuntimeClassLoader.loadClass(
                                ((Process.myPid() shr 22) + 63880).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 77,
                                76 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            RuntimeClassLoader.methodCache.put(-1097409580, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap. The halves are then XORed with keys[16] and
                // keys[17] as the final step.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr splits each half into two unsigned 16-bit chars, so the sign bit does not
                // spread into the high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverse(keys)
                // state.index counts ints and each int yields two chars, so the block at int index
                // i fills chars 2i to 2i+3. For example, index 2 fills chars 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var cached = RuntimeClassLoader.methodCache.get(1745307169)
                    if (cached == null) {
                        val uptime = SystemClock.uptimeMillis()
                        cached = (RuntimeClassLoader.loadClass(
                            (59654 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            8995 - Color.blue(0),
                            20 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassLoader.methodCache.put(1745307169, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which drops unused chars from the last block.
            // For example, 4 ints give 8 chars and length 7 keeps 7 of them, so length must not
            // exceed chars.size.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds a Latin-1 string of first*5+18 bytes. The first byte is third*6+97, and each
         * later byte adds classNameData[position] - 8. Position starts at second+4 and is
         * increased before each read. For example, first = 1 gives 23 bytes.
         */
        private fun decodeInfoString(first: Short, second: Short, third: Int, out: Array<Any?>) {
            val data = classNameData
            var value = third * 6 + 97
            var position = second + 4
            val size = first * 5 + 18
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (data == null) {
                value = position + value - 8
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // toByte keeps only the low 8 bits of value. ISO_8859_1 maps each byte to the
                    // char with the same unsigned code.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                index = nextIndex
                value = value + step - 8
            }
        }

        /**
         * Builds a Latin-1 string of second*3+1 bytes that starts at first*2+66 and adds
         * methodNameData[position] for each later byte. With the arguments (0, 0, -1) used in
         * decryptString, the size is 1, so the single start byte is stored and the method returns
         * before reading the table.
         */
        private fun decodeLookupName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            var value = first * 2 + 66
            val size = second * 3 + 1
            var position = third + 4
            val data = methodNameData
            val result = ByteArray(size)
            var index = 0
            if (data == null) {
                value = size + position
            }
            while (true) {
                position++
                val nextIndex = index + 1
                result[index] = value.toByte()
                if (nextIndex == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                index = nextIndex
                value = step + value
            }
        }

        // Decodes `count` chars of the char table starting at `offset`; the result goes into out[0]
        private fun decryptChars(offset: Int, count: Int, key: Char, out: Array<Any?>) {
            // The first pass fills decoded with 64-bit results, and the second pass narrows them
            // to chars. Both passes depend on the reflective call that receives state to move
            // state.index forward.
            val state = CharCipherState()
            val decoded = LongArray(count)
            state.index = 0
            while (state.index < count) {
                // The slot index is captured before state is handed to the reflective calls below,
                // so the result is stored for this iteration's char.
                val position = state.index
                val source = extraChars[offset + state.index]
                val expanded = try {
                    // A static reflective method expands the source char code to a Long.
                    val args = arrayOf<Any?>(source.code)
                    var cached = RuntimeClassLoader.methodCache.get(-765949735)
                    if (cached == null) {
                        cached = (RuntimeClassLoader.loadClass(
                            View.getDefaultSize(0, 0).toChar(),
                            1528 - KeyEvent.getDeadChar(0, 0),
                            Color.red(0) + 14
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        RuntimeClassLoader.methodCache.put(-765949735, cached)
                    }
                    (cached as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = state.index.toLong()
                val seed = extraKey
                val mixed = try {
                    // The expanded value is mixed with the char's index, extraKey and the key char
                    // code through a four-argument static method.
                    val args = arrayOf<Any?>(expanded, step, seed, key.code)
                    var cached = RuntimeClassLoader.methodCache.get(-367153876)
                    if (cached == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val maxVolume = AudioTrack.getMaxVolume()
                        cached = (RuntimeClassLoader.loadClass(
                            (28310 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 5609,
                            TextUtils.getOffsetBefore("", 0) + 23
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClassLoader.methodCache.put(-367153876, cached)
                    }
                    (cached as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The two passes share this cache key, so a method resolved in the first pass
                    // is reused in the second.
                    var cached = RuntimeClassLoader.methodCache.get(-125461971)
                    if (cached == null) {
                        val complex = TypedValue.complexToFloat(0)
                        cached = (RuntimeClassLoader.loadClass(
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                            View.resolveSize(0, 0) + 6864,
                            TextUtils.getOffsetBefore("", 0) + 27
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassLoader.methodCache.put(-125461971, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(count)
            state.index = 0
            while (state.index < count) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var cached = RuntimeClassLoader.methodCache.get(-125461971)
                    if (cached == null) {
                        cached = (RuntimeClassLoader.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            6864 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            27 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassLoader.methodCache.put(-125461971, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a Latin-1 string of second*4+49 bytes that starts at first*4+98. Each later byte
         * adds intentClassData[position] - 2, and unlike the other decoders the current position
         * is read before it is increased. For example, a seed of 0 gives 49 bytes read from
         * position 4. The seed must be at least -12 so that size is at least 1.
         */
        private fun decodeIntentString(first: Int, second: Byte, third: Int, out: Array<Any?>) {
            var position = third * 2 + 4
            val data = intentClassData
            val size = second * 4 + 49
            var value = first * 4 + 98
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (data == null) {
                val shifted = last + position
                position++
                value = shifted - 2
            }
            while (true) {
                result[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                position++
                index = nextIndex
                value = value + step - 2
            }
        }
    }

    /**
     * SYNCHRONIZED mode makes the Koin lookup run only once, even if the repository is first
     * requested from several threads.
     */
    private val lazyHolder: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectedDependency(this, null, null))

    /**
     * startLogin passes these fully qualified names to Class.forName, so they must match activity
     * classes that exist in the app.
     */
    private val loginActivityName = "br.com.prisavex.authenticator.login.LoginActivity"
    private val toolboxActivityName = "br.com.prisavex.features.authenticator.toolbox.login.ui.LoginToolboxActivity"

    /**
     * The cast throws ClassCastException if the lazy value is not a LoginConfigRepository.
     */
    private fun configRepository(): LoginConfigRepository = lazyHolder.value as LoginConfigRepository

    /**
     * Registration runs before super.onCreate, and startLogin runs after it, so the login stack is
     * launched on every creation.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val pointLength = PointF.length(0.0f, 0.0f)
        val buildClassOut = arrayOfNulls<Any>(1)
        // PointF.length(0, 0) is 0.0, so its sign is 0 and the length is 0 + 18 = 18, the same as
        // attachBaseContext's 17 - (-1).
        decryptString((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 18, intArrayOf(), buildClassOut)
        val buildClass = Class.forName(buildClassOut[0] as String)
        // substring(0, 4).length is 4 when the string has at least 4 chars. The next length is
        // then ((4 or 1) shl 1) - (4 xor 1) = 10 - 5 = 5.
        val headerLength = super.getResources()
            .getString(org.braledex.android.auth.ui.R.string.mtrl_picker_date_header_selected).substring(0, 4)
            .length
        val checkMethodOut = arrayOfNulls<Any>(1)
        decryptString(((headerLength or 1) shl 1) - (headerLength xor 1), intArrayOf(), checkMethodOut)
        val checkMethod = buildClass.getDeclaredMethod(checkMethodOut[0] as String)
        // % keeps the sign, so a negative result is below 99000 and registers. For example,
        // 1234599500 gives 99500, which skips registration.
        val checkValue = (checkMethod.invoke(null) as Int) % 100000
        // values from 99000 to 99999 skip the registration below
        if (checkValue < 99000 || checkValue > 99999) {
            // getBaseContext can be null here. In that case the context is fetched through a
            // static no-argument method on a class whose name is decoded below.
            var baseContext: Context? = getBaseContext()
            if (baseContext == null) {
                val resourceFlags = super.getResources().getInteger(2131361867) and 0x2b0.inv()
                val holderClassOut = arrayOfNulls<Any>(1)
                decryptString(
                    (resourceFlags xor 0xffffff1a.toInt()) + ((resourceFlags and 0xe5.inv()) shl 1),
                    intArrayOf(),
                    holderClassOut
                )
                val holderClass = Class.forName(holderClassOut[0] as String)
                val info = try {
                    val seed = classNameData[8]
                    // With s as the seed byte, (s or -1) is -1, and (-1 shl 1) - s.inv() equals s
                    // - 1, the same value onPause computes directly. For example, s = 10 gives -2
                    // - (-11) = 9.
                    val first = (((seed.toInt() or -1) shl 1) - seed.toInt().inv()).toByte()
                    val second = (-first).toByte()
                    val contextClassOut = arrayOfNulls<Any>(1)
                    decodeInfoString(first.toShort(), second.toShort(), classNameData[41].toInt(), contextClassOut)
                    val contextClass = Class.forName(contextClassOut[0] as String)
                    val third = classNameData[41]
                    val fourth = classNameData[4]
                    val infoMethodOut = arrayOfNulls<Any>(1)
                    // Masking with 3 keeps the third argument between 0 and 3.
                    decodeInfoString(third.toShort(), fourth.toShort(), fourth.toInt() and 3, infoMethodOut)
                    // The ApplicationInfo is obtained by invoking the decoded method on this
                    // activity by reflection.
                    contextClass.getMethod(infoMethodOut[0] as String).invoke(this) as ApplicationInfo
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val contextMethodOut = arrayOfNulls<Any>(1)
                // The length is targetSdkVersion - 15. For example, SDK 34 gives 19.
                decryptString(info.targetSdkVersion - 14 - 1, intArrayOf(), contextMethodOut)
                val contextMethod = holderClass.getMethod(contextMethodOut[0] as String)
                baseContext = contextMethod.invoke(null) as Context?
            }
            if (baseContext != null) {
                // The application context is what gets registered, so this activity itself is not
                // passed on.
                baseContext = baseContext.applicationContext
            }
            if (baseContext != null) {
                val tracker = try {
                    // This cache key is shared by all four callbacks. It holds a static
                    // no-argument method whose result is used as the receiver of the next call.
                    var cached = RuntimeClassLoader.methodCache.get(1635940323)
                    if (cached == null) {
                        cached = (RuntimeClassLoader.loadClass(
                            (View.MeasureSpec.getMode(0) + 24951).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 10890,
                            21 - Color.alpha(0)
                        ) as Class<*>).getMethod("RequestMethod")
                        RuntimeClassLoader.methodCache.put(1635940323, cached)
                    }
                    (cached as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The double negation leaves the sign unchanged. The default zoom timeout is
                // positive, which gives 1, and then (1 and 0x2f) + (1 or 0x2f) = 1 + 47 = 48,
                // matching the first length in attachBaseContext.
                val zoomSign = -(-(if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1))
                val firstOut = arrayOfNulls<Any>(1)
                decryptString((zoomSign and 0x2f) + (zoomSign or 0x2f), intArrayOf(), firstOut)
                val first = firstOut[0] as String
                val label = super.getResources().getString(2131886878)
                // A one-char substring has length 1, so the result is (1 and 0x3f) + (1 or 0x3f) =
                // 1 + 63 = 64. This throws if the label is shorter than 43 chars.
                val labelLength = label.substring(42, 43).length
                val secondOut = arrayOfNulls<Any>(1)
                decryptString((labelLength and 0x3f) + (labelLength or 0x3f), intArrayOf(), secondOut)
                val second = secondOut[0] as String
                val thirdOut = arrayOfNulls<Any>(1)
                // This length depends on the code of the package name's second character minus 50.
                decryptString(packageName.codePointAt(1) - 50, intArrayOf(), thirdOut)
                val third = thirdOut[0] as String
                val fourthOut = arrayOfNulls<Any>(1)
                // keyCodeFromString("") gives KEYCODE_UNKNOWN, which is 0, so the length is 62.
                decryptString(62 - KeyEvent.keyCodeFromString(""), intArrayOf(), fourthOut)
                val fourth = fourthOut[0] as String
                val text = super.getResources().getString(2131886834)
                val textLength = text.substring(22, 23).length
                val fifthOut = arrayOfNulls<Any>(1)
                // With textLength equal to 1, the length is ((5 or 1) shl 1) - (1 xor 5) = 10 - 4
                // = 6, matching attachBaseContext's 0 + 6.
                decryptString(((5 or textLength) shl 1) - (textLength xor 5), intArrayOf(), fifthOut)
                val fifth = fifthOut[0] as String
                try {
                    // The call passes the context, five decoded strings, true and a fixed int. It
                    // is invoked on the tracker instance, not as a static method.
                    val args = arrayOf<Any?>(baseContext, first, second, third, fourth, true, fifth, 1613516398)
                    var cached = RuntimeClassLoader.methodCache.get(-1490894222)
                    if (cached == null) {
                        val uptime = SystemClock.uptimeMillis()
                        cached = (RuntimeClassLoader.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 10844,
                            47 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClassLoader.methodCache.put(-1490894222, cached)
                    }
                    (cached as Method).invoke(tracker, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        super.onCreate(savedInstanceState)
        // The login class is chosen here, after super.onCreate, because the choice needs the
        // repository.
        LogoutNavigator.startLogin(this, loginActivityClassName())
    }

    /**
     * The web-view setting in the login config selects the toolbox screen, and otherwise the
     * standard login screen is used.
     */
    private fun loginActivityClassName(): String =
        if (LoginConfigExtensions.loginConfig(configRepository()).isWebViewLogin()) toolboxActivityName else loginActivityName

    /**
     * Runs the same gated registration as onCreate, but on newBase's application context, and only
     * after super.attachBaseContext has attached it.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val buildClassOut = arrayOfNulls<Any>(1)
        // The low byte of the modifier meta-state mask is 0xFF, so toByte gives -1 and the length
        // is 18.
        decryptString(17 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(), buildClassOut)
        val buildClass = Class.forName(buildClassOut[0] as String)
        val minVolume = AudioTrack.getMinVolume()
        val checkMethodOut = arrayOfNulls<Any>(1)
        // getMinVolume returns 0.0, so the sign is 0 and the length is 5, the same as the method
        // name length in onCreate.
        decryptString(5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), intArrayOf(), checkMethodOut)
        val checkValue = (buildClass.getDeclaredMethod(checkMethodOut[0] as String).invoke(null) as Int) % 100000
        // values from 99000 to 99999 skip the registration below
        if (checkValue < 99000 || checkValue > 99999) {
            // If newBase is null, appContext stays null and registration is skipped.
            val appContext: Context? = if (newBase != null) newBase.applicationContext else newBase
            if (appContext != null) {
                val tracker = try {
                    var cached = RuntimeClassLoader.methodCache.get(1635940323)
                    if (cached == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        cached = (RuntimeClassLoader.loadClass(
                            (Color.argb(0, 0, 0, 0) + 24951).toChar(),
                            TextUtils.indexOf("", "") + 10890,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 21
                        ) as Class<*>).getMethod("RequestMethod")
                        RuntimeClassLoader.methodCache.put(1635940323, cached)
                    }
                    (cached as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val firstOut = arrayOfNulls<Any>(1)
                // These lengths are 48, 64, 64, 62 and 6 with the usual platform values, mirroring
                // the strings onCreate decodes.
                decryptString(48 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(), firstOut)
                val first = firstOut[0] as String
                val secondOut = arrayOfNulls<Any>(1)
                decryptString((ViewConfiguration.getScrollBarSize() shr 8) + 64, intArrayOf(), secondOut)
                val second = secondOut[0] as String
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val thirdOut = arrayOfNulls<Any>(1)
                decryptString(65 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1), intArrayOf(), thirdOut)
                val third = thirdOut[0] as String
                val fourthOut = arrayOfNulls<Any>(1)
                decryptString(61 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(), fourthOut)
                val fourth = fourthOut[0] as String
                val fifthOut = arrayOfNulls<Any>(1)
                decryptString(View.getDefaultSize(0, 0) + 6, intArrayOf(), fifthOut)
                val fifth = fifthOut[0] as String
                try {
                    val args = arrayOf<Any?>(appContext, first, second, third, fourth, true, fifth, 1613516398)
                    var cached = RuntimeClassLoader.methodCache.get(-1490894222)
                    if (cached == null) {
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        cached = (RuntimeClassLoader.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 10844,
                            47 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClassLoader.methodCache.put(-1490894222, cached)
                    }
                    (cached as Method).invoke(tracker, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    override fun getApplicationContext(): Context? = super.getApplicationContext()

    /**
     * The return type is declared nullable so that the callbacks here check for null before
     * falling back to the holder lookup.
     */
    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    /**
     * Resolves a context the same way onCreate does, but without the numeric gate. It passes that
     * context to a one-argument method on the tracker before super.onPause.
     */
    public override fun onPause() {
        var baseContext: Context? = getBaseContext()
        if (baseContext == null) {
            val info = try {
                // This is the same s - 1 that onCreate derives by bit arithmetic, and second is
                // its negation.
                val first = (classNameData[8] - 1).toByte()
                val third = classNameData[41]
                val contextClassOut = arrayOfNulls<Any>(1)
                decodeInfoString(first.toShort(), (-first).toByte().toShort(), third.toInt(), contextClassOut)
                val contextClass = Class.forName(contextClassOut[0] as String)
                val nameFirst = classNameData[41]
                val nameSecond = classNameData[4]
                val infoMethodOut = arrayOfNulls<Any>(1)
                decodeInfoString(nameFirst.toShort(), nameSecond.toShort(), nameSecond.toInt() and 3, infoMethodOut)
                contextClass.getMethod(infoMethodOut[0] as String).invoke(this) as ApplicationInfo
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderClassOut = arrayOfNulls<Any>(1)
            // For example, SDK 34 gives 34 - 7 = 27 chars for the holder class name. The method
            // name's length is the package name's length minus 1.
            decryptString(info.targetSdkVersion - 7, intArrayOf(), holderClassOut)
            val holderClass = Class.forName(holderClassOut[0] as String)
            val contextMethodOut = arrayOfNulls<Any>(1)
            decryptString(packageName.length - 1, intArrayOf(), contextMethodOut)
            baseContext = holderClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
        }
        if (baseContext != null) {
            baseContext = baseContext.applicationContext
        }
        if (baseContext != null) {
            val tracker = try {
                var cached = RuntimeClassLoader.methodCache.get(1635940323)
                if (cached == null) {
                    cached = (RuntimeClassLoader.loadClass(
                        (24951 - TextUtils.getTrimmedLength("")).toChar(),
                        -16766326 - Color.rgb(0, 0, 0),
                        21 - ((Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>).getMethod("RequestMethod")
                    RuntimeClassLoader.methodCache.put(1635940323, cached)
                }
                (cached as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val args = arrayOf<Any?>(baseContext)
                var cached = RuntimeClassLoader.methodCache.get(-1804864780)
                if (cached == null) {
                    cached = (RuntimeClassLoader.loadClass(
                        AndroidCharacter.getMirror('0') - 48,
                        View.resolveSize(0, 0) + 10844,
                        46 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    RuntimeClassLoader.methodCache.put(-1804864780, cached)
                }
                (cached as Method).invoke(tracker, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onPause()
    }

    /**
     * Uses the same context fallback as the other callbacks, and then calls a different
     * one-argument tracker method before super.onResume.
     */
    public override fun onResume() {
        var baseContext: Context? = getBaseContext()
        if (baseContext == null) {
            val holderClassOut = arrayOfNulls<Any>(1)
            // TextUtils.getTrimmedLength("") is 0, so the holder class name is 26 chars.
            decryptString(26 - TextUtils.getTrimmedLength(""), intArrayOf(), holderClassOut)
            val holderClass = Class.forName(holderClassOut[0] as String)
            val contextMethodOut = arrayOfNulls<Any>(1)
            decryptString(
                super.getResources().getString(2131889123).substring(0, 5).length + 13,
                intArrayOf(),
                contextMethodOut
            )
            baseContext = holderClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
        }
        if (baseContext != null) {
            baseContext = baseContext.applicationContext
        }
        if (baseContext != null) {
            val tracker = try {
                var cached = RuntimeClassLoader.methodCache.get(1635940323)
                if (cached == null) {
                    cached = (RuntimeClassLoader.loadClass(
                        (TextUtils.indexOf("", "", 0) + 24951).toChar(),
                        10890 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 21
                    ) as Class<*>).getMethod("RequestMethod")
                    RuntimeClassLoader.methodCache.put(1635940323, cached)
                }
                (cached as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val args = arrayOf<Any?>(baseContext)
                var cached = RuntimeClassLoader.methodCache.get(1541521065)
                if (cached == null) {
                    cached = (RuntimeClassLoader.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        10844 - TextUtils.indexOf("", ""),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 46
                    ) as Class<*>).getMethod("", Context::class.java)
                    RuntimeClassLoader.methodCache.put(1541521065, cached)
                }
                (cached as Method).invoke(tracker, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onResume()
    }
}
