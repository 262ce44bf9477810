/*
 * Shows a dimmed dialog where the user names a profile and a device and picks an image from a
 * carousel. Setup injects the presenter, preferences and analytics first, then initializes and
 * starts the presenter, logs a page event, inflates the layout and wires the listeners. The
 * presenter answers through showProfiles, showSelectedProfile, showError and onDismiss. The start
 * button stays disabled until both text fields hold text. A click sends the carousel image at
 * selectedPosition, with both texts, to presenter.createProfile. A mandatory dialog hides its
 * toolbar, cannot be cancelled, and also closes the calling view when dismissed.
 */
package br.com.prisavex.selfcare.features.login.profile.builder.view

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds.Id.btn_start
import br.com.prisavex.selfcare.ViewIds.Id.content
import br.com.prisavex.selfcare.ViewIds.Id.device_name
import br.com.prisavex.selfcare.ViewIds.Id.profile_name
import br.com.prisavex.selfcare.ViewIds.Id.progress_bar
import br.com.prisavex.selfcare.ViewIds.Id.rvIcons
import br.com.prisavex.selfcare.ViewIds.Id.toolbar
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.login.injector.component.module.LoginViewComponent
import br.com.prisavex.selfcare.features.login.injector.component.module.ProfilePresenterModule
import br.com.prisavex.selfcare.features.login.profile.ProfileSignDialog
import br.com.prisavex.selfcare.features.login.profile.ProfileView
import br.com.prisavex.selfcare.model.ResourceLink
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.ui.adapter.ProfileImageAdapter
import br.com.prisavex.selfcare.ui.component.carousel.DiscreteScrollView
import br.com.prisavex.selfcare.ui.component.carousel.transform.ScaleTransformer
import javax.inject.Inject

class ProfileDialog(
       context: Activity,
       user: UserSession,
       profileDialogView: ProfileView,
       mandatory: Boolean,
       sessionId: String?
) : Dialog(context, R.style.ProfileDialogTheme), ProfileSelectionView,
        DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Empty until showProfiles runs, so a start click before then does nothing.
     */
    private var profiles: List<ResourceLink> = ArrayList()

    /**
     * Updated by onItemChanged to the carousel's current item, and read when the start button is
     * clicked.
     */
    private var selectedPosition: Int = 0

    private var profileAdapter: ProfileImageAdapter? = null

    private var dialogView: ProfileView? = null

    private var mandatory: Boolean = false

    private var parentDialog: ProfileSignDialog? = null

    private var dismissListener: DismissListener? = null

    /**
     * Used only to resolve the analytics hash string in showSelectedProfile.
     */
    private val activity: Activity? = context

    private val sessionId: String? = sessionId

    init {
        // No initial profile is passed, so any profile returned by presenter.getProfile comes from
        // the presenter itself.
        setupDialog(user, null, profileDialogView, mandatory, R.style.FadeInOutDialogAnimation)
    }

    private fun setupDialog(user: UserSession,
       profile: UserProfile?, profileView: ProfileView?, mandatory: Boolean, @StyleRes windowAnimations: Int,
    ) {
        this.mandatory = mandatory

        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // This writes into the current attributes object; the assignment below sets the attributes
        // back on the window so the animation and the 0.7 dim take effect together.
        window!!.attributes.windowAnimations = windowAnimations

        val attributes = window!!.attributes

        attributes.dimAmount = 0.7f
        window!!.attributes = attributes

        // Resizes the dialog when the keyboard opens, so the two text fields stay reachable.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val appComponent = App.getAppComponent(context)
        // Injection must come before the next lines, because presenter and analytics are lateinit
        // and would throw if they were read first.
        inject(appComponent)

        presenter.init(user, profile)
        presenter.start()

        // The same page event is sent either way; a session id parameter is added only when
        // sessionId is non-null.
        sessionId?.let {
            analytics
                    .setHashFromResource(R.string.profile_builder_page)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()
        } ?:kotlin.run {
            analytics
                    .setHashFromResource(R.string.profile_builder_page)
                    .send()
        }

        setContentView(R.layout.profile_dialog_builder_first_time)

        // A mandatory dialog cannot be left through back, an outside touch or the toolbar; only
        // onDismiss closes it.
        if (mandatory) {
            findViewById<Toolbar>(toolbar)?.visibility = View.GONE

            setCancelable(false)
            setCanceledOnTouchOutside(false)

        } else {

            findViewById<Toolbar>(toolbar)?.visibility = View.VISIBLE

            setCancelable(true)
            setCanceledOnTouchOutside(true)

            findViewById<Toolbar>(toolbar)?.setNavigationOnClickListener {
                dismiss()
            }
        }

        dialogView = profileView

        // Hides the form behind the progress bar until showProfiles calls showContent.
        hideLoading()
        setupListeners()
    }

    private fun setupListeners() {
        // The button starts disabled; the two watchers below re-enable it only when both fields
        // are non-empty, for example device "Phone" and name "" leaves it disabled.
        findViewById<Button>(btn_start)?.isClickable = false
        findViewById<Button>(btn_start)?.isEnabled = false

        findViewById<EditText>(device_name)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val textUserProfile = editable.toString()
                val textName = findViewById<EditText>(profile_name)?.text.toString()

                if (textUserProfile.isNotEmpty() && textName.isNotEmpty()) {
                    findViewById<Button>(btn_start)?.isClickable = true
                    findViewById<Button>(btn_start)?.isEnabled = true
                    return
                }

                findViewById<Button>(btn_start)?.isClickable = false
                findViewById<Button>(btn_start)?.isEnabled = false
            }
        })

        findViewById<Button>(btn_start)?.setOnClickListener {
            profiles.run {
                if (this.isNotEmpty()) {
                    // Swaps the form for the progress bar while the presenter creates the profile.
                    hideLoading()

                    val item: ResourceLink =
                            if (profiles.size >= selectedPosition - 1) {
                                profiles[selectedPosition]
                            } else {
                                profiles.first()
                            }

                    // The image id and URL come from the chosen ResourceLink; the texts are read
                    // at click time, not from the watchers.
                    presenter.createProfile(id = item.id,
                            name = findViewById<EditText>(profile_name)?.text.toString(),
                            deviceName = findViewById<EditText>(device_name)?.text.toString(),
                            imageUlr = item.url)
                }
            }
        }

        findViewById<EditText>(profile_name)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(s: Editable) {
                val textUserProfile = s.toString()
                val textDeviceName = findViewById<EditText>(device_name)?.text.toString()

                if (textUserProfile.isNotEmpty() && textDeviceName.isNotEmpty()) {
                    findViewById<Button>(btn_start)?.isClickable = true
                    findViewById<Button>(btn_start)?.isEnabled = true
                    return
                }

                findViewById<Button>(btn_start)?.isClickable = false
                findViewById<Button>(btn_start)?.isEnabled = false
            }
        })


        // Setting these texts fires the watchers above, so a stored profile with both a nickname
        // and a device name enables the start button at once. selectAll lets the user overwrite
        // the name by typing.
        if (presenter.getProfile() != null) {
            findViewById<EditText>(profile_name)?.setText(presenter.getProfile()?.nickname)
            findViewById<EditText>(device_name)?.setText(presenter.getProfile()?.deviceName)
            findViewById<EditText>(profile_name)?.selectAll()
        }

        // Registering the dialog as the listener keeps selectedPosition in step with the centered
        // item; side items shrink down to a 0.8 scale.
        findViewById<DiscreteScrollView>(rvIcons)?.addOnItemChangedListener(this)
        findViewById<DiscreteScrollView>(rvIcons)?.setItemTransformer(
                ScaleTransformer.Builder()
                        .setMaxScale(0.8f)
                        .build())
        findViewById<DiscreteScrollView>(rvIcons)?.setSlideOnFling(true)
    }

    fun inject(appComponent: AppComponent) {
        LoginViewComponent.builder()
            .appComponent(appComponent)
            .profilePresenterModule(ProfilePresenterModule(this))
            .build()
            .inject(this)
    }

    /**
     * Keeps the list for the start button, shows the form and scrolls to the image whose id
     * matches the profile's imageProfileId. For ids [a, b, c] and imageProfileId b the position is
     * 1; with no match it stays 0, and if several match, the last one wins.
     */
    override fun showProfiles(profiles: List<ResourceLink>) {
        this.profiles = profiles

        showContent()
        profileAdapter = ProfileImageAdapter(context, profiles)

        findViewById<DiscreteScrollView>(rvIcons)?.adapter = profileAdapter

        var position = 0
        presenter.getProfile()?.let {
            val profileImage = presenter.getProfile()?.imageProfileId
            for (i in 0 until profiles.size) {
                if (profileImage == profiles[i].id) {
                    position = i
                }
            }
        }
        findViewById<DiscreteScrollView>(rvIcons)?.scrollToPosition(position)
    }

    // Hides the content and shows the progress bar.
    override fun hideLoading() {
        findViewById<LinearLayout>(content)?.visibility = View.INVISIBLE
        findViewById<RelativeLayout>(progress_bar)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(progress_bar)?.animate()
        findViewById<RelativeLayout>(progress_bar)?.startLayoutAnimation()
    }


    /**
     * A non-mandatory dialog only closes and takes the calling view out of edit mode. A mandatory
     * one also notifies dismissListener and closes the calling view and parentDialog.
     */
    override fun onDismiss() {
        if (!mandatory) {
            dismiss()
            dialogView?.setEditMode(false)
            if (mandatory) {
                presenter.finish()
            }
        } else {
            dismiss()
            dismissListener?.onDismissed()
            dialogView?.dismiss()
            parentDialog?.dismiss()
        }
    }

    /**
     * The carousel reports the new centered position here.
     */
    override fun onItemChanged(holder: RecyclerView.ViewHolder?, position: Int) {
        selectedPosition = position
    }

    /**
     * Logs the start click with the profile's nickname and id, both lowercased; the session id is
     * added only when sessionId is present.
     */
    override fun showSelectedProfile(profile: UserProfile) {
        sessionId?.let {
            analytics
                    .setHash(activity?.getString(R.string.profile_builder_start_button_clicked))
                    .putLowercaseString("v_perfil_nome", profile.nickname)
                    .putLowercaseString("v_perfil_id", profile.id)
                    .putStringParam(R.string.session_id_parameter, sessionId)
                    .send()
        } ?:kotlin.run {
            analytics
                    .setHash(activity?.getString(R.string.profile_builder_start_button_clicked))
                    .putLowercaseString("v_perfil_nome", profile.nickname)
                    .putLowercaseString("v_perfil_id", profile.id)
                    .send()
        }
    }

    /**
     * The error screen is created with an empty title. Retry and close both dismiss it and bring
     * back the form, and neither one sends the request again.
     */
    override fun showError(e: Throwable) {
        val b = ErrorScreenDialog.create(context, "")
                .setErrorFromThrowable(e)
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    override fun onRetryClicked(dialog: ErrorScreenDialog) {
                        dialog.dismiss()
                        showContent()

                    }
                })

        b.setCloseListener(object : ErrorScreenDialog.OnCloseListener {
            override fun onCloseClicked() {
                b.dismiss()
                showContent()
            }
        }).show()
    }

    /**
     * Reverses hideLoading so the user can edit the form again.
     */
    fun showContent() {
        findViewById<LinearLayout>(content)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(progress_bar)?.visibility = View.INVISIBLE
    }

    /**
     * Stops the presenter whenever the dialog stops, after the base Dialog handling.
     */
    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * Its onDismissed is called only from the mandatory branch of onDismiss.
     */
    interface DismissListener {
        fun onDismissed()
    }

}
