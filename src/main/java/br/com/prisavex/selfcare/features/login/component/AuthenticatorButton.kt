/*
 * Compound button view that inflates its layout into itself and forwards text to the inner
 * btn_action button. setEnabled keeps the inner button's enabled state and the container's
 * background drawable in step with this view's own state.
 */
package br.com.prisavex.selfcare.features.login.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.prisavex.selfcare.R
import kotlinx.android.synthetic.main.view_authenticator_button.view.*

class AuthenticatorButton(context: Context,
                          attrs: AttributeSet) : LinearLayout(context, attrs) {
    var text: String = ""
        set(value) {
            field = value
            btn_action.text = value
        }

    init {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout's views become children of this LinearLayout, which
        // is what lets the synthetic btn_action and container lookups resolve.
        inflater.inflate(R.layout.view_authenticator_button, this, true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        btn_action.isEnabled = enabled

        if (enabled) {
            container.background = ContextCompat.getDrawable(context, R.drawable.background_sky_play_error_screen_button)
        } else {
            container.background = ContextCompat.getDrawable(context, R.drawable.background_sky_play_error_screen_button_disabled)
        }
    }
}
