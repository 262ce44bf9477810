/*
 * Shows a full-screen, non-cancelable error screen whose image and texts depend on an error
 * category. The category comes from a Throwable or an HTTP status code, and a network connectivity
 * check separates connection errors from system errors. The category is only bound to the views
 * when show is called, so the setters can run in any order before show. A listener, if set,
 * receives the toolbar navigation and action-button clicks.
 */
package br.com.prisavex.design.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.Toolbar

import br.com.prisavex.design.R
import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.design.util.ViewUtils

import com.bumptech.glide.load.HttpException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The constructor is private, so instances are made through create; the title goes on the toolbar.
 */
class ErrorDialog2 private constructor(context: Context,title: String) : AppCompatDialog(context) {

    /**
     * Stays null until a setter runs; show then leaves the layout's own image and texts untouched.
     */
    var errorType: ErrorType? = null
        private set
    var listener : ErrorListener? = null
        private set
    /**
     * Each category carries a string value.
     */
    enum class ErrorType(val value : String) {
        ERROR_SERVICE("servico"),
        ERROR_SYSTEM("sistema"),
        ERROR_CONNECTION("offline")
    }
    companion object{
        fun create(context: Context,title: String) : ErrorDialog2{
            return ErrorDialog2(context,title)
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(R.layout.dialog_error_screen)
        window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window fills both dimensions, so the dialog covers the whole screen.
        window?.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        // Without a listener, navigation simply dismisses the dialog; with a listener, dismissing
        // it is left to the listener.
        findViewById<Toolbar>(R.id.top_bar_navigation)!!.setNavigationOnClickListener {
            if(listener != null){
                listener?.onNavigationClicked(this)
            }else{
                dismiss()
            }
        }
        // Without a listener, the action button does nothing.
        findViewById<SkyButton>(R.id.bt_action)!!.setOnClickListener {
            listener?.onActionClicked(this)
        }
        findViewById<Toolbar>(R.id.top_bar_navigation)!!.title = title
    }

    fun setErrorFromThrowable(throwable: Throwable) : ErrorDialog2{
        // Glide's HttpException is classified by its status code.
        if(throwable is HttpException){
            setErrorFromCode(throwable.statusCode)
        }else{
            when(throwable){
                is SocketTimeoutException,
                is UnknownHostException ->  {
                    // A timeout or an unknown host counts as a connection error only while the
                    // device reports no network; otherwise it counts as a system error.
                    val context = getContext()
                    val connected = ViewUtils.isNetworkConnected(context)
                    if(!connected){
                        errorType = ErrorType.ERROR_CONNECTION
                    }else{
                        errorType = ErrorType.ERROR_SYSTEM
                    }
                }
                else -> {
                    errorType = ErrorType.ERROR_SYSTEM
                }
            }
        }

        return this
    }

    /**
     * For example, 503 with no network gives ERROR_CONNECTION, 503 while online gives
     * ERROR_SYSTEM, 500 gives ERROR_SERVICE, and 404 gives ERROR_SYSTEM.
     */
    fun setErrorFromCode(code : Int) : ErrorDialog2{
        when(code){
            502,503,504->{
                val context = getContext()
                val connected = ViewUtils.isNetworkConnected(context)
                if(!connected){
                    errorType = ErrorType.ERROR_CONNECTION
                }else{
                    errorType = ErrorType.ERROR_SYSTEM
                }
            }
            500->{
                errorType = ErrorType.ERROR_SERVICE
            }
            else->{
                errorType = ErrorType.ERROR_SYSTEM
            }
        }
        return this
    }

    override fun show() {
        // Walks the chain of base contexts from the dialog's context; if any of them is a
        // finishing Activity, show returns without displaying anything.
        if (generateSequence(this@ErrorDialog2.context) { (it as? ContextWrapper)?.baseContext }.any { it is Activity && it.isFinishing }) return
        if (errorType != null) {
            bindErrorContent()
        }
        super.show()
    }

    /**
     * Sets the image, title and description for the current category.
     */
    private fun bindErrorContent() {
        errorType?.let { errorType ->
            when (errorType) {
                ErrorType.ERROR_SERVICE -> {
                    findViewById<ImageView>(R.id.iv_error)!!
                        .setImageResource(R.drawable.image_service_error)
                    findViewById<TextView>(R.id.tv_error_title)!!
                        .setText(R.string.error_screen_error_service_title)
                    findViewById<TextView>(R.id.tv_error_description)!!
                        .setText(R.string.error_screen_error_service_description)
                }
                ErrorType.ERROR_SYSTEM -> {
                    findViewById<ImageView>(R.id.iv_error)!!
                        .setImageResource(R.drawable.image_system_error)
                    findViewById<TextView>(R.id.tv_error_title)!!
                        .setText(R.string.error_screen_error_system_title)
                    findViewById<TextView>(R.id.tv_error_description)!!
                        .setText(R.string.error_screen_error_system_description)
                }
                ErrorType.ERROR_CONNECTION -> {
                    findViewById<ImageView>(R.id.iv_error)!!
                        .setImageResource(R.drawable.image_connection_error)
                    findViewById<TextView>(R.id.tv_error_title)!!
                        .setText(R.string.error_screen_error_connection_title)
                    findViewById<TextView>(R.id.tv_error_description)!!
                        .setText(R.string.error_screen_error_connection_description)
                }
            }
        }
    }

    /**
     * Returns the dialog so the call can be chained with the error setters before show.
     */
    fun setListener(listener: ErrorListener) : ErrorDialog2 {
        this.listener = listener
        return this
    }

    /**
     * Both callbacks receive the dialog itself, so the implementer decides whether to dismiss it.
     */
    interface ErrorListener{
        fun onActionClicked(errorDialog2: ErrorDialog2)
        fun onNavigationClicked(errorDialog2: ErrorDialog2)
    }
}
