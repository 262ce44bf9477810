/*
 * Loads the customer's profiles on an IO thread, marks each with the edit flag and pushes them to
 * ProfileView on the main thread. The UserSession stored by saveUser supplies the customer id.
 * selectProfile later writes the chosen profile's permissions back onto that session, persists the
 * profile and closes the view. Subscriptions are collected so that release can cancel them.
 */
package br.com.prisavex.selfcare.features.login.profile

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession

import rx.functions.Action1
import rx.internal.util.SubscriptionList

class ProfilePresenterImpl(
    private val profileView: ProfileView,
    private val interactor: ReminderInteractor,
    private val userInteractor: SessionSettings,
    private val preferences: AppPreferences
) : ProfilePresenter {

    override var profiles: List<UserProfile>? = null
        private set
    private val subscriptions = SubscriptionList()
    private var user: UserSession? = null

    override fun saveUser(user: UserSession) {
        this.user = user
        userInteractor.setProfile(this.user)
    }

    override fun release() {
        // Once unsubscribed, a SubscriptionList cancels anything added later right away, so loads
        // started after release are cancelled immediately.
        if (subscriptions.hasSubscriptions())
            subscriptions.unsubscribe()
    }

    override fun loadProfiles(canEdit: Boolean, reload: Boolean) {
        // Requires saveUser first, since the customer id comes from the stored user.
        subscriptions.add(
            this.interactor.listReminders(this.user!!.customer.id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Action1<List<UserProfile>> {
                    profiles = it
                    it.forEach {
                        it.setIsEditing(canEdit)
                    }

                    // hideLoading is called only for a non-empty list; an empty one switches the
                    // view to its empty state.
                    if (profiles?.isNotEmpty() == true)
                        with(profileView) {
                            showProfiles(it)
                            hideLoading()
                        }
                    else
                        profileView.setEmptyState(true)
                }, Action1<Throwable> {
                    // Errors are reported without a retry option.
                    profileView.showError(it, false)
                })
        )
    }

    override fun selectProfile(profile: UserProfile?) {
        // The edit screen opens only when the profile has a nickname and an id and the user has a
        // selected signature id; a profile with an empty id skips it but is still saved below.
        if (profile != null && !profile.nickname.isNullOrEmpty() && !profile.id.isNullOrEmpty() && !user?.selectedSignature?.id.isNullOrEmpty())
            profileView.showProfileEdit(profile, user!!.selectedSignature.id)
        profile?.let {
            preferences.saveProfile(it)
            user?.isAdultPermission = it.isAllowAdult
        }
        // Purchase permission is granted and the view finished even when the profile is null.
        user?.isPurchasePermission = true
        userInteractor.setProfile(user)
        profileView.finish()
    }
}
