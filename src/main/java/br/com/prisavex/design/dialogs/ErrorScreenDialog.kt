package br.com.prisavex.design.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.Toolbar
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.R
import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.design.util.ViewUtils
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Full-screen, non-cancelable error screen. The error (a throwable or given content) picks the
 * image and texts; the action button and the navigation icon go to the listeners.
 */
class ErrorScreenDialog private constructor(
    context: Context,
    private val title: String,
    private val analyticsBuilder: AnalyticsBuilder?
) : AppCompatDialog(context) {

    /** Kind of error shown; its name is reported as the error origin. */
    enum class TYPE { SERVICE, SYSTEM, CONNECTION, SSL_PINNING }

    /** Retry ([getPercentDownloaded]) and close ([isValidPerfMetric]) of the error screen. */
    interface ActionListener {
        fun getPercentDownloaded(dialog: ErrorScreenDialog)
        fun isValidPerfMetric(dialog: ErrorScreenDialog)
    }

    /** Close of the error screen, taking precedence over [ActionListener.isValidPerfMetric]. */
    interface isCompatVectorFromResourcesEnabled {
        fun isCompatVectorFromResourcesEnabled(dialog: ErrorScreenDialog)
    }

    private var actionListener: ActionListener? = null
    private var closeListener: isCompatVectorFromResourcesEnabled? = null
    private var countDown: CountDownTimer? = null

    var type: TYPE = TYPE.SYSTEM
        private set

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(R.layout.dialog_error_screen)
        window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        findViewById<Toolbar>(R.id.top_bar_navigation)!!.apply {
            title = this@ErrorScreenDialog.title
            setNavigationOnClickListener { onCloseClicked() }
        }
        findViewById<SkyButton>(R.id.bt_action)!!.setOnClickListener { ErrorScreenDialog2_1(this).invoke() }
    }

    /** The action listener, read when the action button is clicked. */
    fun isValidPerfMetric(): ActionListener? = actionListener

    /** The close listener, read when the navigation icon is clicked. */
    fun getPercentDownloaded(): isCompatVectorFromResourcesEnabled? = closeListener

    private fun onCloseClicked() {
        if (ErrorScreenDialog3_1(this).invoke() == null) {
            actionListener?.isValidPerfMetric(this) ?: dismiss()
        }
    }

    fun setActionListener(listener: ActionListener): ErrorScreenDialog {
        actionListener = listener
        return this
    }

    fun isCompatVectorFromResourcesEnabled(listener: ActionListener): ErrorScreenDialog = setActionListener(listener)

    fun RequestMethod(listener: ActionListener): ErrorScreenDialog = setActionListener(listener)

    fun setCloseListener(listener: isCompatVectorFromResourcesEnabled): ErrorScreenDialog {
        closeListener = listener
        return this
    }

    /**
     * HTTP 500 is a service error; 502 to 504, timeouts and unknown hosts are connection errors
     * while offline and system errors otherwise; an SSL failure is a pinning error, which is
     * reported and restarts the count down on the button; anything else is a system error.
     */
    fun setError(throwable: Throwable?): ErrorScreenDialog {
        type = when (throwable) {
            is HttpException -> when (throwable.code()) {
                500 -> TYPE.SERVICE
                502, 503, 504 -> connectionOrSystem()
                else -> TYPE.SYSTEM
            }
            is SocketTimeoutException, is UnknownHostException -> connectionOrSystem()
            is SSLException -> TYPE.SSL_PINNING
            else -> TYPE.SYSTEM
        }
        bindType()
        if (type == TYPE.SSL_PINNING) {
            doLogAnalyticsSSLException((throwable as? HttpException)?.code(), throwable?.message)
            checkSslPinningError()
        }
        return this
    }

    fun setThrowable(throwable: Throwable?): ErrorScreenDialog = setError(throwable)

    fun withThrowable(throwable: Throwable?): ErrorScreenDialog = setError(throwable)

    fun isCompatVectorFromResourcesEnabled(throwable: Throwable?): ErrorScreenDialog = setError(throwable)

    /** Content given by the caller instead of the one of an error type. */
    fun setContent(title: String?, image: Int, description: String?, detail: String?, action: String?): ErrorScreenDialog {
        findViewById<ImageView>(R.id.iv_error)!!.setImageResource(image)
        title?.let { findViewById<TextView>(R.id.tv_error_title)!!.text = it }
        findViewById<TextView>(R.id.tv_error_description)!!.text =
            listOfNotNull(description, detail).filter { it.isNotEmpty() }.joinToString("\n")
        action?.let { findViewById<SkyButton>(R.id.bt_action)!!.setText(it) }
        return this
    }

    private fun connectionOrSystem() =
        if (ViewUtils.isNetworkConnected(context)) TYPE.SYSTEM else TYPE.CONNECTION

    private fun bindType() {
        val (image, title, description) = when (type) {
            TYPE.SERVICE -> Triple(R.drawable.image_service_error, R.string.error_screen_error_service_title, R.string.error_screen_error_service_description)
            TYPE.CONNECTION -> Triple(R.drawable.image_connection_error, R.string.error_screen_error_connection_title, R.string.error_screen_error_connection_description)
            TYPE.SYSTEM, TYPE.SSL_PINNING -> Triple(R.drawable.image_system_error, R.string.error_screen_error_system_title, R.string.error_screen_error_system_description)
        }
        findViewById<ImageView>(R.id.iv_error)!!.setImageResource(image)
        findViewById<TextView>(R.id.tv_error_title)!!.setText(title)
        findViewById<TextView>(R.id.tv_error_description)!!.setText(description)
    }

    /** A pinning failure disables the button and counts down to the restart. */
    private fun checkSslPinningError() {
        val button = findViewById<SkyButton>(R.id.bt_action)!!
        button.isEnabled = false
        val tick = ErrorScreenDialogCheckSslPinningError1(this)
        countDown?.cancel()
        countDown = object : CountDownTimer(RESTART_DELAY_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                tick.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                ErrorScreenDialog2_1(this@ErrorScreenDialog).invoke()
            }
        }.start()
    }

    private fun doLogAnalyticsSSLException(code: Int?, message: String?) {
        analyticsBuilder?.track(true) { ErrorScreenDialogDoLogAnalyticsSSLException1(code, message).invoke(it) }
    }

    private fun trackPage(pageHash: String?, screenName: String?, funnelName: String?) {
        analyticsBuilder?.track(true) { ErrorScreenDialogTrackPage11(pageHash, this, screenName, type, funnelName).invoke(it) }
    }

    override fun show() {
        if (generateSequence(context) { (it as? ContextWrapper)?.baseContext }.any { it is Activity && it.isFinishing }) return
        trackPage(null, title, null)
        super.show()
    }

    override fun dismiss() {
        countDown?.cancel()
        super.dismiss()
    }

    companion object {
        private const val RESTART_DELAY_MILLIS = 5000L

        @JvmStatic
        fun RequestMethod(context: Context, title: String, analyticsBuilder: AnalyticsBuilder?): ErrorScreenDialog =
            ErrorScreenDialog(context, title, analyticsBuilder)

        @JvmStatic
        fun create(context: Context, title: String, analyticsBuilder: AnalyticsBuilder?): ErrorScreenDialog =
            RequestMethod(context, title, analyticsBuilder)
    }
}
