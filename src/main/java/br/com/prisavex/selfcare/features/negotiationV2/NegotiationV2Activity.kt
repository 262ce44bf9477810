/*
 * Shows a negotiation screen. onCreate injects a Dagger component, reads three intent extras and
 * passes them to presenter.start. The NegotiationV2View overrides fill the image and text views
 * and wire three click targets; each click reports to the presenter, may navigate, then finishes
 * the activity. Before onCreate, and in attachBaseContext, onPause and onResume, the class calls
 * methods on an object obtained through ProtectedClassLoader, building reflection names with
 * decodeChars and decodeBytes from the companion's tables. The companion's isOpen flag is set by
 * start and onStart and cleared by onStop, so start launches nothing while an instance is open.
 */
package br.com.prisavex.selfcare.features.negotiationV2

import android.content.Context
import android.content.Intent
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
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.models.ChatSegmentation
import br.com.prisavex.selfcare.App

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

import shared.ChatConfig
import shared.ChatNavigator
import shared.DaggerNegotiationV2Component
import shared.DecodeCursor
import javax.inject.Inject
import shared.NegotiationV2Module
import shared.NegotiationV2Presenter
import shared.NegotiationV2View
import shared.ProtectedClassLoader
import com.conviva.playerinterface.R
import shared.SecondaryActionNavigator
import shared.visible

/**
 * The constructor argument is the content layout resource that AppCompatActivity inflates during
 * super.onCreate, so every findViewById lookup below depends on that layout holding the ids used.
 */
class NegotiationV2Activity :
    AppCompatActivity(2131492954),
    NegotiationV2View {

    /**
     * Filled by inject() in onCreate and read only in the primary button's click handler; reading
     * it before inject() runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var chatConfig: ChatConfig

    /**
     * Set by inject(); onCreate calls presenter.start only after inject(), and the click handlers
     * can only fire after that.
     */
    @Inject
    lateinit var presenter: NegotiationV2Presenter

    /**
     * Maps a view id to its view for findCachedViewById; entries are never removed, so a cached
     * view is reused for the whole life of the activity.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * isOpen is shared with the companion's start, which checks it so that a second launch is
     * skipped while this screen is started; onStop clears it again.
     */
    public override fun onStart() = super.onStart().also { isOpen = true }

    public override fun onStop() = super.onStop().also { isOpen = false }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The protection hook only runs when the reflected value falls outside 99000..99999
        val gateClassOffset = packageName.codePointAt(11) - 114 - 1
        val gateClassKey = Drawable.resolveOpacity(0, 0).toChar()
        val gateClass = Class.forName(
            decodeChars(gateClassOffset, gateClassKey, loadApplicationInfo().targetSdkVersion - 15),
        )
        // Offset and length both come from targetSdkVersion, so this decoding changes with the
        // manifest's target SDK.
        val gateMethodOffset = -15 + loadApplicationInfo().targetSdkVersion
        val listFormat = super.getResources()
            .getString(com.conviva.playerinterface.R.string.exo_item_list)
            .substring(0, 4)
        val gateMethodKey = (42680 + listFormat.codePointAt(1)).toChar()
        // substring(8, 9) always has length 1, so the method name is 1 + 4 = 5 chars long; a
        // resource string shorter than 9 chars throws here instead.
        val gateMethodLength = super.getResources().getString(2131887136).substring(8, 9).length + 4
        val gateMethod = gateClass.getDeclaredMethod(decodeChars(gateMethodOffset, gateMethodKey, gateMethodLength))
        // The reflected method must be static (invoked on null) and must return an Int. The
        // remainder keeps the last five digits, so 1299500 gives 99500, which is in range and
        // skips the hook. A negative result gives a negative remainder and always runs it.
        val gateValue = (gateMethod.invoke(null) as Int) % 100000
        if (gateValue < 99000 || gateValue > 99999) {
            // The activity's own base context is preferred; the reflective static lookup below
            // only runs when it is still null.
            var context: Context? = baseContext
            if (context == null) {
                val lookupText = super.getResources().getString(2131887135)
                val lookupOffset = lookupText.substring(29, 30).length + 22
                val lookupKey = ((super.getResources().getInteger(2131361867) and 0x2b0.inv()) - 256).toChar()
                val contextClass = Class.forName(
                    decodeChars(lookupOffset, lookupKey, loadApplicationInfo().targetSdkVersion - 7),
                )
                val methodOffset = 49 - Color.red(0)
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val methodKey = (8281 - compareSign(packedPosition, 0L)).toChar()
                // Any tap timeout below 65536 ms shifts to 0, so the method name is normally 18
                // chars long.
                val methodLength = 18 - (ViewConfiguration.getTapTimeout() shr 16)
                val contextMethod = contextClass.getMethod(decodeChars(methodOffset, methodKey, methodLength))
                context = contextMethod.invoke(null) as Context?
            }
            // Switching to the application context avoids holding the activity; when no context is
            // found, the whole block is skipped and onCreate continues normally.
            context = context?.applicationContext
            if (context != null) {
                // The agent comes from a static no-argument RequestMethod. Because it is cached
                // under 1635940323, which attachBaseContext, onPause and onResume also use, the
                // class is loaded and the method looked up only on the first call.
                val protectionAgent = rethrowingCause {
                    cachedMethod(1635940323) {
                        (ProtectedClassLoader.loadClass(
                            (24951 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            compareSign(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 10889,
                            21 - View.MeasureSpec.getSize(0),
                        ) as Class<*>).getMethod("RequestMethod")
                    }.invoke(null)
                }
                // Each of the five string arguments is decoded from its own offset, key and
                // length; several inputs come from the package name, target SDK or resources, so
                // the text changes if any of those does.
                val firstArgument = decodeChars(
                    loadApplicationInfo().targetSdkVersion + 0x22,
                    (-MotionEvent.axisFromString("") + 0x2b99).toChar(),
                    packageName.codePointAt(11) - 66 - 1,
                )
                val minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity()
                // Fling velocities below 65536 shift to 0, giving offset 115.
                val secondOffset = 115 - (minimumFlingVelocity shr 16)
                val secondKey = (-33 + loadApplicationInfo().targetSdkVersion).toChar()
                val secondLength = packageName.codePointAt(10) + 0x12
                val secondArgument = decodeChars(secondOffset, secondKey, secondLength)
                val thirdText = super.getResources().getString(2131887135)
                val thirdArgument = decodeChars(
                    thirdText.substring(29, 30).codePointAt(0) + 148 - 1,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    64 - View.getDefaultSize(0, 0),
                )
                val fourthArgument = decodeChars(
                    243 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 0xf845).toChar(),
                    -ExpandableListView.getPackedPositionGroup(0L) + 0x3e,
                )
                val fifthOffset = TextUtils.getCapsMode("", 0, 0) + 0x131
                val fifthKey = (-121 + packageName.codePointAt(9)).toChar()
                val fifthText = super.getResources().getString(2131886833).substring(0, 2)
                val fifthArgument = decodeChars(fifthOffset, fifthKey, -73 + fifthText.codePointAt(0))
                // The eight-parameter RequestMethod is shared through cache key -1490894222 with
                // attachBaseContext. It is called on the agent with the context, the four decoded
                // strings, true, the fifth string and a fixed int, in that exact parameter order.
                rethrowingCause {
                    cachedMethod(-1490894222) {
                        (ProtectedClassLoader.loadClass(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            10844 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (Process.myPid() shr 22) + 46,
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(
                        protectionAgent,
                        context,
                        firstArgument,
                        secondArgument,
                        thirdArgument,
                        fourthArgument,
                        true,
                        fifthArgument,
                        1613516398,
                    )
                }
            }
        }
        // Everything above runs before super.onCreate; any exception rethrown by rethrowingCause
        // aborts creation before the layout is set.
        super.onCreate(savedInstanceState)
        inject()
        // The non-null cast requires the extra to be present and of type NegotiationEnum; start
        // always supplies it, and any other launch without it throws here.
        val negotiationEnum = intent?.extras?.get("NEGOTIATION_V2_KEY_ENUM") as NegotiationEnum
        // A missing flow name becomes an empty string, while a missing product name stays null for
        // presenter.start.
        val nameFlow = intent?.extras?.getString("NEGOTIATION_V2_NAME_FLOW") ?: ""
        val nameProduct = intent?.extras?.getString("NEGOTIATION_V2_NAME_PRODUCT")
        presenter.start(negotiationEnum, nameFlow, nameProduct)
    }

    /**
     * The cast assumes the id exists in the layout; a null lookup throws on the cast.
     */
    override fun showImage(drawableIcon: Int) {
        (findCachedViewById(R.id.imageNegotiation) as ImageView).setImageResource(drawableIcon)
    }

    /**
     * titleArgument fills the format argument of the string resource through getString(resId,
     * arg).
     */
    override fun showTitle(
        @StringRes titleText: Int,
        titleArgument: String,
    ) {
        (findCachedViewById(R.id.tvNegotiationTitle) as TextView).text = getString(titleText, titleArgument)
    }

    override fun showSubtitle(
        @StringRes subtitleText: Int,
    ) {
        val subtitleView = findCachedViewById(R.id.tvNegotiationSubTitle) as TextView
        subtitleView.visible()
        // The resource is read as plain text first and only decoded when it carries the marker
        // below.
        var subtitle = getString(subtitleText)
        // Strings prefixed with "##+" are stored encoded
        if (subtitle.startsWith("##+")) {
            // The first three characters are the marker and are dropped before decoding; intern()
            // returns the canonical copy of the decoded text.
            subtitle = decodeResourceString(subtitle.substring(3)).intern()
        }
        (findCachedViewById(R.id.tvNegotiationSubTitle) as TextView).text = subtitle
    }

    override fun setupPrimaryButton(
        action: String,
    ) {
        (findCachedViewById(R.id.negotiationButtonPrimary) as SkyButton).setOnClickListener {
            // The presenter is told first, then the chat opens with the injected config, and
            // finish() closes this screen last, so back navigation does not return here.
            presenter.onPrimaryButtonClick(action)
            ChatNavigator.openChat(this, ChatSegmentation.NEGOTIATION_PORTAL, chatConfig)
            finish()
        }
    }

    override fun setupSecondaryButton(
        action: String,
    ) {
        (findCachedViewById(R.id.negotiationButtonSecondary) as SkyButton).setOnClickListener {
            // Same order as the primary button, except that navigation goes through
            // SecondaryActionNavigator.
            presenter.onSecondaryButtonClick(action)
            SecondaryActionNavigator.navigate(this)
            finish()
        }
    }

    override fun setupToolbar(
        action: String,
    ) {
        (findCachedViewById(R.id.toolbarNegotiation) as Toolbar).setOnClickListener {
            presenter.onToolbarClick(action)
            finish()
        }
    }

    /**
     * Returns the cached view when present; otherwise it calls findViewById and caches only
     * non-null results, so a missing id is looked up again on every call.
     */
    fun findCachedViewById(
        @IdRes componentId: Int,
    ): View? = when (val cachedValue = viewCache[componentId]) {
        null -> findViewById<View>(componentId)?.also { viewCache[componentId] = it }
        else -> cachedValue
    }

    private fun inject() {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects chatConfig and presenter; it must run before either is read.
        DaggerNegotiationV2Component.builder()
            .appComponent(App.getAppComponent(this))
            .negotiationV2Module(NegotiationV2Module(this))
            .build()
            .inject(this)
    }

    /**
     * Runs before onCreate with the incoming context. It repeats the same range check but builds
     * the class and method names from different expressions, and it has no static context fallback
     * when context is null.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        val gateClass = Class.forName(
            decodeChars(
                View.MeasureSpec.makeMeasureSpec(0, 0),
                TextUtils.indexOf("", "", 0).toChar(),
                18 - TextUtils.getOffsetAfter("", 0),
            ),
        )
        val gateMethodName = decodeChars(
            Color.green(0) + 18,
            (42730 - compareSign(SystemClock.elapsedRealtime(), 0L)).toChar(),
            5 - TextUtils.getOffsetAfter("", 0),
        )
        // Same five-digit check as in onCreate: only results from 99000 to 99999 skip the block.
        val gateValue = (gateClass.getDeclaredMethod(gateMethodName).invoke(null) as Int) % 100000
        if (gateValue < 99000 || gateValue > 99999) {
            val appContext = context?.applicationContext
            if (appContext != null) {
                // If onCreate or an earlier lifecycle call already cached key 1635940323, the
                // lookup lambda is skipped and only the invoke runs.
                val protectionAgent = rethrowingCause {
                    cachedMethod(1635940323) {
                        (ProtectedClassLoader.loadClass(
                            (24950 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 10890,
                            TextUtils.lastIndexOf("", '0', 0) + 22,
                        ) as Class<*>).getMethod("RequestMethod")
                    }.invoke(null)
                }
                val firstArgument = decodeChars(
                    KeyEvent.normalizeMetaState(0) + 67,
                    (11162 - TextUtils.getTrimmedLength("")).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 49,
                )
                val secondArgument = decodeChars(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 115,
                    (1 - compareSign(SystemClock.uptimeMillis(), 0L)).toChar(),
                    65 - floatSign(ViewConfiguration.getScrollFriction().toDouble()),
                )
                val thirdArgument = decodeChars(
                    179 - TextUtils.getOffsetAfter("", 0),
                    (1 - compareSign(SystemClock.currentThreadTimeMillis(), -1L)).toChar(),
                    64 - KeyEvent.normalizeMetaState(0),
                )
                val fourthArgument = decodeChars(
                    compareSign(Process.getElapsedCpuTime(), 0L) + 242,
                    (63557 - floatSign(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 62,
                )
                val fifthArgument = decodeChars(
                    305 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (1 - compareSign(SystemClock.elapsedRealtime(), 0L)).toChar(),
                    6 - (ViewConfiguration.getTouchSlop() shr 8),
                )
                // Uses the same cache key and argument order as the matching call in onCreate.
                rethrowingCause {
                    cachedMethod(-1490894222) {
                        (ProtectedClassLoader.loadClass(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            TextUtils.getTrimmedLength("") + 10844,
                            46 - (ViewConfiguration.getScrollBarSize() shr 8),
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(
                        protectionAgent,
                        appContext,
                        firstArgument,
                        secondArgument,
                        thirdArgument,
                        fourthArgument,
                        true,
                        fifthArgument,
                        1613516398,
                    )
                }
            }
        }
    }

    /**
     * These overrides only delegate to super, widening the two context getters to nullable so the
     * null checks above compile.
     */
    override fun getApplicationContext(): Context? = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    /**
     * Unlike onCreate, this hook runs on every pause without a range check, and super.onPause is
     * called only after it finishes.
     */
    public override fun onPause() {
        var context: Context? = baseContext
        if (context == null) {
            val classOffset = super.getResources()
                .getString(com.conviva.playerinterface.R.string.exo_track_resolution)
                .substring(0, 4).length + 19
            // Takes the code point at index 8 of the first ten characters of a resource string, so
            // that string must be at least ten chars long.
            val classKey = (super.getResources().getString(2131886235).substring(0, 10).codePointAt(8) - 112).toChar()
            val classLength = 26 - ExpandableListView.getPackedPositionType(0L)
            val contextClass = Class.forName(decodeChars(classOffset, classKey, classLength))
            val methodOffset = super.getResources()
                .getString(com.conviva.playerinterface.R.string.exo_item_list)
                .substring(0, 4)
                .codePointAt(1)
            val methodKey = (loadApplicationInfo().targetSdkVersion + 8249).toChar()
            val methodLength = packageName.codePointAt(2) - 28
            context = contextClass.getMethod(decodeChars(methodOffset, methodKey, methodLength)).invoke(null) as Context?
        }
        context = context?.applicationContext
        if (context != null) {
            // Reuses the agent cached under 1635940323 when onCreate or attachBaseContext already
            // loaded it.
            val protectionAgent = rethrowingCause {
                cachedMethod(1635940323) {
                    (ProtectedClassLoader.loadClass(
                        (24951 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        compareSign(SystemClock.currentThreadTimeMillis(), -1L) + 10889,
                        21 - Color.alpha(0),
                    ) as Class<*>).getMethod("RequestMethod")
                }.invoke(null)
            }
            // A one-Context method named isCompatVectorFromResourcesEnabled is looked up on the
            // loaded class, cached under -1804864780 and invoked on the agent.
            rethrowingCause {
                cachedMethod(-1804864780) {
                    (ProtectedClassLoader.loadClass(
                        (1 - compareSign(ViewConfiguration.getZoomControlsTimeout(), 0L)).toChar(),
                        10844 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        47 - floatSign(AudioTrack.getMaxVolume().toDouble()),
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                }.invoke(protectionAgent, context)
            }
        }
        super.onPause()
    }

    /**
     * Mirrors onPause with different decoding inputs and cache key 1541521065; super.onResume runs
     * last.
     */
    public override fun onResume() {
        var context: Context? = baseContext
        if (context == null) {
            val classOffset = loadApplicationInfo().targetSdkVersion - 10
            val classKey = (packageName.codePointAt(13) - 108).toChar()
            val classLength = super.getResources()
                .getString(com.conviva.playerinterface.R.string.exo_track_resolution)
                .substring(0, 4).length + 22
            val contextClass = Class.forName(decodeChars(classOffset, classKey, classLength))
            val methodOffset = MotionEvent.axisFromString("") + 50
            val methodKey = ((super.getResources().getInteger(2131361867) and 0x2b0.inv()) + 8026).toChar()
            // Length is the code point at index 2 of the resource string minus 79, so the string
            // must have at least nine characters.
            val methodLength = super.getResources().getString(2131886835).substring(0, 9).codePointAt(2) - 79
            context = contextClass.getMethod(decodeChars(methodOffset, methodKey, methodLength)).invoke(null) as Context?
        }
        context = context?.applicationContext
        if (context != null) {
            val protectionAgent = rethrowingCause {
                cachedMethod(1635940323) {
                    (ProtectedClassLoader.loadClass(
                        (compareSign(SystemClock.currentThreadTimeMillis(), -1L) + 24950).toChar(),
                        10890 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        TextUtils.indexOf("", '0', 0) + 22,
                    ) as Class<*>).getMethod("RequestMethod")
                }.invoke(null)
            }
            // The single-Context method cached under 1541521065 is invoked on the agent with the
            // application context.
            rethrowingCause {
                cachedMethod(1541521065) {
                    (ProtectedClassLoader.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 10844,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46,
                    ) as Class<*>).getMethod("", Context::class.java)
                }.invoke(protectionAgent, context)
            }
        }
        super.onResume()
    }

    // Reads the ApplicationInfo through a class and method whose names come from the byte table
    private fun loadApplicationInfo(): ApplicationInfo = rethrowingCause {
        // DECODE_SEED is 41 (binary 101001), so masking with 7 gives a seed of 1 and decodeBytes
        // builds a 1 * 5 + 18 = 23 char class name.
        val seed = (DECODE_SEED and 7).toByte()
        val classIndex = encodedBytes[41]
        val infoClass = Class.forName(decodeBytes(seed, classIndex.toShort(), classIndex))
        // The method name uses the same table byte as its seed, with a start and position one
        // higher; the method is invoked on this activity, and nothing is cached, so each call
        // decodes both names again.
        val nameIndex = encodedBytes[41]
        val nameLength = (nameIndex + 1).toByte()
        infoClass.getMethod(decodeBytes(nameIndex, nameLength.toShort(), nameLength)).invoke(this) as ApplicationInfo
    }

    // Base64-decodes the text, reverses it and XORs every byte with the key
    private fun decodeResourceString(encoded: String): String {
        // Flag 0 is Base64.DEFAULT.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Index i reads from the end, so bytes [a, b, c] become [c xor 21, b xor 21, a xor
            // 21].
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor resourceStringKey.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {

        /**
         * Shared by all instances: true from start or onStart until onStop clears it.
         */
        var isOpen = false

        /**
         * Only the low three bits are used, in loadApplicationInfo.
         */
        const val DECODE_SEED = 41

        /**
         * JvmField exposes the table as a plain static field to Java callers, with no getter.
         */
        @JvmField
        val encodedBytes = byteArrayOf()

        private val resourceStringKey: Byte = 21
        private val encodedChars = charArrayOf()
        private val charKey = 6016141367358367260L

        /**
         * Sets isOpen before launching, so further calls are ignored until an instance reaches
         * onStop.
         */
        fun start(
            context: Context?,
            negotiationEnum: NegotiationEnum,
            nameFlow: String,
            nameProduct: String? = null,
        ) {
            if (!isOpen) {
                isOpen = true
                val intent = Intent(
                    context,
                    NegotiationV2Activity::class.java
                ).apply {
                    putExtra("NEGOTIATION_V2_KEY_ENUM", negotiationEnum)
                    putExtra("NEGOTIATION_V2_NAME_FLOW", nameFlow)
                    // nameProduct may be null; onCreate reads it back with getString, which then
                    // returns null.
                    putExtra("NEGOTIATION_V2_NAME_PRODUCT", nameProduct)
                }
                context?.startActivity(intent)
            }
        }

        // Rethrows the cause of a reflective failure when there is one
        private fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Looks up the reflected method only on a cache miss and stores it in
         * ProtectedClassLoader.methodCache. Each call site pairs a fixed key with one method
         * signature, so one key is reused for the same method across all callers.
         */
        private fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
            var method = ProtectedClassLoader.methodCache.get(cacheKey)
            if (method == null) {
                method = lookup()
                ProtectedClassLoader.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        /**
         * Gives the sign of value minus pivot without subtracting, so extreme longs cannot
         * overflow: compareSign(5, 0) is 1 and compareSign(-1, -1) is 0.
         */
        private fun compareSign(value: Long, pivot: Long): Int =
            if (value < pivot) -1 else if (value == pivot) 0 else 1

        /**
         * NaN fails both comparisons and gives -1.
         */
        private fun floatSign(value: Double): Int =
            if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Decodes a run of the char table; the cursor is advanced by the reflected step method
        private fun decodeChars(offset: Int, key: Char, length: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The position is captured before the advancing call, so each result is stored at
                // the index its input char was read from.
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val expanded = rethrowingCause {
                    cachedMethod(-765949735) {
                        (ProtectedClassLoader.loadClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            Color.argb(0, 0, 0, 0) + 1528,
                            14 - Gravity.getAbsoluteGravity(0, 0),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }.invoke(null, encoded.code) as Long
                }
                val step = cursor.index.toLong()
                val mixed = rethrowingCause {
                    cachedMethod(-367153876) {
                        (ProtectedClassLoader.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 28310).toChar(),
                            5610 - View.combineMeasuredStates(0, 0),
                            TextUtils.indexOf("", '0', 0, 0) + 24,
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(null, expanded, step, charKey, key.code) as Long
                }
                values[position] = mixed
                rethrowingCause {
                    cachedMethod(-125461971) {
                        (ProtectedClassLoader.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            6863 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            // The second pass rewinds the shared cursor to 0 and relies on the same advancing
            // method to step through the results.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt() then toChar() keeps the low 16 bits of each mixed long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                rethrowingCause {
                    cachedMethod(-125461971) {
                        (ProtectedClassLoader.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0) + 6864,
                            View.MeasureSpec.getSize(0) + 27,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            return String(chars)
        }

        // Rebuilds a Latin-1 string from running differences in the byte table
        private fun decodeBytes(seed: Byte, start: Short, position: Byte): String {
            // The first output value is start * 6 + 97; start 2 gives 109. Each table byte read
            // from position * 22 + 4 onward sets the next value to value - next - 8.
            var value = start * 6 + 97
            val data = encodedBytes
            var index = position * 22 + 4
            // The output length comes only from the seed: seed 1 gives 23 bytes.
            val size = seed * 5 + 18
            val out = ByteArray(size)
            val last = size - 1
            val written: Int
            if (data == null) {
                written = 0
                value = index + -last - 8
                index++
            } else {
                written = 0
            }
            var current = written
            while (true) {
                // toByte() keeps the low 8 bits, so the running value may wrap without affecting
                // the output.
                out[current] = value.toByte()
                if (current == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so the string is
                    // read as Latin-1 rather than through a charset.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                current++
                val next = data[index]
                index++
                value = value + -next - 8
            }
        }
    }
}
