/*
 * Shows an invoice's actions in a bottom sheet dialog, with the choices and results driven by a
 * presenter that calls back into this fragment through InvoiceBottomSheetView. Arguments set by
 * newInstance are read in onViewCreated, and then presenter.loadBottomSheet starts the load. The
 * presenter answers through configPlaceholderView, configViewWith, showLoading and showError. A
 * row tap goes to onActionClick and then to the presenter, which calls one of the show* or open*
 * methods to start a payment, barcode, Pix, chat or PDF flow. The invoice field must be set before
 * any of those callbacks run, and loadingDialog holds the open loading dialog between showLoading
 * and hideLoading. Some dialog classes and a value formatter are reached by reflection, and their
 * members are cached in shared maps under integer keys.
 */
package br.com.prisavex.features.invoice.detail.bottomSheet

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.design.dialogs.DefaultDialog
import br.com.prisavex.design.dialogs.ErrorScreenDialog
import br.com.prisavex.features.invoice.barcode.BarcodeActivity
import br.com.prisavex.features.invoice.detail.bottomSheet.adapter.InvoiceBottomSheetType
import br.com.prisavex.features.invoice.detail.paymentInvoiceSkyPay.PaymentInvoiceSkyPayWebViewActivity
import br.com.prisavex.models.ChatSegmentation
import br.com.prisavex.models.app.model.Eligible
import br.com.prisavex.models.app.model.NewInvoice
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow as FLOW
import br.com.prisavex.models.paymentmethods.PaymentProduct
import br.com.prisavex.models.paymentmethods.model.InvoicePaymentData

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.LazyThreadSafetyMode

import common.Destinations
import common.ScopeProvider as ComponentScopes
import x.DialogClasses
import x.FileUriProvider
import x.FormatterClasses
import x.InformDialogClasses
import x.InjectionParameters
import x.IntentFactory
import x.InvoiceActionsAdapter
import x.InvoiceActionsAdapterFactory
import x.InvoiceNavigation
import x.InvoiceSheetPresenter
import x.IoUtils
import x.R
import x.RouterState
import x.asString
import x.gone
import x.Authenticator
import x.RemoteConfigReader as InvoiceRouter
import x.visible

/**
 * The fragment is both the view the presenter drives and the listener for the action rows, so the
 * presenter's decisions and the user's taps both end up here.
 */
class InvoiceBottomSheetFragment :
    BottomSheetDialogFragment(),
    InvoiceBottomSheetView,
    InvoiceActionsAdapter.Listener {

    /**
     * Resolved from the component scope on first use and then reused, so every analytics event in
     * the fragment goes through one instance; it is invoked as a function to send an event and is
     * also asked for the plan and profile id.
     */
    private val analytics: AnalyticsBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(AnalyticsBuilder::class, null, null) as AnalyticsBuilder
    }

    /**
     * The injection parameters carry this fragment, which lets the presenter call back into it;
     * the first access is the loadBottomSheet call in onViewCreated.
     */
    private val presenter: InvoiceSheetPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(InvoiceSheetPresenter::class, null) {
            InjectionParameters.of(this)
        } as InvoiceSheetPresenter
    }

    /**
     * Handed to the adapter factory in configViewWith and to InvoiceNavigation.openChat, so those
     * calls use the same instance this fragment holds.
     */
    private val router: InvoiceRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(InvoiceRouter::class, null, null) as InvoiceRouter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the sheet theme is not
        // applied to it.
        setStyle(STYLE_NORMAL, R.style.InvoiceBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        return inflater.inflate(
            R.layout.invoice_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be created with newInstance. Without arguments, invoice is never set,
        // and the first read of it in any callback throws UninitializedPropertyAccessException.
        arguments?.let {
            with(it) {
                invoice = (getSerializable(INVOICE_EXTRA) as NewInvoice)
                cameToInformPayment = getBoolean(CAME_TO_INFORM_PAYMENT)
            }
        }
        // This runs after the arguments are read, because the presenter's callbacks read invoice
        // and the retry in showError reuses the same flag.
        presenter.loadBottomSheet(cameToInformPayment)
        requireView().findViewById<AppCompatImageButton>(R.id.invoice_bottom_sheet_close)
            .setOnClickListener {
                // The close button sends its own event with the invoice month and payment status
                // before it closes the sheet.
                analytics { params ->
                    params.setName(getString(R.string.gtm_new_invoice_home_bottom_sheet_close_button))
                    params.putDimension(AnalyticsDimension.MONTH_INVOICE, invoice.getMonth())
                    params.putDimension(AnalyticsDimension.PAYMENT_STATUS, invoice.getPaymentStatus())
                }
                dismiss()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog that is still showing is dismissed when the fragment is destroyed, so it does
        // not outlive its host.
        dialog
            ?.takeIf { it.isShowing }
            ?.dismiss()
    }

    /**
     * Decodes the Base64 PDF, writes it to the app's external Downloads folder under a name built
     * from the due date and signature id, and returns the Uri from FileUriProvider. It returns
     * null when the fragment is detached, or when an IOException occurs after showPdfError has
     * shown it; only IOException is caught here.
     */
    private fun saveInvoicePdf(pdf: String): Uri? {
        val context = context ?: return null
        var fileOutputStream: FileOutputStream? = null
        try {
            val decodedString = Base64.decode(pdf, Base64.DEFAULT)
            val fileName = context.getString(
                R.string.file_name_pdf_invoice,
                invoice.getDueDate(),
                invoice.getSignatureId()
            )
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
            fileOutputStream = FileOutputStream(file)
            fileOutputStream.write(decodedString)
            return FileUriProvider(context).getUri(file)
        } catch (e: IOException) {
            Log.e("InvoiceDetailPresenterImpl", "transform pdf and send intent", e)
            showPdfError(e)
        } finally {
            // Runs on both the success and the error path, so the stream is closed even when write
            // throws.
            fileOutputStream?.let { IoUtils.closeQuietly(it) }
        }
        return null
    }

    /**
     * The click carries only the row type, and the presenter decides which show* method answers
     * it.
     */
    override fun onActionClick(type: InvoiceBottomSheetType) {
        presenter.onActionSelected(type)
    }

    /**
     * Sends the flow event, then builds a warning dialog by reflection in a fixed order: construct
     * it with the activity, set the title and message, add the confirm button, build, and show the
     * built object. The sheet is closed last. The dialog was made with the activity, so it stays
     * on screen after the sheet closes. Nothing happens when the fragment is detached.
     */
    override fun showSignalSend(
        originFlow: FLOW,
        eligibility: Eligible,
        session: Authenticator
    ) {
        sendAnalyticsFlow(originFlow, session)
        val activity = activity ?: return
        // The dialog class and its methods are resolved at runtime and cached by key.
        val warningDialog = rethrowingCause {
            // Each reflective block looks in memberCache under its own key first. On a miss it
            // resolves the class, looks up the member and stores it, so each key's lookup cost is
            // paid once per process.
            var constructor = InformDialogClasses.memberCache[-660423955]
            if (constructor == null) {
                constructor = (InformDialogClasses.resolve(
                    17 - TextUtils.indexOf("", '0', 0, 0),
                    (TextUtils.indexOf("", '0') + 36626).toChar(),
                    AudioTrack.getMaxVolume().compareTo(0.0f) + 31
                ) as Class<*>).getDeclaredConstructor(Context::class.java)
                InformDialogClasses.memberCache[-660423955] = constructor
            }
            (constructor as Constructor<*>).newInstance(activity)
        }
        rethrowingCause {
            var method = InformDialogClasses.memberCache[-1702254610]
            if (method == null) {
                val type = InformDialogClasses.resolve(
                    19 - AudioTrack.getMaxVolume().compareTo(0.0f),
                    (36625 - Color.argb(0, 0, 0, 0)).toChar(),
                    33 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                ) as Class<*>
                // The name of the setter is built from NAME_TABLE by decodeName into name[0], and
                // the method is then looked up by that name with one Int parameter, which takes a
                // string resource id.
                val first = NAME_TABLE[14]
                val second = (-NAME_TABLE[24]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.java)
                InformDialogClasses.memberCache[-1702254610] = method
            }
            (method as Method).invoke(warningDialog, R.string.inform_payment_payment_keep_appliance_on_title)
        }
        rethrowingCause {
            var method = InformDialogClasses.memberCache[1811899887]
            if (method == null) {
                val type = InformDialogClasses.resolve(
                    Process.getElapsedCpuTime().compareTo(0L) + 17,
                    (36625 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 32
                ) as Class<*>
                val first = NAME_TABLE[2]
                val second = NAME_TABLE[7]
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.java)
                InformDialogClasses.memberCache[1811899887] = method
            }
            (method as Method).invoke(warningDialog, R.string.inform_payment_payment_keep_appliance_on)
        }
        val confirmLabel = activity.getString(R.string.eligibility_btn_ok)
        // The Boolean the dialog passes in is ignored. Confirming starts the inform-payment screen
        // with the origin flow and eligibility, using request code 111, the same code as
        // showInformPayment, so the host sees one result code for both paths.
        val onConfirm: (Boolean) -> Unit = {
            val intent = IntentFactory.create(activity, Destinations.INFORM_PAYMENT)
            intent.putExtra(PARAM_FLOW, originFlow)
            intent.putExtra(PARAM_ELIGIBILITY, eligibility)
            activity.startActivityForResult(intent, 111, null)
        }
        rethrowingCause {
            var method = InformDialogClasses.memberCache[173722842]
            if (method == null) {
                val type = InformDialogClasses.resolve(
                    TextUtils.getTrimmedLength("") + 18,
                    (36624 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    32 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>
                val first = NAME_TABLE[7]
                val second = NAME_TABLE[40]
                val third = NAME_TABLE[33]
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toShort(), third.toInt(), name)
                // The second parameter is the boxed Integer, so the call below can pass null for
                // it, while the label and the confirm callback fill the String and Function1
                // slots.
                method = type.getMethod(
                    name[0] as String,
                    String::class.java,
                    Int::class.javaObjectType,
                    Function1::class.java
                )
                InformDialogClasses.memberCache[173722842] = method
            }
            (method as Method).invoke(warningDialog, confirmLabel, null, onConfirm)
        }
        // The return value of this no-argument method is kept, and the show call below runs on
        // that returned object, not on warningDialog.
        val builtDialog = rethrowingCause {
            var method = InformDialogClasses.memberCache[597843463]
            if (method == null) {
                val type = InformDialogClasses.resolve(
                    18 - Color.argb(0, 0, 0, 0),
                    (36625 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                    32 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ) as Class<*>
                val first = NAME_TABLE[7]
                val second = NAME_TABLE[40]
                val third = NAME_TABLE[33]
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toShort(), third.toInt(), name)
                method = type.getMethod(name[0] as String)
                InformDialogClasses.memberCache[597843463] = method
            }
            (method as Method).invoke(warningDialog)
        }
        // Here show is found by its literal name on a separately resolved class and then invoked
        // on builtDialog.
        rethrowingCause {
            var method = InformDialogClasses.memberCache[-155140281]
            if (method == null) {
                method = (InformDialogClasses.resolve(
                    ExpandableListView.getPackedPositionType(0L),
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64451).toChar(),
                    18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>).getMethod("show")
                InformDialogClasses.memberCache[-155140281] = method
            }
            (method as Method).invoke(builtDialog)
        }
        // Closes the sheet once the warning dialog is up.
        dismiss()
    }

    /**
     * Sends the sheet-item event only for the two customer-word flows. The label looked up for
     * them serves only as a gate, so another flow, or a detached fragment where context is null,
     * sends nothing.
     */
    private fun sendAnalyticsFlow(
        originFlow: FLOW,
        session: Authenticator
    ) {
        val action = when (originFlow) {
            FLOW.CUSTOMERS_WORD_I_PAID -> context?.getString(R.string.invoice_detail_invoice_paid_label)
            FLOW.CUSTOMERS_WORD_WILL_PAY -> context?.getString(R.string.invoice_detail_invoice_will_pay_label)
            else -> null
        }
        if (action != null) {
            sendAnalyticsSheetItem(session)
        }
    }

    /**
     * Uses the fixed INFORM_PAYMENT flow and the eligibility the presenter holds, with request
     * code 111. The event is sent and the sheet is closed even when the activity is gone and no
     * screen starts.
     */
    override fun showInformPayment(session: Authenticator) {
        sendAnalyticsSheetItem(session)
        dismiss()
        val activity = activity ?: return
        val intent = IntentFactory.create(activity, Destinations.INFORM_PAYMENT)
        intent.putExtra(PARAM_FLOW, FLOW.INFORM_PAYMENT)
        intent.putExtra(PARAM_ELIGIBILITY, presenter.getEligibility())
        activity.startActivityForResult(intent, 111, null)
    }

    /**
     * The barcode screen gets the whole invoice. The sheet is closed whether or not a context was
     * there to start it.
     */
    override fun showBarcode(session: Authenticator) {
        sendAnalyticsSheetItem(session)
        context?.let { BarcodeActivity.start(it, invoice) }
        dismiss()
    }

    /**
     * When RouterState for bridgeToken is enabled, the presenter handles the payment and the sheet
     * stays open. Otherwise the card data and invoice are packed into InvoicePaymentData, the
     * payment flow is opened, and the sheet is closed.
     */
    override fun showCardPayment(
        brand: String,
        number: String,
        bridgeToken: InvoiceRouter,
        session: Authenticator
    ) {
        sendAnalyticsSheetItem(session)
        if (RouterState.from(bridgeToken).isEnabled()) {
            presenter.requestPayment(
                invoice.getSignatureId(),
                invoice.getValue()
            )
            return
        }

        val activity = getActivity() ?: return
        // The due date must match "yyyy-MM-dd HH:mm:ss". It is parsed with the default locale and
        // time zone, and a string in another format makes SimpleDateFormat.parse throw
        // ParseException, which this method does not catch.
        val data = InvoicePaymentData(
            brand,
            number,
            invoice.getSignatureId(),
            invoice.getValue().toFloat(),
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).parse(invoice.getDueDate())
        )
        InvoiceNavigation.openPayment(
            activity,
            bridgeToken,
            session,
            PaymentProduct.INVOICE,
            data
        )
        dismiss()
    }

    /**
     * The sheet stays open here. The presenter answers later through openPdf,
     * showDialogPdfNotExist or showPdfError.
     */
    override fun downloadInvoice(session: Authenticator) {
        sendAnalyticsSheetItem(session)
        presenter.loadInvoicePdf(invoice.getSignatureId())
    }

    /**
     * Sends an event with an empty name and the session and invoice dimensions, then opens the Pix
     * screen with the signature id, the formatted value and the status.
     */
    override fun showPixActivity(session: Authenticator) {
        val activity = activity ?: return
        analytics { params ->
            with(params) {
                setName("")
                putDimension(
                    AnalyticsDimension.SIGNATURE,
                    session.getSession()?.getSignatureActive()?.getId().asString()
                )
                putDimension(
                    AnalyticsDimension.SIGNATURE_TYPE,
                    session.getSession()?.getSignatureActive()?.getType()?.getGtmValue()
                )
                putDimension(AnalyticsDimension.PLAN, analytics.getPlan())
                putDimension(
                    AnalyticsDimension.SIGNATURE_STATUS,
                    session.getSession()?.getSignatureActive()?.getStatus()?.getGtmValue()
                )
                putDimension(AnalyticsDimension.PROFILE_ID, analytics.getProfileId())
                putDimension(
                    AnalyticsDimension.STATUS_CONTENT,
                    invoice.getStatus()?.getAnalyticsValue()
                )
            }
        }
        val intent = IntentFactory.create(activity, Destinations.INVOICE_PIX)
        intent.putExtra(EXTRA_SIGNATURE_ID, invoice.getSignatureId())
        // The value formatter is resolved at runtime and cached by key.
        val invoiceValue = rethrowingCause {
            // The formatter's method is static, so it is invoked with a null receiver and a boxed
            // Double. Its result is cast to a nullable String, so the value extra may be null.
            var method = FormatterClasses.memberCache[861049622]
            if (method == null) {
                method = (FormatterClasses.resolve(
                    (View.combineMeasuredStates(0, 0) + 45698).toChar(),
                    513 - KeyEvent.getDeadChar(0, 0),
                    42 - ImageFormat.getBitsPerPixel(0)
                ) as Class<*>).getMethod("RequestMethod", Double::class.javaObjectType)
                FormatterClasses.memberCache[861049622] = method
            }
            (method as Method).invoke(null, invoice.getValue()) as String?
        }
        intent.putExtra(EXTRA_INVOICE_VALUE, invoiceValue)
        intent.putExtra(EXTRA_INVOICE_STATUS, invoice.getStatus())
        // A negative request code means Android never delivers a result to onActivityResult for
        // this launch.
        activity.startActivityForResult(intent, -1, null)
    }

    /**
     * Closes the sheet before opening the negotiation chat, and skips the chat when no context is
     * attached.
     */
    override fun showNegotiationChat() {
        dismiss()
        context?.let {
            InvoiceNavigation.openChat(it, "", ChatSegmentation.NEGOTIATION_PORTAL, router)
        }
    }

    override fun dismissBottomSheet() {
        dismiss()
    }

    /**
     * Sends an error event, then shows an error screen with the invoice drawable, the message and
     * a back label. Both actions close the error screen, and getPercentDownloaded sends the same
     * event again before closing it.
     */
    override fun showDialogPdfNotExist() {
        val activity = activity ?: return
        analytics { params ->
            with(params) {
                setName(getString(R.string.gtm_error_pdf_page))
                putDimension(AnalyticsDimension.ERROR, getString(R.string.gtm_value_pdf_not_exist))
            }
        }
        ErrorScreenDialog.RequestMethod(
            activity, getString(R.string.title_top_error_pdf), analytics
        )
            .setContent(
                null,
                R.drawable.fatura_digital,
                getString(R.string.message_top_error_pdf),
                "",
                getString(R.string.previous)
            )
            .setActionListener(object : ErrorScreenDialog.ActionListener {
                override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
                    analytics { params ->
                        with(params) {
                            setName(getString(R.string.gtm_error_pdf_page))
                            putDimension(AnalyticsDimension.ERROR, getString(R.string.gtm_value_pdf_not_exist))
                        }
                    }
                    dialog.dismiss()
                }

                override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * Also called from saveInvoicePdf when writing fails. getPercentDownloaded closes the error
     * and asks the presenter for the PDF again, which gives a retry loop, while isValidPerfMetric
     * only closes the error.
     */
    override fun showPdfError(throwable: Throwable) {
        val activity = getActivity() ?: return
        ErrorScreenDialog.RequestMethod(activity, "", analytics)
            .setError(throwable)
            .setActionListener(object : ErrorScreenDialog.ActionListener {
                override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
                    dialog.dismiss()
                    presenter.loadInvoicePdf(
                        invoice.getSignatureId()
                    )
                }

                override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * The file is saved first, then the sheet is dismissed, and then a chooser is launched for an
     * application/pdf view of the saved Uri.
     */
    override fun openPdf(pdf: String) {
        val pdfFile = saveInvoicePdf(pdf)
        dismissBottomSheet()

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(pdfFile, "application/pdf")
        // The read grant lets whichever app the user picks open the content Uri that
        // FileUriProvider returned.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val openInvoiceIntent =
            Intent.createChooser(intent, getString(R.string.new_invoice_title))
        // The flags are assigned rather than added, so the chooser intent carries only NEW_TASK;
        // the read grant set above stays on the inner intent.
        openInvoiceIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        activity?.startActivity(openInvoiceIntent)
    }

    /**
     * getPercentDownloaded retries the whole sheet load with the same cameToInformPayment flag,
     * and isValidPerfMetric closes both the error and the sheet.
     */
    override fun showError(throwable: Throwable) {
        val context = context ?: return
        ErrorScreenDialog.RequestMethod(context, getString(R.string.invoice_title_error), analytics)
            .setError(throwable)
            .setActionListener(object : ErrorScreenDialog.ActionListener {
                override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
                    dialog.dismiss()
                    presenter.loadBottomSheet(cameToInformPayment)
                }

                override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
                    dialog.dismiss()
                    dismiss()
                }
            }).show()
    }

    /**
     * When loadingDialog is already set, it is reused and show is not called again. Otherwise a
     * dialog is built by reflection with the context, shown at once, and stored, because the
     * show() call applies only to the newly built dialog.
     */
    override fun showLoading() {
        val context = context ?: return
        (loadingDialog ?: rethrowingCause {
            // The loading dialog class is resolved at runtime and cached by key.
            var constructor = DialogClasses.memberCache[1033182525]
            // The cached constructor takes a Context, and its instance is cast to Dialog, so the
            // resolved class has to extend Dialog.
            if (constructor == null) {
                constructor = (DialogClasses.resolve(
                    SystemClock.elapsedRealtime().compareTo(0L) + 12,
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 265,
                    TextUtils.getCapsMode("", 0, 0).toChar()
                ) as Class<*>).getDeclaredConstructor(Context::class.java)
                DialogClasses.memberCache[1033182525] = constructor
            }
            (constructor as Constructor<*>).newInstance(context) as Dialog
        }.apply { show() }).apply { loadingDialog = this }
    }

    /**
     * The reference is cleared in finally even when dismiss throws, so the next showLoading builds
     * a new dialog instead of reusing a broken one.
     */
    override fun hideLoading() {
        try {
            loadingDialog?.dismiss()
        } finally {
            loadingDialog = null
        }
    }

    /**
     * Sets a vertical layout manager and a placeholder adapter while the real actions load; the
     * placeholder rows report clicks to this fragment as well.
     */
    override fun configPlaceholderView() {
        val context = context ?: return
        with(requireView()) {
            findViewById<RecyclerView>(R.id.invoice_bottom_sheet_items)
                .setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            // The adapter is delivered through a callback, so the list is looked up again inside
            // it before the adapter is attached.
            InvoiceActionsAdapterFactory.buildPlaceholder(context) { adapter ->
                adapter.setListener(this@InvoiceBottomSheetFragment)
                requireView()
                    .findViewById<RecyclerView>(R.id.invoice_bottom_sheet_items)
                    .adapter = adapter
            }
        }
    }

    /**
     * Shows the header, hides its shimmer loader, and swaps in the real adapter built from the
     * invoice and the presenter's flags. The factory's callback supplies the title, whether to
     * show the amount warning, and the adapter.
     */
    override fun configViewWith(
        shouldDisplayWarning: Boolean,
        isInvoiceOverDue: Boolean,
        actionsSize: Int
    ) {
        val context = context ?: return
        with(requireView()) {
            findViewById<ConstraintLayout>(R.id.invoice_header_bottom_sheet)
                .visible()
            findViewById<ShimmerFrameLayout>(R.id.invoice_header_bottom_sheet_loader)
                .gone()
            InvoiceActionsAdapterFactory.build(
                context,
                invoice,
                shouldDisplayWarning,
                router,
                isInvoiceOverDue,
                actionsSize
            ) { title, displayAmountDanger, adapter ->
                adapter.setListener(this@InvoiceBottomSheetFragment)
                // The warning is only ever made visible here, never hidden, so once shown it stays
                // visible for the life of this view.
                if (displayAmountDanger) {
                    findViewById<LinearLayout>(R.id.invoice_bottom_sheet_warning)
                        .visible()
                }
                findViewById<TextView>(R.id.invoice_bottom_sheet_title).text = title
                findViewById<RecyclerView>(R.id.invoice_bottom_sheet_items)
                    .adapter = adapter
            }
        }
        // After the adapter is set up, the action value from newInstance goes to the presenter.
        // Nothing is forwarded when there are no arguments, and getString gives null when the key
        // is absent.
        val data = arguments ?: return
        presenter.handleActionValue(data.getString(ACTION_VALUE_EXTRA))
    }

    /**
     * Opens the payment web view with the given URL as a plain launch with no result, and the
     * sheet is left open.
     */
    override fun openSkyPay(url: String) {
        val context = context ?: return
        startActivity(PaymentInvoiceSkyPayWebViewActivity.newIntent(context, url))
    }

    override fun showMopDialog() {
        DefaultDialog.Builder(requireContext())
            .setTitle(R.string.invoice_detail_dialog_mop_title)
            .setMessage(R.string.invoice_detail_dialog_mop_message)
            .addButton(
                R.string.invoice_detail_dialog_mop_cancel,
                object :DefaultDialog.Builder.OnClickDialogButtonListener{

                    override fun onClick(dialog: DefaultDialog) {
                        dialog.dismiss()
                    }
                },
                false,
            )
            .addButton(
                R.string.invoice_detail_dialog_mop_continue,
                object :DefaultDialog.Builder.OnClickDialogButtonListener{

                    override fun onClick(dialog: DefaultDialog) {
                        // The presenter is notified before the dialog closes; the cancel button
                        // only closes the dialog.
                        presenter.onMopContinue()
                        dialog.dismiss()
                    }
                },
                true,
            )
            .build()
            .show()
    }

    /**
     * The shared event for a chosen sheet item, sent by most action handlers before they act.
     * Every session field is read through safe calls, so a missing session or signature sends null
     * dimensions instead of throwing.
     */
    private fun sendAnalyticsSheetItem(session: Authenticator) {
        analytics { params ->
            with(params) {
                setName(getString(R.string.gtm_new_invoice_home_bottom_sheet_item))
                putDimension(
                    AnalyticsDimension.SIGNATURE,
                    session.getSession()?.getSignatureActive()?.getId().asString()
                )
                putDimension(
                    AnalyticsDimension.SIGNATURE_TYPE,
                    session.getSession()?.getSignatureActive()?.getType()?.getGtmValue()
                )
                putDimension(AnalyticsDimension.PLAN, analytics.getPlan())
                putDimension(
                    AnalyticsDimension.SIGNATURE_STATUS,
                    session.getSession()?.getSignatureActive()?.getStatus()?.getGtmValue()
                )
                putDimension(AnalyticsDimension.PROFILE_ID, analytics.getProfileId())
                putDimension(AnalyticsDimension.MONTH_INVOICE, invoice.getMonth())
                putDimension(
                    AnalyticsDimension.STATUS_CONTENT,
                    invoice.getStatus()?.getAnalyticsValue()
                )
            }
        }
    }

    /**
     * Runs a reflective call and rethrows the cause of a failure when it has one.
     */
    private inline fun <T> rethrowingCause(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke and Constructor.newInstance wrap the callee's exception in
            // InvocationTargetException, so unwrapping rethrows the callee's own exception. An
            // exception that has no cause, such as a NoSuchMethodException from a lookup, is
            // rethrown unchanged.
            throw e.cause ?: e
        }

    /**
     * Argument and intent extra keys shared by newInstance, onViewCreated and the screens this
     * fragment starts.
     */
    companion object {
        private const val ACTION_VALUE_EXTRA = "ACTION_VALUE_EXTRA"
        private const val INVOICE_EXTRA = "INVOICE_EXTRA"
        private const val CAME_TO_INFORM_PAYMENT = "CAME_TO_INFORM_PAYMENT"
        private const val PARAM_FLOW = "PARAM_FLOW"
        private const val PARAM_ELIGIBILITY = "PARAM_ELIGIBILITY"
        private const val EXTRA_SIGNATURE_ID = "extraSignatureId"
        private const val EXTRA_INVOICE_VALUE = "extraInvoiceValue"
        private const val EXTRA_INVOICE_STATUS = "extraInvoiceStatus"

        /**
         * Read only by decodeName. A seed picks the starting position, and each byte after it is
         * added, minus 2, to the previous character code.
         */
        @JvmField
        val NAME_TABLE = byteArrayOf()

        @JvmField
        val NAME_TABLE_KEY = 49

        /**
         * All three values go into the arguments bundle, so they survive the fragment being
         * recreated. The invoice is stored with putSerializable, which requires NewInvoice to be
         * Serializable.
         */
        fun newInstance(
            actionValue: String,
            invoice: NewInvoice,
            cameToInformPayment: Boolean
        ) = InvoiceBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(ACTION_VALUE_EXTRA, actionValue)
                putSerializable(INVOICE_EXTRA, invoice)
                putBoolean(CAME_TO_INFORM_PAYMENT, cameToInformPayment)
            }
        }

        /**
         * Builds a member name from [NAME_TABLE] and stores it in the first slot of [out].
         */
        private fun decodeName(indexSeed: Int, valueSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            val table = NAME_TABLE
            // index starts at 55 minus indexSeed, the first character code is 105 minus valueSeed,
            // and the length is 34 minus seven times lengthSeed; for example, a lengthSeed of 4
            // gives 34 - 28 = 6 characters. The length must be at least 1 for the loop to end
            // normally.
            var index = 55 - indexSeed
            var value = 105 - valueSeed
            val length = 34 - lengthSeed * 7
            val bytes = ByteArray(length)
            var position = 0
            // Each pass stores the current code, and the loop stops once length codes have been
            // written. Because index is raised before the table is read, the first step comes from
            // position 56 minus indexSeed.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // Masking with 0xff turns each byte back into a code from 0 to 255, so a byte
                    // stored as negative still becomes the intended character.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table[index]
                position = next
                // Each next code is the previous one plus the table byte minus 2, so from a code
                // of 100 a byte of 5 gives 103.
                value = value + step - 2
            }
        }
    }

    /**
     * Set from the arguments in onViewCreated and read by nearly every callback and analytics
     * event afterwards.
     */
    lateinit var invoice: NewInvoice

    /**
     * Only this class can change it. It is set from the arguments and passed to both the first
     * load and the retry in showError.
     */
    var cameToInformPayment = false
        private set

    /**
     * Non-null only between showLoading and hideLoading, which lets repeated showLoading calls
     * reuse one dialog.
     */
    private var loadingDialog: Dialog? = null
}
