package br.com.prisavex.selfcare.features.login.profile.edit

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.profile.ProfileView
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Observable
import rx.Subscription

/**
 * The nickname form shared by the create and edit profile dialogs: a save sends the profile to
 * the reminder (profile) service and, on success, closes the form and has the profile list reload.
 */
abstract class ProfileEditForm(
    protected val activity: Activity,
    protected val view: ProfileView?,
    mandatory: Boolean
) : Dialog(activity, R.style.DialogProfileTheme) {

    private var subscription: Subscription? = null
    protected val interactor = App.getAppComponent(activity).getReminderInteractor()

    init {
        setContentView(R.layout.dialog_profile_edit)
        setCancelable(!mandatory)
        findViewById<Button>(R.id.bt_profile_save).setOnClickListener {
            val nickname = findViewById<EditText>(R.id.et_profile_nickname).text.toString().trim()
            if (nickname.isNotEmpty()) save(nickname)
        }
    }

    protected fun setNickname(nickname: String?) {
        findViewById<EditText>(R.id.et_profile_nickname).setText(nickname.orEmpty())
    }

    /** The request that stores the profile with the typed nickname. */
    protected abstract fun request(nickname: String): Observable<UserProfile>

    private fun save(nickname: String) {
        subscription?.unsubscribe()
        subscription = request(nickname)
            .compose(SchedulerProvider.applySchedulers<UserProfile>())
            .subscribe({
                dismiss()
                view?.setEditMode(false)
            }, { error ->
                view?.showError(error, true)
            })
    }

    override fun dismiss() {
        subscription?.unsubscribe()
        super.dismiss()
    }
}
