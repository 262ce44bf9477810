/*
 * Shows the screen for replacing a recurrent purchase: a view flipper moves between loading, two
 * product lists, a detail fragment and an error component as states arrive from the view model,
 * and back navigation either leaves the detail page by reloading or closes the screen. Tapping a
 * product row turns it into a ProductSelected value, which is paired with the old product to open
 * the detail fragment. Alongside this, onCreate, attachBaseContext, onPause and onResume call
 * methods that are resolved at run time through ReflectionRegistry and HiddenCallRegistry. The
 * class and method names for these calls come from the companion's two string decoders. Resolved
 * methods are cached under fixed integer keys that several lifecycle methods share, so a given
 * lookup is built at most once per key.
 */
package br.com.prisavex.features.replace.buy.recurrent

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.features.replace.buy.recurrent.detail.ReplaceBuyRecurrentDetailFragment
import br.com.prisavex.models.store.prePaid.detail.models.response.ProductDetailResponse

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.Job

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import x.CipherState
import x.Destination
import x.HiddenCallRegistry
import x.IntentFactory
import x.ProductListAdapter
import x.ProductSelected
import x.R
import x.ReflectionRegistry
import x.ReplaceBuyRecurrentBinding
import x.ReplaceBuyRecurrentState
import x.ReplaceBuyRecurrentViewModel
import x.hide

/**
 * Screen host whose visible content is chosen only by the viewFlipper child index. The four index
 * fields below must match the order of the flipper's children in the layout.
 */
class ReplaceBuyRecurrentActivity : AppCompatActivity() {

    /**
     * Lazy so the layout is inflated on first use, which is setContentView in onCreate, after the
     * activity has a layout inflater.
     */
    private val binding: ReplaceBuyRecurrentBinding by lazy { ReplaceBuyRecurrentBinding.inflate(layoutInflater) }
    /**
     * Injected view model that supplies the uiState flow collected in onStart, and whose
     * loadProducts call restarts the product load.
     */
    private val viewModel: ReplaceBuyRecurrentViewModel by viewModel()
    /**
     * Shared analytics builder, used for screen views and passed to the error component so it can
     * report errors itself.
     */
    private val analytics: AnalyticsBuilder by inject()

    /**
     * Holds the collector started in onStart so that onStop can cancel it; a new job replaces it
     * on each start.
     */
    private var launchJob: Job? = null

    // Child positions of the view flipper
    private val loadingIndex = 0
    /**
     * Child shown on Success, holding the basic and combo product lists.
     */
    private val contentIndex = 1
    /**
     * Child shown by showDetail; handleBack treats this index specially and reloads instead of
     * finishing.
     */
    private val detailIndex = 2
    /**
     * Child shown on Error, holding the error component configured by onError.
     */
    private val errorIndex = 3

    /**
     * Runs a reflective check and follow-up calls before super.onCreate, then inflates the screen.
     * The first analytics event and product load are not called directly; they are wrapped in a
     * lambda handed to a reflectively resolved method.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the ApplicationInfo through a method whose class and method names are decoded from
        // encodedBytes, and invokes that method on this activity. Here seed and 3 is 69 and 3,
        // which is 1.
        val info = try {
            val first = encodedBytes[41]
            val second = (first + 1).toByte()
            val classHolder = arrayOfNulls<Any>(1)
            decodeForException(first, second.toShort(), second.toInt(), classHolder)
            val contextClass = Class.forName(classHolder[0] as String)
            val methodSeed = (seed and 3).toByte()
            val third = encodedBytes[41]
            val methodHolder = arrayOfNulls<Any>(1)
            decodeForException(methodSeed, third.toShort(), third.toInt(), methodHolder)
            contextClass.getMethod(methodHolder[0] as String).invoke(this) as ApplicationInfo
        } catch (e: Throwable) {
            // Reflection wraps the callee's failure, so the cause is rethrown when there is one,
            // letting the original exception surface instead of the wrapper.
            throw e.cause ?: e
        }
        // The decoded class name depends partly on the target SDK read above, because
        // targetSdkVersion minus 33 is the offset given to decryptString.
        val classNameHolder = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), info.targetSdkVersion - 33, charArrayOf(),
            (TextUtils.getCapsMode("", 0, 0) + 727).toChar(), charArrayOf(), classNameHolder)
        val checkClass = Class.forName(classNameHolder[0] as String)
        val methodNameHolder = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), super.getResources().getString(2131889683).substring(6, 7).length + 1284432056,
            charArrayOf(), (23309 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), charArrayOf(),
            methodNameHolder)
        // Invokes a static no-argument method of the decoded class and keeps only its last five
        // decimal digits. For example, a result of 1234567 leaves 34567.
        val check = (checkClass.getDeclaredMethod(methodNameHolder[0] as String).invoke(null) as Int) % 100000
        // A remainder from 99000 through 99999 skips the whole block; any other remainder,
        // including a negative one from a negative result, runs it.
        if (check < 99000 || check > 99999) {
            // Prefers the activity's base context. If that is null, it falls back to a static
            // method on a class whose names are decoded at run time.
            var context: Context? = getBaseContext()
            if (context == null) {
                val contextClassHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), -1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(),
                    (super.getResources().getString(2131889123).substring(0, 5).codePointAt(2) + 12710).toChar(),
                    charArrayOf(), contextClassHolder)
                val contextClass = Class.forName(contextClassHolder[0] as String)
                val contextMethodHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), Color.green(0), charArrayOf(),
                    (super.getResources().getString(2131886833).substring(0, 2).length + 50404).toChar(),
                    charArrayOf(), contextMethodHolder)
                context = contextClass.getMethod(contextMethodHolder[0] as String).invoke(null) as Context?
            }
            // Narrows to the application context so that the reflective calls below never hold
            // this activity.
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                // Gets a receiver object from a static method with the fixed name RequestMethod.
                // It is cached under 1635940323, the same key used by attachBaseContext, onPause
                // and onResume, so whichever runs first fills the cache.
                val instance = try {
                    var method = ReflectionRegistry.cache[1635940323]
                    if (method == null) {
                        val classChar = (KeyEvent.keyCodeFromString("") + 24951).toChar()
                        val classOffset = 10890 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionRegistry.loadClass(classChar, classOffset,
                            zoomControlsTimeout.compareTo(0L) + 20) as Class<*>).getMethod("RequestMethod")
                        ReflectionRegistry.cache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val firstHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), super.getResources().getString(2131888304).substring(23, 24).length - 1,
                    charArrayOf(), (packageName.length - 19).toChar(), charArrayOf(), firstHolder)
                val first = firstHolder[0] as String
                val secondInfo = try {
                    val firstByte = encodedBytes[41]
                    val secondByte = (firstByte + 1).toByte()
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeForException(firstByte, secondByte.toShort(), secondByte.toInt(), classHolder)
                    val contextClass = Class.forName(classHolder[0] as String)
                    val methodSeed = (seed and 3).toByte()
                    val thirdByte = encodedBytes[41]
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeForException(methodSeed, thirdByte.toShort(), thirdByte.toInt(), methodHolder)
                    contextClass.getMethod(methodHolder[0] as String).invoke(this) as ApplicationInfo
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), secondInfo.targetSdkVersion - 33, charArrayOf(),
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), charArrayOf(), secondHolder)
                val second = secondHolder[0] as String
                val thirdHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), (super.getResources().getInteger(2131361896) and 0x14.inv()) - 160,
                    charArrayOf(), (packageName.codePointAt(8) - 107).toChar(), charArrayOf(), thirdHolder)
                val third = thirdHolder[0] as String
                val fourthHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), (super.getResources().getInteger(2131361867) and 0x2b0.inv()) - 256,
                    charArrayOf(), (android.os.Process.getGidForName("") + 1).toChar(), charArrayOf(), fourthHolder)
                val fourth = fourthHolder[0] as String
                val fifthHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 1, charArrayOf(),
                    (42996 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(), charArrayOf(), fifthHolder)
                val fifth = fifthHolder[0] as String
                try {
                    // Eight arguments in the order the resolved method's signature lists them: the
                    // context, four decoded strings, true, a fifth decoded string and a fixed int.
                    val args = arrayOf<Any?>(context, first, second, third, fourth, true, fifth, 1613516398)
                    var method = ReflectionRegistry.cache[-1490894222]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val classChar = (1 - uptimeMillis.compareTo(0L)).toChar()
                        val classOffset = TextUtils.getCapsMode("", 0, 0) + 10844
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionRegistry.loadClass(classChar, classOffset,
                            elapsedCpuTime.compareTo(0L) + 45) as Class<*>)
                            .getMethod("RequestMethod", Context::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                String::class.java, Int::class.javaPrimitiveType)
                        // Shares key -1490894222 with attachBaseContext, so both sites reuse one
                        // cached Method.
                        ReflectionRegistry.cache.put(-1490894222, method)
                    }
                    (method as Method).invoke(instance, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // The standard activity setup happens only after the block above finishes; an exception
        // thrown there leaves the activity uncreated.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(getString(R.string.replace_buy_recurrent))

        // The lambda bundles the screen-view event with the first product load. In this file,
        // registerActivityAnalytics runs nowhere else, so it happens only if the resolved method
        // invokes the lambda.
        val activity: Activity = this
        val builder = analytics
        val function: () -> Unit = {
            registerActivityAnalytics()
            viewModel.loadProducts()
        }
        try {
            val args = arrayOf<Any?>(activity, builder, function)
            var method = HiddenCallRegistry.cache[-308537452]
            if (method == null) {
                // Resolves a static method that takes the activity, the analytics builder and a
                // no-argument function, and caches it under -308537452 in HiddenCallRegistry, not
                // ReflectionRegistry.
                method = (HiddenCallRegistry.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 13,
                    279 - TextUtils.getTrimmedLength(""), (26849 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                    .getMethod("isCompatVectorFromResourcesEnabled", Activity::class.java, AnalyticsBuilder::class.java,
                        Function0::class.java)
                HiddenCallRegistry.cache.put(-308537452, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Starts observing view model states each time the screen becomes visible, after the base
     * class's own start handling.
     */
    public override fun onStart() {
        super.onStart()

        // launchWhenStarted suspends collection while the lifecycle is below STARTED. The job is
        // also cancelled in onStop, so repeated starts never leave two collectors running.
        launchJob = lifecycleScope.launchWhenStarted {
            viewModel.uiState().collect { state ->
                when (state) {
                    // Each state only chooses a flipper child, plus setup for Success and Error.
                    // States not listed fall to the else branch and leave the view unchanged.
                    ReplaceBuyRecurrentState.Loading -> {
                        binding.viewFlipper.displayedChild = loadingIndex
                    }
                    is ReplaceBuyRecurrentState.Success -> {
                        // The flipper is switched before the lists are rebuilt, so the content
                        // child is already visible when new adapters arrive. Every Success
                        // replaces both adapters.
                        binding.viewFlipper.displayedChild = contentIndex
                        setupView(
                            basicProducts = state.basicProducts,
                            comboProducts = state.comboProducts,
                            oldProduct = state.oldProduct,
                        )
                    }
                    is ReplaceBuyRecurrentState.Error -> {
                        // The error child is shown first, and onError then fills it in and sets
                        // the retry-or-leave action.
                        binding.viewFlipper.displayedChild = errorIndex
                        onError(state.errorType)
                    }
                    else -> Unit
                }
            }
        }
    }

    public override fun onStop() {
        // Null when onStart has not run. Cancelling stops collection before the base class stops.
        launchJob?.let {
            it.cancel()
        }
        super.onStop()
    }

    /**
     * Builds one adapter per list from the Success state. Each click handler captures oldProduct,
     * so the detail page always compares against the product from the same state.
     */
    private fun setupView(
        basicProducts: List<ProductDetailResponse>,
        comboProducts: List<ProductDetailResponse>,
        oldProduct: ProductSelected,
    ) {
        binding.productsContent.apply {

            basicProductsList.apply {
                // The click gives a position into basicProducts. Each field is turned into text
                // with toString, which yields the text "null" for a null field rather than
                // failing.
                adapter = ProductListAdapter(basicProducts) { _, position ->
                    val model = ProductSelected(
                        basicProducts[position].productName.toString(),
                        basicProducts[position].value.toString(),
                        basicProducts[position].operation.toString(),
                        basicProducts[position].refillChannel.toString(),
                    )

                    showDetail(oldProduct, model)
                }
                // A new vertical LinearLayoutManager is set on each setup alongside the new
                // adapter.
                layoutManager = LinearLayoutManager(context)
            }

            comboProductsList.apply {
                // Mirrors the basic list but reads comboProducts at the clicked position, so the
                // two lists' positions never mix.
                adapter = ProductListAdapter(comboProducts) { _, position ->
                    val model = ProductSelected(
                        comboProducts[position].comboName.toString(),
                        comboProducts[position].value.toString(),
                        comboProducts[position].operation.toString(),
                        comboProducts[position].refillChannel.toString(),
                    )

                    showDetail(oldProduct, model)
                }
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    /**
     * Fills the error child for the given type. Only the replace-during-payment type also logs an
     * extra screen view before the component is configured.
     */
    fun onError(state: ErrorComponent.ErrorType) {
        if (state == ErrorComponent.ErrorType.ERROR_RECHARGE_MIDDLE_PAYMENT_REPLACE) registerAnalyticsClientM4U()

        with(binding.errorComponent) {
            setError(state)
            // Passes the same error type to the component's analytics, so it can report which
            // error was shown.
            setAnalytics(analytics, state)
            setVisibility(View.VISIBLE)
            // When the error's action runs, the component hides and then handleBack runs. With the
            // flipper still on errorIndex, index 3, handleBack takes its else branch and finishes
            // the activity.
            setAction({
                hide()
                handleBack()
            })
        }
    }

    /**
     * Tracks a screen view named by a string resource, used only for
     * ERROR_RECHARGE_MIDDLE_PAYMENT_REPLACE.
     */
    private fun registerAnalyticsClientM4U() =
        analytics.trackScreenView {
            it.screenName(resources.getString(R.string.gtm_old_client_in_m4u_page))
        }

    /**
     * Tracks this screen's own view. It is only reached through the lambda built in onCreate.
     */
    private fun registerActivityAnalytics() =
        analytics.trackScreenView {
            it.screenName(resources.getString(R.string.gtm_view_replace_buy_recurrent))
        }

    /**
     * The toolbar up button uses the same rule as the system back button. The base class still
     * gets the item, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> handleBack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Single back rule for the up button, the back key and the error action. Going back from the
     * detail child, index 2, reloads the products, and the flipper then follows whatever states
     * the view model emits next. From every other child, the activity finishes.
     */
    fun handleBack() {
        binding.viewFlipper.apply {
            when (displayedChild) {
                detailIndex -> viewModel.loadProducts()
                else -> finish()
            }
        }
    }

    /**
     * Closes the screen directly, skipping the detail check in handleBack.
     */
    fun finishFlow() {
        finish()
    }

    /**
     * Replaces the default back behaviour so that back from the detail page reloads instead of
     * finishing.
     */
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Switches to the detail child, then hands a new detail fragment, built from the old and
     * chosen products, to an object created from the container id and the support fragment
     * manager.
     */
    private fun showDetail(oldProduct: ProductSelected, selectedProduct: ProductSelected) {
        // The switch happens before the fragment is attached, so the container is on the visible
        // child by the time it receives the fragment.
        binding.viewFlipper.displayedChild = detailIndex

        val containerId = binding.fragmentContainer.id
        val fragmentManager = supportFragmentManager
        // Creates an object through a cached declared constructor that takes a boxed Integer and a
        // FragmentManager, stored under key 272358253.
        val transaction = try {
            var constructor = ReflectionRegistry.cache[272358253]
            if (constructor == null) {
                val classChar = (TextUtils.getCapsMode("", 0, 0) + 60402).toChar()
                val classOffset = 205 - Color.red(0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                constructor = (ReflectionRegistry.loadClass(classChar, classOffset,
                    17 - elapsedRealtime.compareTo(0L)) as Class<*>)
                    .getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                ReflectionRegistry.cache.put(272358253, constructor)
            }
            (constructor as Constructor<*>).newInstance(containerId, fragmentManager)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The detail fragment receives both products, so it can compare the current product with
        // the newly chosen one.
        val fragment: Fragment = ReplaceBuyRecurrentDetailFragment.newInstance(oldProduct, selectedProduct)
        try {
            // Invokes a method on the object built above, passing the fragment and false, and
            // caches that method under -1781645864.
            var method = ReflectionRegistry.cache[-1781645864]
            if (method == null) {
                val classChar = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 60402).toChar()
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionRegistry.loadClass(classChar,
                    205 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    16 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                    .getMethod("isValidPerfMetric", Fragment::class.java, Boolean::class.javaPrimitiveType)
                ReflectionRegistry.cache.put(-1781645864, method)
            }
            (method as Method).invoke(transaction, fragment, false)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Runs once the base context is attached, which is earlier than onCreate. The base class gets
     * the context first, and then the same reflective check and follow-up calls as in onCreate
     * run, using the context passed in.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val classNameHolder = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1 - globalActionKeyTimeout.compareTo(0L), charArrayOf(),
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 727).toChar(), charArrayOf(), classNameHolder)
        val checkClass = Class.forName(classNameHolder[0] as String)
        val methodNameHolder = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 1284432057, charArrayOf(),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 23309).toChar(), charArrayOf(), methodNameHolder)
        // Same five-digit rule as in onCreate: only a remainder from 99000 through 99999 skips the
        // block.
        val check = (checkClass.getDeclaredMethod(methodNameHolder[0] as String).invoke(null) as Int) % 100000
        if (check < 99000 || check > 99999) {
            // If the passed context is null, appContext is null too and the block does nothing.
            // Otherwise it uses that context's application context.
            val appContext = if (context != null) context.applicationContext else context
            if (appContext != null) {
                val instance = try {
                    var method = ReflectionRegistry.cache[1635940323]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 24952).toChar(),
                            10890 - TextUtils.indexOf("", "", 0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 21) as Class<*>).getMethod("RequestMethod")
                        ReflectionRegistry.cache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val minVolume = AudioTrack.getMinVolume()
                val firstHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                    charArrayOf(), ExpandableListView.getPackedPositionGroup(0L).toChar(), charArrayOf(), firstHolder)
                val first = firstHolder[0] as String
                val secondHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(),
                    Drawable.resolveOpacity(0, 0).toChar(), charArrayOf(), secondHolder)
                val second = secondHolder[0] as String
                val thirdHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), AndroidCharacter.getMirror('0').code - 48, charArrayOf(),
                    KeyEvent.keyCodeFromString("").toChar(), charArrayOf(), thirdHolder)
                val third = thirdHolder[0] as String
                val drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val minVolumeSecond = AudioTrack.getMinVolume()
                val fourthHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), drawingCacheShift, charArrayOf(),
                    (if (minVolumeSecond > 0.0f) 1 else if (minVolumeSecond == 0.0f) 0 else -1).toChar(),
                    charArrayOf(), fourthHolder)
                val fourth = fourthHolder[0] as String
                val fifthHolder = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(),
                    (42995 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(), charArrayOf(), fifthHolder)
                val fifth = fifthHolder[0] as String
                try {
                    // Same argument order and fixed int as in onCreate, but with strings decoded
                    // from different inputs and with the context passed to attachBaseContext.
                    val args = arrayOf<Any?>(appContext, first, second, third, fourth, true, fifth, 1613516398)
                    var method = ReflectionRegistry.cache[-1490894222]
                    if (method == null) {
                        val classChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionRegistry.loadClass(classChar, elapsedRealtime.compareTo(0L) + 10843,
                            46 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>)
                            .getMethod("RequestMethod", Context::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                String::class.java, Int::class.javaPrimitiveType)
                        ReflectionRegistry.cache.put(-1490894222, method)
                    }
                    (method as Method).invoke(instance, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Only delegates to the base class, but declares a nullable return, which the null checks in
     * the lifecycle methods rely on.
     */
    override fun getApplicationContext(): Context? = super.getApplicationContext()

    /**
     * Nullable override so that onCreate, onPause and onResume can fall back to a reflective
     * lookup when the base context is missing.
     */
    override fun getBaseContext(): Context? = super.getBaseContext()

    /**
     * Plain delegation; the lifecycle methods call super.getResources directly when reading
     * strings and integers by resource id.
     */
    override fun getResources(): Resources = super.getResources()

    /**
     * Before the base class's pause handling, finds an application context the same way onCreate
     * does, gets the RequestMethod receiver, and calls a one-Context method on it.
     */
    public override fun onPause() {
        var context: Context? = getBaseContext()
        if (context == null) {
            val classNameHolder = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), packageName.length - 19, charArrayOf(),
                (super.getResources().getString(2131886833).substring(0, 2).codePointAt(1) + 12639).toChar(),
                charArrayOf(), classNameHolder)
            val contextClass = Class.forName(classNameHolder[0] as String)
            val methodNameHolder = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), super.getResources().getString(2131889683).substring(6, 7).length - 1,
                charArrayOf(), (super.getResources().getString(2131888304).substring(23, 24).length + 50405).toChar(),
                charArrayOf(), methodNameHolder)
            context = contextClass.getMethod(methodNameHolder[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        // Only runs when some context was found; with no base context and a null result from the
        // fallback, the pause goes straight to super.onPause.
        if (context != null) {
            val instance = try {
                var method = ReflectionRegistry.cache[1635940323]
                if (method == null) {
                    val classChar = (24951 - KeyEvent.getDeadChar(0, 0)).toChar()
                    val classOffset = 10938 - AndroidCharacter.getMirror('0').code
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionRegistry.loadClass(classChar, classOffset,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 21) as Class<*>)
                        .getMethod("RequestMethod")
                    ReflectionRegistry.cache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                // Uses a method named isCompatVectorFromResourcesEnabled that takes one Context,
                // cached under -1804864780. This key is used only here.
                var method = ReflectionRegistry.cache[-1804864780]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(Gravity.getAbsoluteGravity(0, 0).toChar(),
                        TextUtils.indexOf("", "") + 10844, 46 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                        .getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    ReflectionRegistry.cache.put(-1804864780, method)
                }
                (method as Method).invoke(instance, context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Called last, so the reflective work finishes before the base class pauses; an exception
        // above skips it.
        super.onPause()
    }

    /**
     * Mirrors onPause: it gets the application context and the RequestMethod receiver, then calls
     * a different cached one-Context method, under key 1541521065, before the base class resumes.
     */
    public override fun onResume() {
        var context: Context? = getBaseContext()
        if (context == null) {
            val classNameHolder = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), packageName.codePointAt(9) - 121, charArrayOf(),
                (packageName.length + 12727).toChar(), charArrayOf(), classNameHolder)
            val contextClass = Class.forName(classNameHolder[0] as String)
            val methodNameHolder = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), packageName.codePointAt(16) - 97, charArrayOf(),
                ((ViewConfiguration.getTouchSlop() shr 8) + 50406).toChar(), charArrayOf(), methodNameHolder)
            context = contextClass.getMethod(methodNameHolder[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val instance = try {
                var method = ReflectionRegistry.cache[1635940323]
                if (method == null) {
                    val classChar = (24951 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionRegistry.loadClass(classChar, 10891 - uptimeMillis.compareTo(0L),
                        zoomControlsTimeout.compareTo(0L) + 20) as Class<*>).getMethod("RequestMethod")
                    ReflectionRegistry.cache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                var method = ReflectionRegistry.cache[1541521065]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionRegistry.loadClass((1 - zoomControlsTimeout.compareTo(0L)).toChar(),
                        TextUtils.getTrimmedLength("") + 10844, KeyEvent.getDeadChar(0, 0) + 46) as Class<*>)
                        .getMethod("", Context::class.java)
                    ReflectionRegistry.cache.put(1541521065, method)
                }
                (method as Method).invoke(instance, context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Called last, after the reflective call above returns.
        super.onResume()
    }

    /**
     * Holds the launcher, the decoder inputs and the three keys that decryptString folds into
     * every output character.
     */
    companion object {
        /**
         * Only its low two bits are used, in onCreate, where 69 and 3 gives a seed byte of 1 for
         * the method-name decode.
         */
        const val seed: Int = 69

        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Private keys written only by initKeys and read only by decryptString's final XOR step.
         */
        private var xorKeyLong: Long = 0L
        private var xorKeyInt: Int = 0
        private var xorKeyChar: Char = '\u0000'

        init {
            // Sets the keys when the companion class is initialised, before any decryptString call
            // can read them.
            initKeys()
        }

        @JvmStatic
        internal fun initKeys() {
            xorKeyLong = -3295877853869319965L
            xorKeyInt = 120304934
            xorKeyChar = '\uB526'
        }

        /**
         * Opens this screen by asking IntentFactory for the intent for REPLACE_BUY_RECURRENT,
         * started with no options bundle.
         */
        @JvmStatic
        fun start(context: Context) {
            val target = Destination.REPLACE_BUY_RECURRENT
            context.startActivity(IntentFactory.create(context, target), null)
        }

        // Decodes a string from encodedBytes; the result is stored in out[0]
        private fun decodeForException(seedByte: Byte, start: Short, lengthSeed: Int, out: Array<Any?>) {
            // Output length grows by 5 for each step of lengthSeed. For example, a lengthSeed of 2
            // gives 2 × 5 + 18 = 28 characters.
            val length = lengthSeed * 5 + 18
            val bytes: ByteArray? = encodedBytes
            // Read position into encodedBytes; each step moves it forward by one before reading.
            // For example, start 1 gives 25 − 22 = 3, so the first byte read is at index 4.
            var index = 25 - start * 22
            // First output byte; for seedByte 1 it is 1 × 6 + 97 = 103. Every later byte is the
            // previous value plus the next encoded byte minus 8, so each output depends on all
            // earlier ones.
            var value = seedByte * 6 + 97
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                value = value + index - 8
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Only the low 8 bits of the running value are kept, but value itself keeps
                // growing as an Int between steps.
                result[position] = value.toByte()
                index++
                val next = position + 1
                // The loop stops after writing index last, so exactly length bytes are produced,
                // and out[0] is set only on this path.
                if (position == last) {
                    // Each byte becomes one character through the 0xFF mask, so a negative byte
                    // such as −1 maps to 255 rather than to a negative code.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                value = value + bytes!![index] - 8
                position = next
            }
        }

        // Decrypts a string with reflectively loaded cipher steps; the result is stored in out[0]
        private fun decryptString(
            key: CharArray,
            offset: Int,
            data: CharArray,
            mask: Char,
            table: CharArray,
            out: Array<Any?>,
        ) {
            // Carries the loop index and a current character between the externally resolved steps
            // below. Those steps read and update it.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Copies key and table so that the mutations below never touch the caller's arrays.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The first key character is XORed with mask, and the third table character is shifted
            // by offset. These are the two values each call site computes from runtime sources,
            // and they are the only per-call inputs apart from the arrays.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Produces one output character per data character, in order. The index lives in state
            // so the resolved steps can read it.
            while (state.index < dataLength) {
                val tableIndex = try {
                    var method = ReflectionRegistry.cache[-754731153]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionRegistry.loadClass((1 - threadTime.compareTo(-1L)).toChar(),
                            8475 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            36 - KeyEvent.getDeadChar(0, 0)) as Class<*>).getMethod("", Any::class.java)
                        ReflectionRegistry.cache.put(-754731153, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionRegistry.cache[1690114356]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            TextUtils.indexOf("", "") + 1528, 14 - View.MeasureSpec.getSize(0)) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.cache.put(1690114356, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads the key in a four-character cycle, so positions 0, 4 and 8 all use
                // keyCopy[0], and scales the character code by 32718 before passing it on.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = ReflectionRegistry.cache[258473964]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6848,
                            KeyEvent.getDeadChar(0, 0) + 16) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.cache.put(258473964, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[keyIndex].code * 32718
                val tableCharAgain = tableCopy[tableIndex]
                val charValue = try {
                    var method = ReflectionRegistry.cache[-1429800616]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            8757 - TextUtils.getCapsMode("", 0, 0),
                            10 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.cache.put(-1429800616, method)
                    }
                    (method as Method).invoke(null, mixedKey, tableCharAgain.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updates the table and key at keyIndex after each character, so later characters
                // depend on every earlier step.
                tableCopy[keyIndex] = charValue
                keyCopy[keyIndex] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // XORs the updated key character with the data character. It then folds in the
                // three stored keys, each first XORed with the same 64-bit constant; the Int and
                // Char terms are narrowed to their low 32 and low 16 bits before joining. The last
                // conversion keeps only the low 16 bits as the output character.
                result[position] = ((keyCopy[keyIndex].code xor dataChar.code).toLong()
                        xor (xorKeyLong xor 0x11abc1d8072bb526L)
                        xor (xorKeyInt.toLong() xor 0x11abc1d8072bb526L).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x11abc1d8072bb526L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Advanced here, after the resolved steps have read it for this character.
                state.index++
            }
            // The whole result is written only after every data character has been processed.
            out[0] = String(result)
        }
    }
}
