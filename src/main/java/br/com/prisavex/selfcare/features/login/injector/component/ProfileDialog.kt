/*
 * Shows a dimmed, cancelable dialog where the user picks a profile image from a swipeable
 * carousel, types a nickname and saves both. Construction sets up the window, injects the
 * presenter, gives it the session and profile, starts the image load and shows a spinner. The
 * presenter answers through the ProfileView callbacks showProfiles, onProfileSaved or showError.
 * The carousel reports the centred item through onItemChanged into selectedPosition, and the OK
 * handler reads that value to choose the image it sends to saveProfile.
 */
package br.com.prisavex.selfcare.features.login.injector.component

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.login.injector.EditModeListener
import br.com.prisavex.selfcare.features.login.injector.component.module.LoginPresenterComponent
import br.com.prisavex.selfcare.features.login.injector.component.module.ProfileModule
import br.com.prisavex.selfcare.model.ResourceLink
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.ui.adapter.ProfileImageAdapter
import br.com.prisavex.selfcare.ui.component.carousel.DiscreteScrollView
import br.com.prisavex.selfcare.ui.component.carousel.transform.ScaleTransformer
import kotlinx.android.synthetic.main.profile_dialog_builder.*
import org.apache.commons.a.c_2

class ProfileDialog : Dialog, ProfileView, DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    /**
     * Replaced by showProfiles and indexed by the OK handler, so until a load succeeds it stays
     * empty and OK saves nothing.
     */
    private var profiles: List<ResourceLink> = arrayListOf()
    /**
     * Carousel index last reported by onItemChanged; it starts at 0, which matches the default
     * scroll position in showProfiles.
     */
    private var selectedPosition: Int = 0
    private var adapter: ProfileImageAdapter? = null
    private var listener: EditModeListener? = null
    /**
     * When true, onProfileSaved also calls presenter.updateUser; both constructors pass false to
     * setupWindow.
     */
    private var saveOnDismiss = false
    /**
     * Lateinit, assigned by injectDependencies, so no presenter call may come before that step in
     * setupWindow.
     */
    lateinit var presenter: ProfilePresenter
    lateinit var preferences: AppPreferences
    private var activity: Activity? = null

    lateinit var analytics: EventTracker

    private var isEditing = false
    private var profileId: String? = null

    /**
     * The constructors differ only in the window animation; isEditing and profileId are stored
     * after setupWindow has run, so nothing inside setupWindow sees them.
     */
    constructor(context: Activity, user: UserSession, profile: UserProfile, listener: EditModeListener?, isEditin: Boolean, @StyleRes animationId: Int, profileId: String?) : super(context, R.style.ProfileDialogTheme) {
        activity = context
        setupWindow(user, profile, listener, false, animationId)
        isEditing = isEditin
        this.profileId = profileId
    }

    constructor(context: Activity, user: UserSession, profile: UserProfile, listener: EditModeListener?, isEditin: Boolean, profileId: String?) : super(context, R.style.ProfileDialogTheme) {
        activity = context
        setupWindow(user, profile, listener, false, R.style.FadeInOutDialogAnimation)
        isEditing = isEditin
        this.profileId = profileId
    }

    /**
     * Order matters: injection must come before the presenter calls because presenter is lateinit,
     * and setContentView must come before showLoading, setupViews and updateActionState, whose
     * synthetic view properties resolve against the content view.
     */
    private fun setupWindow(userSession : UserSession, profile: UserProfile?, listener: EditModeListener?, saveOnDismiss: Boolean, @StyleRes animationId : Int) {
        this.saveOnDismiss = saveOnDismiss
        // Dims the activity behind to 70 percent; the attributes object is assigned back to the
        // window so the new dim amount applies.
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window!!.attributes.windowAnimations = animationId
        val params = window!!.attributes
        params.dimAmount = 0.7f
        window!!.attributes = params
        // The dialog resizes when the soft keyboard opens, keeping the name field reachable.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        injectDependencies(App.getAppComponent(context))
        presenter.setUserAndProfile(userSession, profile)
        presenter.loadProfiles()

        setContentView(R.layout.profile_dialog_builder)
        toolbar?.visibility = View.VISIBLE
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        toolbar?.setNavigationOnClickListener {
            dismiss()
        }
        this.listener = listener
        showLoading()
        setupViews()
        updateActionState()
    }

    private fun updateActionState() {
        // actionTwo is enabled only when c_2.a returns false for the current name text; this runs
        // at setup and on every text change.
        val name = profile_name?.text.toString()
        actionTwo?.isEnabled = !c_2.a(name)
    }

    private fun setupViews() {
        btn_ok?.isClickable = false
        btn_ok?.isEnabled = false

        // btn_ok is enabled only while the name is non-empty, so a blank nickname cannot be
        // submitted from here.
        profile_name?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()){
                    btn_ok?.isClickable = true
                    btn_ok?.isEnabled = true
                } else {
                    btn_ok?.isClickable = false
                    btn_ok?.isEnabled = false
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateActionState()
            }
        })

        btn_ok?.setOnClickListener {

            // With three icons, selectedPosition 2 gives position 1, and the test 3 > 2 selects
            // profiles[2]; selectedPosition 3 fails the test and falls through to profiles.last().
            val position = selectedPosition - 1
            // Falls back to the last icon when the selection is past the list
            val profileResource: ResourceLink? = if (profiles.size > position + 1) {
                profiles[selectedPosition - 0]
            } else {
                if (profiles.isEmpty())
                    null
                else
                    profiles.last()
            }
            // When no icons are loaded nothing is saved and no callback fires, so the dialog stays
            // open.
            if (profileResource != null) {
                val id = profileResource.getId()
                val name = profile_name?.text.toString()
                val img = profileResource.getUrl()
                presenter.saveProfile(id, name, img)
            }
        }

        // Cancel closes without saving and reports edit mode true to the listener, while a
        // successful save reports false.
        btn_cancel?.setOnClickListener {
            showContent()
            dismiss()
            listener?.setEditMode(true)
        }

        // Prefills the current nickname and selects all of it, so typing replaces the text.
        presenter.getProfile()?.let { p ->
            profile_name?.setText(p.nickname)
            profile_name?.selectAll()
        }

        rvIcons?.addOnItemChangedListener(this)
        rvIcons?.setItemTransformer(ScaleTransformer.ScaleTransformerBuilder()
                .setScale(0.8f)
                .build())
        rvIcons?.setSlideOnFling(true)
    }

    /**
     * Builds a LoginPresenterComponent with a ProfileModule bound to this dialog and fills the
     * lateinit fields; it must run before any use of presenter, preferences or analytics.
     */
    fun injectDependencies(appComponent: AppComponent) {
        LoginPresenterComponent.builder()
                .appComponent(appComponent)
                .module(ProfileModule(this))
                .build()
                .inject(this)
    }

    /**
     * Hides the spinner, binds a new adapter and scrolls to the icon that matches the current
     * profile's imageProfileId.
     */
    override fun showProfiles(profiles: List<ResourceLink>) {
        this.profiles = profiles
        showContent()
        adapter = ProfileImageAdapter(context, profiles)
        rvIcons?.adapter = adapter
        var pos = 0
        if (presenter.getProfile() != null) {
            val id = presenter.getProfile()?.imageProfileId
            // findLast picks the last match: with ids [a, b, a] and imageProfileId a, pos becomes
            // 2. No match, or no profile, leaves pos at 0.
            pos = profiles
                .indices.findLast {
                    id == profiles[it].id
                } ?: pos
        }
        rvIcons?.scrollToPosition(pos)
    }


    /**
     * This runs after the presenter has stored the saved profile; updateUser is called only if
     * saveOnDismiss was set in setupWindow.
     */
    override fun onProfileSaved() {
        dismiss()
        listener?.setEditMode(false)
        if (saveOnDismiss) {
            presenter.updateUser()
        }
    }

    /**
     * Keeps the centred carousel index for the OK handler.
     */
    override fun onItemChanged(holder: RecyclerView.ViewHolder, position: Int) {
        selectedPosition = position
    }

    fun showLoading() {
        // INVISIBLE rather than GONE keeps the content's layout space while loading.
        builder_content?.visibility = View.INVISIBLE
        builder_progress_bar?.visibility = View.VISIBLE
        builder_progress_bar?.animate()
        builder_progress_bar?.startLayoutAnimation()
    }

    fun showContent() {
        builder_content?.visibility = View.VISIBLE
        builder_progress_bar?.visibility = View.INVISIBLE
    }

    /**
     * Retry and close both only dismiss the error screen and show the content again; neither
     * reloads, so a failed load leaves the carousel without icons.
     */
    override fun showError(throwable: Throwable?) {
        val errorScreenDialog: ErrorScreenDialog = ErrorScreenDialog.create(context, "")
                .setErrorFromThrowable(throwable)
                .setRetryListener { dialog ->
                    dialog.dismiss()
                    showContent()
                }
        errorScreenDialog.setCloseListener {
            errorScreenDialog.dismiss()
            showContent()
        }.show()
    }

    /**
     * Releases the presenter's subscriptions whenever the dialog stops.
     */
    override fun onStop() {
        super.onStop()
        presenter.dispose()
    }
}
