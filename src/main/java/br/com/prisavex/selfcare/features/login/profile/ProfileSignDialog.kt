/*
 * Shows a full-screen translucent dialog with the chosen profile's nickname and image, then runs
 * the supplied callback two seconds later. The delay is posted from init, so it counts from when
 * the dialog is built rather than from when show is called.
 */
package br.com.prisavex.selfcare.features.login.profile

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.model.UserProfile

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ProfileSignDialog(context: Activity, profile: UserProfile, callback: () -> Unit, showBackground: Boolean) :
        Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
    private var dialog: ProfileSignDialog? = null

    init {
        setContentView(R.layout.profile_sign_dialog_id_pos)

        // Unless showBackground is true, the background keeps the visibility set in the layout.
        if (showBackground) {
            findViewById<LinearLayout>(ViewIds.Id.background)?.visibility = View.VISIBLE
        }

        window!!.attributes.windowAnimations = R.style.FadeInOutDialogAnimation
        findViewById<TextView>(ViewIds.Id.profile_nick)!!.text = profile.nickname


        val signatureRequestManager = Glide.with(context)
        val requestBuilder = signatureRequestManager.load(profile.imageUrl)
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
        requestBuilder.into(findViewById<ImageView>(ViewIds.Id.image))

        dialog = this

        // Handler() binds to the constructing thread's Looper; when built from a click listener,
        // the callback runs on the main thread.
        Handler().postDelayed(CallbackRunner(callback), 2000)
    }
}
