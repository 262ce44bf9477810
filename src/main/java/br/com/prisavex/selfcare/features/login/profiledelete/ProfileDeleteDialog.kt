/*
 * Shows a translucent dialog that asks the user to confirm deletion of the stored profile and then
 * shows the outcome. The constructor styles the window, inflates the layout, injects the presenter
 * and starts it. Starting immediately calls showProfile, which fills in the message and avatar and
 * wires the buttons. Confirming calls presenter.deleteProfile, whose callbacks toggle the progress
 * bar and, on success, swap the buttons. OK then dismisses the dialog and notifies the listener,
 * and onStop stops the presenter.
 */
package br.com.prisavex.selfcare.features.login.profiledelete

import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.view.WindowManager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.login.profile.di.DaggerLoginFragmentComponent
import br.com.prisavex.selfcare.features.login.profile.di.ProfilePresenterFactory
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.util.UiUtils
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.android.synthetic.main.profile_delete.*

class ProfileDeleteDialog(private val activity: Activity) :
        Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar), ProfileDeleteView {

    // Read only when OK is pressed, so it can be set after show returns the dialog.
    private var listener: OnProfileDeleteListener? = null

    @Inject
    lateinit var presenter: ProfileDeletePresenter
    private fun setupWindow() {
        val window = window
        val lp = window!!.attributes
        // Dims the activity behind the dialog to 40 percent.
        lp.dimAmount = 0.4f
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = lp
        window.attributes.windowAnimations = R.style.FadeInOutDialogAnimation
    }

    fun setListener(listener: OnProfileDeleteListener) {
        this.listener = listener
    }

    init {
        setupWindow()
        // The content view must exist before start, because start calls showProfile synchronously
        // and that method touches the layout views.
        setContentView(R.layout.profile_delete)

        val appComponent = App.getAppComponent(context)
        // Injection has to come before start, since presenter is lateinit.
        injectDependencies(appComponent)
        presenter.start()
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity): ProfileDeleteDialog {
            val dialog = ProfileDeleteDialog(activity)
            dialog.show()
            return dialog
        }
    }

    override fun showProfile(profile: UserProfile) {
        val str = activity.getString(R.string.message_profile_delete, profile.nickname)
        // Renders the markup in the formatted string resource around the nickname.
        val htmlTitle = Html.fromHtml(str)
        tv_message?.text = htmlTitle

        Glide.with(activity)
                .load(profile.imageUrl)
                .into(iv_profile_avatar)

        bt_exclude?.setOnClickListener {
            presenter.deleteProfile()
        }

        bt_ok?.setOnClickListener {
            dismiss()
            listener?.onProfileDelete()
        }

        bt_exit?.setOnClickListener {
            dismiss()
        }
    }

    override fun showLoading() {
        UiUtils.fadeInAnimated(progress_bar, 400)
    }

    override fun hideLoading() {
        UiUtils.fadeOutAnimated(progress_bar, 400)
    }

    override fun showDeleteSuccess(profile: UserProfile) {
        val str = activity.getString(R.string.message_profile_delete_success, profile.nickname)
        val htmlTitle = Html.fromHtml(str)
        tv_message?.text = htmlTitle
        // Fades the OK row in and the confirm buttons out over 400 ms.
        UiUtils.fadeInAnimated(ll_success_button, 400)
        UiUtils.fadeOutAnimated(ll_buttons_container, 400)
        // imageAlpha runs from 0 to 255, so 100 leaves the avatar faded.
        iv_profile_avatar?.imageAlpha = 100
    }

    override fun showError() {
        UiUtils.showSnackbar(container, activity.getString(R.string.message_profile_delete_erro))
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    private fun injectDependencies(appComponent: AppComponent) {
        DaggerLoginFragmentComponent
                .builder()
                .appComponent(ProfilePresenterFactory(this))
                .activityModule(appComponent)
                .build()
                .inject(this)
    }

    interface OnProfileDeleteListener {
        fun onProfileDelete()
    }
}
