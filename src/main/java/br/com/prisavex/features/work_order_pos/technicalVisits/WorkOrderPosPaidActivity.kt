/*
 * Runs a work-order screen whose single container holds a back stack of fragments. The starting
 * visit reason comes from the "FLOW_PREVIOUS" extra, which the companion's invoke writes and
 * finishAndRelaunch sends again. The view model drives the screen: its loading LiveData swaps the
 * progress bar and the container, and its errorEvent opens an error dialog whose actions end in
 * finishing and relaunching with the same extra. In attachBaseContext, onCreate, onPause and
 * onResume the activity first rebuilds class and method names through decryptString, decodeBytes
 * and decodeMethodName, then calls methods found by reflection, passing the application context.
 * Reflected Method objects are cached by integer key in RuntimeClassCache or DialogClassCache, so
 * each key is looked up once and then shared by every call site that uses it.
 */
package br.com.prisavex.features.work_order_pos.technicalVisits

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

import kotlin.LazyThreadSafetyMode

import x.ActivityWorkOrderPosPaidBinding
import x.BlockCipherState
import x.DialogClassCache
import x.R
import x.RuntimeClassCache
import x.VisitReason
import x.WorkOrderFinishFragment
import x.WorkOrderPosPaidFragment
import x.WorkOrderPosPaidViewModel
import x.createViewModel
import x.gone
import x.resolveScope
import x.showDialogSafely
import x.textOf
import x.visible

/**
 * Activity for the paid work-order visit flow. It puts one fragment in R.id.containerWorkOrder on
 * creation and lets the fragment back stack decide how back presses end the screen.
 */
class WorkOrderPosPaidActivity : AppCompatActivity() {

    /**
     * Named companion, so callers can start the screen with WorkOrderPosPaidActivity(context,
     * flow) or Launcher(context, flow). It also holds the lookup tables and keys that every
     * instance shares, because the decoders live here and read them statically.
     */
    companion object Launcher {
        @JvmField
        val methodNameTable: ByteArray = byteArrayOf()
        const val METHOD_TABLE_SEED = 202
        private var branchState = 0
        private var branchCounter = 1
        @JvmField
        val classNameTable: ByteArray = byteArrayOf()
        const val CLASS_TABLE_SEED = 32
        /**
         * XOR key used by decodeResourceString on every byte. It is set to 21 in the companion
         * init.
         */
        private var xorKey: Byte = 0
        /**
         * Source words for the round keys in decryptString. Each call maps the words one by one
         * into a fresh array, so this field itself is never changed after init.
         */
        private var cipherKey: IntArray? = null

        /**
         * Runs once when the companion class is initialised, which happens before any companion
         * decoder can run. The keys are therefore in place on first use.
         */
        init {
            initXorKey()
            initCipherKey()
        }

        /**
         * Puts previousFlow under "FLOW_PREVIOUS", where onCreate and finishAndRelaunch read it
         * back. The safe call means a null context starts nothing.
         */
        operator fun invoke(context: Context?, previousFlow: String) {
            val intent = Intent(context, WorkOrderPosPaidActivity::class.java)
            intent.putExtra("FLOW_PREVIOUS", previousFlow)
            context?.startActivity(intent)
        }

        internal fun initXorKey() {
            xorKey = 21
        }

        internal fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Decrypts pairs of packed ints with the 16-round block cipher keyed by the cipher key table.
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // Output goes to out[0] instead of a return value. data is read two ints at a time,
            // and each int unpacks into two 16-bit chars, so the result buffer holds data.size * 2
            // chars before length trims it.
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var key = cipherKey
            // Cache key for the reflected Int -> Int method used to map every key word. On the
            // first miss the class comes from RuntimeClassCache.loadClass and the method name from
            // decodeMethodName. The Method is then stored, so later words and later calls skip the
            // lookup.
            val cacheKey: Int = -367124264
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                // Passes each word of the key through the reflected static method and collects the
                // results in a new array, leaving cipherKey untouched.
                for (index in 0 until size) {
                    val value = key[index]
                    val decoded: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method = RuntimeClassCache.methodCache.get(cacheKey)
                        if (method == null) {
                            val targetClass = RuntimeClassCache.loadClass(View.getDefaultSize(0, 0).toChar(),
                                    10580 - View.getDefaultSize(0, 0), android.os.Process.getGidForName("") + 5) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), seed.toShort(), seed.toInt(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClassCache.methodCache.put(cacheKey, method)
                        }
                        decoded = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = decoded
                }
                key = transformed
            }
            // The round key array is sized from the mapped key, and only that many words are
            // copied into it below.
            val size = key!!.size
            val roundKeys = IntArray(size)
            // Runs the same cached word mapping a second time over cipherKey. This second mapped
            // copy is what fills roundKeys.
            var sourceKey = cipherKey
            if (sourceKey != null) {
                val sourceSize = sourceKey.size
                val transformed = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val value = sourceKey[index]
                    val decoded: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method = RuntimeClassCache.methodCache.get(cacheKey)
                        if (method == null) {
                            val classChar = View.resolveSize(0, 0).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val targetClass = RuntimeClassCache.loadClass(classChar,
                                    currentThreadTimeMillis.compareTo(-1L) + 10579,
                                    4 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), seed.toShort(), seed.toInt(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClassCache.methodCache.put(cacheKey, method)
                        }
                        decoded = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = decoded
                }
                sourceKey = transformed
            }
            System.arraycopy(sourceKey, 0, roundKeys, 0, size)
            state.index = 0
            // Nothing in this loop body assigns state.index directly. How far each pass advances
            // depends on the reflective calls that receive state.
            while (state.index < data.size) {
                // Each int holds two chars, high half first. For example, 0x00480069 unpacks to
                // chars 0x0048 and 0x0069.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Packs the four chars back into two 32-bit halves, left from the first int and
                // right from the second.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKey runs once here, before the rounds, and once after the output chars
                // are formed. The two calls surround every block's rounds.
                BlockCipherState.reverseKey(roundKeys)
                // Sixteen rounds, using roundKeys[0] to roundKeys[15]. Each round XORs left with
                // its key and mixes it through feistel. A reflected call combines that result with
                // state, then the halves shift so that right becomes the new value.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.feistel(state.left)
                    val roundResult: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = RuntimeClassCache.methodCache.get(-1097409580)
                        if (method == null) {
                            method = (RuntimeClassCache.loadClass((TextUtils.indexOf("", "") + 63880).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 77,
                                    75 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            RuntimeClassCache.methodCache.put(-1097409580, method)
                        }
                        roundResult = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = roundResult
                }
                // Undoes the final shift of the halves, then whitens them with roundKeys[16] and
                // roundKeys[17], so the key needs at least 18 words once any block is processed.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each half back into two unsigned 16-bit chars, mirroring how they
                // were packed on entry.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKey(roundKeys)
                // state.index counts ints, and each int gives two chars, so data position i maps
                // to result position 2 * i. For example, i = 2 fills result[4] to result[7].
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = RuntimeClassCache.methodCache.get(1745307169)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val classChar = (59654 - uptimeMillis.compareTo(0L)).toChar()
                        val classOffset = Color.blue(0) + 8995
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (RuntimeClassCache.loadClass(classChar, classOffset,
                                scrollFriction.compareTo(0.0f) + 19) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassCache.methodCache.put(1745307169, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars. For example, three int pairs produce 12 chars and
            // a length of 10 drops the last two. A length larger than the buffer makes the String
            // constructor throw.
            out[0] = String(result, 0, length)
        }

        // Rebuilds a class or method name from the class name table.
        private fun decodeBytes(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // All three inputs are derived from the arguments. With second = 2 the name is 23 - 10
            // = 13 bytes long. With third = 1 the walk starts at table index 26 - 22 = 4. With
            // first = 0 the first byte is 0 * 6 + 97 = 97.
            var index = 26 - third * 22
            val length = 23 - second * 5
            var value = first * 6 + 97
            val table: ByteArray? = classNameTable
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length + -index - 8
                index++
            }
            // Writes the current value and stops once length bytes are written, so a name of n
            // bytes reads n - 1 table entries. Each next byte is the previous value minus the
            // table entry minus 8.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to one char from 0 to 255. toByte keeps only the
                    // low 8 bits, so a running value of 353 is stored as 97.
                    out[0] = String(bytes, StandardCharsets.ISO_8859_1)
                    return
                }
                value = value + -table!![index] - 8
                index++
                position = next
            }
        }

        // Rebuilds a method name from the method name table.
        private fun decodeMethodName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // The length is second * 3 + 1, so second = 2 gives 7 bytes. The start index is 3 -
            // first * 3, and the first byte is third * 2 + 66.
            var index = 3 - first * 3
            val length = second * 3 + 1
            val table: ByteArray? = methodNameTable
            var value = third * 2 + 66
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = last + -index
            }
            while (true) {
                // The index moves forward before any read, so the first table entry used sits one
                // past the start index. Each later byte is the previous value minus that entry.
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                // The stop check comes after the write, comparing against last = length - 1.
                // Exactly length bytes are produced from length - 1 table reads.
                if (position == last) {
                    out[0] = String(bytes, StandardCharsets.ISO_8859_1)
                    return
                }
                value += -table!![index]
                position = next
            }
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate. Later uses by
     * showContent and showProgress reuse the same binding.
     */
    private val binding by lazy { ActivityWorkOrderPosPaidBinding.inflate(layoutInflater) }
    /**
     * Lazy without locking. Every use here is in onCreate and its LiveData observers, which run on
     * the main thread. Creation passes this activity's ViewModelStore, default creation extras and
     * resolved scope, with no qualifier or parameters.
     */
    private val viewModel: WorkOrderPosPaidViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity: ComponentActivity = this
        val viewModelStore = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        val scope = activity.resolveScope()
        createViewModel(
                WorkOrderPosPaidViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = null,
                scope = scope,
                parameters = null
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This check runs before super.onCreate. A class name and a zero-argument static method
        // name are rebuilt with decryptString, with lengths taken from a resource string, which
        // needs at least 9 chars for substring(0, 9), and from packageName. The method's Int
        // result is reduced mod 100000.
        val checkClassLength = super.getResources().getString(2131886835).substring(0, 9).codePointAt(4) - 59
        val checkClassName = arrayOfNulls<Any>(1)
        decryptString(checkClassLength, intArrayOf(), checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodLength = packageName.length - 14
        val checkMethodName = arrayOfNulls<Any>(1)
        decryptString(checkMethodLength, intArrayOf(), checkMethodName)
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000
        // The reflective block runs only when the reduced value falls outside 99000 to 99999. For
        // example, 1099500 gives 99500 and skips it, 1000123 gives 123 and runs it. Kotlin's %
        // keeps the sign, so -5 stays -5 and also runs it.
        if (checkValue < 99000 || checkValue > 99999) {
            // Prefers baseContext. When that is null, the context comes from a static getter on a
            // class found by name, with the getter's name length based on targetSdkVersion.
            var context: Context? = baseContext
            if (context == null) {
                val appClassLength = 26 - Color.red(0)
                val appClassName = arrayOfNulls<Any>(1)
                decryptString(appClassLength, intArrayOf(), appClassName)
                val appClass = Class.forName(appClassName[0] as String)
                val info: ApplicationInfo
                try {
                    // The decodeBytes arguments come from classNameTable entries. The first two
                    // are equal and the third is one greater. These calls rebuild the wrapper
                    // class name and the getter that returns this activity's ApplicationInfo.
                    val first = classNameTable[41]
                    val second = first
                    val wrapperClassName = arrayOfNulls<Any>(1)
                    decodeBytes(first, second, (second + 1).toByte(), wrapperClassName)
                    val wrapperClass = Class.forName(wrapperClassName[0] as String)
                    val third = (classNameTable[5] - 1).toByte()
                    val fourth = classNameTable[41]
                    val getterName = arrayOfNulls<Any>(1)
                    decodeBytes(third, third, fourth, getterName)
                    info = wrapperClass.getMethod(getterName[0] as String).invoke(this) as ApplicationInfo
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded length follows the app's targetSdkVersion, so a target of 34 asks
                // for 19 chars. Changing the target changes this length.
                val appGetterLength = info.targetSdkVersion - 15
                val appGetterName = arrayOfNulls<Any>(1)
                decryptString(appGetterLength, intArrayOf(), appGetterName)
                context = appClass.getMethod(appGetterName[0] as String).invoke(null) as Context?
            }
            // Narrowing to the application context means nothing passed on below holds this
            // activity.
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                // Gets a shared instance from a static zero-argument "RequestMethod". The cache
                // key 1635940323 is also used in attachBaseContext, onPause and onResume, so
                // whichever lookup runs first supplies the Method and the others' class arguments
                // are never evaluated.
                val runtimeInstance: Any?
                try {
                    var method = RuntimeClassCache.methodCache.get(1635940323)
                    if (method == null) {
                        method = (RuntimeClassCache.loadClass(
                                (24951 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 10891,
                                (android.os.Process.myTid() shr 22) + 21) as Class<*>)
                                .getMethod("RequestMethod")
                        RuntimeClassCache.methodCache.put(1635940323, method)
                    }
                    runtimeInstance = (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The first length needs that resource string to have at least 4 chars for
                // substring(0, 4). The second length reads the code point of char 23, so its
                // resource string needs at least 24 chars or substring throws.
                val firstLength = super.getResources().getString(com.conviva.playerinterface.R.string.exo_track_resolution)
                        .substring(0, 4).length + 44
                val firstOut = arrayOfNulls<Any>(1)
                decryptString(firstLength, intArrayOf(), firstOut)
                val firstValue = firstOut[0] as String
                val secondLength = super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) + 32
                val secondOut = arrayOfNulls<Any>(1)
                decryptString(secondLength, intArrayOf(), secondOut)
                val secondValue = secondOut[0] as String
                val info: ApplicationInfo
                try {
                    val first = classNameTable[41]
                    val second = first
                    val wrapperClassName = arrayOfNulls<Any>(1)
                    decodeBytes(first, second, (second + 1).toByte(), wrapperClassName)
                    val wrapperClass = Class.forName(wrapperClassName[0] as String)
                    val third = (classNameTable[5] - 1).toByte()
                    val fourth = classNameTable[41]
                    val getterName = arrayOfNulls<Any>(1)
                    decodeBytes(third, third, fourth, getterName)
                    info = wrapperClass.getMethod(getterName[0] as String).invoke(this) as ApplicationInfo
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val thirdLength = info.targetSdkVersion + 31
                val thirdOut = arrayOfNulls<Any>(1)
                decryptString(thirdLength, intArrayOf(), thirdOut)
                val thirdValue = thirdOut[0] as String
                // Clears the bits of 0x2b0 from the integer resource before subtracting 194. For
                // example, 1023 masks to 335, giving a length of 141.
                val fourthLength = (super.getResources().getInteger(2131361867) and 0x2b0.inv()) - 194
                val fourthOut = arrayOfNulls<Any>(1)
                decryptString(fourthLength, intArrayOf(), fourthOut)
                val fourthValue = fourthOut[0] as String
                val pointLength = PointF.length(0.0f, 0.0f)
                val fifthLength = 6 - pointLength.compareTo(0.0f)
                val fifthOut = arrayOfNulls<Any>(1)
                decryptString(fifthLength, intArrayOf(), fifthOut)
                val fifthValue = fifthOut[0] as String
                // Calls the instance "RequestMethod" with the application context, four decoded
                // strings, true, a fifth string and a fixed int. Its cache key -1490894222 is
                // shared with attachBaseContext.
                try {
                    val args = arrayOf<Any?>(context, firstValue, secondValue, thirdValue, fourthValue, true, fifthValue,
                            1613516398)
                    var method = RuntimeClassCache.methodCache.get(-1490894222)
                    if (method == null) {
                        val classChar = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val classOffset = TextUtils.indexOf("", '0', 0) + 10845
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (RuntimeClassCache.loadClass(classChar, classOffset,
                                47 - elapsedRealtime.compareTo(0L)) as Class<*>)
                                .getMethod("RequestMethod", Context::class.java, String::class.java, String::class.java,
                                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                        String::class.java, Int::class.javaPrimitiveType)
                        RuntimeClassCache.methodCache.put(-1490894222, method)
                    }
                    (method as Method).invoke(runtimeInstance, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // super.onCreate runs only after the reflective block. setContentView must come before
        // addFragment so that R.id.containerWorkOrder exists when the transaction commits.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        addFragment(WorkOrderPosPaidFragment.newInstance())

        // textOf is given the extra, which may be null. Only the "Equipamento Travado" label also
        // sets code to "61", and that happens before onReasonSelected so the handler sees the
        // code. Any unmatched label selects no reason.
        when (textOf(intent?.getStringExtra("FLOW_PREVIOUS"))) {
            "Equipamento Travado" -> {
                viewModel.code.value = "61"
                viewModel.onReasonSelected(VisitReason.LockedEquipment())
            }
            "Aus\u00eancia de sinal" -> {
                viewModel.onReasonSelected(VisitReason.NoSignal())
            }
            "C\u00f3digo 771, 775, 776" -> {
                viewModel.onReasonSelected(VisitReason.ErrorCode())
            }
        }

        // Each error event opens the dialog with the view model's analyticsBuilder, so the dialog
        // continues the screen's analytics.
        viewModel.errorEvent.observe(this) { error ->
            showError(error.throwable, viewModel.analyticsBuilder)
        }
        // A null loading value matches neither branch and leaves the current visibility as it is.
        viewModel.loading.observe(this) { loading ->
            if (loading == true) {
                showProgress()
            } else if (loading == false) {
                showContent()
            }
        }
    }

    /**
     * Shows the container and hides the progress bar. showProgress does the reverse, so only one
     * of the two is visible.
     */
    private fun showContent() {
        binding.containerWorkOrder.visible()
        binding.progressBar.gone()
    }

    private fun showProgress() {
        binding.progressBar.visible()
        binding.containerWorkOrder.gone()
    }

    /**
     * Builds an error dialog titled with the work-order toolbar string. The dialog is created
     * through a reflected factory on ErrorScreenDialog.Companion, and both listener callbacks
     * dismiss it and then finish and relaunch this activity.
     */
    fun showError(optionalDetails: Throwable, previousAnalytics: AnalyticsBuilder) {
        val titleRes = R.string.work_order_toolbar_title
        val context: Context = this
        val onClickCloseButton: (() -> Unit)? = { finishAndRelaunch() }
        var title = context.getString(titleRes)
        // Resource strings prefixed with "##+" are stored encoded.
        if (title.startsWith("##+")) {
            branchState = (branchCounter + 47) % 128
            val decoded = arrayOfNulls<Any>(1)
            decodeResourceString(title.substring(3), decoded)
            title = (decoded[0] as String).intern()
        }
        val dialogTitle = title
        context.showDialogSafely {
            val errorDialog: ErrorScreenDialog
            try {
                val args = arrayOf<Any?>(context, dialogTitle, previousAnalytics)
                var method = DialogClassCache.methodCache.get(1318065659)
                // On a cache miss, the dialog class is loaded from DialogClassCache using
                // arguments computed from platform values at that moment. The Method is then
                // cached under 1318065659, so later errors reuse it.
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (DialogClassCache.loadClass(58 - currentThreadTimeMillis.compareTo(-1L),
                            146 - globalActionKeyTimeout.compareTo(0L),
                            (7674 - zoomControlsTimeout.compareTo(0L)).toChar()) as Class<*>)
                            .getMethod("RequestMethod", Context::class.java, String::class.java,
                                    AnalyticsBuilder::class.java)
                    DialogClassCache.methodCache.put(1318065659, method)
                }
                // The Companion object is the invoke receiver, because the factory is a member of
                // ErrorScreenDialog.Companion.
                errorDialog = (method as Method).invoke(ErrorScreenDialog.Companion, *args) as ErrorScreenDialog
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            errorDialog.setThrowable(optionalDetails)
            errorDialog.setActionListener(object : ErrorScreenDialog.ActionListener {
                // Both actions reach finishAndRelaunch, one directly and one through
                // onClickCloseButton, which is never null here.
                override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
                    errorDialog.dismiss()
                    finishAndRelaunch()
                }

                override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
                    errorDialog.dismiss()
                    onClickCloseButton?.invoke()
                }
            })
            errorDialog.show()
        }
        branchState = (branchCounter + 31) % 128
    }

    /**
     * add rather than replace, so each fragment stacks above earlier ones in the container.
     * addToBackStack lets a back press pop it. The commit is carried out later, not immediately.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .add(R.id.containerWorkOrder, fragment)
                .addToBackStack(null)
                .commit()
    }

    override fun onBackPressed() {
        // With one entry left, popping would leave the container empty, so the activity finishes
        // instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
            return
        }

        // When the finish fragment is on top, back closes the whole screen rather than returning
        // to an earlier step.
        when (supportFragmentManager.findFragmentById(R.id.containerWorkOrder)) {
            is WorkOrderFinishFragment -> finish()
            else -> super.onBackPressed()
        }
    }

    /**
     * Finishes, then starts a fresh instance with the same "FLOW_PREVIOUS" value, so the new
     * screen repeats the reason selection from onCreate.
     */
    private fun finishAndRelaunch() {
        finish()
        Launcher(this, textOf(intent?.getStringExtra("FLOW_PREVIOUS")))
    }

    // Decodes a Base64 resource string whose bytes are reversed and XOR-ed with the key.
    private fun decodeResourceString(text: String, out: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT. Bytes are read from the end, so output index i takes input
        // byte size - 1 - i before the XOR.
        val bytes = Base64.decode(text, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // The decoded bytes are read as UTF-8, so multibyte characters are allowed in the result.
        out[0] = String(decoded, StandardCharsets.UTF_8)
    }

    /**
     * super.attachBaseContext runs first, so the base context is already in place when the same
     * range check as in onCreate runs. There is no fallback here: a null context makes appContext
     * null, and the reflective calls are skipped.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        val checkClassLength = 18 - View.MeasureSpec.getSize(0)
        val checkClassName = arrayOfNulls<Any>(1)
        decryptString(checkClassLength, intArrayOf(), checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodLength = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val checkMethodName = arrayOfNulls<Any>(1)
        decryptString(checkMethodLength, intArrayOf(), checkMethodName)
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            val appContext: Context? = if (context != null) {
                context.applicationContext
            } else {
                context
            }
            if (appContext != null) {
                val runtimeInstance: Any?
                try {
                    var method = RuntimeClassCache.methodCache.get(1635940323)
                    if (method == null) {
                        val classChar = (android.os.Process.getGidForName("") + 24952).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (RuntimeClassCache.loadClass(classChar,
                                10890 - pointLength.compareTo(0.0f),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 21) as Class<*>)
                                .getMethod("RequestMethod")
                        RuntimeClassCache.methodCache.put(1635940323, method)
                    }
                    runtimeInstance = (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The five string lengths here come from platform values compared against fixed
                // constants, not from resources, so they do not rely on resource string lengths.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val firstLength = 49 - scrollFriction.compareTo(0.0f)
                val firstOut = arrayOfNulls<Any>(1)
                decryptString(firstLength, intArrayOf(), firstOut)
                val firstValue = firstOut[0] as String
                val secondLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 64
                val secondOut = arrayOfNulls<Any>(1)
                decryptString(secondLength, intArrayOf(), secondOut)
                val secondValue = secondOut[0] as String
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val thirdLength = 65 - elapsedRealtimeNanos.compareTo(0L)
                val thirdOut = arrayOfNulls<Any>(1)
                decryptString(thirdLength, intArrayOf(), thirdOut)
                val thirdValue = thirdOut[0] as String
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val fourthLength = 62 - complexToFraction.compareTo(0.0f)
                val fourthOut = arrayOfNulls<Any>(1)
                decryptString(fourthLength, intArrayOf(), fourthOut)
                val fourthValue = fourthOut[0] as String
                val fifthLength = (android.os.Process.myTid() shr 22) + 6
                val fifthOut = arrayOfNulls<Any>(1)
                decryptString(fifthLength, intArrayOf(), fifthOut)
                val fifthValue = fifthOut[0] as String
                try {
                    val args = arrayOf<Any?>(appContext, firstValue, secondValue, thirdValue, fourthValue, true,
                            fifthValue, 1613516398)
                    // Shares cache key -1490894222 with onCreate. Whichever of the two resolves it
                    // first supplies the Method for both.
                    var method = RuntimeClassCache.methodCache.get(-1490894222)
                    if (method == null) {
                        method = (RuntimeClassCache.loadClass((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                10843 - TextUtils.indexOf("", '0'), AndroidCharacter.getMirror('0').code - 2) as Class<*>)
                                .getMethod("RequestMethod", Context::class.java, String::class.java, String::class.java,
                                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                        String::class.java, Int::class.javaPrimitiveType)
                        RuntimeClassCache.methodCache.put(-1490894222, method)
                    }
                    (method as Method).invoke(runtimeInstance, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Plain pass-through to the superclass, like getBaseContext and getResources below.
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
     * Before super.onPause, this resolves the application context the same way onCreate does and
     * passes it to "isCompatVectorFromResourcesEnabled" on the shared instance. The method is
     * cached under -1804864780.
     */
    public override fun onPause() {
        var context: Context? = baseContext
        if (context == null) {
            // The fallback name lengths need the resource string to have at least 4 chars, and
            // packageName to have at least 9 chars for codePointAt(8).
            val appClassLength = super.getResources().getString(com.conviva.playerinterface.R.string.exo_track_resolution)
                    .substring(0, 4).length + 22
            val appClassName = arrayOfNulls<Any>(1)
            decryptString(appClassLength, intArrayOf(), appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val appGetterLength = packageName.codePointAt(8) - 89
            val appGetterName = arrayOfNulls<Any>(1)
            decryptString(appGetterLength, intArrayOf(), appGetterName)
            context = appClass.getMethod(appGetterName[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val runtimeInstance: Any?
            try {
                var method = RuntimeClassCache.methodCache.get(1635940323)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (RuntimeClassCache.loadClass((minVolume.compareTo(0.0f) + 24951).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 10890,
                            20 - ImageFormat.getBitsPerPixel(0)) as Class<*>).getMethod("RequestMethod")
                    RuntimeClassCache.methodCache.put(1635940323, method)
                }
                runtimeInstance = (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val args = arrayOf<Any?>(context)
                var method = RuntimeClassCache.methodCache.get(-1804864780)
                if (method == null) {
                    method = (RuntimeClassCache.loadClass(Color.green(0).toChar(),
                            View.getDefaultSize(0, 0) + 10844,
                            46 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>)
                            .getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    RuntimeClassCache.methodCache.put(-1804864780, method)
                }
                (method as Method).invoke(runtimeInstance, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onPause()
    }

    /**
     * Mirrors onPause before super.onResume, but passes the application context to a different
     * reflected method, cached under 1541521065.
     */
    public override fun onResume() {
        var context: Context? = baseContext
        if (context == null) {
            // substring(23, 24) needs the resource string to have at least 24 chars. The getter
            // length is packageName.length - 1.
            val appClassLength = super.getResources().getString(2131888304).substring(23, 24).length + 25
            val appClassName = arrayOfNulls<Any>(1)
            decryptString(appClassLength, intArrayOf(), appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val appGetterLength = packageName.length - 1
            val appGetterName = arrayOfNulls<Any>(1)
            decryptString(appGetterLength, intArrayOf(), appGetterName)
            context = appClass.getMethod(appGetterName[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val runtimeInstance: Any?
            try {
                var method = RuntimeClassCache.methodCache.get(1635940323)
                if (method == null) {
                    val classChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 24951).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (RuntimeClassCache.loadClass(classChar,
                            10891 - currentThreadTimeMillis.compareTo(-1L),
                            21 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>).getMethod("RequestMethod")
                    RuntimeClassCache.methodCache.put(1635940323, method)
                }
                runtimeInstance = (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val args = arrayOf<Any?>(context)
                var method = RuntimeClassCache.methodCache.get(1541521065)
                if (method == null) {
                    method = (RuntimeClassCache.loadClass(ExpandableListView.getPackedPositionType(0L).toChar(),
                            KeyEvent.keyCodeFromString("") + 10844, 46 - TextUtils.indexOf("", "", 0, 0)) as Class<*>)
                            .getMethod("", Context::class.java)
                    RuntimeClassCache.methodCache.put(1541521065, method)
                }
                (method as Method).invoke(runtimeInstance, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onResume()
    }
}
