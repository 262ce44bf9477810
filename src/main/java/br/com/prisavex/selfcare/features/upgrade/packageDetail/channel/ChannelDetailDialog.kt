/*
 * A popup that shows one channel's title, image and description above a close button. It cannot be
 * cancelled, so only the close button's listener closes it. The init block sets up the window and
 * content before any setter runs. Each setter shows its view for a non-null value and hides it
 * with GONE for null.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import br.com.prisavex.selfcare.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.android.synthetic.main.custom_upgrade_detail_channels_dialog.*

class ChannelDetailDialog(context: Context) : Dialog(context) {
    // The click handler set in init reads this field when the click happens, so a listener set
    // after construction still applies. While it is null, the close button does nothing.
    private var closeListener: View.OnClickListener? = null

    fun setCloseListener(action: View.OnClickListener) {
        closeListener = action
    }

    // Null removes the button from the layout. Any non-null string, even an empty one, shows it.
    fun setCloseButtonText(text: String?) {
        if (text != null) {
            close_button.text = text
            close_button.visibility = View.VISIBLE
        } else {
            close_button.visibility = View.GONE
        }
    }

    fun setChannelTitle(text: String?){
        if (text != null) {
            tv_title_channel.text = text
            tv_title_channel.visibility = View.VISIBLE
        } else {
            tv_title_channel.visibility = View.GONE
        }
    }

    fun setChannelImage(url: String?){
        if (url != null) {
            // Glide loads the image in the background. The view is made visible at once, before
            // the image arrives.
            Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(iv_channel)
            iv_channel.visibility = View.VISIBLE
        } else {
            iv_channel.visibility = View.GONE
        }
    }

    fun setChannelDescription(text: String?){
        if (text != null) {
            tv_desc_channel.text = text
            tv_desc_channel.visibility = View.VISIBLE
        } else {
            tv_desc_channel.visibility = View.GONE
        }
    }

    companion object DialogFactory {
        fun create(context: Context): ChannelDetailDialog {
            return ChannelDetailDialog(context)
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches cannot dismiss the dialog, so callers must set a close
        // listener that dismisses it.
        setCancelable(false)
        // This must come before the synthetic view lookups here and in the setters, which resolve
        // against this content view.
        setContentView(R.layout.custom_upgrade_detail_channels_dialog)
        window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        close_button.setOnClickListener { v -> closeListener?.onClick(v) }
    }
}
