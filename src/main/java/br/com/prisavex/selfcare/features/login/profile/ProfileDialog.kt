/*
 * Shows a full-screen dialog where the user picks, creates or edits a profile for the given
 * session, acting as the view side of a presenter. Construction injects the presenter, hands it
 * the session, starts blinking placeholders and asks it to load profiles; the answer comes back
 * through showProfiles, setEmptyState or showError. The toolbar icons switch edit mode by flipping
 * isEditing on the presenter's profiles and refreshing the grid adapter. When mandatory, the
 * dialog cannot be cancelled by the user, and closing it with no callback registered finishes the
 * host activity. Screen views and clicks are sent to analytics, with the session id added when one
 * is given.
 */
package br.com.prisavex.selfcare.features.login.profile

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.login.profile.di.ProfileDialogPresenterFactory
import br.com.prisavex.selfcare.features.login.account.di.DaggerStepperComponent
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.util.UiUtils

class ProfileDialog(private val activity: Activity,
                    private val user: UserSession,
                    private val mandatory: Boolean,
                    private val sessionId: String?) :
    Dialog(activity, R.style.DialogProfileTheme), br.com.prisavex.selfcare.features.login.profile.ProfileView {

    /**
     * Filled by injectDependencies during init; any use before that throws
     * UninitializedPropertyAccessException, which is why injection comes before the first
     * presenter call.
     */
    lateinit var presenter: br.com.prisavex.selfcare.features.login.profile.ProfilePresenter
    lateinit var repository: AppPreferences
    lateinit var analytics: EventTracker

    /**
     * Stays null until showProfiles runs, so edit-mode toggles made before profiles arrive refresh
     * nothing.
     */
    private var adapter: br.com.prisavex.selfcare.features.login.profile.ProfileAdapter? = null
    /**
     * Null unless setCallback was called; dismiss uses it to choose between notifying the caller
     * and finishing the activity.
     */
    private var callback: br.com.prisavex.selfcare.features.login.profile.ProfileDialog.ProfileChoosedListener? = null

    /**
     * Assigned once in init; the grid has 3 columns.
     */
    private val layoutManager: GridLayoutManager

    init {
        // The layout must be set before any findViewById call below, or every lookup returns null
        // and the safe calls do nothing.
        setContentView(R.layout.profile_dialog)
        injectDependencies(App.getAppComponent(context))

        // The presenter gets the session before the first load so that loadProfiles works on this
        // user.
        presenter.saveUser(user)

        layoutManager = GridLayoutManager(activity, 3)

        val recyclerView = findViewById<RecyclerView>(ViewIds.recycler_view)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.layoutManager = layoutManager

        window!!.attributes.windowAnimations = R.style.FadeInOutDialogAnimation

        // The first load is always in normal (non-edit) mode.
        loadProfiles(activity, false, mandatory)

        // A mandatory dialog gets an opaque gradient and no back arrow, and setCancelable(false)
        // ignores back presses and outside touches; otherwise the background is transparent and
        // the toolbar arrow dismisses.
        if (mandatory) {
            val backgroundLayout = findViewById<LinearLayout>(ViewIds.background)
            backgroundLayout?.setBackgroundResource(R.drawable.profile_gradient_background)
            backgroundLayout?.alpha = 1f
            setCancelable(false)
        } else {
            val backgroundLayout = findViewById<LinearLayout>(ViewIds.background)
            backgroundLayout?.setBackgroundColor(activity.resources.getColor(R.color.transparent))

            val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
            toolbar?.setNavigationIcon(R.drawable.back_button_android)
            toolbar?.setNavigationOnClickListener { this.dismiss() }
        }

        if (sessionId != null) {
            analytics.setHashFromResource(R.string.profile_page)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()
        } else {
            analytics.setHashFromResource(R.string.profile_page)
                    .send()
        }

        // The dark overlay starts hidden.
        findViewById<LinearLayout>(ViewIds.background_black)?.visibility = View.GONE

        findViewById<ImageView>(ViewIds.iv_logo_edit)?.setOnClickListener { enterEditMode() }
        findViewById<ImageView>(ViewIds.iv_logo_finish)?.setOnClickListener { exitEditMode() }
    }

    /**
     * Sets the edit and finish icons and the toolbar title for the requested mode, shows the
     * progress bar and blinking placeholders, and then asks the presenter for data. Both the
     * constructor and setEditMode come through here.
     */
    private fun loadProfiles(activity: Activity, editMode: Boolean, mandatory: Boolean) {
        if (editMode) {
            findViewById<ImageView>(ViewIds.iv_logo_edit)?.visibility = View.GONE
            findViewById<ImageView>(ViewIds.iv_logo_finish)?.visibility = View.VISIBLE
            findViewById<Toolbar>(ViewIds.toolbar)?.title = activity.getString(R.string.gerenciar_perfis)
        } else {
            findViewById<ImageView>(ViewIds.iv_logo_edit)?.visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.iv_logo_finish)?.visibility = View.GONE
            findViewById<Toolbar>(ViewIds.toolbar)?.title = activity.getString(R.string.quem_voce)
        }
        findViewById<RelativeLayout>(ViewIds.progress_bar)?.visibility = View.VISIBLE

        loadAvatars(activity)

        presenter.loadProfiles(editMode, mandatory)
    }

    /**
     * Starts blinking all twelve placeholder cells while the profiles load.
     */
    private fun loadAvatars(activity: Activity) {
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder1))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder2))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder3))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder4))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder5))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder6))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder7))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder8))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder9))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder10))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder11))
        UiUtils.startBlinking(activity, findViewById(ViewIds.viewholder12))
    }

    /**
     * Unlike setEditMode, this only changes local UI and the profile flags and does not ask the
     * presenter to reload.
     */
    private fun enterEditMode() {
        findViewById<ImageView>(ViewIds.iv_logo_edit)?.visibility = View.GONE
        findViewById<ImageView>(ViewIds.iv_logo_finish)?.visibility = View.VISIBLE
        findViewById<Toolbar>(ViewIds.toolbar)?.title = activity.getString(R.string.gerenciar_perfis)

        // If the presenter has no list yet, no flag changes and the adapter is not refreshed.
        presenter.profiles?.let {
            for (x in it) {
                x.isEditing = true
            }
            adapter?.notifyDataSetChanged()
        }

        if (sessionId != null) {
            analytics.setHashFromResource(R.string.profile_click_edit_profile)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()
        } else {
            analytics.setHashFromResource(R.string.profile_click_edit_profile)
                    .send()
        }
    }

    /**
     * Public reverse of enterEditMode: restores the normal icons and title and clears isEditing on
     * every loaded profile.
     */
    fun exitEditMode() {
        findViewById<ImageView>(ViewIds.iv_logo_edit)?.visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.iv_logo_finish)?.visibility = View.GONE
        findViewById<Toolbar>(ViewIds.toolbar)?.title = activity.getString(R.string.quem_voce)

        presenter.profiles?.let {
            for (x in it) {
                x.isEditing = false
                if (x.isEditing) {
                    findViewById<LinearLayout>(ViewIds.background_black)?.visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(ViewIds.background_black)?.visibility = View.GONE
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds a new adapter on every call and passes this dialog as its listener. The content fades
     * in, while the progress bar is set GONE right after its fade starts, so it disappears at
     * once.
     */
    override fun showProfiles(profiles: List<UserProfile>) {
        adapter = br.com.prisavex.selfcare.features.login.profile.ProfileAdapter(activity, profiles, this, mandatory)

        findViewById<RecyclerView>(ViewIds.recycler_view)?.adapter = adapter

        findViewById<RelativeLayout>(ViewIds.content)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewIds.content)?.animate()?.alpha(1f)

        findViewById<RelativeLayout>(ViewIds.progress_bar)?.animate()?.alpha(0f)
        findViewById<RelativeLayout>(ViewIds.progress_bar)?.visibility = View.GONE
    }

    /**
     * With no profiles, a CreateProfileDialog opens on top with this dialog as its host, and the
     * user cannot cancel it.
     */
    override fun setEmptyState(mandatory: Boolean) {
        br.com.prisavex.selfcare.features.login.profile.edit.create.CreateProfileDialog(activity, user, this, mandatory, sessionId).run {
            show()
            setCancelable(false)
        }

        if (sessionId != null) {
            analytics.setHashFromResource(R.string.profile_click_create_profile)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()
        } else {
            analytics.setHashFromResource(R.string.profile_click_create_profile)
                    .send()
        }
    }

    /**
     * Selection is handed to the presenter, which decides what follows.
     */
    override fun onProfileSelected(profile: UserProfile) {
        presenter.selectProfile(profile)
    }

    override fun hideLoading() {
    }

    /**
     * Reports the tapped profile's nickname and id together with the signature id.
     */
    override fun showProfileEdit(profile: UserProfile, signatureId: String) {
        if (sessionId != null) {
            analytics.setHashFromResource(R.string.profile_click_profile)
                    .putStringParam(R.string.login_sheet_profile_name_parameter, profile.nickname)
                    .putStringParam(R.string.login_sheet_profile_id_parameter, profile.id)
                    .putStringParam(R.string.login_sheet_signature_parameter, signatureId)
                    .putStringParam(R.string.login_sheet_click_button_enter_parameter, signatureId)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()
        } else {
            analytics.setHashFromResource(R.string.profile_click_profile)
                    .putStringParam(R.string.login_sheet_profile_name_parameter, profile.nickname)
                    .putStringParam(R.string.login_sheet_profile_id_parameter, profile.id)
                    .putStringParam(R.string.login_sheet_signature_parameter, signatureId)
                    .putStringParam(R.string.login_sheet_click_button_enter_parameter, signatureId)
                    .send()
        }
    }

    /**
     * When the presenter asks to finish, the same teardown as dismiss runs.
     */
    override fun finish() {
        dismiss()
    }

    /**
     * Opens the edit dialog for one profile, passing the same session, mandatory flag and session
     * id.
     */
    override fun onProfileClick(profile: UserProfile) {
        br.com.prisavex.selfcare.features.login.profile.edit.EditProfileDialog(activity, user, profile, this, mandatory, sessionId).run {
            show()
        }
    }

    /**
     * Every close path ends here, including the back arrow, finish and cancel (Android's
     * Dialog.cancel calls dismiss). The presenter is released after the window closes. A mandatory
     * dialog with no callback finishes the host activity; otherwise the callback, if any, is told
     * a profile was chosen.
     */
    override fun dismiss() {
        super.dismiss()
        presenter.release()
        if (callback == null && mandatory) {
            activity.finish()
        } else {
            callback?.onProfileChoosed()
        }
    }

    /**
     * Full reload in the given mode, used by the presenter and by the error retry.
     */
    override fun setEditMode(editMode: Boolean) {
        loadProfiles(activity, editMode, mandatory)
    }

    /**
     * Builds the injection component from the app component and a factory bound to this view, then
     * injects the lateinit fields.
     */
    private fun injectDependencies(appComponent: AppComponent) {
        DaggerStepperComponent.builder()
                .appComponent(ProfileDialogPresenterFactory(this))
                .activityModule(appComponent)
                .build()
                .inject(this)
    }

    /**
     * Shows an error screen only while this dialog is on screen and its activity is neither
     * finishing nor destroyed; below API 17, destroyed is taken as false. The error screen uses
     * the current toolbar title as its title.
     */
    override fun showError(throwable: Throwable, editMode: Boolean) {
        // Activity.isDestroyed is only available from API 17 on
        val destroyed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.isDestroyed
        } else {
            false
        }

        if (this.isShowing && !activity.isFinishing && !destroyed) {
            ErrorScreenDialog.create(context, findViewById<Toolbar>(ViewIds.toolbar)?.title.toString()).run {
                setErrorFromThrowable(throwable)
                // Retry closes the error screen and reloads in the mode that failed, for example
                // edit mode if the edit-mode load threw.
                setRetryListener(ErrorScreenDialog.OnRetryListener {
                    it.dismiss()
                    setEditMode(editMode)
                })
                // Inside run, the plain dismiss closes the error screen. cancel on this dialog
                // then goes through the dismiss override, so the presenter is released and a
                // mandatory dialog may finish the activity even though it is not user-cancelable.
                setCloseListener(ErrorScreenDialog.OnCloseListener {
                    dismiss()
                    this@ProfileDialog.cancel()
                })
            }.show()
        }
    }

    /**
     * create already shows the dialog, so the callback is set afterwards; it is read only when the
     * dialog is dismissed.
     */
    fun setCallback(callback: ProfileChoosedListener) {
        this.callback = callback
    }

    interface ProfileChoosedListener {
        fun onProfileChoosed()
    }

    /**
     * create builds the dialog and shows it at once, returning it so a callback can be attached.
     */
    companion object FACTORY {
        @JvmStatic
        fun create(activity: Activity, user: UserSession, mandatory: Boolean, sessionId: String?): br.com.prisavex.selfcare.features.login.profile.ProfileDialog {
            return br.com.prisavex.selfcare.features.login.profile.ProfileDialog(activity, user, mandatory, sessionId).apply { show() }
        }
    }
}
