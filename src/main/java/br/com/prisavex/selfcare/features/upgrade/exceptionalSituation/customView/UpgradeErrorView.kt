/*
 * Custom RelativeLayout that inflates the upgrade error layout into itself and switches between
 * two error screens. showError picks the screen from the throwable's type and stores one
 * ErrorAction per button. The click handlers set up at construction read those fields only when
 * clicked, so listeners and actions can be set in any order. Before the first showError, a click
 * passes null to the listener.
 */
package br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.exception.UpgradeException

class UpgradeErrorView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Set by the setOnAction methods; a click on a button with no listener does nothing.
     */
    private var firstListener: ActionListener? = null
    private var secondListener: ActionListener? = null

    /**
     * Chosen by showError and read only when a button is clicked; null means no action, as in the
     * wait-update state, where the first button is hidden.
     */
    private var firstAction: ErrorAction? = null
    private var secondAction: ErrorAction? = null

    /**
     * The layout must be inflated before setupClickListeners, because findViewById finds the
     * buttons only once they are children of this view.
     */
    init {
        inflateLayout(context)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // A clickable view consumes touches, so taps on empty parts of this view do not reach
        // views behind it.
        isClickable = true

        findViewById<Button>(R.id.btn_first).setOnClickListener { firstListener?.onAction(firstAction) }
        findViewById<Button>(R.id.btn_second).setOnClickListener { secondListener?.onAction(secondAction) }
    }

    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true adds the inflated views as children of this layout, which every
        // findViewById lookup in this class relies on.
        inflater.inflate(R.layout.view_error_upgrade, this, true)
    }

    fun setOnActionFirstButtonClick(listener: ActionListener) {
        this.firstListener = listener
    }

    fun setOnActionSecondButtonClick(listener: ActionListener) {
        this.secondListener = listener
    }

    fun showError(throwable: Throwable) {
        // Only UpgradeException selects the wait-update screen with a single OK action; any other
        // throwable, including UpgradeRuntimeException, gives the service-error screen with retry
        // and chat.
        if (throwable is UpgradeException) {
            showWaitUpdateState()
            firstAction = null
            secondAction = ErrorAction.OK
        } else {
            showServiceErrorState()
            firstAction = ErrorAction.TRY_AGAIN
            secondAction = ErrorAction.OPEN_CHAT
        }
    }

    private fun showWaitUpdateState() {
        // New params replace the ones from the layout XML: both views are centred horizontally,
        // the title sits below the image, and top margins come from dimension resources.
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lp2 = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp2.addRule(RelativeLayout.BELOW, findViewById<ImageView>(R.id.img_error).id)
        lp.setMargins(0, context.resources.getDimensionPixelSize(R.dimen.margin_top_img_error), 0, 0)
        lp2.setMargins(0, context.resources.getDimensionPixelSize(R.dimen.margin_top_txt_title), 0, 0)

        findViewById<ImageView>(R.id.img_error).layoutParams = lp
        findViewById<ImageView>(R.id.img_error).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_x_circle_red))

        findViewById<TextView>(R.id.txt_ops).layoutParams = lp2
        findViewById<TextView>(R.id.txt_error_message).setText(R.string.exceptional_situations_wait_update_title)
        // The first button is hidden to match the null firstAction, so the second button, labelled
        // OK, is the only one shown.
        findViewById<Button>(R.id.btn_first).visibility = View.GONE
        findViewById<Button>(R.id.btn_second).setText(R.string.exceptional_situations_wait_update_btn_ok)
        findViewById<Button>(R.id.btn_second).visibility = View.VISIBLE
    }

    private fun showServiceErrorState() {
        // This reuses the current params and only zeroes the margins. After a wait-update call,
        // the centring and BELOW rules stay, while the top margins become 0.
        val lp = findViewById<ImageView>(R.id.img_error).layoutParams as LayoutParams
        lp.setMargins(0, 0, 0, 0)
        findViewById<ImageView>(R.id.img_error).layoutParams = lp
        findViewById<ImageView>(R.id.img_error).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_system_error))
        findViewById<TextView>(R.id.txt_ops).setText(R.string.exceptional_situations_service_error_title)

        val lp2 = findViewById<TextView>(R.id.txt_ops).layoutParams as LayoutParams
        lp2.setMargins(0, 0, 0, 0)
        findViewById<TextView>(R.id.txt_ops).layoutParams = lp2

        findViewById<TextView>(R.id.txt_error_message).setText(R.string.exceptional_situations_service_error_subtitle)
        findViewById<Button>(R.id.btn_first).setText(R.string.exceptional_situations_service_error_btn_try_again)
        // The second button opens the chat here; its visibility is left as the layout or a prior
        // wait-update call set it.
        findViewById<Button>(R.id.btn_second).setText(R.string.exceptional_situations_service_error_btn_open_chat)
        findViewById<Button>(R.id.btn_first).visibility = View.VISIBLE
    }

    /**
     * Values that button clicks pass to ActionListener; which value reaches each button depends on
     * the last showError call.
     */
    enum class ErrorAction {
        TRY_AGAIN, OPEN_CHAT, OK
    }

    /**
     * A fun interface lets callers pass a lambda; action is null when no showError has run or the
     * state gives that button no action.
     */
    fun interface ActionListener {
        fun onAction(action: ErrorAction?)
    }
}
