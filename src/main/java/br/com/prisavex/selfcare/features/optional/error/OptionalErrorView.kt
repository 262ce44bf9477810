/*
 * Custom error panel that inflates its own layout and, given a Throwable, picks one of three
 * presentations. An HTTP error shows the server's message, timeouts and unknown hosts show a
 * network error, and everything else shows a generic service error. Each branch also stores an
 * ErrorAction, and both buttons hand that stored action to the registered listener, so showError
 * must run before a click for the action to be non-null. Clicks before setOnActionButtonClick
 * reach no listener and do nothing.
 */
package br.com.prisavex.selfcare.features.optional.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.android.synthetic.main.view_optional_error.view.*
import retrofit2.adapter.rxjava.HttpException

class OptionalErrorView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private var actionListener: ActionListener? = null

    private var errorResponse: ErrorResponse? = null
    private var errorMessage: String? = null

    private var action: ErrorAction? = null

    init {
        // Inflation must come before setupListeners, because the synthetic button references
        // resolve against the inflated children.
        inflateLayout(context)
        setupListeners()
    }

    private fun setupListeners() {
        // Being clickable makes the panel consume touches, so they do not reach views beneath it.
        isClickable = true

        bt_action.setOnClickListener { actionListener?.onActionClick(action) }
        bt_keep_navigate.setOnClickListener { actionListener?.onActionClick(action) }
    }

    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the layout's views its direct children.
        inflater.inflate(R.layout.view_optional_error, this, true)
        ButterKnife.bind(this)
    }

    fun setOnActionButtonClick(listener: ActionListener) {
        this.actionListener = listener
    }

    fun showError(throwable: Throwable) {
        if (throwable is HttpException) {
            // Any failure reading or parsing the body, such as a null body or malformed JSON, is
            // swallowed. errorResponse then stays null.
            errorResponse = null
            // Both fields are reset so values from an earlier error are not reused.
            errorMessage = null
            try {
                errorResponse = GsonProvider.create().fromJson(throwable.response()!!.errorBody()!!.string(), ErrorResponse::class.java)
                errorMessage = errorResponse!!.errorMessage
            } catch (e: Throwable) {

            }

            // A parsed body with a server message sends the user home. Otherwise the
            // generic service error offers a retry.
            if (errorResponse != null && errorMessage != null) {
                showHttpError(errorMessage!!)
                action = ErrorAction.GO_HOME
            } else {
                action = ErrorAction.TRY_AGAIN
                showServiceError()
            }
        } else if (throwable is SocketTimeoutException || throwable is UnknownHostException) {
            showNetworkError()
            action = ErrorAction.TRY_AGAIN
        } else {
            action = ErrorAction.TRY_AGAIN
            showServiceError()
        }
    }

    /**
     * Only the keep-navigate button is visible here, matching the GO_HOME action the caller
     * stores.
     */
    private fun showHttpError(message: String) {
        tv_title.setText(R.string.title_optional_erro_http)
        tv_description.text = message
        Glide.with(context).load(R.drawable.ic_x_circle_red).into(image)
        bt_action.setText(R.string.open_chat)
        bt_keep_navigate.visibility = View.VISIBLE
        bt_action.visibility = View.GONE
    }

    private fun showNetworkError() {
        tv_title.setText(R.string.title_optional_error_network)
        tv_description.setText(R.string.description_optional_error_network)
        Glide.with(context).load(R.drawable.ico_connection_error).into(image)
        bt_action.setText(R.string.label_sky_play_erro_network)
        bt_keep_navigate.visibility = View.GONE
        bt_action.visibility = View.VISIBLE
    }

    private fun showServiceError() {
        tv_title.setText(R.string.title_optional_error_service)
        tv_description.setText(R.string.description_optional_error_service)
        Glide.with(context).load(R.drawable.ico_system_error).into(image)
        // Same button label and visibility as the network error; only the title, description and
        // image differ.
        bt_action.setText(R.string.label_sky_play_erro_network)
        bt_keep_navigate.visibility = View.GONE
        bt_action.visibility = View.VISIBLE
    }

    interface ActionListener {
        fun onActionClick(action: ErrorAction?)
    }

    enum class ErrorAction {
        GO_HOME,
        TRY_AGAIN,
        GO_CHAT
    }
}
