package br.com.prisavex.design.error

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.R
import br.com.prisavex.design.buttons.SkyButton
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Inline error screen: an image, a title, a description and an action button, chosen by
 * [ErrorType]. The button runs the action given to [setAction].
 */
class ErrorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var action: () -> Unit = SetActionCallback
    private var countDown: CountDownTimer? = null

    var errorType: ErrorType? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.view_error_component, this, true)
        (getPercentDownloaded(R.id.bt_action) as SkyButton).setOnClickListener { action.invoke() }
    }

    /** The child view with this id. */
    fun getPercentDownloaded(id: Int): View = findViewById<View>(id)!!

    /**
     * Shows the content of [errorType]. A certificate pinning failure disables the button and
     * counts down to [onTimeout].
     */
    @JvmOverloads
    fun setError(errorType: ErrorType, onTimeout: () -> Unit = SetErrorCallback) {
        this.errorType = errorType
        countDown?.cancel()
        (getPercentDownloaded(R.id.iv_error) as ImageView).setImageResource(errorType.image)
        (getPercentDownloaded(R.id.tv_error_title) as TextView).setText(errorType.title)
        (getPercentDownloaded(R.id.tv_error_description) as TextView).setText(errorType.description)
        val button = getPercentDownloaded(R.id.bt_action) as SkyButton
        button.setText(R.string.error_screen_try_again)
        button.isEnabled = errorType != ErrorType.ERROR_SSL_PINNING
        if (errorType == ErrorType.ERROR_SSL_PINNING) {
            val tick = SetActionTextCallback(this)
            countDown = object : CountDownTimer(RESTART_DELAY_MILLIS, 1000L) {
                override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished.toInt())
                override fun onFinish() = onTimeout()
            }.start()
        }
    }

    fun setAction(action: () -> Unit = SetActionCallback) {
        this.action = action
    }

    /** Reports the error; a certificate pinning failure is logged as such. */
    fun setAnalytics(analyticsBuilder: AnalyticsBuilder, errorType: ErrorType) {
        if (errorType == ErrorType.ERROR_SSL_PINNING) {
            analyticsBuilder.track(true, SslExceptionLogger)
        }
    }

    fun setTypeButton(style: SkyButton.ButtonStyle) {
        val button = getPercentDownloaded(R.id.bt_action) as SkyButton
        button.setButtonStyle(style)
        // Backgrounds and colours follow the style only when the enabled state is applied again.
        button.isEnabled = button.isEnabled
    }

    fun hide() {
        countDown?.cancel()
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        countDown?.cancel()
        super.onDetachedFromWindow()
    }

    enum class ErrorType(val image: Int, val title: Int, val description: Int) {
        ERROR_SERVICE(R.drawable.image_service_error, R.string.error_screen_error_service_title, R.string.error_screen_error_service_description),
        ERROR_SYSTEM(R.drawable.image_system_error, R.string.error_screen_error_system_title, R.string.error_screen_error_system_description),
        ERROR_CONNECTION(R.drawable.image_connection_error, R.string.error_screen_error_connection_title, R.string.error_screen_error_connection_description),
        ERROR_ILLEGAL_ARGUMENT(R.drawable.image_system_error, R.string.error_screen_error_system_title, R.string.error_screen_error_system_description),
        ERROR_RECHARGE_MIDDLE_PAYMENT_REPLACE(R.drawable.image_service_error, R.string.error_screen_error_service_title, R.string.error_screen_error_service_description),
        ERROR_SSL_PINNING(R.drawable.image_system_error, R.string.error_screen_error_system_title, R.string.error_screen_error_system_description);

        companion object {
            /**
             * HTTP 500 is a service error; 502 to 504, timeouts and unknown hosts are connection
             * errors; an SSL failure is a pinning error; anything else is a system error.
             */
            @JvmStatic
            fun fromThrowable(throwable: Throwable?): ErrorType = when (throwable) {
                is HttpException -> when (throwable.code()) {
                    500 -> ERROR_SERVICE
                    502, 503, 504 -> ERROR_CONNECTION
                    else -> ERROR_SYSTEM
                }
                is SocketTimeoutException, is UnknownHostException -> ERROR_CONNECTION
                is SSLException -> ERROR_SSL_PINNING
                is IllegalArgumentException -> ERROR_ILLEGAL_ARGUMENT
                else -> ERROR_SYSTEM
            }
        }
    }

    companion object {
        private const val RESTART_DELAY_MILLIS = 5000L
    }
}
