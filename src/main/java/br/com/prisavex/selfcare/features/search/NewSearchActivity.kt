/*
 * Runs a search screen: an injected presenter drives which of seven views a flipper shows by
 * setting stateView, and fills the history and result adapters. Each state index goes to a
 * delegate object, loaded by reflection and built from the index-to-action table, which runs the
 * matching show action. User input flows back from the search bar and the result cards, through
 * showSearchResults and handleActionType, to the presenter, which also receives click tracking.
 * attachBaseContext, onCreate, onPause and onResume also resolve classes and methods whose names
 * are decoded at runtime from char or byte tables, and pass the application context to a reporter
 * object. Each reflective lookup is cached under a fixed key after its first use, and onCreate
 * must inject before it builds the views and starts the presenter.
 */
package br.com.prisavex.selfcare.features.search

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.design.components.search.SearchBar
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.models.programSheet.Flow
import br.com.prisavex.models.search.Item
import br.com.prisavex.models.search.SearchType
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity
import br.com.prisavex.selfcare.ui.activity.GuideActivity
import com.conviva.playerinterface.R
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import x.AppResources
import x.CipherIndex
import javax.inject.Inject
import x.ProtectedClasses
import x.ProtectedErrorClasses
import x.ProtectedListClasses
import x.SearchActivityHelper
import x.SearchHistoryAdapter
import x.SearchInjector
import x.SearchModule
import x.SearchPresenter
import x.SearchResult
import x.SearchResultsAdapter
import x.SearchScreen

/**
 * Implements SearchScreen so the presenter can call back into it; every such callback expects
 * setContentView and inject to have already run in onCreate.
 */
class NewSearchActivity : AppCompatActivity(), SearchScreen {

    /**
     * Holds views that findCachedViewById has already found, keyed by view id; nothing here clears
     * it, so entries last as long as the activity.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Set only by inject() during onCreate; onDestroy checks isInitialized because onCreate can
     * throw from its reflective calls before injection is reached.
     */
    @Inject
    lateinit var presenter: SearchPresenter

    // Maps every state index to the action that shows its view
    private val stateDelegate: Any = createStateDelegate(
        arrayOf<Pair<Int, () -> Unit>>(
            0 to showNotFoundView(),
            1 to showErrorView(),
            2 to showHistoryView(),
            3 to showLoadingView(),
            4 to showResultView(),
            5 to showEmptyView(),
            6 to showSuggestionsView()
        )
    )
    /**
     * Created with the activity but attached to its RecyclerView only in buildLists;
     * populateResults replaces its contents on every result set.
     */
    private val resultsAdapter = SearchResultsAdapter()
    /**
     * The click callback is the invoke of a HistoryAdapterFunction bound to this activity, passed
     * as a function reference.
     */
    private val historyAdapter = SearchHistoryAdapter(HistoryAdapterFunction(this)::invoke)

    /**
     * Index into the state table: 0 not found, 1 error, 2 history, 3 loading, 4 results, 5 empty,
     * 6 suggestions; showLoading, for example, stores 3, and the delegate then runs the loading
     * action.
     */
    internal var stateView: Int = 0
        set(value) {
            // The backing field is written before the delegate is called, so code run by the
            // delegate already reads the new index.
            field = value
            unwrapped {
                // The resolved Method is stored under a fixed key, so only the first state change
                // pays for the class load and the method lookup.
                var method = ProtectedClasses.cache.get(-1731409388)
                if (method == null) {
                    method = (ProtectedClasses.load(
                        (java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 65111).toChar(),
                        Color.argb(0, 0, 0, 0) + 9327,
                        39 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>).getMethod(
                        "RequestMethod",
                        Any::class.java,
                        KProperty::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ProtectedClasses.cache.put(-1731409388, method)
                }
                (method as Method).invoke(stateDelegate, this, stateProperty, value)
            }
        }

    /**
     * Runs a check and possible report before super.onCreate, then sets the layout, injects,
     * builds the views and only at the end starts the presenter, whose callbacks look up views
     * that must already exist.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val tapOffset = ViewConfiguration.getTapTimeout() shr 16
        val classKey = (packageName.length - 19).toChar()
        val applicationInfo = hiddenApplicationInfo()
        // The class name comes from decodeChars; two of its three arguments are derived from
        // package-name length and targetSdkVersion, so both feed the decoding.
        val clockClass = Class.forName(decodeChars(tapOffset, classKey, applicationInfo.targetSdkVersion - 15))
        val methodOffset = resources.getString(2131886835).substring(0, 9).length + 9
        val clockInfo = hiddenApplicationInfo()
        val clockMethod = decodeChars(
            methodOffset,
            (51108 + clockInfo.targetSdkVersion).toChar(),
            5 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        )
        // The decoded static method is called with no arguments and its Int result is reduced
        // modulo 100000; for example a result of 1234599500 gives 99500, which is in range and
        // skips the report.
        val clockValue = (clockClass.getDeclaredMethod(clockMethod).invoke(null) as Int) % 100000

        // Integrity report when the check value falls outside the expected range
        if (clockValue < 99000 || clockValue > 99999) {
            // baseContext can be null here, so the fallback calls a decoded static method that
            // returns a Context; the cast allows that method to return null too.
            var context = baseContext
            if (context == null) {
                val contextClassName = decodeChars(
                    23 + TextUtils.indexOf("", "", 0),
                    (resources.getString(2131886833).substring(0, 2).codePointAt(0) - 79).toChar(),
                    packageName.length + 7
                )
                val contextClass = Class.forName(contextClassName)
                val contextMethodOffset = 49 - ExpandableListView.getPackedPositionType(0L)
                val contextMethodKey = (packageName.codePointAt(9) + 0x4bbb).toChar()
                val contextInfo = hiddenApplicationInfo()
                val contextMethod = decodeChars(
                    contextMethodOffset,
                    contextMethodKey,
                    contextInfo.targetSdkVersion - 15
                )
                context = contextClass.getMethod(contextMethod).invoke(null) as Context?
            }
            // If neither route yields a context, no report is sent and onCreate continues as
            // normal.
            val applicationContext = context?.applicationContext
            if (applicationContext != null) {
                // The reporter is fetched from a static method before the five strings are
                // decoded; it becomes the receiver of the report call.
                val reporter = integrityReporter()
                val firstOffset = (resources.getInteger(2131361867) and 0x2b0.inv()) - 189
                val firstInfo = hiddenApplicationInfo()
                val first = decodeChars(
                    firstOffset,
                    (58565 + firstInfo.targetSdkVersion).toChar(),
                    resources.getString(2131889683).substring(6, 7).codePointAt(0) + 16
                )
                val second = decodeChars(
                    packageName.length + 96,
                    (resources.getString(2131887136).substring(8, 9).length - 1).toChar(),
                    resources.getString(2131886834).substring(22, 23).codePointAt(0) + 32
                )
                val third = decodeChars(
                    KeyEvent.normalizeMetaState(0) + 179,
                    (packageName.codePointAt(17) - 114).toChar(),
                    packageName.length + 45
                )
                val fourthOffset = 243 + signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                val fourthInfo = hiddenApplicationInfo()
                val fourth = decodeChars(
                    fourthOffset,
                    (fourthInfo.targetSdkVersion + 53985).toChar(),
                    0x100003e + Color.rgb(0, 0, 0)
                )
                val fifth = decodeChars(
                    resources.getString(2131887135).substring(29, 30).codePointAt(0) + 273,
                    signOf(AudioTrack.getMinVolume().toDouble()).toChar(),
                    java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 7
                )
                // Sends the application context and the five decoded strings through a single
                // reflective call; the extra fixed flag and number are added inside
                // reportIntegrity.
                reportIntegrity(reporter, applicationContext, first, second, third, fourth, fifth)
            }
        }

        // super.onCreate runs only after the check has finished, so an exception thrown during the
        // check stops the activity from being created.
        super.onCreate(savedInstanceState)
        // The layout has to be set before any findCachedViewById call; until then lookups return
        // null and nothing is cached.
        setContentView(2131492957)

        // Injection comes before the search-bar callbacks are attached, because those callbacks
        // eventually reach the presenter through showSearchResults.
        inject()
        buildSearchBar()
        buildFlipper()
        buildLists()
        // Starting the presenter last ensures the adapters and listeners are in place before its
        // first callback sets a state.
        presenter.start()
    }

    /**
     * After the default back handling, it requests a finish after the shared-element transition
     * and closes the search bar, which is still attached at this point.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        supportFinishAfterTransition()
        (findCachedViewById(AppResources.id.sbSearchBar) as SearchBar).closeSearch()
    }

    public override fun onDestroy() {
        // Avoids an UninitializedPropertyAccessException when onCreate failed before inject() ran.
        if (this::presenter.isInitialized) {
            presenter.stop()
        }
        super.onDestroy()
    }

    /**
     * Only acts when the error component is in the layout; otherwise the state index and the views
     * stay unchanged.
     */
    override fun onError(throwable: Throwable, searchType: SearchType) {
        val ecSearchError = findCachedViewById(AppResources.id.ecSearchError) as? ErrorComponent
        if (ecSearchError != null) {
            // A static method, resolved once and cached, maps the throwable to an
            // ErrorComponent.ErrorType.
            val errorType = unwrapped {
                var method = ProtectedErrorClasses.cache.get(-283075802)
                if (method == null) {
                    method = (ProtectedErrorClasses.load(
                        signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                        View.MeasureSpec.getSize(0) + 24,
                        70 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("RequestMethod", Throwable::class.java)
                    ProtectedErrorClasses.cache.put(-283075802, method)
                }
                (method as Method).invoke(null, throwable) as ErrorComponent.ErrorType
            }
            ecSearchError.setError(errorType)
            ecSearchError.setTypeButton(SkyButton.ButtonStyle.LINK)

            // The action is built from this activity and the failing search type.
            ecSearchError.setAction(NewSearchActivityOnErrorAction(this, searchType))

            // The error state is set only after the component is configured, so the view already
            // shows the right content when it flips in.
            stateView = 1
        }
    }

    override fun populateResults(tmdbHits: List<SearchResult>) {
        // The results state is set even for an empty list, in which case the adapter receives an
        // empty list.
        stateView = 4

        val results = ArrayList<Pair<SearchResult, (Item, Int, Int, Int, String) -> Unit>>()
        // Each hit gets its own action bound to this activity; its five parameters match those of
        // handleActionType.
        tmdbHits.map {
            results.add(it to NewSearchActivityPopulateResultsAction(this))
        }
        resultsAdapter.setResults(results)
    }

    override fun showHistory(history: List<String>) {
        // An empty history switches to the empty view and leaves the adapter with whatever entries
        // it held before.
        if (history.isEmpty()) {
            stateView = 5
            return
        }
        stateView = 2
        historyAdapter.setHistory(history)
    }

    override fun showLoading() {
        // Input is disabled while loading; hideLoading only turns it back on and leaves stateView
        // as it is.
        stateView = 3

        val sbSearchBar = findCachedViewById(AppResources.id.sbSearchBar) as SearchBar
        sbSearchBar.setInputEnabled(false)
    }

    override fun hideLoading() {
        val sbSearchBar = findCachedViewById(AppResources.id.sbSearchBar) as SearchBar
        sbSearchBar.enableInput()
    }

    override fun showNotFound(term: String) {
        // The title is filled after the flip starts; string resource 2131889097 takes the term as
        // its single format argument.
        stateView = 0

        val tvSearchEmptyTitle = findCachedViewById(AppResources.id.tvSearchEmptyTitle) as AppCompatTextView
        tvSearchEmptyTitle.text = getString(2131889097, term)
    }

    private fun buildSearchBar() {
        val sbSearchBar = findCachedViewById(AppResources.id.sbSearchBar) as SearchBar
        // The helper is prepared before the bar's input is set up and given focus.
        SearchActivityHelper.prepare(this)
        sbSearchBar.isFocusable = true
        sbSearchBar.setupInput()
        sbSearchBar.requestInputFocus()

        // The back, search and clear callbacks are each a lambda object bound to this activity,
        // passed by invoke reference; the back one also receives the bar.
        sbSearchBar.setOnBackAction(BuildSearchBarLambda(this, sbSearchBar)::invoke)

        sbSearchBar.setOnSearchAction(BuildSearchBarTextLambda(this)::invoke)

        sbSearchBar.setOnClearAction(BuildSearchBarClearLambda(this)::invoke)
    }

    internal fun onSearchHistory(query: String) {
        // History taps go through the same path as typed searches, with the type HISTORY.
        showSearchResults(query, SearchType.HISTORY)
    }

    /**
     * Shows the query in the bar, hides the keyboard, records the search type, then saves the
     * query before asking the presenter to search.
     */
    internal fun showSearchResults(query: String, searchType: SearchType?) {
        val sbSearchBar = findCachedViewById(AppResources.id.sbSearchBar) as SearchBar
        sbSearchBar.setQueryText(query)
        sbSearchBar.hideKeyboard()
        val searchPresenter = presenter
        // The type is stored in the activity's own intent so handleActionType can read it later; a
        // null type is stored as an empty string.
        intent.putExtra(SEARCH_TYPE_EXTRA_KEY, searchType?.analyticsValue ?: "")
        searchPresenter.saveQuery(query)
        searchPresenter.search(query, searchType)
    }

    /**
     * Tracks the click, then either opens the guide for "channel-guide" actions or opens the
     * program sheet for anything else.
     */
    internal fun handleActionType(
        tmdbHit: Item,
        channelNumber: Int,
        visualPosition: Int,
        currentPosition: Int,
        cardSource: String
    ) {
        val searchItemsSendTags = tmdbHit.tags
        // The extra exists only after showSearchResults has run at least once; an empty-string
        // type still counts as present, so tracking still happens.
        val searchType = intent.extras?.getString(SEARCH_TYPE_EXTRA_KEY)
        if (searchType != null) {
            // The query is read from the bar at click time, so text edited after the search is
            // what gets tracked; the eighth argument is always an empty string.
            presenter.trackItemClick(
                (findCachedViewById(AppResources.id.sbSearchBar) as SearchBar).currentQuery(),
                searchType,
                searchItemsSendTags.linkTo,
                visualPosition,
                searchItemsSendTags.tab,
                searchItemsSendTags.tabPosition,
                searchItemsSendTags.sortRow,
                "",
                channelNumber,
                currentPosition,
                searchItemsSendTags.endDatePeriod,
                searchItemsSendTags.programId.toString(),
                searchItemsSendTags.programTitle,
                searchItemsSendTags.objectLabel,
                cardSource,
                searchItemsSendTags.cardTitle
            )
        }

        val action = tmdbHit.action
        // Guide actions return early and never reach the program sheet.
        if (action.type == "channel-guide") {
            val guideIntent = Intent(this, GuideActivity::class.java)
            val zapperChannel = action.content.channelNumber
            // A missing channel number becomes 0; a present one must be a decimal integer string,
            // or parseInt throws NumberFormatException.
            guideIntent.putExtra("CURRENT_CHANNEL_FROM_ZAPPER", if (zapperChannel != null) Integer.parseInt(zapperChannel) else 0)
            startActivity(guideIntent)
            return
        }
        // A missing flow is passed to Flow.fromValue as an empty string.
        ProgramSheetActivity.start(
            this,
            action.content.programId,
            Flow.fromValue(action.content.flow ?: "")
        )
    }

    /**
     * Fade animations apply to every child switch the state delegate triggers on this flipper.
     */
    private fun buildFlipper() {
        val vfSearchFlipper = findCachedViewById(AppResources.id.vfSearchFlipper) as ViewFlipper
        vfSearchFlipper.setInAnimation(vfSearchFlipper.context, android.R.anim.fade_in)
        vfSearchFlipper.setOutAnimation(vfSearchFlipper.context, android.R.anim.fade_out)
    }

    /**
     * Both lists get a scroll callback built from the same lambda type; only the results list has
     * nested scrolling turned off.
     */
    private fun buildLists() {
        val rvSearchHistoryList = findCachedViewById(AppResources.id.rvSearchHistoryList) as RecyclerView
        rvSearchHistoryList.adapter = historyAdapter
        setOnListScrolled(rvSearchHistoryList, BuildListsLambda(this)::invoke)

        val rvSearchResultList = findCachedViewById(AppResources.id.rvSearchResultList) as RecyclerView
        rvSearchResultList.adapter = resultsAdapter
        rvSearchResultList.isNestedScrollingEnabled = false
        setOnListScrolled(rvSearchResultList, BuildListsLambda(this)::invoke)
    }

    /**
     * These factories are called during field initialisation, before onCreate; the returned
     * actions capture the activity but touch views only when invoked.
     */
    private fun showNotFoundView(): () -> Unit = ShowNotFoundViewAction(this)

    private fun showErrorView(): () -> Unit = NewSearchActivityShowErrorViewAction(this)

    private fun showHistoryView(): () -> Unit = ShowHistoryViewAction(this)

    private fun showLoadingView(): () -> Unit = ShowLoadingViewAction(this)

    private fun showResultView(): () -> Unit = ShowResultViewAction(this)

    private fun showEmptyView(): () -> Unit = NewSearchActivityShowEmptyViewAction(this)

    /**
     * Unlike the other states, the suggestions action creates a new ShowSuggestionsViewLambda
     * every time it runs.
     */
    private fun showSuggestionsView(): () -> Unit = { ShowSuggestionsViewLambda(this)() }

    /**
     * App.appComponent(this) needs the activity attached to its application, which holds by
     * onCreate; the SearchModule receives this activity.
     */
    private fun inject() {
        SearchInjector.builder()
            .appComponent(App.appComponent(this))
            .searchModule(SearchModule(this))
            .build()
            .inject(this)
    }

    public override fun attachBaseContext(newBase: Context?) {
        // The check runs after super.attachBaseContext so the new base is in place; unlike
        // onCreate, there is no fallback if newBase is null.
        super.attachBaseContext(newBase)
        val clockClassName = decodeChars(
            java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1,
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            18 - Color.green(0)
        )
        val clockClass = Class.forName(clockClassName)
        val clockMethod = decodeChars(
            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 18,
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 51141).toChar(),
            6 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())
        )
        // Same modulo-100000 range test as onCreate, with its own decoded class and method names.
        val clockValue = (clockClass.getDeclaredMethod(clockMethod).invoke(null) as Int) % 100000

        // Integrity report when the check value falls outside the expected range
        if (clockValue < 99000 || clockValue > 99999) {
            // With a null newBase, or no application context, the report is skipped.
            val applicationContext = newBase?.applicationContext
            if (applicationContext != null) {
                val reporter = integrityReporter()
                val first = decodeChars(
                    67 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    (TextUtils.indexOf("", "") + 58598).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 48
                )
                val second = decodeChars(
                    View.combineMeasuredStates(0, 0) + 115,
                    (java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) - 1).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 64
                )
                val third = decodeChars(
                    KeyEvent.getModifierMetaStateMask().toByte() + 180,
                    Drawable.resolveOpacity(0, 0).toChar(),
                    63 - ExpandableListView.getPackedPositionChild(0L)
                )
                val fourth = decodeChars(
                    243 - (android.os.Process.myPid() shr 22),
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 54018).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 62
                )
                val fifth = decodeChars(
                    306 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()),
                    View.resolveSize(0, 0).toChar(),
                    6 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                )
                // Uses the same reporter and report method as onCreate; only the decoding
                // arguments differ.
                reportIntegrity(reporter, applicationContext, first, second, third, fourth, fifth)
            }
        }
    }

    /**
     * These three overrides pass straight through to the superclass; getBaseContext is typed
     * nullable, which matches the null checks in onCreate, onPause and onResume.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    /**
     * Looks in the cache first and falls back to findViewById; for example, a first call for
     * sbSearchBar finds and stores the view, and later calls skip the search.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // Ids not in the layout return null and are not cached, so each later call searches
            // again.
            if (view == null) {
                return null
            }
            viewCache[id] = view
        }
        return view
    }

    public override fun onPause() {
        // Uses the same null-baseContext fallback as onCreate, with its own decoded names.
        var context = baseContext
        if (context == null) {
            val classOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23
            val classKey = Color.blue(0).toChar()
            val classLength = hiddenApplicationInfo().targetSdkVersion - 7
            val contextClass = Class.forName(decodeChars(classOffset, classKey, classLength))
            val methodOffset = hiddenApplicationInfo().targetSdkVersion + 16
            val methodKey = ((resources.getInteger(2131361896) and 0x14.inv()) + 19348).toChar()
            val methodLength = resources.getString(R.string.exo_track_resolution).substring(0, 4).codePointAt(1) - 31
            context = contextClass.getMethod(decodeChars(methodOffset, methodKey, methodLength)).invoke(null) as Context?
        }
        val applicationContext = context?.applicationContext
        if (applicationContext != null) {
            val reporter = integrityReporter()
            // Calls a cached reporter method with the application context before super.onPause;
            // with no context the call is skipped.
            unwrapped {
                var method = ProtectedClasses.cache.get(-1804864780)
                if (method == null) {
                    method = (ProtectedClasses.load(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 10844,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 46
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    ProtectedClasses.cache.put(-1804864780, method)
                }
                (method as Method).invoke(reporter, applicationContext)
            }
        }
        super.onPause()
    }

    public override fun onResume() {
        var context = baseContext
        if (context == null) {
            val classOffset = hiddenApplicationInfo().targetSdkVersion - 10
            val classKey = (hiddenApplicationInfo().targetSdkVersion - 33).toChar()
            val classLength = hiddenApplicationInfo().targetSdkVersion - 7
            val contextClass = Class.forName(decodeChars(classOffset, classKey, classLength))
            val contextMethod = decodeChars(
                View.resolveSizeAndState(0, 0, 0) + 49,
                (packageName.length + 19489).toChar(),
                18 - View.resolveSize(0, 0)
            )
            context = contextClass.getMethod(contextMethod).invoke(null) as Context?
        }
        val applicationContext = context?.applicationContext
        if (applicationContext != null) {
            val reporter = integrityReporter()
            // Mirrors onPause under a different cache key and class-load arguments, and runs
            // before super.onResume.
            unwrapped {
                var method = ProtectedClasses.cache.get(1541521065)
                if (method == null) {
                    method = (ProtectedClasses.load(
                        Color.alpha(0).toChar(),
                        10844 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 46
                    ) as Class<*>).getMethod("", Context::class.java)
                    ProtectedClasses.cache.put(1541521065, method)
                }
                (method as Method).invoke(reporter, applicationContext)
            }
        }
        super.onResume()
    }

    // Reads the application info through a class and method whose names are stored encoded
    private fun hiddenApplicationInfo(): ApplicationInfo = unwrapped {
        // The class key is one less than byte 5 of the table; byte 41 supplies the length key here
        // and the key for the method name, which is then called on this activity.
        val classKey = (encodedBytes[5] - 1).toByte()
        val ownerClass = Class.forName(decodeBytes(classKey.toInt(), classKey.toInt(), encodedBytes[41].toInt()))
        val methodKey = encodedBytes[41]
        val methodName = decodeBytes(methodKey.toInt(), methodKey.toInt(), (methodKey + 1).toByte().toInt())
        // The result feeds targetSdkVersion into many decodeChars arguments, so each call to this
        // method repeats two reflective lookups.
        ownerClass.getMethod(methodName).invoke(this) as ApplicationInfo
    }

    companion object {
        /**
         * Read at fixed indexes by hiddenApplicationInfo and decodeBytes; the indexes they compute
         * must lie inside this array.
         */
        @JvmField
        val encodedBytes = byteArrayOf()
        const val BYTE_SEED = 252

        /**
         * Intent extra under which showSearchResults stores the analytics value of the search
         * type.
         */
        private const val SEARCH_TYPE_EXTRA_KEY = "SEARCH_TYPE_EXTRA_KEY"
        /**
         * Read by decodeChars at offset plus position, so every decoded string uses a slice of
         * this table.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character transform in decodeChars.
         */
        private const val CHAR_KEY = 2440330206780949708L
        /**
         * Property reference handed to the state delegate on every stateView write.
         */
        private val stateProperty = NewSearchActivity::stateView

        @JvmStatic
        fun start(context: Context) {
            // Uses the given context without adding flags; the screen opens with its default
            // launch behaviour.
            context.startActivity(Intent(context, NewSearchActivity::class.java))
        }

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                // A failed reflective invoke wraps the thrown exception, so the cause is rethrown;
                // any other throwable with a cause is also replaced by that cause, and one without
                // a cause is rethrown as is.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * NaN gives -1 because both comparisons are false; 0.0 and -0.0 both give 0, since they
         * compare equal.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Looks up a declared constructor taking an array of Pair and calls it with the state
         * table; this runs during field initialisation, so any failure here stops the activity
         * from being constructed.
         */
        private fun createStateDelegate(states: Array<Pair<Int, () -> Unit>>): Any = unwrapped {
            var constructor = ProtectedClasses.cache.get(1564825587)
            if (constructor == null) {
                constructor = (ProtectedClasses.load(
                    (65113 - java.lang.Long.signum(SystemClock.currentThreadTimeMillis())).toChar(),
                    9327 - TextUtils.getTrimmedLength(""),
                    TextUtils.lastIndexOf("", '0', 0) + 40
                ) as Class<*>).getDeclaredConstructor(arrayOf<Pair<*, *>>().javaClass)
                ProtectedClasses.cache.put(1564825587, constructor)
            }
            (constructor as Constructor<*>).newInstance(states)
        }

        /**
         * Calls a static method with the list and the action; the action is passed as a Function0
         * object.
         */
        private fun setOnListScrolled(list: RecyclerView, action: () -> Unit) {
            unwrapped {
                var method = ProtectedListClasses.cache.get(-1928301875)
                if (method == null) {
                    method = (ProtectedListClasses.load(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 30,
                        TextUtils.getCapsMode("", 0, 0),
                        (55826 - signOf(TypedValue.complexToFloat(0).toDouble())).toChar()
                    ) as Class<*>).getMethod("isValidPerfMetric", RecyclerView::class.java, Function0::class.java)
                    ProtectedListClasses.cache.put(-1928301875, method)
                }
                (method as Method).invoke(null, list, action)
            }
        }

        /**
         * Returns whatever the static no-arg method returns, possibly null; that value is the
         * receiver for the report and lifecycle calls.
         */
        private fun integrityReporter(): Any? = unwrapped {
            var method = ProtectedClasses.cache.get(1635940323)
            if (method == null) {
                method = (ProtectedClasses.load(
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24951).toChar(),
                    10890 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    View.MeasureSpec.getSize(0) + 21
                ) as Class<*>).getMethod("RequestMethod")
                ProtectedClasses.cache.put(1635940323, method)
            }
            (method as Method).invoke(null)
        }

        /**
         * The reflective signature takes eight arguments; the call adds the fixed true before
         * fifth and the fixed Int after it.
         */
        private fun reportIntegrity(
            reporter: Any?,
            context: Context,
            first: String,
            second: String,
            third: String,
            fourth: String,
            fifth: String
        ) {
            unwrapped {
                var method = ProtectedClasses.cache.get(-1490894222)
                if (method == null) {
                    method = (ProtectedClasses.load(
                        (1 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())).toChar(),
                        AndroidCharacter.getMirror('0').code + 10796,
                        46 - signOf(AudioTrack.getMinVolume().toDouble())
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
                    ProtectedClasses.cache.put(-1490894222, method)
                }
                (method as Method).invoke(reporter, context, first, second, third, fourth, true, fifth, 1613516398)
            }
        }

        // Moves the decoding position forward
        private fun advance(index: CipherIndex) {
            // Both loops in decodeChars rely on this call to change index.position; they end only
            // once it reaches length.
            unwrapped {
                var method = ProtectedClasses.cache.get(-125461971)
                if (method == null) {
                    method = (ProtectedClasses.load(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        (android.os.Process.myTid() shr 22) + 6864,
                        27 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ProtectedClasses.cache.put(-125461971, method)
                }
                (method as Method).invoke(null, index, index)
            }
        }

        // Decodes a string from the encoded char table
        private fun decodeChars(offset: Int, key: Char, length: Int): String {
            // Works in two passes. The first turns each table char into a Long through two cached
            // static methods: one expands the char code, the other combines that with the
            // position, CHAR_KEY and key. The second pass narrows each Long to a Char.
            val index = CipherIndex()
            val decoded = LongArray(length)
            index.position = 0
            while (index.position < length) {
                val position = index.position
                // offset + position must lie inside encodedChars, so offset + length may not
                // exceed the table size.
                val encrypted = encodedChars[offset + index.position]
                val expanded = unwrapped {
                    var method = ProtectedClasses.cache.get(-765949735)
                    if (method == null) {
                        method = (ProtectedClasses.load(
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1528,
                            TextUtils.getTrimmedLength("") + 14
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ProtectedClasses.cache.put(-765949735, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                }
                val step = index.position.toLong()
                val value = unwrapped {
                    var method = ProtectedClasses.cache.get(-367153876)
                    if (method == null) {
                        method = (ProtectedClasses.load(
                            (AndroidCharacter.getMirror('0').code + 28261).toChar(),
                            5611 - java.lang.Long.signum(SystemClock.elapsedRealtime()),
                            22 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ProtectedClasses.cache.put(-367153876, method)
                    }
                    (method as Method).invoke(null, expanded, step, CHAR_KEY, key.code) as Long
                }
                // Stored at the position read before the reflective calls, so an advance inside
                // them cannot move the slot.
                decoded[position] = value
                advance(index)
            }
            val chars = CharArray(length)
            index.position = 0
            while (index.position < length) {
                // toInt then toChar keeps only the low 16 bits; for example 0x10041 becomes 65601
                // and then 'A' (0x41).
                chars[index.position] = decoded[index.position].toInt().toChar()
                advance(index)
            }
            return String(chars)
        }

        // Decodes a string from the encoded byte table
        private fun decodeBytes(indexKey: Int, valueKey: Int, lengthKey: Int): String {
            // Derives three values from the keys: start value 103 - 6·valueKey, length 23 -
            // 5·lengthKey and start index 26 - 22·indexKey. For example, keys 1, 1 and 4 give
            // value 97, length 3 and start 4.
            val source = encodedBytes
            var value = 103 - valueKey * 6
            val length = 23 - lengthKey * 5
            var sourceIndex = 26 - indexKey * 22
            val decoded = ByteArray(length)
            var position = 0
            // The first output byte is the start value itself and consumes no table byte, so a
            // length of 1 returns a single char.
            decoded[position++] = value.toByte()
            if (position != length) {
                var delta = source[sourceIndex].toInt()
                while (true) {
                    sourceIndex++
                    value = value - delta - 8
                    decoded[position++] = value.toByte()
                    if (position == length) {
                        break
                    }
                    // The next table byte is read only when another output byte is still needed,
                    // so exactly length - 1 table bytes are consumed.
                    delta = source[sourceIndex].toInt()
                }
            }
            // Masking with 0xff maps each byte to a char from 0 to 255; a value of -3, for
            // example, is stored as byte 0xFD and becomes char 253.
            return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
        }
    }
}
