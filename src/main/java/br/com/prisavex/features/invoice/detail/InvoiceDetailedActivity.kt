/*
 * Shows the user's invoices as swipeable tabs and sends the main action of the selected invoice to
 * payment or to receipts. onCreate reads the launch extras, builds the toolbar and a pager with no
 * invoices, asks InvoiceDetailedViewModel to load invoices and then observes its state, which
 * leads to showInvoices, showEmptyState or showError. Touches on the window stay blocked from
 * setupTabs until one of those three runs. The invoice field holds the selected tab's invoice and
 * is first assigned when a Success state arrives, so code reading it either checks isInitialized
 * or runs after showInvoices. Several lifecycle callbacks also make reflective check and guard
 * calls through GuardClassLoader, and the companion decodes the strings those calls and one intent
 * extra need.
 */
package br.com.prisavex.features.invoice.detail

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog
import br.com.prisavex.design.tabs.WrappingViewPager
import br.com.prisavex.features.invoice.detail.bottomSheet.InvoiceBottomSheetFragment
import br.com.prisavex.models.OnboardingType
import br.com.prisavex.models.app.model.NewInvoice
import common.Destinations
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel
import shared.CipherState
import shared.DialogClassLoader
import shared.GuardClassLoader
import shared.InvoiceAnalytics
import shared.InvoiceDetailedViewModel
import shared.InvoiceEmptyFragment
import shared.InvoicePagerAdapter
import shared.InvoiceState
import shared.InvoiceTabView
import shared.NavigationHelper
import shared.R
import shared.TextValidation
import shared.ThemeClassLoader

/**
 * Started through Launcher.startForResult with request code 100; each tab selection sets RESULT_OK
 * with the selected position as the activity result.
 */
class InvoiceDetailedActivity : AppCompatActivity() {

    /**
     * Invoice of the selected tab, assigned only in showInvoices and its tab listener;
     * openReceipts and the close button check isInitialized, while openPayment reads it directly
     * and relies on running after showInvoices.
     */
    private lateinit var invoice: NewInvoice
    /**
     * Tab to select when started from a flow; showInvoices also uses it to index the loaded list
     * for analytics, so it must be below the invoice count there.
     */
    private var initialTabIndex: Int = 0
    /**
     * Payment target id from the intent, empty when the extra is absent; showInvoices uses it once
     * to open the payment sheet and then clears it.
     */
    private lateinit var invoiceId: String
    /**
     * True when started from another flow; it switches the toolbar mode, the slide animations and
     * the analytics event names, and makes the tab strip jump to initialTabIndex.
     */
    private var isFromFlow: Boolean = false
    /**
     * Holds the payment sheet most recently created by openPayment; each call replaces it.
     */
    private lateinit var bottomSheet: BottomSheetDialogFragment
    /**
     * Memo for findCachedViewById keyed by view id; an entry is added on the first successful
     * lookup and never removed.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Lazy, so the view model, which the Koin viewModel() delegate also creates lazily, is not
     * touched until the first analytics event is sent.
     */
    private val analytics: InvoiceAnalytics by lazy { viewModel.analytics }

    private val viewModel: InvoiceDetailedViewModel by viewModel()

    /**
     * Order matters here: the check and guard calls run before super.onCreate, the layout must be
     * set before any findCachedViewById, and loadInvoices runs before the observers are attached,
     * which then receive the latest state once the activity is started.
     */
    public override fun onCreate(bundle: Bundle?) {
        // Integrity check through the protection runtime
        val checkClassName = arrayOfNulls<Any>(1)
        // The decoded class name is returned in slot 0 of the one-element array; every decode call
        // in this class hands back its string this way.
        decodeWithPrimaryKey(18 - View.resolveSizeAndState(0, 0, 0), intArrayOf(), checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeWithPrimaryKey(5 - (android.os.Process.myPid() shr 22), intArrayOf(), checkMethodName)
        // The Int returned by the static method is reduced mod 100000. For example, 1234599500
        // gives 99500, which lies in 99000..99999, so the guard block is skipped, while 1234500000
        // gives 0 and the block runs. A negative result stays negative under % and so always falls
        // outside the range.
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            // baseContext is null only before attachBaseContext has run; in that case a context is
            // fetched from a static method whose class and method names are decoded here.
            var context: Context? = baseContext
            if (context == null) {
                val contextClassName = arrayOfNulls<Any>(1)
                decodeWithPrimaryKey(26 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeWithPrimaryKey((android.os.Process.myTid() shr 22) + 18, intArrayOf(), contextMethodName)
                context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            }
            // The guard calls receive the application context, not this activity.
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                // Looks up the guard's static no-argument method in GuardClassLoader.cache under a
                // fixed key, loading the class and caching the Method on the first miss.
                // attachBaseContext, onPause and onResume use the same key, so whichever runs
                // first fills the entry and the others reuse it.
                val guard = unwrapInvocation {
                    var method = GuardClassLoader.cache.get(1635940323)
                    if (method == null) {
                        method = (GuardClassLoader.load(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 24951).toChar(),
                            TextUtils.lastIndexOf("", '0') + 10891,
                            TextUtils.indexOf("", '0') + 22
                        ) as Class<*>).getMethod("RequestMethod")
                        GuardClassLoader.cache.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                }
                // Five decoded strings become, in this order, the string arguments of the guard
                // call below.
                val first = arrayOfNulls<Any>(1)
                decodeWithPrimaryKey(48 - (ViewConfiguration.getDoubleTapTimeout() shr 16), intArrayOf(), first)
                val second = arrayOfNulls<Any>(1)
                decodeWithPrimaryKey(super.getResources().getString(2131886878).substring(42, 43).length + 63, intArrayOf(), second)
                val third = arrayOfNulls<Any>(1)
                decodeWithPrimaryKey(TextUtils.lastIndexOf("", '0', 0, 0) + 65, intArrayOf(), third)
                val fourth = arrayOfNulls<Any>(1)
                decodeWithPrimaryKey(packageName.length + 43, intArrayOf(), fourth)
                val fifth = arrayOfNulls<Any>(1)
                decodeWithPrimaryKey(super.getResources().getString(2131888304).substring(23, 24).length + 5, intArrayOf(), fifth)
                val firstValue = first[0] as String
                val secondValue = second[0] as String
                val thirdValue = third[0] as String
                val fourthValue = fourth[0] as String
                val fifthValue = fifth[0] as String
                // Invokes the eight-parameter method on the guard object with the application
                // context, the five strings, true and a fixed Int; its Method is cached under its
                // own key, following the same pattern as the factory.
                unwrapInvocation {
                    var method = GuardClassLoader.cache.get(-1490894222)
                    if (method == null) {
                        val marker = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (GuardClassLoader.load(
                            marker,
                            10845 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            TextUtils.lastIndexOf("", '0', 0) + 47
                        ) as Class<*>).getMethod(
                            "RequestMethod", Context::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Boolean::class.java, String::class.java,
                            Int::class.java
                        )
                        GuardClassLoader.cache.put(-1490894222, method)
                    }
                    (method as Method).invoke(
                        guard, context, firstValue, secondValue, thirdValue, fourthValue, true, fifthValue,
                        1613516398
                    )
                }
            }
        }
        // Normal activity setup starts only after the check, so the guard calls have run before
        // any view exists.
        super.onCreate(bundle)
        setContentView(R.layout.activity_invoice_detailed)
        // Both extras are put by startForResult; missing extras give false and tab 0.
        this.isFromFlow = intent.getBooleanExtra("extra_invoice_detailed", false)
        this.initialTabIndex = intent.getIntExtra("extra_invoice_detailed_position", 0)
        val extraKey = arrayOfNulls<Any>(1)
        decodeWithSecondaryKey(packageName.codePointAt(8) - 96, intArrayOf(), extraKey)
        // The extra's key is decoded with the secondary table and interned. A missing extra
        // becomes an empty id, which openPaymentIfNeeded treats as no payment to open.
        this.invoiceId = intent.getStringExtra((extraKey[0] as String).intern()) ?: ""
        // The action bar's own title is hidden; setupToolbar sets the visible title on the toolbar
        // view.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        this.setupToolbar()
        // setupTabs installs an empty pager and blocks touches; showInvoices later replaces the
        // adapter with the loaded list.
        this.setupTabs()
        viewModel.loadInvoices()
        this.observeViewModel()
    }

    /**
     * Two toolbar modes. From a flow, the toolbar slides in and its navigation button acts as
     * back. Otherwise it shows a close icon whose click always finishes the activity.
     */
    private fun setupToolbar() {
        if (this.isFromFlow) {
            // Called during onCreate, so it sets the animation used to open this activity.
            overridePendingTransition(R.anim.sublevel_in_short, R.anim.none)
            (findCachedViewById(R.id.toolbar) as Toolbar).title = getString(R.string.new_invoice_detail_title)
            (findCachedViewById(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
                // The close event is sent before onBackPressed, which then applies the flow exit
                // animation.
                analytics.sendEvent(getString(R.string.gtm_invoice_detail_details_page_close))
                onBackPressed()
            }
        } else {
            (findCachedViewById(R.id.toolbar) as Toolbar).title = getString(R.string.new_invoice_title)
            (findCachedViewById(R.id.toolbar) as Toolbar).setNavigationIcon(R.drawable.icon_circular_close)
            (findCachedViewById(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
                // Before any Success state the invoice is unset, so the click only finishes, with
                // no analytics and no service sales screen.
                if (this::invoice.isInitialized) {
                    analytics.sendEvent(
                        getString(R.string.gtm_new_invoice_home_close_button),
                        invoice.analyticsLabel,
                        invoice.analyticsValue
                    )
                    // The view model decides from the selected invoice whether the service sales
                    // screen is started; it is launched before finish() is called.
                    if (viewModel.shouldOpenServiceSales(invoice)) {
                        openServiceSales()
                    }
                }
                finish()
            }
        }
    }

    /**
     * super.onBackPressed() finishes the activity, and the following overridePendingTransition
     * replaces the close animation, but only for flow launches.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        if (this.isFromFlow) {
            overridePendingTransition(R.anim.none, R.anim.sublevel_out_short)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 with RESULT_OK (-1) is handled. A null data intent leaves position null
        // and nothing changes, while a data intent without the extra gives position 0.
        if (requestCode == 100 && resultCode == -1) {
            val position: Int? = data?.getIntExtra("extra_invoice_detailed_position_backstack", 0)
            if (position != null) {
                (findCachedViewById(R.id.tabs_main) as TabLayout).scrollX =
                    (findCachedViewById(R.id.tabs_main) as TabLayout).width
                val tab = (findCachedViewById(R.id.tabs_main) as TabLayout).getTabAt(position)
                tab?.select()
            }
        }
    }

    /**
     * Builds the pager with an empty invoice list so the screen has its layout before data
     * arrives; showInvoices swaps in a new adapter once invoices load.
     */
    private fun setupTabs() {
        val fragmentManager = supportFragmentManager
        val adapter = InvoicePagerAdapter(fragmentManager, ArrayList<NewInvoice>(), isFromFlow)
        (findCachedViewById(R.id.viewpager_main) as WrappingViewPager).adapter = adapter
        (findCachedViewById(R.id.tabs_main) as TabLayout)
            .setupWithViewPager(findCachedViewById(R.id.viewpager_main) as WrappingViewPager)
        val tabs = findCachedViewById(R.id.tabs_main) as TabLayout
        val bgBar = R.attr.bgBar
        // Resolves the bgBar theme attribute to a color through a cached reflective static call
        // taking this context, the attribute, null, false, 6 and null. The result is the indicator
        // color until updateIndicatorColor first runs.
        val indicatorColor = unwrapInvocation {
            var method = ThemeClassLoader.cache.get(1233165786)
            if (method == null) {
                method = (ThemeClassLoader.load(
                    View.combineMeasuredStates(0, 0) + 349,
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    20 - View.resolveSizeAndState(0, 0, 0)
                ) as Class<*>).getMethod(
                    "", Context::class.java, Int::class.java, TypedValue::class.java, Boolean::class.java,
                    Int::class.java, Any::class.java
                )
                ThemeClassLoader.cache.put(1233165786, method)
            }
            (method as Method).invoke(null, this, bgBar, null, false, 6, null) as Int
        }
        tabs.setSelectedTabIndicatorColor(indicatorColor)
        val tabCount = (findCachedViewById(R.id.tabs_main) as TabLayout).tabCount
        // Each tab that exists at this point gets a placeholder InvoiceTabView built with no
        // invoice.
        for (index in 0 until tabCount) {
            val tab = (findCachedViewById(R.id.tabs_main) as TabLayout).getTabAt(index)
            if (tab != null) {
                tab.setCustomView(InvoiceTabView(this, null).customView)
            }
        }
        // 16 = FLAG_NOT_TOUCHABLE: blocks touches until the invoices are loaded
        window.setFlags(16, 16)
        // From a flow, the strip scrolls to its end and tab initialTabIndex is selected; if that
        // tab does not exist yet, getTabAt returns null and nothing is selected.
        if (isFromFlow) {
            (findCachedViewById(R.id.tabs_main) as TabLayout).scrollX =
                (findCachedViewById(R.id.tabs_main) as TabLayout).width
            val tab = (findCachedViewById(R.id.tabs_main) as TabLayout).getTabAt(initialTabIndex)
            tab?.select()
        }
    }

    /**
     * Handles InvoiceState.Empty. It unblocks touches, then reflectively builds an object from the
     * container id and the fragment manager and passes it an InvoiceEmptyFragment together with
     * false.
     */
    private fun showEmptyState() {
        window.clearFlags(16)
        val containerId = R.id.activity_invoice_container
        val fragmentManager = supportFragmentManager
        // The constructor is cached in GuardClassLoader.cache in the same way as the methods.
        // Int::class.javaObjectType asks for a boxed Integer parameter, and the loaded constructor
        // must declare exactly that type.
        val transaction = unwrapInvocation {
            var constructor = GuardClassLoader.cache.get(272358253)
            if (constructor == null) {
                constructor = (GuardClassLoader.load(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 60402).toChar(),
                    205 - TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16
                ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                GuardClassLoader.cache.put(272358253, constructor)
            }
            (constructor as Constructor<*>).newInstance(containerId, fragmentManager)
        }
        val fragment: Fragment = InvoiceEmptyFragment()
        // The second reflective call is made on the object just built, with the new fragment and
        // false.
        unwrapInvocation {
            var method = GuardClassLoader.cache.get(-1781645864)
            if (method == null) {
                method = (GuardClassLoader.load(
                    (KeyEvent.keyCodeFromString("") + 60402).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 205,
                    View.resolveSize(0, 0) + 16
                ) as Class<*>).getMethod("isValidPerfMetric", Fragment::class.java, Boolean::class.java)
                GuardClassLoader.cache.put(-1781645864, method)
            }
            (method as Method).invoke(transaction, fragment, false)
        }
    }

    /**
     * Touches are unblocked in every case, but an error dialog appears only when the activity is
     * not finishing and a throwable is given; a null throwable leaves the screen as it is.
     */
    fun showError(throwable: Throwable?) {
        window.clearFlags(16)
        if (!isFinishing) {
            if (throwable != null) {
                val dialogFactory = ErrorScreenDialog.Companion
                val title = getString(R.string.invoice_title_error)
                val errorAnalytics: AnalyticsBuilder = viewModel.errorAnalytics
                // The dialog comes from a method invoked on ErrorScreenDialog.Companion with this
                // context, the error title and the view model's error analytics, and the result is
                // cast back to ErrorScreenDialog.
                val errorDialog = unwrapInvocation {
                    var method = DialogClassLoader.cache.get(1318065659)
                    if (method == null) {
                        val first = Gravity.getAbsoluteGravity(0, 0) + 57
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DialogClassLoader.load(
                            first,
                            146 - signOf(maxVolume),
                            (7673 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod(
                            "RequestMethod", Context::class.java, String::class.java, AnalyticsBuilder::class.java
                        )
                        DialogClassLoader.cache.put(1318065659, method)
                    }
                    (method as Method).invoke(dialogFactory, this, title, errorAnalytics) as ErrorScreenDialog
                }
                errorDialog.setError(throwable).setActionListener(object : ErrorScreenDialog.ActionListener {
                    // This callback dismisses the dialog and calls loadInvoices again, so the new
                    // state goes through observeViewModel. If the retry succeeds, showInvoices
                    // still opens the payment sheet when invoiceId has not yet been used.
                    override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
                        dialog.dismiss()
                        viewModel.loadInvoices()
                    }

                    // The other callback only dismisses; touches stay unblocked and the pager
                    // keeps whatever it showed before.
                    override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
                        dialog.dismiss()
                    }
                }).show()
            }
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so they receive values only while it
     * is started and are removed when it is destroyed.
     */
    private fun observeViewModel() {
        // Onboarding is shown for each true value; false values are ignored.
        viewModel.isOnboardingVisible.observe(this, Observer<Boolean> { isVisible ->
            if (isVisible) {
                showOnboarding()
            }
        })
        // States other than Success, Empty and Error are ignored and leave touches blocked.
        viewModel.state.observe(this, Observer<InvoiceState> { state ->
            if (state is InvoiceState.Success) {
                // A mutable copy is passed because showInvoices reverses the list in place.
                showInvoices(state.invoices.toMutableList())
            } else if (state is InvoiceState.Empty) {
                showEmptyState()
            } else if (state is InvoiceState.Error) {
                showError(state.throwable)
            }
        })
    }

    /**
     * Adds a decoded flow name as the nameFlow extra. Request code -1 is negative, so the
     * framework returns no result to onActivityResult.
     */
    private fun openServiceSales() {
        val destination = Destinations.SERVICE_SALES
        val salesIntent = NavigationHelper.intentFor(this, destination)
        val flowName = arrayOfNulls<Any>(1)
        decodeWithSecondaryKey(
            applicationInfo.targetSdkVersion - 26,
            intArrayOf(-390950776, 355526037, 922374075, 1204755455),
            flowName
        )
        salesIntent.putExtra("nameFlow", (flowName[0] as String).intern())
        startActivityForResult(salesIntent, -1, null)
    }

    /**
     * Does nothing before an invoice is selected. Otherwise it logs the receipt button and opens
     * the receipt list with the selected invoice's paid flag, again with request code -1.
     */
    private fun openReceipts() {
        if (this::invoice.isInitialized) {
            analytics.sendEvent(
                getString(R.string.gtm_new_invoice_home_main_action),
                invoice.analyticsLabel,
                invoice.analyticsValue,
                getString(R.string.gtm_new_invoice_home_name_button_receipt_value)
            )
            val destination = Destinations.RECEIPT_LIST
            val receiptIntent = NavigationHelper.intentFor(this, destination)
            receiptIntent.putExtra("IS_INVOICE_PAID", invoice.isPaid)
            startActivityForResult(receiptIntent, -1, null)
        }
    }

    /**
     * A new bottom sheet for invoiceId and the selected invoice is created on every call and shown
     * with its own tag.
     */
    private fun openPayment(showDetails: Boolean) {
        analytics.sendEvent(
            getString(R.string.gtm_new_invoice_home_main_action),
            invoice.analyticsLabel,
            invoice.analyticsValue,
            getString(R.string.gtm_new_invoice_home_name_button_pay_value)
        )
        // When called from openPaymentIfNeeded, the id still holds the intent value, because
        // clearInvoiceId runs afterwards; later calls from onMainActionClicked pass an empty id.
        bottomSheet = InvoiceBottomSheetFragment.newInstance(invoiceId, invoice, showDetails)
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Asks NavigationHelper for the onboarding destination with the DIGITAL_INVOICE type. If what
     * it returns is not a DialogFragment, the as? cast yields null and nothing is shown.
     */
    private fun showOnboarding() {
        val fragmentManager = supportFragmentManager
        val destination = Destinations.ONBOARDING
        val bundle = Bundle()
        bundle.putSerializable("PARAM_TYPE", OnboardingType.DIGITAL_INVOICE)
        val fragment = NavigationHelper.fragmentFor(fragmentManager, destination, bundle)
        val dialog = fragment as? DialogFragment
        dialog?.show(supportFragmentManager, Destinations.ONBOARDING.name)
    }

    /**
     * Handles InvoiceState.Success. It unblocks touches, shows the list in reverse order, selects
     * a tab, and finally opens the payment sheet if an id came with the intent.
     */
    private fun showInvoices(invoices: MutableList<NewInvoice>) {
        window.clearFlags(16)
        // Reversed in place: a loaded list [A, B, C] gives tabs C, B, A, and the last-tab
        // selection below picks A at index 2.
        invoices.reverse()
        val fragmentManager = supportFragmentManager
        // A new adapter replaces the empty one from setupTabs, and setupWithViewPager rebuilds the
        // tabs from it, which is why the custom views are set again here.
        val adapter = InvoicePagerAdapter(fragmentManager, invoices, isFromFlow)
        (findCachedViewById(R.id.viewpager_main) as WrappingViewPager).adapter = adapter
        (findCachedViewById(R.id.tabs_main) as TabLayout)
            .setupWithViewPager(findCachedViewById(R.id.viewpager_main) as WrappingViewPager)
        for (item in invoices) {
            // The tab index is the element's position in the reversed list, matching the adapter's
            // order.
            val index = invoices.indexOf(item)
            val tab = (findCachedViewById(R.id.tabs_main) as TabLayout).getTabAt(index)
            if (tab != null) {
                tab.setCustomView(InvoiceTabView(this, item).customView)
            }
        }
        (findCachedViewById(R.id.tabs_main) as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position indexes the reversed list, the same order the adapter uses.
                invoice = invoices[tab.position]
                updateIndicatorColor()
                if (isFromFlow) {
                    analytics.sendEvent(
                        getString(R.string.gtm_invoice_detail_details_page_scroll),
                        invoice.analyticsLabel,
                        invoice.analyticsValue
                    )
                } else {
                    analytics.sendEvent(
                        getString(R.string.gtm_new_invoice_home_tab_selected),
                        invoice.analyticsLabel,
                        invoice.analyticsValue
                    )
                }
                // The position is reported as the activity result with RESULT_OK (-1) under the
                // extra key that onActivityResult reads.
                val data = Intent()
                data.putExtra("extra_invoice_detailed_position_backstack", tab.position)
                setResult(-1, data)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        // With an empty list the index is -1, getTabAt returns null, and no tab or invoice is
        // selected here.
        val lastTab = (findCachedViewById(R.id.tabs_main) as TabLayout).getTabAt(invoices.size - 1)
        if (lastTab != null) {
            // invoice is assigned before select(), because selecting a tab that is already
            // selected reports a reselection and does not reach onTabSelected.
            invoice = invoices.last()
            lastTab.select()
            if (isFromFlow) {
                // The flow page event describes the invoice at initialTabIndex, which is selected
                // next, not the last tab.
                analytics.sendEvent(
                    getString(R.string.gtm_invoice_detail_details_page),
                    invoices[initialTabIndex].analyticsLabel,
                    invoices[initialTabIndex].analyticsValue
                )
            } else {
                analytics.sendEvent(
                    getString(R.string.gtm_new_invoice_home),
                    invoice.analyticsLabel,
                    invoice.analyticsValue
                )
            }
        }
        // From a flow, initialTabIndex overrides the last-tab selection. For example, with tabs C,
        // B, A and index 0, the strip ends with C selected.
        if (isFromFlow) {
            (findCachedViewById(R.id.tabs_main) as TabLayout).scrollX =
                (findCachedViewById(R.id.tabs_main) as TabLayout).width
            val tab = (findCachedViewById(R.id.tabs_main) as TabLayout).getTabAt(initialTabIndex)
            tab?.select()
        }
        // The payment sheet opens at most once per launch, because the id is cleared right after;
        // later Success states, such as a retry, skip it.
        openPaymentIfNeeded(invoiceId)
        clearInvoiceId()
    }

    /**
     * Orange indicator for an unpaid invoice, green for a paid one; it runs on every tab
     * selection, replacing the theme color set in setupTabs.
     */
    private fun updateIndicatorColor() {
        if (!invoice.isPaid) {
            (findCachedViewById(R.id.tabs_main) as TabLayout).setSelectedTabIndicatorColor(
                ContextCompat.getColor(this, R.color.invoice_orange_accessibility)
            )
            return
        }
        (findCachedViewById(R.id.tabs_main) as TabLayout).setSelectedTabIndicatorColor(
            ContextCompat.getColor(this, R.color.invoice_green_accessibility)
        )
    }

    /**
     * A null id, or one TextValidation finds without content, opens nothing; otherwise the sheet
     * opens without details.
     */
    private fun openPaymentIfNeeded(id: String?) {
        if (id != null) {
            if (TextValidation.hasContent(id)) {
                openPayment(false)
            }
        }
    }

    /**
     * Entry point for the main action of the selected invoice: paid invoices go to receipts,
     * unpaid ones to the payment sheet with the given showDetails.
     */
    fun onMainActionClicked(isPaid: Boolean, showDetails: Boolean) {
        if (isPaid) {
            openReceipts()
        } else {
            openPayment(showDetails)
        }
    }

    private fun clearInvoiceId() {
        invoiceId = ""
    }

    /**
     * Returns the view from viewCache, or looks it up with findViewById and stores it. A missing
     * view returns null and is not cached, so it is searched for again on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        val map = viewCache
        var view = map[id]
        if (view != null) {
            return view
        }
        view = findViewById<View>(id)
        if (view == null) {
            return null
        }
        map[id] = view
        return view
    }

    /**
     * Runs the same kind of check as onCreate right after the base context is attached, returning
     * early when the value lies in 99000..99999; otherwise the given context's application context
     * goes to the guard calls.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        val checkClassName = arrayOfNulls<Any>(1)
        decodeWithPrimaryKey(18 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)), intArrayOf(), checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeWithPrimaryKey(5 - signOf(ExpandableListView.getPackedPositionForGroup(0)), intArrayOf(), checkMethodName)
        val checkValue = (checkClass.getDeclaredMethod(checkMethodName[0] as String).invoke(null) as Int) % 100000
        if (checkValue >= 99000 && checkValue <= 99999) {
            return
        }
        // There is no static fallback here: a null context skips both guard calls.
        val appContext: Context? = if (context != null) context.applicationContext else context
        if (appContext != null) {
            // Shares the cache key with onCreate, onPause and onResume, so the factory Method
            // loaded by any of them is reused here.
            val guard = unwrapInvocation {
                var method = GuardClassLoader.cache.get(1635940323)
                if (method == null) {
                    method = (GuardClassLoader.load(
                        (TextUtils.indexOf("", "", 0) + 24951).toChar(),
                        10889 - TextUtils.indexOf("", '0', 0),
                        TextUtils.lastIndexOf("", '0', 0) + 22
                    ) as Class<*>).getMethod("RequestMethod")
                    GuardClassLoader.cache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            }
            // Five decoded strings, passed in this order to the eight-parameter guard call below,
            // as in onCreate.
            val first = arrayOfNulls<Any>(1)
            decodeWithPrimaryKey(48 - (ViewConfiguration.getDoubleTapTimeout() shr 16), intArrayOf(), first)
            val second = arrayOfNulls<Any>(1)
            decodeWithPrimaryKey(signOf(SystemClock.uptimeMillis()) + 63, intArrayOf(), second)
            val third = arrayOfNulls<Any>(1)
            decodeWithPrimaryKey(64 - ExpandableListView.getPackedPositionType(0L), intArrayOf(), third)
            val fourth = arrayOfNulls<Any>(1)
            decodeWithPrimaryKey(signOf(ViewConfiguration.getScrollFriction()) + 61, intArrayOf(), fourth)
            val fifth = arrayOfNulls<Any>(1)
            decodeWithPrimaryKey((ViewConfiguration.getScrollBarSize() shr 8) + 6, intArrayOf(), fifth)
            val firstValue = first[0] as String
            val secondValue = second[0] as String
            val thirdValue = third[0] as String
            val fourthValue = fourth[0] as String
            val fifthValue = fifth[0] as String
            unwrapInvocation {
                var method = GuardClassLoader.cache.get(-1490894222)
                if (method == null) {
                    method = (GuardClassLoader.load(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        TextUtils.indexOf("", '0', 0) + 10845,
                        View.resolveSizeAndState(0, 0, 0) + 46
                    ) as Class<*>).getMethod(
                        "RequestMethod", Context::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Boolean::class.java, String::class.java,
                        Int::class.java
                    )
                    GuardClassLoader.cache.put(-1490894222, method)
                }
                (method as Method).invoke(
                    guard, appContext, firstValue, secondValue, thirdValue, fourthValue, true, fifthValue,
                    1613516398
                )
            }
        }
    }

    /**
     * These three overrides only delegate to super, declared with nullable return types.
     */
    override fun getApplicationContext(): Context? {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context? {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * Before super.onPause, resolves a context the way onCreate does and hands its application
     * context to a one-parameter guard method; here no check value gates the calls.
     */
    public override fun onPause() {
        var context: Context? = baseContext
        if (context == null) {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeWithPrimaryKey(
                super.getResources().getString(2131889683).substring(6, 7).codePointAt(0) - 6,
                intArrayOf(),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeWithPrimaryKey(17 - TextUtils.lastIndexOf("", '0', 0), intArrayOf(), contextMethodName)
            context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val guard = unwrapInvocation {
                var method = GuardClassLoader.cache.get(1635940323)
                if (method == null) {
                    method = (GuardClassLoader.load(
                        (24951 - View.getDefaultSize(0, 0)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 10890,
                        KeyEvent.normalizeMetaState(0) + 21
                    ) as Class<*>).getMethod("RequestMethod")
                    GuardClassLoader.cache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            }
            // The object returned by the factory above is the receiver of this call, whose Method
            // is cached under its own key.
            unwrapInvocation {
                var method = GuardClassLoader.cache.get(-1804864780)
                if (method == null) {
                    method = (GuardClassLoader.load(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        10844 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        46 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    GuardClassLoader.cache.put(-1804864780, method)
                }
                (method as Method).invoke(guard, context)
            }
        }
        super.onPause()
    }

    /**
     * Mirrors onPause before super.onResume, but calls a different one-parameter guard method
     * cached under a separate key.
     */
    public override fun onResume() {
        var context: Context? = baseContext
        if (context == null) {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeWithPrimaryKey(
                super.getResources().getString(2131886235).substring(0, 10).length + 16,
                intArrayOf(),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeWithPrimaryKey(
                super.getResources().getString(2131887136).substring(8, 9).codePointAt(0) - 14,
                intArrayOf(),
                contextMethodName
            )
            context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val guard = unwrapInvocation {
                var method = GuardClassLoader.cache.get(1635940323)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (GuardClassLoader.load(
                        (signOf(fraction) + 24951).toChar(),
                        android.os.Process.getGidForName("") + 10891,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 21
                    ) as Class<*>).getMethod("RequestMethod")
                    GuardClassLoader.cache.put(1635940323, method)
                }
                (method as Method).invoke(null)
            }
            unwrapInvocation {
                var method = GuardClassLoader.cache.get(1541521065)
                if (method == null) {
                    val marker = Color.red(0).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (GuardClassLoader.load(
                        marker,
                        10845 - signOf(elapsedRealtimeNanos),
                        TextUtils.getTrimmedLength("") + 46
                    ) as Class<*>).getMethod("", Context::class.java)
                    GuardClassLoader.cache.put(1541521065, method)
                }
                (method as Method).invoke(guard, context)
            }
        }
        super.onResume()
    }

    /**
     * Holds the launcher, the two string decoders and their key tables; the init block sets both
     * tables when the class is initialized, before any decoder runs.
     */
    companion object Launcher {
        /**
         * Byte deltas read by decodeMethodName, exposed as a plain static field.
         */
        @JvmField
        val methodNameTable: ByteArray = byteArrayOf()

        // Key tables of the string decoder
        private var secondaryKey: IntArray? = null
        /**
         * Both decoders dereference the transformed tables with !!, so these must stay non-null
         * after init.
         */
        private var primaryKey: IntArray? = null

        init {
            initSecondaryKey()
            initPrimaryKey()
        }

        /**
         * Request code 100 is the one onActivityResult handles, and position becomes
         * initialTabIndex in the started activity. The intent is built from context but launched
         * from activity, so the result goes back to activity.
         */
        fun startForResult(context: Context, isFromFlow: Boolean, activity: FragmentActivity, position: Int) {
            val intent = Intent(context, InvoiceDetailedActivity::class.java)
            intent.putExtra("extra_invoice_detailed", isFromFlow)
            intent.putExtra("extra_invoice_detailed_position", position)
            activity.startActivityForResult(intent, 100)
        }

        private fun initSecondaryKey() {
            secondaryKey = intArrayOf()
        }

        private fun initPrimaryKey() {
            primaryKey = intArrayOf()
        }

        // Decodes an obfuscated string with the primary key table
        private fun decodeWithPrimaryKey(length: Int, data: IntArray, out: Array<Any?>) {
            // Each entry of primaryKey is passed through a cached reflective static Int-to-Int
            // method whose name comes from decodeMethodName. This first transformed copy only
            // supplies keySize.
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var key = primaryKey
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val value = key[index]
                    transformed[index] = unwrapInvocation {
                        var method = GuardClassLoader.cache.get(-367124264)
                        if (method == null) {
                            val marker = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val holder = GuardClassLoader.load(
                                marker,
                                10581 - signOf(elapsedRealtime),
                                signOf(maxVolume) + 3
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = holder.getMethod(name[0] as String, Int::class.java)
                            GuardClassLoader.cache.put(-367124264, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                }
                key = transformed
            }
            // keySize comes from the first transformed array and the copied values from the
            // second; both have primaryKey's length, and the rounds read indexes 0 to 17, so at
            // least 18 entries are needed.
            val keySize = key!!.size
            val roundKeys = IntArray(keySize)
            // The same transform runs again over primaryKey, and this result is what gets copied
            // into roundKeys.
            var sourceKey = primaryKey
            if (sourceKey != null) {
                val size = sourceKey.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val value = sourceKey[index]
                    transformed[index] = unwrapInvocation {
                        var method = GuardClassLoader.cache.get(-367124264)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val holder = GuardClassLoader.load(
                                (1 - signOf(globalActionKeyTimeout)).toChar(),
                                Color.rgb(0, 0, 0) + 16787796,
                                3 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = holder.getMethod(name[0] as String, Int::class.java)
                            GuardClassLoader.cache.put(-367124264, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                }
                sourceKey = transformed
            }
            System.arraycopy(sourceKey, 0, roundKeys, 0, keySize)
            // state.index counts ints of data. Each pass reads two ints and writes four chars, so
            // data needs an even size and result holds data.size * 2 chars.
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits and joined again into the 32-bit
                // halves state.left and state.right.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round-key table goes through CipherState.reverseKey once before the rounds
                // and once after them, and the same table serves every block.
                CipherState.reverseKey(roundKeys)
                // In each of sixteen rounds, left is combined with roundKeys[round] and
                // CipherState.roundFunction, a reflective call combines that with state into the
                // new right half, and the old right half becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = unwrapInvocation {
                        var method = GuardClassLoader.cache.get(-1097409580)
                        if (method == null) {
                            method = (GuardClassLoader.load(
                                (63880 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                76 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 76
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            GuardClassLoader.cache.put(-1097409580, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the one from the last round, then roundKeys[16] and
                // roundKeys[17] are applied to the right and left halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Each half is cut back into two 16-bit chars, written to result starting at index
                // * 2.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKey(roundKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // No other line changes state.index, so the loop ends only if this reflective
                // call, which receives state, moves it forward.
                unwrapInvocation {
                    var method = GuardClassLoader.cache.get(1745307169)
                    if (method == null) {
                        method = (GuardClassLoader.load(
                            (TextUtils.lastIndexOf("", '0') + 59654).toChar(),
                            8994 - android.os.Process.getGidForName(""),
                            20 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        GuardClassLoader.cache.put(1745307169, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Only the first length chars become the string, so length must not exceed data.size *
            // 2.
            out[0] = String(result, 0, length)
        }

        // Decodes an obfuscated string with the secondary key table
        private fun decodeWithSecondaryKey(length: Int, data: IntArray, out: Array<Any?>) {
            // The same block routine as decodeWithPrimaryKey, keyed by secondaryKey. The
            // reflective lookups share cache keys with it, so a Method loaded by either decoder is
            // reused by both.
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var key = secondaryKey
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val value = key[index]
                    transformed[index] = unwrapInvocation {
                        var method = GuardClassLoader.cache.get(-367124264)
                        if (method == null) {
                            val marker = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val holder = GuardClassLoader.load(
                                marker,
                                signOf(uptimeMillis) + 10579,
                                TextUtils.indexOf("", "") + 4
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = holder.getMethod(name[0] as String, Int::class.java)
                            GuardClassLoader.cache.put(-367124264, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                }
                key = transformed
            }
            // As in the primary decoder, the first transformed copy gives only the size and the
            // second gives the values; at least 18 entries are needed.
            val keySize = key!!.size
            val roundKeys = IntArray(keySize)
            var sourceKey = secondaryKey
            if (sourceKey != null) {
                val size = sourceKey.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val value = sourceKey[index]
                    transformed[index] = unwrapInvocation {
                        var method = GuardClassLoader.cache.get(-367124264)
                        if (method == null) {
                            val marker = View.MeasureSpec.getMode(0).toChar()
                            val second = 10579 - ImageFormat.getBitsPerPixel(0)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val holder = GuardClassLoader.load(
                                marker,
                                second,
                                signOf(packedPosition) + 5
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = holder.getMethod(name[0] as String, Int::class.java)
                            GuardClassLoader.cache.put(-367124264, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                }
                sourceKey = transformed
            }
            System.arraycopy(sourceKey, 0, roundKeys, 0, keySize)
            state.index = 0
            // Each pass turns two ints into four chars, through the same sixteen rounds and the
            // final two key applications.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reverseKey(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = unwrapInvocation {
                        var method = GuardClassLoader.cache.get(-1097409580)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (GuardClassLoader.load(
                                (signOf(degrees) + 63880).toChar(),
                                signOf(elapsedCpuTime) + 76,
                                signOf(fraction) + 76
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            GuardClassLoader.cache.put(-1097409580, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKey(roundKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // As in the primary decoder, this call is the only one that receives state at the
                // end of a pass, so the loop depends on it to advance state.index.
                unwrapInvocation {
                    var method = GuardClassLoader.cache.get(1745307169)
                    if (method == null) {
                        val marker = (59653 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (GuardClassLoader.load(
                            marker,
                            8996 - signOf(elapsedCpuTime),
                            19 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        GuardClassLoader.cache.put(1745307169, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // The length argument trims the decoded chars to the string returned through out[0].
            out[0] = String(result, 0, length)
        }

        // Builds the name of the key transform method from the method name table
        private fun decodeMethodName(offset: Int, step: Byte, seed: Short, out: Array<Any?>) {
            // Builds a byte string of length 1 - 2 * offset. The first byte is 66 - 3 * seed, and
            // each later byte adds the next table delta, starting at position 4 - 2 * step.
            val table = methodNameTable
            // Every call in this class passes zeros, so length is 1, and the loop stores one byte
            // and returns before reading the table.
            val length = 1 - offset * 2
            var value = 66 - seed * 3
            var position = 4 - step * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                var next = position
                next++
                index = 0
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                // toByte() keeps only the low 8 bits of value.
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // java.lang.String(bytes, 0) is the constructor that uses its int argument as
                    // the high byte of every char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte adds the next table delta to the running value.
                val delta = table[position]
                position++
                index = nextIndex
                value += delta
            }
        }
    }
}

// Runs a reflective call and rethrows the cause of a wrapped failure
private inline fun <T> unwrapInvocation(block: () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        // Method.invoke and newInstance wrap an exception thrown inside the target in
        // InvocationTargetException, so its cause is rethrown; an error without a cause, such as a
        // failed lookup, is rethrown as it is.
        throw e.cause ?: e
    }
}

/**
 * Returns -1, 0 or 1; for example, a positive uptime gives 1 and 0L gives 0.
 */
private fun signOf(value: Long): Int {
    return if (value < 0L) -1 else if (value == 0L) 0 else 1
}

/**
 * NaN fails both comparisons and so maps to -1.
 */
private fun signOf(value: Float): Int {
    return if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
}

/**
 * As with Float, NaN maps to -1 and both signed zeros map to 0.
 */
private fun signOf(value: Double): Int {
    return if (value > 0.0) 1 else if (value == 0.0) 0 else -1
}
