/*
 * Shows a home screen of cards in a RecyclerView, with an optional highlight card shown in an app
 * bar above it, a shimmering skeleton while loading, and an error component on failure. Injected
 * fields are read through accessor methods that throw UninitializedPropertyAccessException while a
 * field is null, so the chain in onCreate must run before any of them is used. onViewCreated calls
 * getPercentDownloaded() on the object returned by generateBridgeSecret(). The overridden
 * interface methods are the entry points for showing cards, errors, the skeleton and dialogs.
 * Views are found by id through a cache that onDestroyView clears. Companion functions act as
 * click and dialog handlers, and private helpers resolve members by reflection, cache them in
 * keyed maps and rebuild strings from encoded tables.
 */
package br.com.prisavex.selfcare.features.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.core.analytics.Analytics
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.models.home.Highlight
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.ui.component.searchbar.SearchBar
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Locale
import x.`AudioFocusManager$AudioFocusListener`.RequestMethod
import x.BindDrawable
import x.LoginViewModel
import x.NotificationManagerCompat
import x.`QuizRelatedProgramsResponse$Creator`
import x.RGBLuminanceSource
import x.createForegroundRippleDrawable
import x.deliveryMechanism
import x.eglCreatePixmapSurface
import x.flushPendingCommands
import x.getAdResumePositionUs
import x.getDrmPropertyString
import x.getElevationDegrees
import x.getLocaleList
import x.getNextRepeatMode
import x.isRttSupported
import x.LoginClassCache
import x.onCaptureProgressed
import x.HiddenMemberCache
import x.radix
import x.read_storage_stats
import x.rejectedExecution
import x.rsasp1
import x.LoginReflectionCache
import x.setIndicatorInset
import x.ViewHelpers
import x.ErrorLog
import javax.inject.Inject
import x.Authenticator
import kotlin.jvm.functions.Function1

class HomeCardsFragment : Fragment(), getNextRepeatMode, getLocaleList {

    /**
     * Read through generateBridgeSecret(), which throws while this is null. onDestroy tests the
     * field directly so that a fragment whose injection never ran is destroyed without an
     * exception.
     */
    @Inject
    @JvmField
    var reportAppBackgrounded: isRttSupported? = null

    /**
     * Read through the `ComponentDiscovery$1`() accessor. The error path passes it to
     * ErrorComponent.setAnalytics.
     */
    @Inject
    @JvmField
    var generateBridgeSecret: AnalyticsBuilder? = null

    /**
     * Read through isCompatVectorFromResourcesEnabled(). It is used by trackEvent and as an input
     * when screen data is built for the adapter.
     */
    @Inject
    @JvmField
    var canKeepMediaPeriodHolder: Analytics? = null

    /**
     * Read through isValidPerfMetric(). Building screen data casts it to onCaptureProgressed, so
     * the injected object must also implement that type.
     */
    @Inject
    @JvmField
    var isValidPerfMetric: read_storage_stats? = null

    /**
     * Read through setIconSize(). Only the companion's login handler calls login on it.
     */
    @Inject
    @JvmField
    var setIconSize: Authenticator? = null
    /**
     * Set only once cards are bound. The companion like handler reaches it with a safe call, so a
     * click that arrives before binding does nothing.
     */
    private var cardsAdapter: `QuizRelatedProgramsResponse$Creator`? = null

    /**
     * Cache of views keyed by view id. It is filled lazily by
     * isCompatVectorFromResourcesEnabled(id) and emptied by RequestMethod(), so it must not
     * outlive the view hierarchy it was filled from.
     */
    @JvmField
    val getPercentDownloaded = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eglCreatePixmapSurface.RequestMethod().apply {
            RequestMethod(BindDrawable(this@HomeCardsFragment))
            isCompatVectorFromResourcesEnabled(App.RequestMethod(requireContext()))
        }.RequestMethod().isValidPerfMetric(this)
    }

    /**
     * Passing false for attachToRoot is required because the fragment manager adds the returned
     * view to the container itself. Passing true would attach it twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(2131493343, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This has to run here rather than in onCreate, because the skeleton app bar can only be
        // found once the view exists.
        disableSkeletonDrag()
        // This call throws UninitializedPropertyAccessException if onCreate did not populate the
        // injected field.
        generateBridgeSecret().getPercentDownloaded()
    }

    /**
     * Makes the search bar visible and passes the screen name to it. The second lookup is answered
     * from the view cache, so both lines touch the same instance. The non-null cast throws if the
     * layout has no such view.
     */
    override fun isValidPerfMetric(screenName: String) {
        (isCompatVectorFromResourcesEnabled(RequestMethod.search_bar) as SearchBar).visibility = View.VISIBLE
        (isCompatVectorFromResourcesEnabled(RequestMethod.search_bar) as SearchBar).setScreenName(screenName)
    }

    private fun disableSkeletonDrag() {
        // The cast to CoordinatorLayout.LayoutParams requires the skeleton app bar to be a direct
        // child of a CoordinatorLayout.
        val params = (isCompatVectorFromResourcesEnabled(RequestMethod.appbar_skeleton) as AppBarLayout)
            .layoutParams as CoordinatorLayout.LayoutParams
        // The behavior is replaced with a fresh one that carries a refusing drag callback. As a
        // result, touches on the skeleton app bar cannot drag or collapse it.
        params.behavior = AppBarLayout.Behavior()
        (params.behavior as AppBarLayout.Behavior)
            .setDragCallback(NoDragCallback())
    }

    /**
     * Returns false for every drag request, which disables drag gestures on any app bar that uses
     * it.
     */
    private inner class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
    }

    /**
     * Shows the skeleton layout. getMaxElevation later hides it again once content is ready.
     */
    override fun reportAppBackgrounded() {
        (isCompatVectorFromResourcesEnabled(RequestMethod.home_layout_skeleton) as CoordinatorLayout).visibility = View.VISIBLE
    }

    /**
     * Swaps the skeleton for the content and calls RequestMethod() on both shimmer containers. The
     * nullable casts mean a view missing from the layout is skipped instead of throwing. It runs
     * at the end of card binding, after the adapter is attached.
     */
    fun getMaxElevation() {
        (isCompatVectorFromResourcesEnabled(RequestMethod.home_layout_content) as CoordinatorLayout?)?.visibility = View.VISIBLE
        (isCompatVectorFromResourcesEnabled(RequestMethod.home_layout_skeleton) as CoordinatorLayout?)?.visibility = View.GONE
        (isCompatVectorFromResourcesEnabled(RequestMethod.shimmer_card_container) as ShimmerFrameLayout?)?.RequestMethod()
        (isCompatVectorFromResourcesEnabled(RequestMethod.shimmer_view_container) as ShimmerFrameLayout?)?.RequestMethod()
    }

    override fun isValidPerfMetric(error: Throwable?) {
        // The component is fetched once and reused. The later lookup returns the same cached
        // instance.
        val errorComponent = isCompatVectorFromResourcesEnabled(RequestMethod.errorComponent) as ErrorComponent
        // The error type is resolved through a reflectively loaded mapper
        val errorType: ErrorComponent.ErrorType = error?.let {
            // The mapper method is resolved once and kept in HiddenMemberCache.printStackTrace
            // under a fixed key. Later errors reuse it without another lookup. Invoking it with a
            // null receiver means it is called as a static method that takes the Throwable.
            rethrowingCause {
                var method: Any? = HiddenMemberCache.printStackTrace.get(-283075802)
                if (method == null) {
                    method = (HiddenMemberCache.isValidPerfMetric(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        24 - KeyEvent.normalizeMetaState(0),
                        TextUtils.lastIndexOf("", '0') + 71
                    ) as Class<*>).getMethod("RequestMethod", Throwable::class.java)
                    HiddenMemberCache.printStackTrace.put(-283075802, method)
                }
                (method as Method).invoke(null, error) as ErrorComponent.ErrorType?
            }
        } ?: ErrorComponent.ErrorType.ERROR_SYSTEM

        errorComponent.setError(errorType)
        errorComponent.setAnalytics(`ComponentDiscovery$1`(), errorType)
        (isCompatVectorFromResourcesEnabled(RequestMethod.errorComponent) as ErrorComponent).setAction {
            errorComponent.visibility = View.GONE
            generateBridgeSecret().getPercentDownloaded()
        }
        ViewHelpers.canKeepMediaPeriodHolder(errorComponent as View)
    }

    /**
     * An empty list goes to the error path. Otherwise only the first card is tested for the
     * "highlight" type. For example, [highlight, A, B] shows the highlight in the app bar and the
     * adapter receives [A, B]. With [A, highlight], the app bar is hidden and the adapter receives
     * both cards.
     */
    override fun isValidPerfMetric(cards: MutableList<createForegroundRippleDrawable>) {
        when {
            cards.isEmpty() -> isValidPerfMetric(Throwable())
            else -> {
                val highlight = cards[0]
                when {
                    highlight.reportAppBackgrounded() == "highlight" -> {
                        // This mutates the caller's list, so the adapter never receives the
                        // highlight card as a row.
                        cards.remove(highlight)
                        showHighlight(highlight)
                        (isCompatVectorFromResourcesEnabled(RequestMethod.appbar_content) as AppBarLayout)
                            .visibility = View.VISIBLE
                    }
                    else -> (isCompatVectorFromResourcesEnabled(RequestMethod.appbar_content) as AppBarLayout)
                        .visibility = View.GONE
                }

                // If the fragment is detached, nothing is bound and the skeleton stays on screen.
                activity?.let { fragmentActivity ->
                    val screenData = flushPendingCommands(
                        fragmentActivity,
                        null,
                        null,
                        null,
                        isCompatVectorFromResourcesEnabled(),
                        isValidPerfMetric() as onCaptureProgressed,
                        App.isValidPerfMetric(context),
                        null
                    )

                    // The adapter receives the list after any highlight was removed. The result is
                    // stored so that the companion like handler can reach it.
                    cardsAdapter = generateBridgeSecret().getPercentDownloaded(
                        fragmentActivity,
                        cards,
                        screenData as setIndicatorInset
                    )

                    (isCompatVectorFromResourcesEnabled(RequestMethod.rv_home) as RecyclerView).apply {
                        // A new layout manager is attached on each binding, so calling this again
                        // replaces both the manager and the adapter.
                        layoutManager = LinearLayoutManager(fragmentActivity)
                        adapter = cardsAdapter as RecyclerView.Adapter<*>?
                        setHasFixedSize(true)
                    }
                    // Content is revealed only after the adapter is attached, so the skeleton
                    // covers the empty list until then.
                    getMaxElevation()
                }
            }
        }
    }

    /**
     * Builds and shows a one-button dialog with fixed title and message resources. The OK button's
     * listener comes from rsasp1 wrapping the given function. show() returns the AlertDialog, and
     * run passes that value back to the caller.
     */
    override fun `ComponentDiscovery$1`(context: Context, function: (Boolean) -> Unit): AlertDialog {
        return AlertDialog.Builder(context)
            .run {
                setTitle(2131888696)
                setMessage(2131889380)
                setPositiveButton(R.string.ok, rsasp1(function))
                show()
            }
    }

    private fun showHighlight(card: createForegroundRippleDrawable) {
        // The cast throws unless the card passed in is a Highlight. The only caller passes the
        // first card, after checking its type string.
        val highlight = card as Highlight
        // The safe call makes the whole chain null when setIconSize() returns null, and
        // isNullOrEmpty treats null as empty. As a result, both cases hide the second subtitle
        // line.
        highlight.setIconSize()?.isCompatVectorFromResourcesEnabled().run {
            when {
                isNullOrEmpty() -> (isCompatVectorFromResourcesEnabled(RequestMethod.txt_subtitle_second_line) as TextView)
                    .visibility = View.GONE
                else -> (isCompatVectorFromResourcesEnabled(RequestMethod.txt_subtitle_second_line) as TextView).text = highlight.setIconSize()?.isCompatVectorFromResourcesEnabled()
            }
        }

        (isCompatVectorFromResourcesEnabled(RequestMethod.txt_title) as TextView).text = highlight.setIconSize()?.RequestMethod()
        // Loads the image returned by highlight.canKeepMediaPeriodHolder() into the background
        // ImageView through Glide, with this fragment as the request owner.
        Glide.isValidPerfMetric(this)
            .`ComponentDiscovery$1`(highlight.canKeepMediaPeriodHolder())
            .`ComponentDiscovery$1`(isCompatVectorFromResourcesEnabled(RequestMethod.img_background) as ImageView)

        // One holder is created per highlight binding. It is passed both to the initial state call
        // below and to the like click listener, so both work on the same object.
        val likeButtonHolder = `HomeCardsFragment$isCompatVectorFromResourcesEnabled`(highlight, this)
        getAdResumePositionUs.RequestMethod.isValidPerfMetric(
            likeButtonHolder.isValidPerfMetric(),
            card.isCompatVectorFromResourcesEnabled()?.isCompatVectorFromResourcesEnabled()?.getPercentDownloaded()
        )

        (isCompatVectorFromResourcesEnabled(RequestMethod.engagement_like) as ImageButton).setOnClickListener(deliveryMechanism(this, card, likeButtonHolder))
        (isCompatVectorFromResourcesEnabled(RequestMethod.btn_share) as ImageButton).setOnClickListener(rejectedExecution(this, card))

        (isCompatVectorFromResourcesEnabled(RequestMethod.btn_action) as AppCompatButton).setOnClickListener(
            RGBLuminanceSource(this, card)
        )

        // Sets the action button's trailing drawable and its text from the card's action.
        getPercentDownloaded(card, isCompatVectorFromResourcesEnabled(RequestMethod.btn_action) as Button)
    }

    /**
     * Shows a two-button dialog whose message is the given string resource. No dialog appears if
     * the fragment has no context.
     */
    override fun getPercentDownloaded(resId: Int) {
        context?.let {
            AlertDialog.Builder(it)
                .run {
                    setTitle(2131888696)
                    setMessage(resId)
                    setNegativeButton(2131888694, getDrmPropertyString())
                    setPositiveButton(2131888695, getElevationDegrees(this@HomeCardsFragment))
                    show()
                }
        }
    }

    override fun getPercentDownloaded(card: createForegroundRippleDrawable, flag: Boolean, position: Int) {
        // Parameters are passed on in the order (flag, card, position), which differs from this
        // method's own order.
        generateBridgeSecret().getPercentDownloaded(flag, card, position)
    }

    override fun isValidPerfMetric(card: createForegroundRippleDrawable, position: Int) {
        // This override and the next one make the identical call, with an empty string as the
        // first argument.
        generateBridgeSecret().RequestMethod("", card, position)
    }

    override fun isCompatVectorFromResourcesEnabled(card: createForegroundRippleDrawable, position: Int) {
        generateBridgeSecret().RequestMethod("", card, position)
    }

    override fun RequestMethod(card: createForegroundRippleDrawable, event: String) = trackEvent(card, event)

    /**
     * Nothing is tracked when the card has no nested name. The name is lowercased with
     * Locale.ROOT, so "TITLE" becomes "title" on every device. Under a Turkish default locale, it
     * would otherwise become "tıtle".
     */
    private fun trackEvent(card: createForegroundRippleDrawable, event: String) {
        card.`ComponentDiscovery$1`()?.isCompatVectorFromResourcesEnabled()?.let { name ->
            isCompatVectorFromResourcesEnabled().isValidPerfMetric(
                event,
                name.toLowerCase(Locale.ROOT),
                ""
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is checked directly because generateBridgeSecret() would throw if injection
        // never happened.
        if (reportAppBackgrounded != null) {
            generateBridgeSecret().isValidPerfMetric()
        }
    }

    override fun `ComponentDiscovery$1`(card: createForegroundRippleDrawable, position: Int) {
        // A card with no action value cannot be shared, so the method returns before any object is
        // built.
        if (card.isValidPerfMetric() == null) return
        val branchUniversalObject = BranchUniversalObject()
        branchUniversalObject.isValidPerfMetric(card.RequestMethod()?.getPercentDownloaded())
        branchUniversalObject.isCompatVectorFromResourcesEnabled(card.RequestMethod()?.`ComponentDiscovery$1`())

        // The canonical URL is set only when the card provides one.
        card.canKeepMediaPeriodHolder()?.let { url ->
            branchUniversalObject.getPercentDownloaded(url)
        }

        val linkProperties = LinkProperties()
        val firstValue = card.isValidPerfMetric()?.getPercentDownloaded()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Each link key is produced at runtime by decryptString. The shift and length come from
        // expressions over platform calls. intern() then returns the canonical instance of the
        // resulting string.
        val firstKey = decryptString(
            charArrayOf(),
            (3 - floatSign(scrollFriction)).toByte(),
            6 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0))
        )
        // Each `ComponentDiscovery$1` call returns the properties object that the next key/value
        // pair is added to. The two pairs are added in a fixed order.
        val withFirstValue = linkProperties.`ComponentDiscovery$1`(firstKey.intern(), firstValue)
        val secondValue = card.isValidPerfMetric()?.RequestMethod()
        val secondKey = decryptString(
            charArrayOf(),
            (58 - android.os.Process.getGidForName("")).toByte(),
            View.resolveSize(0, 0) + 11
        )
        val withSecondValue = withFirstValue.`ComponentDiscovery$1`(secondKey.intern(), secondValue)

        // The link is generated only while the fragment is attached to an activity.
        activity?.let {
            branchUniversalObject.`ComponentDiscovery$1`(
                it,
                withSecondValue,
                NotificationManagerCompat(it, "", ""),
                null
            )
        }
    }

    /**
     * Builds screen data, then obtains a value from the read_storage_stats accessor using the
     * card's action. It hands that value to the object returned by generateBridgeSecret(), and
     * only afterwards calls isCompatVectorFromResourcesEnabled(flag, card, position) on it. That
     * order means the value is already set when the second call runs.
     */
    override fun getPercentDownloaded(card: createForegroundRippleDrawable, position: Int, flag: Boolean) {
        activity?.let { fragmentActivity ->
            val action = card.isValidPerfMetric()
            val screenData = flushPendingCommands(
                fragmentActivity,
                fragmentManager,
                null,
                null,
                isCompatVectorFromResourcesEnabled(),
                isValidPerfMetric() as onCaptureProgressed,
                App.isValidPerfMetric(context),
                null
            )
            val watched = isValidPerfMetric().getPercentDownloaded(
                action?.getPercentDownloaded(),
                null,
                action?.RequestMethod(),
                isCompatVectorFromResourcesEnabled(),
                screenData as setIndicatorInset
            )
            val presenter = generateBridgeSecret()
            presenter.isValidPerfMetric(watched)
            presenter.isCompatVectorFromResourcesEnabled(flag, card, position)
        }
    }

    override fun getPercentDownloaded(card: createForegroundRippleDrawable, button: Button?) {
        activity?.let {
            // The drawable resource id comes from the injected object, based on the card's action.
            // The drawable is placed at the end of the button and its text is set. A null button
            // leaves both unchanged.
            AppCompatResources.getDrawable(it, generateBridgeSecret().RequestMethod(card.isValidPerfMetric()))
                .run {
                    button?.setCompoundDrawablesWithIntrinsicBounds(null, null, this, null)
                    button?.text = card.isValidPerfMetric()?.isCompatVectorFromResourcesEnabled()
                }
        }
    }

    fun canKeepMediaPeriodHolder() {
        // Scrolls to the top only when the first visible row is not row 0. The app bar is expanded
        // with animation only if it is visible, which is the case when a highlight is shown. A
        // missing view or layout manager fails the casts, and the failure is logged rather than
        // crashing.
        try {
            val layoutManager = (isCompatVectorFromResourcesEnabled(RequestMethod.rv_home) as RecyclerView)
                .layoutManager as LinearLayoutManager
            if (layoutManager.findFirstVisibleItemPosition() != 0) {
                (isCompatVectorFromResourcesEnabled(RequestMethod.rv_home) as RecyclerView).scrollToPosition(0)
                if ((isCompatVectorFromResourcesEnabled(RequestMethod.appbar_content) as AppBarLayout).visibility == View.VISIBLE) {
                    (isCompatVectorFromResourcesEnabled(RequestMethod.appbar_content) as AppBarLayout).setExpanded(true, true)
                }
            }
        } catch (e: Exception) {
            ErrorLog.RequestMethod("Error on scroll home to top $e")
        }
    }

    /**
     * Builds and shows a dialog entirely by reflection. First a constructor taking a Context
     * creates a builder. Two int-taking methods then set text resources, and two (String, Int?,
     * Function1) methods add buttons. A no-argument method produces the dialog, and show()
     * displays it. Each step's result is the receiver of the next, so the order cannot change.
     * Every resolved member is cached under its own key, so only the first call pays for lookup.
     */
    override fun OverwritingInputMerger() {
        activity?.let { activity ->
            // The dialog is built through reflectively resolved classes and methods
            val builder = rethrowingCause {
                // Cached lookups go through LoginReflectionCache.getPredefinedCategories. A miss
                // resolves the member and stores it under the same key.
                var constructor: Any? = LoginReflectionCache.getPredefinedCategories.get(-660423955)
                if (constructor == null) {
                    constructor = (LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        18 - KeyEvent.getDeadChar(0, 0),
                        (36625 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 32
                    ) as Class<*>).getDeclaredConstructor(Context::class.java)
                    LoginReflectionCache.getPredefinedCategories.put(-660423955, constructor)
                }
                (constructor as Constructor<*>).newInstance(activity)
            }
            val withFirstText = rethrowingCause {
                var method: Any? = LoginReflectionCache.getPredefinedCategories.get(-1702254610)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        18 - TextUtils.indexOf("", "", 0),
                        (36626 - java.lang.Long.signum(elapsedCpuTime)).toChar(),
                        31 - java.lang.Long.signum(packedPositionForChild)
                    ) as Class<*>
                    // The method name is rebuilt by decodeName from NAME_BYTES rather than written
                    // out. The seed and length factor feed its arguments.
                    val seed = NAME_BYTES[81]
                    val lengthFactor = (seed.toInt() and 5).toByte()
                    method = builderClass.getMethod(
                        decodeName(seed.toInt(), lengthFactor.toInt(), (lengthFactor + 1).toByte().toInt()),
                        Int::class.javaPrimitiveType
                    )
                    LoginReflectionCache.getPredefinedCategories.put(-1702254610, method)
                }
                (method as Method).invoke(builder, 2131886152)
            }
            val withSecondText = rethrowingCause {
                var method: Any? = LoginReflectionCache.getPredefinedCategories.get(1811899887)
                if (method == null) {
                    val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        Color.blue(0) + 18,
                        (36673 - AndroidCharacter.getMirror('0').code).toChar(),
                        32 - Color.red(0)
                    ) as Class<*>
                    val lengthFactor = (-NAME_BYTES[51]).toByte()
                    method = builderClass.getMethod(
                        decodeName(71, lengthFactor.toInt(), (lengthFactor - 3).toByte().toInt()),
                        Int::class.javaPrimitiveType
                    )
                    LoginReflectionCache.getPredefinedCategories.put(1811899887, method)
                }
                (method as Method).invoke(withFirstText, 2131886151)
            }
            // The label is read before the reflective call. That is valid here because the
            // enclosing let only runs while an activity is attached.
            val firstLabel = getString(2131886417)
            val withFirstButton = rethrowingCause {
                var method: Any? = LoginReflectionCache.getPredefinedCategories.get(-1929199308)
                if (method == null) {
                    val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        18 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (36625 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        32 - Color.red(0)
                    ) as Class<*>
                    val seed = (NAME_SEED - 2).toByte()
                    method = builderClass.getMethod(
                        decodeName(seed.toInt(), 1, seed.toInt()),
                        String::class.java,
                        Int::class.javaObjectType,
                        Function1::class.java
                    )
                    LoginReflectionCache.getPredefinedCategories.put(-1929199308, method)
                }
                (method as Method).invoke(withSecondText, firstLabel, null, null)
            }
            val secondLabel = getString(2131890449)
            // The callback opens the external URL only when it receives false. It does nothing
            // when it receives true.
            val onSecondButton: (Boolean) -> Unit = {
                if (!it) {
                    openExternalUrl()
                }
            }
            val withSecondButton = rethrowingCause {
                var method: Any? = LoginReflectionCache.getPredefinedCategories.get(173722842)
                if (method == null) {
                    val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        TextUtils.getTrimmedLength("") + 18,
                        (View.MeasureSpec.getMode(0) + 36625).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 32
                    ) as Class<*>
                    val start = (-NAME_BYTES[8]).toByte()
                    method = builderClass.getMethod(
                        decodeName(0, 0, start.toInt()),
                        String::class.java,
                        Int::class.javaObjectType,
                        Function1::class.java
                    )
                    LoginReflectionCache.getPredefinedCategories.put(173722842, method)
                }
                (method as Method).invoke(withFirstButton, secondLabel, null, onSecondButton)
            }
            // The no-argument method is invoked on the builder after both buttons are added. Its
            // result is the object that show() is called on.
            val dialog = rethrowingCause {
                var method: Any? = LoginReflectionCache.getPredefinedCategories.get(597843463)
                if (method == null) {
                    val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        18 - View.MeasureSpec.getSize(0),
                        (36625 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 32
                    ) as Class<*>
                    val start = (-NAME_BYTES[8]).toByte()
                    method = builderClass.getMethod(decodeName(0, 0, start.toInt()))
                    LoginReflectionCache.getPredefinedCategories.put(597843463, method)
                }
                (method as Method).invoke(withSecondButton)
            }
            // show() is looked up by name on the class that the helper returns for these
            // arguments, then invoked on the built dialog.
            rethrowingCause {
                var method: Any? = LoginReflectionCache.getPredefinedCategories.get(-155140281)
                if (method == null) {
                    method = (LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        View.MeasureSpec.makeMeasureSpec(0, 0),
                        (64450 - TextUtils.indexOf("", '0', 0)).toChar(),
                        18 - floatSign(TypedValue.complexToFloat(0))
                    ) as Class<*>).getMethod("show")
                    LoginReflectionCache.getPredefinedCategories.put(-155140281, method)
                }
                (method as Method).invoke(dialog)
            }
        }
    }

    private fun openExternalUrl() {
        // Opens the URL from a string resource with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if no installed app handles it.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    getString(
                        2131890566
                    )
                )
            )
        )
    }

    fun RequestMethod() {
        // Empties the view cache. The next lookup of any id goes back to findViewById.
        getPercentDownloaded.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared because the view may be recreated later. Cached entries would
        // otherwise point into the destroyed hierarchy.
        RequestMethod()
    }

    /**
     * A cache hit is returned directly. On a miss, the id is looked up in the current view. Only
     * non-null results are stored, so an id missing now is retried on the next call. The result is
     * null before onCreateView or after the view is gone.
     */
    fun isCompatVectorFromResourcesEnabled(id: Int): View? =
        getPercentDownloaded[id] ?: view?.findViewById<View>(id)?.apply {
            getPercentDownloaded[id] = this
        }

    /**
     * Each accessor returns its injected field or throws UninitializedPropertyAccessException with
     * an empty message. Callers therefore fail fast rather than receive null.
     */
    fun generateBridgeSecret(): isRttSupported = reportAppBackgrounded ?: throw UninitializedPropertyAccessException("")

    fun isCompatVectorFromResourcesEnabled(): Analytics = canKeepMediaPeriodHolder ?: throw UninitializedPropertyAccessException("")

    fun `ComponentDiscovery$1`(): AnalyticsBuilder = generateBridgeSecret ?: throw UninitializedPropertyAccessException("")

    fun isValidPerfMetric(): read_storage_stats = isValidPerfMetric ?: throw UninitializedPropertyAccessException("")

    fun setIconSize(): Authenticator = setIconSize ?: throw UninitializedPropertyAccessException("")

    companion object {

        // NAME_BYTES is read by decodeName and by index in OverwritingInputMerger. CHAR_TABLE is
        // mapped into the substitution table in decryptString. TABLE_KEY is the input from which
        // decryptString obtains its table width.
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 40
        private val CHAR_TABLE = charArrayOf()
        private const val TABLE_KEY = '\u6f9b'

        // Creates a fragment with no arguments bundle.
        fun `ComponentDiscovery$1`(): HomeCardsFragment = HomeCardsFragment()

        /** Positive button of the login dialog. */
        @JvmStatic
        fun RequestMethod(fragment: HomeCardsFragment, dialog: DialogInterface, which: Int) {
            // Login starts only while the fragment has a context. The completion callback does
            // nothing.
            fragment.context?.let { context ->
                fragment.setIconSize().login(context) { }
            }
        }

        /** Click on the highlight's like button. */
        @JvmStatic
        fun RequestMethod(
            fragment: HomeCardsFragment,
            card: createForegroundRippleDrawable,
            likeButtonHolder: `HomeCardsFragment$isCompatVectorFromResourcesEnabled`,
            view: View
        ) {
            // The holder must also be a radix for this cast to succeed. The adapter is told true
            // and position 0. A safe call skips the update when no cards were bound yet.
            fragment.cardsAdapter?.`ComponentDiscovery$1`(card, likeButtonHolder as radix, true, 0)
        }

        /** Click on the highlight's action button. */
        @JvmStatic
        fun isCompatVectorFromResourcesEnabled(fragment: HomeCardsFragment, card: createForegroundRippleDrawable, view: View) {
            // Treats the highlight as position 0 and passes false as the flag.
            fragment.getPercentDownloaded(card, 0, false)
        }

        /** Positive button of the generic error dialog. */
        @JvmStatic
        fun isCompatVectorFromResourcesEnabled(function: (Boolean) -> Unit, dialog: DialogInterface, which: Int) {
            // The callback runs with true before the dialog is dismissed.
            function(true)
            dialog.dismiss()
        }

        /** Negative button of the login dialog. */
        @JvmStatic
        fun isValidPerfMetric(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** Click on the highlight's share button. */
        @JvmStatic
        fun isValidPerfMetric(fragment: HomeCardsFragment, card: createForegroundRippleDrawable, view: View) {
            // Shares only while attached, using position 0 because the highlight is not a list
            // row.
            if (fragment.context != null) {
                fragment.`ComponentDiscovery$1`(card, 0)
            }
        }

        // Returns 1, 0 or -1. For example, 0.5f gives 1 and -2f gives -1. NaN gives -1, because it
        // is neither greater than nor equal to zero.
        private fun floatSign(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /** Decodes an encrypted method name from [NAME_BYTES]. */
        private fun decodeName(seed: Int, lengthFactor: Int, start: Int): String {
            // Lengths grow in steps of 7 from 13. A factor of 0 gives 13 characters, 1 gives 20
            // and 2 gives 27.
            val length = lengthFactor * 7 + 13
            var index = 75 - seed
            var current = 105 - start
            val decoded = ByteArray(length)
            decoded[0] = current.toByte()
            for (position in 1 until length) {
                // Each byte is derived from the previous one by subtracting the next table byte
                // and 20. The table index starts at 75 minus the seed and advances by one per
                // character.
                current = current - NAME_BYTES[index++] - 20
                decoded[position] = current.toByte()
            }
            // Masking with 0xFF maps each byte to 0..255, so a negative byte such as -1 becomes
            // char 255 rather than a sign-extended value.
            return String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
        }

        /** Decrypts an encrypted string through a reflectively resolved substitution table. */
        private fun decryptString(encrypted: CharArray, shift: Byte, length: Int): String {
            // This object holds the pair cursor and the row and column fields. The reflective
            // helpers receive it as an argument, and the loop below reads the fields they set.
            val state = LoginViewModel()
            val table = CharArray(CHAR_TABLE.size)
            // Each table entry is produced by a static method, resolved reflectively, that maps a
            // char code to a char. It is cached under the same key that the width lookup uses, so
            // after the first resolution both share one Method.
            for (index in CHAR_TABLE.indices) {
                table[index] = rethrowingCause {
                    var method: Any? = LoginClassCache.formatNumberToE164.get(-475287777)
                    if (method == null) {
                        method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                            (View.MeasureSpec.getMode(0) + 20607).toChar(),
                            2080 - (ViewConfiguration.getEdgeSlop() shr 16),
                            Color.blue(0) + 36
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        LoginClassCache.formatNumberToE164.put(-475287777, method)
                    }
                    (method as Method).invoke(null, CHAR_TABLE[index].code) as Char
                }
            }
            // The width is the code of the char returned for TABLE_KEY. It serves both as the row
            // length in the index arithmetic and as the modulus for wrapping.
            val width = rethrowingCause {
                var method: Any? = LoginClassCache.formatNumberToE164.get(-475287777)
                if (method == null) {
                    method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                        (20607 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        2080 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        36 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    LoginClassCache.formatNumberToE164.put(-475287777, method)
                }
                (method as Method).invoke(null, TABLE_KEY.code) as Char
            }.code

            val decrypted = CharArray(length)
            var pairedLength = length
            // An odd length leaves one character outside the pairs, and that character is only
            // shifted. For a length of 5, pairedLength becomes 4 and decrypted[4] is encrypted[4]
            // minus shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decrypted[pairedLength] = (encrypted[pairedLength].code - shift).toChar()
            }
            if (pairedLength > 1) {
                state.isValidPerfMetric = 0
                // The cursor advances by two per pass, so each iteration decodes exactly one pair.
                while (state.isValidPerfMetric < pairedLength) {
                    state.getPercentDownloaded = encrypted[state.isValidPerfMetric]
                    state.`ComponentDiscovery$1` = encrypted[state.isValidPerfMetric + 1]
                    // A pair of identical characters skips the table and has both characters
                    // shifted.
                    if (state.getPercentDownloaded == state.`ComponentDiscovery$1`) {
                        decrypted[state.isValidPerfMetric] = (state.getPercentDownloaded.code - shift).toChar()
                        decrypted[state.isValidPerfMetric + 1] = (state.`ComponentDiscovery$1`.code - shift).toChar()
                    } else {
                        val firstIndex = rethrowingCause {
                            var method: Any? = LoginClassCache.formatNumberToE164.get(-2104298071)
                            if (method == null) {
                                method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                                    (floatSign(TypedValue.complexToFloat(0)) + 46887).toChar(),
                                    5961 - MotionEvent.axisFromString(""),
                                    35 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                LoginClassCache.formatNumberToE164.put(-2104298071, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width, state, state, width, state, state, width, state
                            ) as Int
                        }
                        // The reflective call fills the state's row and column fields for the
                        // current pair. Its result selects which of three placements applies.
                        if (firstIndex == state.canKeepMediaPeriodHolder) {
                            val secondIndex = rethrowingCause {
                                var method: Any? = LoginClassCache.formatNumberToE164.get(-1615146701)
                                if (method == null) {
                                    method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                                        (5657 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                        Color.rgb(0, 0, 0) + 16780493,
                                        12 - KeyEvent.getModifierMetaStateMask().toByte()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LoginClassCache.formatNumberToE164.put(-1615146701, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                            }
                            // Positions are row times width plus column. For a width of 5, row 2
                            // and column 3, the position is 13.
                            val index = state.RequestMethod * width + state.canKeepMediaPeriodHolder
                            decrypted[state.isValidPerfMetric] = table[secondIndex]
                            decrypted[state.isValidPerfMetric + 1] = table[index]
                        } else if (state.isCompatVectorFromResourcesEnabled == state.RequestMethod) {
                            // When both row fields match, each column field steps back one place
                            // with wrap-around. For a width of 5, column 0 becomes (0 + 5 - 1) % 5
                            // = 4, and column 3 becomes 2.
                            state.OverwritingInputMerger = (state.OverwritingInputMerger + width - 1) % width
                            state.canKeepMediaPeriodHolder = (state.canKeepMediaPeriodHolder + width - 1) % width
                            val firstPosition = state.isCompatVectorFromResourcesEnabled * width + state.OverwritingInputMerger
                            val secondPosition = state.RequestMethod * width + state.canKeepMediaPeriodHolder
                            decrypted[state.isValidPerfMetric] = table[firstPosition]
                            decrypted[state.isValidPerfMetric + 1] = table[secondPosition]
                        } else {
                            // Otherwise the column fields are exchanged between the two
                            // characters. The first character takes row
                            // isCompatVectorFromResourcesEnabled with column
                            // canKeepMediaPeriodHolder, and the second takes row RequestMethod
                            // with column OverwritingInputMerger.
                            val firstPosition = state.isCompatVectorFromResourcesEnabled * width + state.canKeepMediaPeriodHolder
                            val secondPosition = state.RequestMethod * width + state.OverwritingInputMerger
                            decrypted[state.isValidPerfMetric] = table[firstPosition]
                            decrypted[state.isValidPerfMetric + 1] = table[secondPosition]
                        }
                    }
                    state.isValidPerfMetric += 2
                }
            }
            for (index in 0 until length) {
                // The same fixed mask is XORed into every character, including the odd tail and
                // shifted equal pairs, after all placements are done.
                decrypted[index] = (decrypted[index].code xor 0x359a).toChar()
            }
            return String(decrypted)
        }
    }
}

/** Runs a reflective call and rethrows the underlying cause of any failure. */
private inline fun <T> rethrowingCause(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
