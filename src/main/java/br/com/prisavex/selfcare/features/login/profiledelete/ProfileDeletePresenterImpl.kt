/*
 * Deletes the profile stored in preferences. The profile is read once at construction and shown on
 * start. deleteProfile removes it remotely when it has an id and locally otherwise, and on success
 * clears the stored copy and reports to the view.
 */
package br.com.prisavex.selfcare.features.login.profiledelete

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.util.SchedulerProvider
import logging.core.Logger
import rx.internal.util.SubscriptionList

class ProfileDeletePresenterImpl(
        private val view: ProfileDeleteView,
        private val interactor: ReminderInteractor,
        private val preferences: AppPreferences

) : ProfileDeletePresenter {

    /**
     * Read only once, so later preference changes are not seen here.
     */
    private val profile: UserProfile = preferences.getProfile()
    private val subscriptions = SubscriptionList()

    override fun start() {
        view.showProfile(profile)
    }

    override fun deleteProfile() {
        profile.id?.let {
            subscriptions.add(interactor.deleteReminder(it)
                    .compose(SchedulerProvider.applySchedulers<Void>())
                    .doOnSubscribe { view.showLoading() }
                    .doOnTerminate { view.hideLoading() }
                    .subscribe({
                        view.showDeleteSuccess(profile)
                        // The stored copy is cleared only after the remote delete succeeds and
                        // stays on error.
                        preferences.clearProfile()
                    }, { throwable ->
                        view.showError()
                        Logger.error("ProfileDelete", "Presenter", throwable)
                    })
            )
        } ?: run {
            // A profile without id was never stored remotely
            view.showDeleteSuccess(profile)
            preferences.clearProfile()
        }
    }

    override fun stop() {
        if (subscriptions.hasSubscriptions()) {
            // clear cancels running deletes but leaves the list usable for later ones.
            subscriptions.clear()
        }
    }
}
