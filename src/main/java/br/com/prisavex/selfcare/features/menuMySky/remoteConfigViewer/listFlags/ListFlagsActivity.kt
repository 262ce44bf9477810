/*
 * Shows the flags carried by a FlagsModel extra in a RecyclerView, with one row per boolean
 * getter, and runs reflective runtime calls around each lifecycle step. The companion turns char
 * and byte inputs into class and method names, which the lifecycle methods then look up with
 * Class.forName and getMethod. Reflected Method objects are kept in RuntimeClasses.methodCache
 * under fixed int keys. Whichever lifecycle method runs first fills a shared key, and the other
 * methods reuse that entry. attachBaseContext runs before onCreate on Android, so it usually fills
 * the keys they share. onPause and onResume repeat the context lookup and call one method on the
 * same instance.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.listFlags

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.models.app.skyremoteconfig.FlagsModel
import java.lang.reflect.Method
import org.braledex.android.auth.ui.R
import x.CharDecoder
import x.ListFlagsAdapter
import x.RuntimeClasses

/**
 * The screen closes from the toolbar home button. Views are looked up through viewCache so that
 * each id is searched at most once after it has been found.
 */
class ListFlagsActivity : AppCompatActivity() {

    companion object {
        /**
         * Set once in the companion init. decodeChars uses it twice: XORed with a constant as the
         * CharDecoder.decode key, and unchanged as the third argument of each per-char call.
         */
        private var decodeKey: Long = 0L

        /**
         * Byte table read by decodeBytes. Callers also index it directly to build the three
         * decodeBytes arguments.
         */
        @JvmField
        val perfMetricBytes: ByteArray = byteArrayOf()
        const val tableSize = 176

        init {
            // Runs when the companion is initialised, so decodeKey is already set before any
            // decode call in the lifecycle methods.
            initDecodeKey()
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = -2736390565416727170L
        }

        // Decodes an obfuscated string through the runtime-loaded helper methods
        @JvmStatic
        private fun decodeChars(length: Int, chars: CharArray, out: Array<Any?>) {
            val decoder = CharDecoder()
            // The decoded array keeps a four-char prefix. The loop below starts at index 4 and
            // mixes each later char with one of those four, chosen by index % 4.
            val decoded = CharDecoder.decode(decodeKey xor -0x300A7BB615F646DDL, chars, length)
            // The shared decoder object carries the loop position. The second reflected call below
            // receives it twice, so that call can read and change index and offset between rounds.
            decoder.index = 4
            while (decoder.index < decoded.size) {
                // offset is the position inside the returned string. When index is 4, offset is 0,
                // because the prefix is cut off at the end.
                decoder.offset = decoder.index - 4
                val position = decoder.index
                // Example: at index 6 the char is XORed with decoded[2], since 6 % 4 == 2. The
                // result is widened to Long to match the reflected signature (long, long, long).
                val mixed = (decoded[decoder.index].code xor decoded[decoder.index % 4].code).toLong()
                val offset = decoder.offset.toLong()
                val key = decodeKey
                val charValue = try {
                    // The Method is looked up once per cache key. The load arguments are worked
                    // out only on a cache miss, so later calls skip them.
                    var method = RuntimeClasses.methodCache.get(1471208438)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (RuntimeClasses.load(
                            (5657 - (Process.myPid() shr 22)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3277,
                            packedPosition.compareTo(0L) + 13
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        RuntimeClasses.methodCache.put(1471208438, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to give callers the real exception. The whole Throwable is rethrown
                    // when there is no cause.
                    throw e.cause ?: e
                }
                // The new char replaces the source char in place, so later positions read the
                // updated array. Positions 0 to 3 are never overwritten here.
                decoded[position] = charValue
                try {
                    var method = RuntimeClasses.methodCache.get(748576453)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        method = (RuntimeClasses.load(
                            (19634 - View.combineMeasuredStates(0, 0)).toChar(),
                            5541 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            57 - elapsed.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(748576453, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix. A decoded array of length 4 gives an empty string, and
            // an array shorter than 4 makes the String constructor throw.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a string from the byte table, one char per byte
        @JvmStatic
        private fun decodeBytes(first: Int, second: Short, third: Short, out: Array<Any?>) {
            // The output length grows by 5 for each step of first. Example: first = 0 gives 18
            // bytes, and first = 2 gives 28 bytes.
            val length = first * 5 + 18
            // dataIndex is raised before each use, so the first table byte read is data[second +
            // 5].
            var dataIndex = second + 4
            // The first output byte is third * 6 + 97. Example: third = 0 gives 97. toByte keeps
            // only the low 8 bits of larger values.
            var value = third * 6 + 97
            val data: ByteArray? = perfMetricBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (data == null) {
                value = dataIndex - last - 8
            }
            while (true) {
                // Raised even on the final round, but the table is read only after the end check.
                // This means length - 1 table bytes are used.
                dataIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, from 0 to 255, so the string
                    // length equals length. Negative bytes become chars 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte is the previous value minus the table byte minus 8. Example:
                // value 97 and table byte 3 give 86 for the next position.
                position++
                value = value - data!![dataIndex] - 8
            }
        }
    }

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The reflective block runs before super.onCreate. An exception from any step stops the
     * activity before its layout is set.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runtime check, skipped when the reported value lies within 99000..99999
        val classOut = arrayOfNulls<Any>(1)
        // The decode length comes from packageName.length. Changing the application id therefore
        // changes what is decoded here.
        decodeChars(packageName.length - 17 - 1, charArrayOf(), classOut)
        val checkClass = Class.forName(classOut[0] as String)
        val header = super.getResources().getString(R.string.mtrl_picker_date_header_selected)
        val methodOut = arrayOfNulls<Any>(1)
        decodeChars(header.substring(0, 4).length - 3, charArrayOf(), methodOut)
        // Kotlin % keeps the sign of the dividend. Example: 1299500 % 100000 gives 99500, which
        // skips the block, while any negative result runs it.
        val checkValue = (checkClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            // The base context can be null before attach. In that case a context is fetched from a
            // static no-argument method named by decodeChars.
            var baseContext: Context? = getBaseContext()
            if (baseContext == null) {
                val codePoint = packageName.codePointAt(15)
                val contextClassOut = arrayOfNulls<Any>(1)
                decodeChars(codePoint - 98, charArrayOf(), contextClassOut)
                val contextClass = Class.forName(contextClassOut[0] as String)
                val getterOut = arrayOfNulls<Any>(1)
                decodeChars(packageName.length - 18, charArrayOf(), getterOut)
                baseContext = contextClass.getMethod(getterOut[0] as String).invoke(null) as Context?
            }
            if (baseContext != null) {
                // Only the application context is passed on, never the activity itself.
                baseContext = baseContext.applicationContext
            }
            if (baseContext != null) {
                val instance = try {
                    // Same cache key as in attachBaseContext, onPause and onResume. Because of
                    // that, the load arguments below are used only if this is the first lookup.
                    var method = RuntimeClasses.methodCache.get(1635940323)
                    if (method == null) {
                        method = (RuntimeClasses.load(
                            (24950 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            10890 - (ViewConfiguration.getTapTimeout() shr 16),
                            Color.argb(0, 0, 0, 0) + 21
                        ) as Class<*>).getMethod("RequestMethod")
                        RuntimeClasses.methodCache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val resources = super.getResources()
                // Takes the first 10 chars of a string resource, so a translation shorter than 10
                // chars throws StringIndexOutOfBoundsException.
                val label = resources.getString(2131886235).substring(0, 10)
                val firstOut = arrayOfNulls<Any>(1)
                decodeChars(-9 + label.length, charArrayOf(), firstOut)
                val firstValue = firstOut[0] as String
                val secondOut = arrayOfNulls<Any>(1)
                decodeChars(Drawable.resolveOpacity(0, 0) + 1, charArrayOf(), secondOut)
                val secondValue = secondOut[0] as String
                val minVolume = AudioTrack.getMinVolume()
                val thirdOut = arrayOfNulls<Any>(1)
                decodeChars(
                    1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    charArrayOf(),
                    thirdOut
                )
                val thirdValue = thirdOut[0] as String
                val info = try {
                    // The decodeBytes arguments come from fixed table positions 4, 5 and 41, and
                    // the class and method names are built from them. The ApplicationInfo is read
                    // reflectively from this activity.
                    val first = (perfMetricBytes[5] - 0 - 1).toByte()
                    val second = (-first).toByte()
                    val data = perfMetricBytes
                    val infoClassOut = arrayOfNulls<Any>(1)
                    decodeBytes(first.toInt(), second.toShort(), data[41].toShort(), infoClassOut)
                    val infoClass = Class.forName(infoClassOut[0] as String)
                    val nameFirst = perfMetricBytes[41]
                    val nameSecond = (-perfMetricBytes[4]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(
                        nameFirst.toInt(),
                        nameSecond.toShort(),
                        (nameSecond.toInt() and 3).toByte().toShort(),
                        nameOut
                    )
                    infoClass.getMethod(nameOut[0] as String).invoke(this) as ApplicationInfo
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fourthOut = arrayOfNulls<Any>(1)
                // The decode length depends on the app's targetSdkVersion, so changing the target
                // SDK changes the decoded value.
                decodeChars(info.targetSdkVersion - 32, charArrayOf(), fourthOut)
                val fourthValue = fourthOut[0] as String
                val appInfo = try {
                    val first = (perfMetricBytes[5] - 1).toByte()
                    val infoClassOut = arrayOfNulls<Any>(1)
                    decodeBytes(first.toInt(), (-first).toByte().toShort(), perfMetricBytes[41].toShort(), infoClassOut)
                    val infoClass = Class.forName(infoClassOut[0] as String)
                    val nameFirst = perfMetricBytes[41]
                    val nameSecond = (-perfMetricBytes[4]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(
                        nameFirst.toInt(),
                        nameSecond.toShort(),
                        (nameSecond.toInt() and 3).toByte().toShort(),
                        nameOut
                    )
                    infoClass.getMethod(nameOut[0] as String).invoke(this) as ApplicationInfo
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fifthOut = arrayOfNulls<Any>(1)
                decodeChars(appInfo.targetSdkVersion - 31 - 1, charArrayOf(), fifthOut)
                val fifthValue = fifthOut[0] as String
                // Shares cache key -1490894222 with attachBaseContext. The eight arguments must
                // match the getMethod signature exactly, including the primitive boolean and int.
                try {
                    var method = RuntimeClasses.methodCache.get(-1490894222)
                    if (method == null) {
                        val charArg = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val intArg = 10844 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (RuntimeClasses.load(
                            charArg,
                            intArg,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 45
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
                        RuntimeClasses.methodCache.put(-1490894222, method)
                    }
                    (method as Method).invoke(
                        instance,
                        baseContext,
                        firstValue,
                        secondValue,
                        thirdValue,
                        fourthValue,
                        true,
                        fifthValue,
                        1613516398
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Layout setup begins only after the runtime block above has finished or been skipped.
        super.onCreate(savedInstanceState)
        setContentView(2131492942)

        // Must follow setContentView, because findCachedView finds nothing before the layout is
        // inflated. A null result leaves no action bar.
        setSupportActionBar(findCachedView(x.R.id.toolbar) as Toolbar?)

        // The extra is required. Starting this screen without "skyRemoteConfig" throws
        // NullPointerException, and a different Serializable throws ClassCastException.
        val flagsModel =
            (intent.getSerializableExtra("skyRemoteConfig")
                ?: throw NullPointerException("null cannot be cast to non-null type br.com.prisavex.models.app.skyremoteconfig.FlagsModel")) as FlagsModel

        val flags = mutableMapOf<String, String>()
        // Walks all public methods, including inherited ones. Each method whose name passes the
        // prefix test becomes one row, keyed by its name.
        for (method in flagsModel.javaClass.methods) {
            val methodName = method.name
            if (methodName.startsWith("", ignoreCase = true)) {
                // Invoked with no arguments. A matching method that takes parameters, returns null
                // or returns a non-Boolean throws here and ends onCreate.
                val value = method.invoke(flagsModel)
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
                flags[methodName] = (value as Boolean).toString()
            }
        }
        // The map is filled before the adapter is built. mutableMapOf keeps insertion order, so
        // rows follow the order in which getMethods reported them.
        var flagAdapter = ListFlagsAdapter(flags)
        (findCachedView(x.R.id.rvLogFlagsRecyclerView) as RecyclerView)
            .apply {
                layoutManager = LinearLayoutManager(this@ListFlagsActivity)
                adapter = flagAdapter
                // Scrolling is left to the parent, so the list does not scroll on its own inside a
                // scrolling container.
                isNestedScrollingEnabled = false
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity but is still forwarded to super, and super's result decides
        // the return value.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun findCachedView(resId: Int): View? {
        var v = viewCache[resId]
        // Only a found view is cached. A null from findViewById is returned without being stored.
        if (v == null) {
            v = findViewById(resId)
            if (v != null) {
                viewCache[resId] = v
            }
        }
        return v
    }

    public override fun attachBaseContext(context: Context?) {
        // super runs first, so the context is attached before the reflective block uses it.
        super.attachBaseContext(context)
        val classOut = arrayOfNulls<Any>(1)
        decodeChars(1 - (Process.myTid() shr 22), charArrayOf(), classOut)
        val checkClass = Class.forName(classOut[0] as String)
        val methodOut = arrayOfNulls<Any>(1)
        decodeChars(1 - Color.argb(0, 0, 0, 0), charArrayOf(), methodOut)
        val checkValue = (checkClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Int) % 100000
        // Same range rule as onCreate: only a value from 99000 to 99999 after % 100000 skips the
        // calls.
        if (checkValue < 99000 || checkValue > 99999) {
            // A null context passed in skips the rest, since nothing is called without an
            // application context.
            val appContext = context?.applicationContext
            if (appContext != null) {
                val instance = try {
                    var method = RuntimeClasses.methodCache.get(1635940323)
                    if (method == null) {
                        val charArg = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24951).toChar()
                        val intArg = 10890 - View.resolveSize(0, 0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (RuntimeClasses.load(
                            charArg,
                            intArg,
                            zoomTimeout.compareTo(0L) + 20
                        ) as Class<*>).getMethod("RequestMethod")
                        RuntimeClasses.methodCache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Five strings are decoded with different length arguments and passed in order as
                // the String parameters of the eight-argument call.
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val firstOut = arrayOfNulls<Any>(1)
                decodeChars(packedPosition.compareTo(0L) + 1, charArrayOf(), firstOut)
                val firstValue = firstOut[0] as String
                val secondOut = arrayOfNulls<Any>(1)
                decodeChars(1 - Drawable.resolveOpacity(0, 0), charArrayOf(), secondOut)
                val secondValue = secondOut[0] as String
                val thirdOut = arrayOfNulls<Any>(1)
                decodeChars(1 - TextUtils.getOffsetBefore("", 0), charArrayOf(), thirdOut)
                val thirdValue = thirdOut[0] as String
                val fourthOut = arrayOfNulls<Any>(1)
                decodeChars(Color.green(0) + 1, charArrayOf(), fourthOut)
                val fourthValue = fourthOut[0] as String
                val fifthOut = arrayOfNulls<Any>(1)
                decodeChars((Process.myTid() shr 22) + 1, charArrayOf(), fifthOut)
                val fifthValue = fifthOut[0] as String
                // Passes the same true flag and the same int constant as onCreate, so both
                // lifecycle paths send matching fixed arguments.
                try {
                    var method = RuntimeClasses.methodCache.get(-1490894222)
                    if (method == null) {
                        method = (RuntimeClasses.load(
                            Color.alpha(0).toChar(),
                            TextUtils.indexOf("", "") + 10844,
                            46 - (ViewConfiguration.getTouchSlop() shr 8)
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
                        RuntimeClasses.methodCache.put(-1490894222, method)
                    }
                    (method as Method).invoke(
                        instance,
                        appContext,
                        firstValue,
                        secondValue,
                        thirdValue,
                        fourthValue,
                        true,
                        fifthValue,
                        1613516398
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * These three overrides only delegate to super. onCreate, onPause and onResume read their
     * contexts through them.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    public override fun onPause() {
        // Uses the same context fallback as onCreate, but the getter name's decode length comes
        // from targetSdkVersion instead of packageName.
        var baseContext: Context? = getBaseContext()
        if (baseContext == null) {
            val classOut = arrayOfNulls<Any>(1)
            decodeChars(1 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), classOut)
            val contextClass = Class.forName(classOut[0] as String)
            val info = try {
                val first = (perfMetricBytes[5] - 1).toByte()
                val third = perfMetricBytes[41]
                val infoClassOut = arrayOfNulls<Any>(1)
                decodeBytes(first.toInt(), (-first).toByte().toShort(), third.toShort(), infoClassOut)
                val infoClass = Class.forName(infoClassOut[0] as String)
                val nameFirst = perfMetricBytes[41]
                val nameSecond = (-perfMetricBytes[4]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(
                    nameFirst.toInt(),
                    nameSecond.toShort(),
                    (nameSecond.toInt() and 3).toByte().toShort(),
                    nameOut
                )
                infoClass.getMethod(nameOut[0] as String).invoke(this) as ApplicationInfo
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val getterOut = arrayOfNulls<Any>(1)
            decodeChars(info.targetSdkVersion - 32, charArrayOf(), getterOut)
            // The static getter may return null, and then both calls below are skipped.
            baseContext = contextClass.getMethod(getterOut[0] as String).invoke(null) as Context?
        }
        if (baseContext != null) {
            baseContext = baseContext.applicationContext
        }
        if (baseContext != null) {
            val instance = try {
                var method = RuntimeClasses.methodCache.get(1635940323)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val charArg = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 24951).toChar()
                    val intArg = KeyEvent.keyCodeFromString("") + 10890
                    val uptime = SystemClock.uptimeMillis()
                    method = (RuntimeClasses.load(
                        charArg,
                        intArg,
                        uptime.compareTo(0L) + 20
                    ) as Class<*>).getMethod("RequestMethod")
                    RuntimeClasses.methodCache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                // Separate cache key. The one-argument method is called on the instance returned
                // by the no-argument call, with the application context.
                var method = RuntimeClasses.methodCache.get(-1804864780)
                if (method == null) {
                    val charArg = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val intArg = Color.green(0) + 10844
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (RuntimeClasses.load(
                        charArg,
                        intArg,
                        47 - zoomTimeout.compareTo(0L)
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    RuntimeClasses.methodCache.put(-1804864780, method)
                }
                (method as Method).invoke(instance, baseContext)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // super.onPause runs last, so an exception in the reflective calls stops the platform
        // pause handling.
        super.onPause()
    }

    /**
     * Mirrors onPause with a different one-argument method, called before super.onResume.
     */
    public override fun onResume() {
        var baseContext: Context? = getBaseContext()
        if (baseContext == null) {
            val classOut = arrayOfNulls<Any>(1)
            decodeChars(
                super.getResources().getString(2131886878).substring(42, 43).codePointAt(0) - 31,
                charArrayOf(),
                classOut
            )
            val contextClass = Class.forName(classOut[0] as String)
            val getterOut = arrayOfNulls<Any>(1)
            decodeChars(packageName.length - 18, charArrayOf(), getterOut)
            baseContext = contextClass.getMethod(getterOut[0] as String).invoke(null) as Context?
        }
        if (baseContext != null) {
            baseContext = baseContext.applicationContext
        }
        if (baseContext != null) {
            val instance = try {
                var method = RuntimeClasses.methodCache.get(1635940323)
                if (method == null) {
                    val charArg = (KeyEvent.normalizeMetaState(0) + 24951).toChar()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (RuntimeClasses.load(
                        charArg,
                        10891 - zoomTimeout.compareTo(0L),
                        MotionEvent.axisFromString("") + 22
                    ) as Class<*>).getMethod("RequestMethod")
                    RuntimeClasses.methodCache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                // Separate cache key from onPause, so each lifecycle callback looks up its own
                // Method object once.
                var method = RuntimeClasses.methodCache.get(1541521065)
                if (method == null) {
                    val charArg = Gravity.getAbsoluteGravity(0, 0).toChar()
                    val intArg = Process.getGidForName("") + 10845
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (RuntimeClasses.load(
                        charArg,
                        intArg,
                        threadTime.compareTo(-1L) + 45
                    ) as Class<*>).getMethod("", Context::class.java)
                    RuntimeClasses.methodCache.put(1541521065, method)
                }
                (method as Method).invoke(instance, baseContext)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Called after the reflective calls, so the activity resumes only once they have returned.
        super.onResume()
    }
}
