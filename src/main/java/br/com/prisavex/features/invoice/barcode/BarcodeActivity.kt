/*
 * Shows an invoice's payment barcode on a screen that slides in as a sheet. start packs the
 * invoice's input line, value, due date and status into intent extras; onCreate reads them back
 * through readIntentExtras, records analytics, and hands them to a BarcodeFragment that a
 * reflectively built helper places in a container. attachBaseContext, onCreate, onPause and
 * onResume also resolve classes and method names at run time through decryptString, decodeName and
 * decodeBytes, and pass the application context to an object returned by a static getter. Each
 * resolved Method or Constructor is kept in ReflectionCache.cache under a fixed int id; several
 * ids are shared across methods, so whichever hook resolves an entry first supplies it to the
 * rest.
 */
package br.com.prisavex.features.invoice.barcode

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.models.app.model.NewInvoice
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.android.ext.android.inject
import x.BarcodeFragment
import x.CipherState
import x.R
import x.ReflectionCache

/**
 * All payment fields come from the launching intent, so start is the expected entry point; a bare
 * intent yields empty strings, a 0.0 total and a null status.
 */
class BarcodeActivity : AppCompatActivity() {
    companion object {

        /**
         * Extra keys written by start and read by readIntentExtras and onCreate; both sides must
         * use the same constant.
         */
        private const val EXTRA_PAYMENT_CODE = "extra_paymentcode"
        private const val EXTRA_TOTAL = "extra_total"
        private const val EXTRA_DUEDATE = "extra_duedate"
        private const val EXTRA_STATUS = "extra_status"

        // Key words used by decryptString
        private var cipherKey: IntArray? = null

        /**
         * Delta table walked by decodeName: each step subtracts the next entry from the running
         * byte value.
         */
        @JvmField
        val nameShifts: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 132

        /**
         * Delta table walked by decodeBytes and indexed directly by onPause at positions 4, 8 and
         * 41; decodeBytes adds each entry minus 8 to its running value.
         */
        @JvmField
        val byteShifts: ByteArray = byteArrayOf()

        @JvmField
        val byteSeed: Int = 26

        /**
         * Runs when the companion is first initialized, so cipherKey is non-null before any
         * decryptString call; decryptString depends on that at its key!! step.
         */
        init {
            initCipherKey()
        }

        /**
         * status is cast to Serializable? so putExtra takes the Serializable overload; a null
         * status is stored as a null extra, which readIntentExtras turns back into null.
         */
        fun start(context: Context, invoice: NewInvoice) {
            val intent = Intent(context, BarcodeActivity::class.java)
                .apply {
                    putExtra(EXTRA_PAYMENT_CODE, invoice.inputLine)
                    putExtra(EXTRA_TOTAL, invoice.value)
                    putExtra(EXTRA_DUEDATE, invoice.dueDate)
                    putExtra(EXTRA_STATUS, invoice.status as Serializable?)
                }

            context.startActivity(intent)
        }

        /**
         * Sets the key words that both loops in decryptString read; the round keys are copied from
         * the decoded result, so its size sets how many round keys exist.
         */
        private fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Decrypts the given words with a 16-round Feistel cipher and stores the first `length` chars in out[0]
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // CipherState carries the block index and the two halves between this loop and the
            // reflective round and advance calls, which receive it as an argument.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int carries two 16-bit chars, so n ints give 2n chars; for example 4 ints
            // give 8.
            val chars = CharArray(data.size * 2)
            var key = cipherKey
            // Both key loops look up this same id, so the helper resolved in the first loop is
            // reused by the second without another lookup.
            val keyCacheId = -367124264
            // Each key word passes through a one-int static method found by reflection; that
            // method is resolved only when the cache has no entry and is served from
            // ReflectionCache afterwards.
            if (key != null) {
                val keySize = key.size
                val decodedKey = IntArray(keySize)
                for (index in 0 until keySize) {
                    val word = key[index]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        var unmask = ReflectionCache.cache[keyCacheId]
                        if (unmask == null) {
                            val fraction = TypedValue.complexToFloat(0)
                            val helperClass = ReflectionCache.loadClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 10580,
                                ExpandableListView.getPackedPositionChild(0L) + 5
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // With first = 0 decodeName computes size = 1 - 0 * 4 = 1, so the name
                            // is one character long and nameShifts is never read.
                            decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toInt(), nameOut)
                            unmask = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[keyCacheId] = unmask
                        }
                        (unmask as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures of the called method in
                        // InvocationTargetException; rethrowing its cause surfaces the real
                        // exception, while errors raised before invoke have no cause and are
                        // rethrown as they are.
                        throw e.cause ?: e
                    }
                    decodedKey[index] = value
                }
                key = decodedKey
            }
            // Both loops decode the same cipherKey, so key and sourceKey have the same size and
            // the arraycopy below fills roundKeys exactly.
            val keyLength = key!!.size
            val roundKeys = IntArray(keyLength)
            var sourceKey = cipherKey
            if (sourceKey != null) {
                val sourceSize = sourceKey.size
                val decodedSource = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val word = sourceKey[index]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        var unmask = ReflectionCache.cache[keyCacheId]
                        if (unmask == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val helperClass = ReflectionCache.loadClass(
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 10579,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 3
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toInt(), nameOut)
                            unmask = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[keyCacheId] = unmask
                        }
                        (unmask as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedSource[index] = value
                }
                sourceKey = decodedSource
            }
            // roundKeys is a separate array, so whatever flipKey does to it leaves cipherKey and
            // the decoded copies untouched.
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength)
            state.index = 0
            // Nothing in the loop body changes state.index except possibly the reflective advance
            // call at its end, so that call must move the index forward for the loop to finish.
            // Each pass reads data[index] and data[index + 1], so data needs an even length.
            while (state.index < data.size) {
                // toChar keeps only the low 16 bits, so the sign fill of shr is dropped; for
                // example 0x12345678 splits into 0x1234 and 0x5678.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Char codes are 0 to 65535, so (high shl 16) + low rebuilds the original int
                // exactly: 0x1234 shl 16 plus 0x5678 is 0x12345678.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // flipKey runs on roundKeys once before the rounds and once after the whitening
                // step, so every block starts with the key array treated the same way.
                CipherState.flipKey(roundKeys)
                // Sixteen rounds each use roundKeys[round]; together with the whitening entries 16
                // and 17 below, roundKeys needs at least 18 words or indexing throws.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    // The xored left half goes through roundFunction, and the reflective call
                    // combines that value with the state into the new right half, while the old
                    // right half becomes the new left.
                    val mixed = CipherState.roundFunction(state.left)
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        // Resolved by a four-parameter static signature (Any, int, Any, Any); the
                        // args array must keep mixed in position 1 and the state in the other
                        // three.
                        var combine = ReflectionCache.cache[-1097409580]
                        if (combine == null) {
                            combine = (ReflectionCache.loadClass(
                                (-16713336 - Color.rgb(0, 0, 0)).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 77,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 76
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache[-1097409580] = combine
                        }
                        (combine as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The final swap undoes the exchange made by the last round, as in any Feistel
                // network, before the halves are xored with roundKeys[16] and roundKeys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr here and shr in the split above give the same char, because toChar keeps
                // only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.flipKey(roundKeys)
                // A block at index i fills chars[2i] through chars[2i + 3]; blocks at indices 0
                // and 2 fill chars 0 to 3 and 4 to 7 with no gap.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Passes the state twice to a two-parameter static method; this is the last step
                // before the loop re-checks state.index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var advance = ReflectionCache.cache[1745307169]
                    if (advance == null) {
                        val fraction = TypedValue.complexToFloat(0)
                        val classId = (59653 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        val offset = (android.os.Process.myTid() shr 22) + 8995
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        advance = (ReflectionCache.loadClass(
                            classId,
                            offset,
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 19
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[1745307169] = advance
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must lie between 0 and 2 * data.size
            // or the String constructor throws.
            out[0] = String(chars, 0, length)
        }

        // Builds a string from a start value and the running deltas in byteShifts
        private fun decodeBytes(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // Start value is first * 6 + 97 and the table cursor starts at third + 4; size is
            // second * 5 + 18, so second = 0 gives 18 bytes and second = 1 gives 23.
            var value = first * 6 + 97
            var position = third + 4
            val size = second * 5 + 18
            val shifts: ByteArray? = byteShifts
            val bytes = ByteArray(size)
            var count: Int
            if (shifts == null) {
                value = value + size - 8
                count = 0
            } else {
                count = 0
            }
            // Each pass stores the low 8 bits of value, advances the cursor, then reads byteShifts
            // at the new cursor, so the entries read are positions third + 5 through third + size
            // + 3.
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                position++
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same unsigned value, 0 to 255, using no charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Adding an entry minus 8 lets a signed byte table hold steps from -136 to 119.
                value = value + shifts!![position] - 8
                count = next
            }
        }

        // Builds a string from a start value and the running deltas in nameShifts
        private fun decodeName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
            // size = 1 - 4 * first, so first must be 0 or negative for a non-empty result; first =
            // 0 gives 1 byte and first = -1 gives 5.
            val size = 1 - first * 4
            var value = third * 3 + 66
            val shifts: ByteArray? = nameShifts
            // The cursor starts at second + 4 and is incremented before each write, so the entries
            // read are second + 5 through second + size + 3, one for every byte after the first.
            var position = second + 4
            val bytes = ByteArray(size)
            var count: Int
            if (shifts == null) {
                count = 0
                value = position + -value
            } else {
                count = 0
            }
            while (true) {
                position++
                bytes[count] = value.toByte()
                if (++count == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Entries are subtracted here, while decodeBytes adds its entries less 8, so the
                // two tables cannot be swapped between the decoders.
                value += -shifts!![position]
            }
        }
    }

    /**
     * Views found by findCachedViewById, kept for the life of this activity; only non-null lookups
     * are stored.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Resolved by Koin on first access, which happens in the tracking call in onCreate or in the
     * toolbar click.
     */
    private val analyticsBuilder: AnalyticsBuilder by inject()
    /**
     * Set by readIntentExtras; null when the intent carries no status or a value of another type.
     */
    private var paymentStatus: NewInvoice.Status? = null
    /**
     * Assigned only in startPaymentFragment; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentFragment: BarcodeFragment
    /**
     * Empty until readIntentExtras runs, and stays empty if the extra is missing.
     */
    private var paymentCode: String = ""
    private var dueDate: String = ""

    /**
     * Runs the status check and registration before super.onCreate, then the usual setup;
     * attachBaseContext has already run its own copy of the check, so one creation can reach the
     * registration call twice.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val checkClassOut = arrayOfNulls<Any>(1)
        // The decrypted length comes from one code point of a string resource, so editing that
        // resource's text changes the class name that results.
        decryptString(super.getResources().getString(2131889683).substring(6, 7).codePointAt(0) - 14, intArrayOf(), checkClassOut)
        val checkClass = Class.forName(checkClassOut[0] as String)
        val checkMethodOut = arrayOfNulls<Any>(1)
        decryptString(super.getResources().getString(2131886235).substring(0, 10).codePointAt(6) - 60, intArrayOf(), checkMethodOut)
        // Calls a no-argument static method and keeps the last five decimal digits; for example
        // 1234599500 gives 99500 and skips the block, 5 gives 5 and enters it, and any negative
        // result leaves a remainder of 0 or less, so it always enters.
        val check = (checkClass.getDeclaredMethod(checkMethodOut[0] as String).invoke(null) as Int) % 100000
        if (check < 99000 || check > 99999) {
            // Prefers the base context; only when none is attached is a Context fetched from a
            // static no-argument getter whose class and name are decrypted.
            var context: Context? = getBaseContext()
            if (context == null) {
                val holderClassOut = arrayOfNulls<Any>(1)
                decryptString(super.getResources().getString(2131887135).substring(29, 30).codePointAt(0) - 6, intArrayOf(), holderClassOut)
                val holderClass = Class.forName(holderClassOut[0] as String)
                val getterOut = arrayOfNulls<Any>(1)
                // The length depends on packageName, so changing the application id changes the
                // getter name that is decrypted.
                decryptString(packageName.length - 1, intArrayOf(), getterOut)
                context = holderClass.getMethod(getterOut[0] as String).invoke(null) as Context?
            }
            // Switches to the application context, so the registry receives a context that is not
            // tied to this activity instance.
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                // No-argument static getter for the object the registration is invoked on; the
                // same cache id is used in attachBaseContext, onPause and onResume, so the first
                // hook to run resolves it for all four.
                val registry = try {
                    var getInstance = ReflectionCache.cache[1635940323]
                    if (getInstance == null) {
                        getInstance = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 24951).toChar(),
                            KeyEvent.keyCodeFromString("") + 10890,
                            View.MeasureSpec.getMode(0) + 21
                        ) as Class<*>).getMethod("RequestMethod")
                        ReflectionCache.cache[1635940323] = getInstance
                    }
                    (getInstance as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Five strings are decrypted with lengths derived from resources and system calls,
                // then passed to the registration call in the order its signature expects.
                val firstOut = arrayOfNulls<Any>(1)
                decryptString(super.getResources().getString(2131889683).substring(6, 7).codePointAt(0) + 16, intArrayOf(), firstOut)
                val firstValue = firstOut[0] as String
                val secondOut = arrayOfNulls<Any>(1)
                decryptString(super.getResources().getString(2131886833).substring(0, 2).codePointAt(1) - 43, intArrayOf(), secondOut)
                val secondValue = secondOut[0] as String
                val thirdOut = arrayOfNulls<Any>(1)
                decryptString(super.getResources().getString(2131886235).substring(0, 10).length + 54, intArrayOf(), thirdOut)
                val thirdValue = thirdOut[0] as String
                val fourthOut = arrayOfNulls<Any>(1)
                decryptString(View.MeasureSpec.makeMeasureSpec(0, 0) + 62, intArrayOf(), fourthOut)
                val fourthValue = fourthOut[0] as String
                val threadTime = SystemClock.currentThreadTimeMillis()
                val fifthOut = arrayOfNulls<Any>(1)
                decryptString(7 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), intArrayOf(), fifthOut)
                val fifthValue = fifthOut[0] as String
                // The args array follows the resolved signature exactly: Context, four Strings,
                // boolean, String, int; moving any entry makes the reflective invoke throw
                // IllegalArgumentException.
                try {
                    val args = arrayOfNulls<Any>(8)
                    args[7] = 1613516398
                    args[6] = fifthValue
                    args[5] = true
                    args[4] = fourthValue
                    args[3] = thirdValue
                    args[2] = secondValue
                    args[1] = firstValue
                    args[0] = context
                    var register = ReflectionCache.cache[-1490894222]
                    if (register == null) {
                        register = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10844,
                            46 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod(
                            "RequestMethod", Context::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[-1490894222] = register
                    }
                    (register as Method).invoke(registry, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // super.onCreate must come before setContentView and the toolbar lookups, which need the
        // content view to exist.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode)
        overridePendingTransition(R.anim.sheet_in_short, R.anim.none)
        (findCachedViewById(R.id.toolbar) as Toolbar).title = getString(R.string.invoice_detail_title_barcode)

        (findCachedViewById(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
            // Tracks the close tap before onBackPressed, so the event is recorded before the sheet
            // starts leaving.
            analyticsBuilder.track {
                it.gtmCode(getString(R.string.gtm_code_invoice_barcode_close))
            }
            this@BarcodeActivity.onBackPressed()
        }

        // Must run before the tracking call below, which reads paymentStatus.
        readIntentExtras()

        // Read here rather than in readIntentExtras; a missing total becomes 0.0.
        val total = intent.getDoubleExtra(EXTRA_TOTAL, 0.0)

        analyticsBuilder.track {
            it.gtmCode(getString(R.string.gtm_code_invoice_payment_page))
            // An empty string is sent as the dimension when the intent had no status.
            it.dimension(AnalyticsDimension.PAYMENT_STATUS, paymentStatus?.statusDescription ?: "")
        }

        startPaymentFragment(paymentCode, total, dueDate, paymentStatus)
    }

    /**
     * Looks a view up once and serves later calls from viewCache; a null result is not cached, so
     * a missing id is searched again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        val map = viewCache
        var view = map[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                map[id] = view
            }
        }
        return view
    }

    /**
     * Calls super first so the base context is attached before the same check and registration
     * that onCreate does run against newBase.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val checkClassOut = arrayOfNulls<Any>(1)
        decryptString(View.resolveSizeAndState(0, 0, 0) + 18, intArrayOf(), checkClassOut)
        val checkClass = Class.forName(checkClassOut[0] as String)
        val minVolume = AudioTrack.getMinVolume()
        val checkMethodOut = arrayOfNulls<Any>(1)
        decryptString(5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), intArrayOf(), checkMethodOut)
        val check = (checkClass.getDeclaredMethod(checkMethodOut[0] as String).invoke(null) as Int) % 100000
        if (check < 99000 || check > 99999) {
            // A null newBase leaves appContext null and skips the registration.
            val appContext: Context? = if (newBase != null) {
                newBase.applicationContext
            } else {
                newBase
            }
            if (appContext != null) {
                val registry = try {
                    var getInstance = ReflectionCache.cache[1635940323]
                    if (getInstance == null) {
                        getInstance = (ReflectionCache.loadClass(
                            (24951 - (android.os.Process.myPid() shr 22)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 10890,
                            21 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("RequestMethod")
                        ReflectionCache.cache[1635940323] = getInstance
                    }
                    (getInstance as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val firstOut = arrayOfNulls<Any>(1)
                // Same five-string, eight-argument registration as in onCreate, with each
                // decrypted length derived from different system calls.
                decryptString(KeyEvent.getModifierMetaStateMask().toByte() + 49, intArrayOf(), firstOut)
                val firstValue = firstOut[0] as String
                val threadTime = SystemClock.currentThreadTimeMillis()
                val secondOut = arrayOfNulls<Any>(1)
                decryptString((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 63, intArrayOf(), secondOut)
                val secondValue = secondOut[0] as String
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val thirdOut = arrayOfNulls<Any>(1)
                decryptString((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 63, intArrayOf(), thirdOut)
                val thirdValue = thirdOut[0] as String
                val fourthOut = arrayOfNulls<Any>(1)
                decryptString(ExpandableListView.getPackedPositionType(0L) + 62, intArrayOf(), fourthOut)
                val fourthValue = fourthOut[0] as String
                val minVolumeAgain = AudioTrack.getMinVolume()
                val fifthOut = arrayOfNulls<Any>(1)
                decryptString(6 - (if (minVolumeAgain > 0.0f) 1 else if (minVolumeAgain == 0.0f) 0 else -1), intArrayOf(), fifthOut)
                val fifthValue = fifthOut[0] as String
                try {
                    val args = arrayOfNulls<Any>(8)
                    args[7] = 1613516398
                    args[6] = fifthValue
                    args[5] = true
                    args[4] = fourthValue
                    args[3] = thirdValue
                    args[2] = secondValue
                    args[1] = firstValue
                    args[0] = appContext
                    var register = ReflectionCache.cache[-1490894222]
                    if (register == null) {
                        register = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 10844,
                            46 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod(
                            "RequestMethod", Context::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[-1490894222] = register
                    }
                    (register as Method).invoke(registry, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * This and the next two overrides only delegate to the superclass.
     */
    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context? {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * Hands the application context to a single-Context method on the registry, then calls
     * super.onPause last.
     */
    public override fun onPause() {
        var context: Context? = getBaseContext()
        if (context == null) {
            // With no base context, an ApplicationInfo comes from a no-argument method called on
            // this activity, found by names built with decodeBytes; byteShifts must hold at least
            // 42 entries for the index reads here.
            val info = try {
                val first = byteShifts[41]
                val second = (first + 1).toByte()
                val classOut = arrayOfNulls<Any>(1)
                // The three arguments are first, first + 1 and -(first + 1), all derived from
                // byteShifts[41].
                decodeBytes(first.toShort(), second.toShort(), (-second).toByte().toShort(), classOut)
                val contextClass = Class.forName(classOut[0] as String)
                val third = (byteShifts[8] - 1).toByte()
                val fourth = byteShifts[41]
                val fifth = byteShifts[4]
                val methodOut = arrayOfNulls<Any>(1)
                decodeBytes(third.toShort(), fourth.toShort(), fifth.toShort(), methodOut)
                contextClass.getMethod(methodOut[0] as String).invoke(this) as ApplicationInfo
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderClassOut = arrayOfNulls<Any>(1)
            // The decrypted length is targetSdkVersion minus 7, so changing the target SDK changes
            // the class name that results.
            decryptString(info.targetSdkVersion - 7, intArrayOf(), holderClassOut)
            val holderClass = Class.forName(holderClassOut[0] as String)
            val getterOut = arrayOfNulls<Any>(1)
            decryptString(packageName.length - 1, intArrayOf(), getterOut)
            context = holderClass.getMethod(getterOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val registry = try {
                var getInstance = ReflectionCache.cache[1635940323]
                if (getInstance == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    getInstance = (ReflectionCache.loadClass(
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 24951).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 10890,
                        TextUtils.getOffsetAfter("", 0) + 21
                    ) as Class<*>).getMethod("RequestMethod")
                    ReflectionCache.cache[1635940323] = getInstance
                }
                (getInstance as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // One-argument call on the registry with the application context, resolved under its
            // own cache id and reused on later pauses.
            try {
                val args = arrayOf<Any?>(context)
                var pause = ReflectionCache.cache[-1804864780]
                if (pause == null) {
                    pause = (ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 10844,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 46
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    ReflectionCache.cache[-1804864780] = pause
                }
                (pause as Method).invoke(registry, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Reached only when neither reflective step above throws, since their exceptions are
        // rethrown.
        super.onPause()
    }

    /**
     * Mirrors onPause with a different single-Context method on the registry; super.onResume is
     * reached only if every reflective step succeeds.
     */
    public override fun onResume() {
        var context: Context? = getBaseContext()
        if (context == null) {
            val holderClassOut = arrayOfNulls<Any>(1)
            decryptString(26 - (android.os.Process.myTid() shr 22), intArrayOf(), holderClassOut)
            val holderClass = Class.forName(holderClassOut[0] as String)
            val getterOut = arrayOfNulls<Any>(1)
            // The getter name's length comes from the first code point of a date-picker string in
            // a separate R class, so changes to that string's text affect it.
            decryptString(
                super.getResources()
                    .getString(org.braledex.android.auth.ui.R.string.mtrl_picker_date_header_selected)
                    .substring(0, 4).codePointAt(0) - 19,
                intArrayOf(),
                getterOut
            )
            context = holderClass.getMethod(getterOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val registry = try {
                var getInstance = ReflectionCache.cache[1635940323]
                if (getInstance == null) {
                    getInstance = (ReflectionCache.loadClass(
                        (24951 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 10890,
                        TextUtils.getTrimmedLength("") + 21
                    ) as Class<*>).getMethod("RequestMethod")
                    ReflectionCache.cache[1635940323] = getInstance
                }
                (getInstance as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                // Same cache-then-invoke pattern as onPause, under its own cache id, with the
                // application context as the only argument.
                val args = arrayOf<Any?>(context)
                var resume = ReflectionCache.cache[1541521065]
                if (resume == null) {
                    val classId = (android.os.Process.myTid() shr 22).toChar()
                    val offset = 10844 - (android.os.Process.myTid() shr 22)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    resume = (ReflectionCache.loadClass(
                        classId,
                        offset,
                        47 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    ) as Class<*>).getMethod("", Context::class.java)
                    ReflectionCache.cache[1541521065] = resume
                }
                (resume as Method).invoke(registry, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        super.onResume()
    }

    /**
     * overridePendingTransition must follow super.onBackPressed so it applies to the finish that
     * call starts, pairing sheet_out_short with the sheet_in_short entry set in onCreate.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.none, R.anim.sheet_out_short)
    }

    private fun readIntentExtras() {
        // The null check keeps the empty default, and ?: "" covers the second read of the same
        // extra.
        if (intent.getStringExtra(EXTRA_PAYMENT_CODE) != null) paymentCode = intent.getStringExtra(EXTRA_PAYMENT_CODE) ?: ""
        if (intent.getStringExtra(EXTRA_DUEDATE) != null) dueDate = intent.getStringExtra(EXTRA_DUEDATE) ?: ""
        // as? turns a missing extra or a value of another type into null instead of throwing
        // ClassCastException.
        paymentStatus = intent.getSerializableExtra(EXTRA_STATUS) as? NewInvoice.Status
    }

    /**
     * Builds the fragment from the values read in onCreate, then places it through a helper object
     * constructed reflectively.
     */
    private fun startPaymentFragment(paymentCode: String, total: Double, dueDate: String, paymentStatus: NewInvoice.Status?) {
        paymentFragment = BarcodeFragment.newInstance(
            paymentCode,
            total,
            dueDate,
            paymentStatus
        )

        val containerId = R.id.fl_container
        val fragmentManager = supportFragmentManager
        // Helper that places a fragment into the given container
        val fragmentHost = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = fragmentManager
            args[0] = containerId
            // The constructor is looked up with Int::class.javaObjectType, a java.lang.Integer
            // parameter, so the boxed containerId must come first and the FragmentManager second.
            var constructor = ReflectionCache.cache[272358253]
            if (constructor == null) {
                constructor = (ReflectionCache.loadClass(
                    (60402 - TextUtils.indexOf("", "", 0)).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 205,
                    TextUtils.indexOf("", "", 0, 0) + 16
                ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                ReflectionCache.cache[272358253] = constructor
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The reflective method is resolved with a Fragment parameter, so the BarcodeFragment is
        // passed as a Fragment.
        val fragment = paymentFragment as Fragment
        try {
            val args = arrayOf<Any?>(fragment)
            // Invoked on the helper instance with the fragment as its only argument; the lookup
            // runs only when the cache holds no entry for this id.
            var show = ReflectionCache.cache[-227063871]
            if (show == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val uptime = SystemClock.uptimeMillis()
                show = (ReflectionCache.loadClass(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 60401).toChar(),
                    206 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                    16 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>).getMethod("RequestMethod", Fragment::class.java)
                ReflectionCache.cache[-227063871] = show
            }
            (show as Method).invoke(fragmentHost, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
