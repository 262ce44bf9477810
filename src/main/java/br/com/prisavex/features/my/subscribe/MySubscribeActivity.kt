package br.com.prisavex.features.my.subscribe

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.error.ErrorComponent

import java.lang.reflect.Method

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Job

import common.ActivityMySubscribeBinding
import common.DecodeState
import common.Destinations
import common.Intents
import common.MySubscribeViewModel
import common.R
import common.RuntimeClasses
import common.ScreenClasses

/**
 * Screen for the subscription card: a view flipper switches between loading, card, web page, error
 * and empty children, driven by the view model's state flow.
 */
class MySubscribeActivity : AppCompatActivity() {

    /**
     * Page shown for the Loading state; it stays 0 because nothing here assigns it.
     */
    internal var currentPage = 0
    private var launchJob: Job? = null

    // Child indexes of the view flipper
    internal val loadingPage: Int get() = 1
    internal val contentPage: Int get() = 2
    internal val errorPage: Int get() = 3
    internal val emptyPage: Int get() = 4

    /**
     * Inflated on first access; onCreate reaches it through setContentView, so the binding exists
     * before any state is collected in onStart.
     */
    internal val binding: ActivityMySubscribeBinding by lazy {
        ActivityMySubscribeBinding.inflate(layoutInflater)
    }

    /**
     * NONE skips locking, so this must only be read on the main thread. The provider ties the
     * instance to this activity's ViewModelStore.
     */
    private val viewModel: MySubscribeViewModel by lazy(LazyThreadSafetyMode.NONE,
        MySubscribeViewModelProvider(this, null, null, null))

    /**
     * Resolved from Koin on first read; onCreate forces that read before the reflective screen
     * setup runs.
     */
    private val analytics: AnalyticsBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        MySubscribeInjector(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolves a decoded class and method and, unless its value is in 99000..99999,
        // hands the application context and decoded values to a runtime class.
        val checkClassOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 127
        val checkClassBytes = byteArrayOf(-120, -120, -117, -118, -123, -124, -119, -121, -120, -123, -121, -125, -122,
                -123, -124, -125, -126, -127)
        val checkClassName = arrayOfNulls<Any>(1)
        // The decoded name arrives through out[0] rather than a return value. The same pattern is
        // used for every decode below.
        decodeString(checkClassOffset, null, checkClassBytes, null, checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodOffset = super.getResources().getString(com.conviva.playerinterface.R.string.exo_track_resolution)
                .substring(0, 4).length + 123
        val checkMethodBytes = byteArrayOf(-125, -122, -114, -115, -116)
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeString(checkMethodOffset, null, checkMethodBytes, null, checkMethodName)
        // A negative result stays negative after % 100000, so it falls outside 99000..99999 and
        // the block runs. For example, 1234599500 gives 99500 and the block is skipped.
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            var context: Context? = baseContext
            // getBaseContext may return null here; a static method on a decoded class then
            // supplies the Context instead.
            if (context == null) {
                val holderClassOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
                val holderClassBytes = byteArrayOf(-125, -127, -117, -124, -108, -109, -115, -111, -122, -110, -122, -111,
                        -118, -112, -121, -113, -113, -127, -121, -125, -122, -123, -124, -125, -126, -127)
                val holderClassName = arrayOfNulls<Any>(1)
                decodeString(holderClassOffset, null, holderClassBytes, null, holderClassName)
                val holderClass = Class.forName(holderClassName[0] as String)
                val holderMethodOffset = TextUtils.indexOf("", "", 0) + 127
                val holderMethodBytes = byteArrayOf(-126, -123, -122, -111, -127, -118, -122, -106, -113, -113, -112, -111,
                        -126, -117, -124, -124, -107, -118)
                val holderMethodName = arrayOfNulls<Any>(1)
                decodeString(holderMethodOffset, null, holderMethodBytes, null, holderMethodName)
                context = holderClass.getMethod(holderMethodName[0] as String).invoke(null) as Context?
            }
            if (context != null) {
                // Only the application context is passed on, so the runtime call does not hold a
                // reference to this activity.
                context = context.applicationContext
            }
            if (context != null) {
                // The static "RequestMethod" call returns the object that receives the second
                // reflective call below.
                val runtime = try {
                    // The Method is cached under a fixed key, so the class is loaded only on the
                    // first call.
                    var method = RuntimeClasses.methodCache.get(1635940323)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass((24951 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10890,
                                TextUtils.indexOf("", "") + 21) as Class<*>).getMethod("RequestMethod")
                        RuntimeClasses.methodCache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the caller sees the exception the
                    // invoked method threw.
                    throw e.cause ?: e
                }
                val firstOffset = KeyEvent.normalizeMetaState(0) + 127
                val firstBytes = byteArrayOf(-95, -95, -97, -100, -97, -117, -125, -100, -125, -127, -104, -125, -97, -99,
                        -95, -96, -101, -127, -117, -127, -105, -98, -98, -125, -104, -97, -96, -118, -118, -104, -127,
                        -94, -127, -102, -95, -96, -97, -125, -118, -98, -101, -99, -100, -101, -102, -103, -104, -105)
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(firstOffset, null, firstBytes, null, firstOut)
                val first = firstOut[0] as String
                val secondOffset = super.getResources().getString(2131888304).substring(23, 24).length + 126
                val secondBytes = byteArrayOf(-94, -125, -102, -100, -105, -101, -118, -99, -98, -127, -105, -117, -99, -103,
                        -98, -99, -97, -97, -96, -118, -97, -99, -96, -127, -127, -103, -103, -95, -103, -101, -98, -100,
                        -103, -97, -98, -99, -104, -96, -103, -97, -101, -95, -125, -96, -102, -96, -117, -94, -103, -94,
                        -98, -99, -96, -94, -98, -94, -96, -102, -96, -100, -98, -101, -117, -117)
                val secondOut = arrayOfNulls<Any>(1)
                decodeString(secondOffset, null, secondBytes, null, secondOut)
                val second = secondOut[0] as String
                val thirdOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 127
                val thirdBytes = byteArrayOf(-105, -95, -104, -127, -95, -118, -101, -94, -102, -98, -101, -97, -94, -98,
                        -104, -102, -103, -100, -127, -98, -99, -103, -99, -117, -125, -118, -104, -97, -104, -95, -103,
                        -95, -97, -101, -104, -98, -118, -97, -103, -117, -101, -94, -127, -94, -127, -99, -100, -101,
                        -117, -102, -98, -102, -104, -95, -101, -99, -95, -105, -99, -117, -98, -100, -99, -102)
                val thirdOut = arrayOfNulls<Any>(1)
                decodeString(thirdOffset, null, thirdBytes, null, thirdOut)
                val third = thirdOut[0] as String
                val fourthOffset = KeyEvent.getModifierMetaStateMask().toByte() + 128
                val fourthBytes = byteArrayOf(-120, -111, -126, -117, -110, -117, -92, -101, -110, -92, -111, -120, -117,
                        -89, -126, -122, -92, -122, -113, -127, -92, -116, -123, -118, -121, -117, -124, -127, -107, -88,
                        -120, -125, -124, -127, -107, -89, -121, -111, -120, -127, -118, -111, -127, -117, -124, -108,
                        -111, -121, -124, -96, -90, -115, -91, -120, -92, -92, -93, -120, -113, -111, -111, -108)
                val fourthOut = arrayOfNulls<Any>(1)
                decodeString(fourthOffset, null, fourthBytes, null, fourthOut)
                val fourth = fourthOut[0] as String
                val fifthOffset = 126 - ExpandableListView.getPackedPositionChild(0L)
                val fifthBytes = byteArrayOf(-100, -101, -121, -99, -121, -105)
                val fifthOut = arrayOfNulls<Any>(1)
                decodeString(fifthOffset, null, fifthBytes, null, fifthOut)
                val fifth = fifthOut[0] as String
                try {
                    // Argument order and types must match the getMethod signature exactly
                    // (Context, four Strings, boolean, String, int), or the lookup fails.
                    val args = arrayOf<Any?>(context, first, second, third, fourth, true, fifth, 1613516398)
                    var method = RuntimeClasses.methodCache.get(-1490894222)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass((TextUtils.indexOf("", '0') + 1).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 10844,
                                46 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
                                .getMethod("RequestMethod", Context::class.java, String::class.java, String::class.java,
                                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                        String::class.java, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-1490894222, method)
                    }
                    (method as Method).invoke(runtime, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Everything above runs before super.onCreate, so it must not touch views or the binding.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.feature_my_subscribe)
        // Reading the property here triggers the Koin lookup, so a missing AnalyticsBuilder
        // binding fails at this line.
        val builder = analytics
        // This lambda is only handed to the reflective call. The screen analytics, the first load
        // and the click listener happen only if that method invokes it.
        val afterCreate: () -> Unit = {
            registerActivityAnalytics()
            viewModel.loadSubscription()
            setupClickListener()
        }
        // Passes this activity, the analytics builder and the lambda to a static method. The
        // cached Method is keyed separately from the RuntimeClasses cache.
        try {
            val args = arrayOf<Any?>(this, builder, afterCreate)
            var method = ScreenClasses.methodCache.get(-308537452)
            if (method == null) {
                method = (ScreenClasses.loadClass(Drawable.resolveOpacity(0, 0) + 13, Drawable.resolveOpacity(0, 0) + 279,
                        (26849 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                        .getMethod("isCompatVectorFromResourcesEnabled", Activity::class.java, AnalyticsBuilder::class.java,
                                Function0::class.java)
                ScreenClasses.methodCache.put(-308537452, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun setupClickListener() {
        // The edit tag is tracked before the view model acts, so the event is recorded even if
        // editCard navigates away.
        binding.editCardButton.setOnClickListener {
            registerAnalyticsEditCard()
            viewModel.editCard()
        }
    }

    override fun onStart() {
        super.onStart()
        // Collects state only while the activity is at least STARTED. The job is kept so onStop
        // can cancel it.
        launchJob = lifecycleScope.launchWhenStarted {
            viewModel.state.collect(MySubscribeStateHandler(this@MySubscribeActivity))
        }
    }

    override fun onStop() {
        // Cancelling here prevents a second collector from stacking up when onStart runs again
        // after the activity returns.
        launchJob?.cancel()
        super.onStop()
    }

    fun onError(errorType: ErrorComponent.ErrorType) {
        // Only the payment-replacement error sends its extra analytics tag, and it does so before
        // the component is shown.
        if (errorType == ErrorComponent.ErrorType.ERROR_RECHARGE_MIDDLE_PAYMENT_REPLACE) {
            registerAnalyticsClientM4U()
        }
        binding.errorComponent.apply {
            setError(errorType)
            setAnalytics(this@MySubscribeActivity.analytics, errorType)
            visibility = View.VISIBLE
            // Retrying hides the component and goes through navigateBack, which reloads the
            // subscription when the web page is showing and otherwise finishes.
            setAction(MySubscribeErrorAction(this, this@MySubscribeActivity))
        }
    }

    private fun registerAnalyticsClientM4U() {
        analytics.track {
            it.tag(resources.getString(R.string.gtm_old_client_in_m4u_page))
        }
    }

    private fun registerAnalyticsEditCard() {
        analytics.track {
            it.tag(resources.getString(R.string.gtm_click_edit_card))
        }
    }

    private fun registerActivityAnalytics() {
        analytics.track {
            it.tag(resources.getString(R.string.gtm_view_my_subscribe))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button shares the back logic, and the item is still passed to super.
            android.R.id.home -> navigateBack()
        }
        return super.onOptionsItemSelected(item)
    }

    internal fun navigateBack() {
        // On the web page child, back reloads the subscription instead of closing, so the user
        // returns to the card view.
        if (binding.viewFlipper.displayedChild == contentPage) {
            viewModel.loadSubscription()
        } else {
            finish()
        }
    }

    /**
     * Overrides the default back handling, so back never finishes directly while the web page is
     * showing.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * The page stays hidden behind the progress bar until WebPageClient reports that it has
     * finished loading.
     */
    fun loadPage(url: String) {
        binding.webView.apply {
            setWebViewClient(WebPageClient(this, binding.progressBar))
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                loadsImagesAutomatically = true
                loadWithOverviewMode = true
                setSupportMultipleWindows(true)
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
            loadUrl(url)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // super must run first so the base context is attached before the check below reads
        // anything.
        super.attachBaseContext(newBase)
        // A thread priority within -20..19 gives (p + 20) shr 6 = 0, so the offset is 127.
        val checkClassOffset = 127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val checkClassBytes = byteArrayOf(-120, -120, -117, -118, -123, -124, -119, -121, -120, -123, -121, -125, -122,
                -123, -124, -125, -126, -127)
        val checkClassName = arrayOfNulls<Any>(1)
        decodeString(checkClassOffset, null, checkClassBytes, null, checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Elapsed CPU time is positive in practice, which gives 128 - 1 = 127.
        val checkMethodOffset = 128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val checkMethodBytes = byteArrayOf(-125, -122, -114, -115, -116)
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeString(checkMethodOffset, null, checkMethodBytes, null, checkMethodName)
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            // Unlike onCreate, there is no fallback when newBase or its application context is
            // null; the runtime calls are then skipped.
            val appContext: Context? = newBase?.applicationContext
            if (appContext != null) {
                val runtime = try {
                    var method = RuntimeClasses.methodCache.get(1635940323)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        method = (RuntimeClasses.loadClass(
                                (24952 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                        + 10890,
                                (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 21)
                                as Class<*>).getMethod("RequestMethod")
                        RuntimeClasses.methodCache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val firstOffset = 127 - View.MeasureSpec.getMode(0)
                val firstBytes = byteArrayOf(-95, -95, -97, -100, -97, -117, -125, -100, -125, -127, -104, -125, -97, -99,
                        -95, -96, -101, -127, -117, -127, -105, -98, -98, -125, -104, -97, -96, -118, -118, -104, -127,
                        -94, -127, -102, -95, -96, -97, -125, -118, -98, -101, -99, -100, -101, -102, -103, -104, -105)
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(firstOffset, null, firstBytes, null, firstOut)
                val first = firstOut[0] as String
                val secondOffset = 127 - Color.blue(0)
                val secondBytes = byteArrayOf(-94, -125, -102, -100, -105, -101, -118, -99, -98, -127, -105, -117, -99, -103,
                        -98, -99, -97, -97, -96, -118, -97, -99, -96, -127, -127, -103, -103, -95, -103, -101, -98, -100,
                        -103, -97, -98, -99, -104, -96, -103, -97, -101, -95, -125, -96, -102, -96, -117, -94, -103, -94,
                        -98, -99, -96, -94, -98, -94, -96, -102, -96, -100, -98, -101, -117, -117)
                val secondOut = arrayOfNulls<Any>(1)
                decodeString(secondOffset, null, secondBytes, null, secondOut)
                val second = secondOut[0] as String
                val thirdFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val thirdOffset = (if (thirdFraction > 0.0F) 1 else if (thirdFraction == 0.0F) 0 else -1) + 127
                val thirdBytes = byteArrayOf(-105, -95, -104, -127, -95, -118, -101, -94, -102, -98, -101, -97, -94, -98,
                        -104, -102, -103, -100, -127, -98, -99, -103, -99, -117, -125, -118, -104, -97, -104, -95, -103,
                        -95, -97, -101, -104, -98, -118, -97, -103, -117, -101, -94, -127, -94, -127, -99, -100, -101,
                        -117, -102, -98, -102, -104, -95, -101, -99, -95, -105, -99, -117, -98, -100, -99, -102)
                val thirdOut = arrayOfNulls<Any>(1)
                decodeString(thirdOffset, null, thirdBytes, null, thirdOut)
                val third = thirdOut[0] as String
                val fourthOffset = 127 - (android.os.Process.myPid() shr 22)
                val fourthBytes = byteArrayOf(-120, -111, -126, -117, -110, -117, -92, -101, -110, -92, -111, -120, -117,
                        -89, -126, -122, -92, -122, -113, -127, -92, -116, -123, -118, -121, -117, -124, -127, -107, -88,
                        -120, -125, -124, -127, -107, -89, -121, -111, -120, -127, -118, -111, -127, -117, -124, -108,
                        -111, -121, -124, -96, -90, -115, -91, -120, -92, -92, -93, -120, -113, -111, -111, -108)
                val fourthOut = arrayOfNulls<Any>(1)
                decodeString(fourthOffset, null, fourthBytes, null, fourthOut)
                val fourth = fourthOut[0] as String
                val fifthOffset = 126 - TextUtils.indexOf("", '0', 0)
                val fifthBytes = byteArrayOf(-100, -101, -121, -99, -121, -105)
                val fifthOut = arrayOfNulls<Any>(1)
                decodeString(fifthOffset, null, fifthBytes, null, fifthOut)
                val fifth = fifthOut[0] as String
                try {
                    val args = arrayOf<Any?>(appContext, first, second, third, fourth, true, fifth, 1613516398)
                    var method = RuntimeClasses.methodCache.get(-1490894222)
                    if (method == null) {
                        val classKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val classIndex = 10844 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (RuntimeClasses.loadClass(classKey, classIndex,
                                (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 46) as Class<*>)
                                .getMethod("RequestMethod", Context::class.java, String::class.java, String::class.java,
                                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                        String::class.java, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-1490894222, method)
                    }
                    (method as Method).invoke(runtime, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Pure pass-throughs to super; getBaseContext is declared nullable, which is why the lifecycle
     * callbacks check it for null.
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

    override fun onPause() {
        // Same context resolution as onCreate. The reflective call runs before super.onPause.
        var context: Context? = baseContext
        if (context == null) {
            val holderClassOffset = super.getResources().getString(com.conviva.playerinterface.R.string.exo_item_list)
                    .substring(0, 4).length + 123
            val holderClassBytes = byteArrayOf(-125, -127, -117, -124, -108, -109, -115, -111, -122, -110, -122, -111, -118,
                    -112, -121, -113, -113, -127, -121, -125, -122, -123, -124, -125, -126, -127)
            val holderClassName = arrayOfNulls<Any>(1)
            decodeString(holderClassOffset, null, holderClassBytes, null, holderClassName)
            val holderClass = Class.forName(holderClassName[0] as String)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val holderMethodOffset = 127 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val holderMethodBytes = byteArrayOf(-126, -123, -122, -111, -127, -118, -122, -106, -113, -113, -112, -111, -126,
                    -117, -124, -124, -107, -118)
            val holderMethodName = arrayOfNulls<Any>(1)
            decodeString(holderMethodOffset, null, holderMethodBytes, null, holderMethodName)
            context = holderClass.getMethod(holderMethodName[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val runtime = try {
                var method = RuntimeClasses.methodCache.get(1635940323)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    method = (RuntimeClasses.loadClass(
                            ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                    + 24951).toChar(),
                            10890 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 21) as Class<*>).getMethod("RequestMethod")
                    RuntimeClasses.methodCache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val args = arrayOf<Any?>(context)
                var method = RuntimeClasses.methodCache.get(-1804864780)
                if (method == null) {
                    method = (RuntimeClasses.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            10844 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (android.os.Process.myTid() shr 22) + 46) as Class<*>)
                            .getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    RuntimeClasses.methodCache.put(-1804864780, method)
                }
                (method as Method).invoke(runtime, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onPause()
    }

    override fun onResume() {
        // Mirrors onPause, but calls a different runtime method with the same single Context
        // argument, before super.onResume.
        var context: Context? = baseContext
        if (context == null) {
            val holderClassOffset = super.getResources().getString(com.conviva.playerinterface.R.string.exo_track_resolution)
                    .substring(0, 4).length + 123
            val holderClassBytes = byteArrayOf(-125, -127, -117, -124, -108, -109, -115, -111, -122, -110, -122, -111, -118,
                    -112, -121, -113, -113, -127, -121, -125, -122, -123, -124, -125, -126, -127)
            val holderClassName = arrayOfNulls<Any>(1)
            decodeString(holderClassOffset, null, holderClassBytes, null, holderClassName)
            val holderClass = Class.forName(holderClassName[0] as String)
            val holderMethodOffset = super.getResources().getString(2131886834).substring(22, 23).codePointAt(0) + 95
            val holderMethodBytes = byteArrayOf(-126, -123, -122, -111, -127, -118, -122, -106, -113, -113, -112, -111, -126,
                    -117, -124, -124, -107, -118)
            val holderMethodName = arrayOfNulls<Any>(1)
            decodeString(holderMethodOffset, null, holderMethodBytes, null, holderMethodName)
            context = holderClass.getMethod(holderMethodName[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val runtime = try {
                var method = RuntimeClasses.methodCache.get(1635940323)
                if (method == null) {
                    val classKey = (24951 - (android.os.Process.myPid() shr 22)).toChar()
                    val classIndex = 10890 - TextUtils.getOffsetAfter("", 0)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (RuntimeClasses.loadClass(classKey, classIndex,
                            21 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1))
                            as Class<*>).getMethod("RequestMethod")
                    RuntimeClasses.methodCache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val args = arrayOf<Any?>(context)
                var method = RuntimeClasses.methodCache.get(1541521065)
                if (method == null) {
                    method = (RuntimeClasses.loadClass(Color.red(0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 10844,
                            46 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                            .getMethod("ComponentDiscovery\$1", Context::class.java)
                    RuntimeClasses.methodCache.put(1541521065, method)
                }
                (method as Method).invoke(runtime, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onResume()
    }

    /**
     * Both references are nullable; onPageFinished reveals the web view and hides the progress
     * bar, skipping whichever is null.
     */
    class WebPageClient(private val webView: WebView?, private val progressBar: ProgressBar?) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            progressBar?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Set once by initDecoder and then only read. decodeString maps it into a fresh table on
         * every call and never replaces it.
         */
        private var alphabet: CharArray? = null
        private var useCharIndices = false
        private var useByteIndices = false
        private var shiftSeed = 0

        /**
         * Runs when the companion class is initialised, so the alphabet and flags are set before
         * onCreate or attachBaseContext call decodeString.
         */
        init {
            initDecoder()
        }

        @JvmStatic
        fun start(context: Context) {
            val destination = Destinations.MY_SUBSCRIBE
            // Launches through the shared Intents factory rather than this class directly, so the
            // destination must be registered there.
            context.startActivity(Intents.create(context, destination), null)
        }

        // Decodes the given index array against the alphabet and stores the text in out[0].
        @JvmStatic
        private fun decodeString(offset: Int, intIndices: IntArray?, byteIndices: ByteArray?, charIndices: CharArray?,
                out: Array<Any?>) {
            // State holds the loop index and length because a reflective call advances the index.
            val state = DecodeState()
            var table = alphabet
            // Each alphabet char is passed through a reflective mapping; the result only lives in
            // the local table.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (position in 0 until length) {
                    val encoded = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = RuntimeClasses.methodCache.get(193351017)
                        if (method == null) {
                            val classKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 48232).toChar()
                            val classIndex = 1102 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (RuntimeClasses.loadClass(classKey, classIndex,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 19)
                                    as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(193351017, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                }
                table = decoded
            }
            val seed = shiftSeed
            // The shift comes from shiftSeed, and the same value is subtracted from every output
            // char.
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method = RuntimeClasses.methodCache.get(-1975531180)
                if (method == null) {
                    method = (RuntimeClasses.loadClass(((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 18940).toChar(),
                            Color.green(0) + 4221, 20 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(-1975531180, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Flags are checked in order: byte indices first, then char, then int. With both flags
            // true after initDecoder, the byte path always runs, so byteIndices must be non-null.
            if (useByteIndices) {
                state.length = byteIndices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Indices are read from the end of the array, so output position 0 uses the
                    // last byte. Index = byte + offset; for example, -120 + 127 = 7. With 40
                    // alphabet entries, it must stay in 0..39.
                    decoded[state.index] = (table!![byteIndices[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // The loop never increments state.index itself; it advances only through this
                    // reflective call.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = RuntimeClasses.methodCache.get(261682394)
                        if (method == null) {
                            method = (RuntimeClasses.loadClass(((ViewConfiguration.getJumpTapTimeout() shr 16) + 50775).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6766,
                                    18 - TextUtils.indexOf("", "")) as Class<*>)
                                    .getMethod("a", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(261682394, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharIndices) {
                state.length = charIndices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In char mode the offset is subtracted from the char code instead of added.
                    decoded[state.index] = (table!![charIndices[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = RuntimeClasses.methodCache.get(261682394)
                        if (method == null) {
                            method = (RuntimeClasses.loadClass(
                                    (50775 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    6766 - KeyEvent.normalizeMetaState(0), Color.argb(0, 0, 0, 0) + 18) as Class<*>)
                                    .getMethod("a", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(261682394, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            state.length = intIndices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            // The int path is the only one that advances its own index.
            while (state.index < state.length) {
                decoded[state.index] = (table!![intIndices[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        @JvmStatic
        internal fun initDecoder() {
            // Sets byte mode alongside char mode; decodeString checks byte mode first, so byte
            // mode wins.
            useByteIndices = true
            alphabet = charArrayOf('\u109b', '\u1096', '\u1098', '\u116a', '\u1095', '\u1093',
                    '\u10d6', '\u1169', '\u10b4', '\u1099', '\u109f', '\u1097', '\u1163', '\u108f', '\u1094', '\u10bb',
                    '\u1168', '\u116e', '\u1088', '\u109c', '\u116f', '\u1090', '\u10a3', '\u10a9', '\u10ad', '\u109e',
                    '\u10aa', '\u10d4', '\u10a8', '\u10ae', '\u10ac', '\u109a', '\u10ab', '\u10af', '\u10a2', '\u10d5',
                    '\u1091', '\u10d7', '\u109d', '\u116b')
            shiftSeed = 1353257188
            useCharIndices = true
        }
    }
}
