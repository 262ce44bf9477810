/*
 * Runs a single shared login flow. A call to login or startLogin stores the callback, then either
 * opens the login sheet or finishes with the stored session. finishLogin delivers the user to that
 * callback once and clears it, so only the most recent caller is notified.
 */
package br.com.prisavex.selfcare.features.login

import android.content.Context
import android.content.Intent
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore
import br.com.prisavex.selfcare.interactor.impl.SessionStorage
import br.com.prisavex.selfcare.model.UserSession
import java.io.Serializable

class LoginManager : Serializable {

    private var callback: LoginCallback? = null

    companion object {
        @JvmStatic
        val instance by lazy {
            LoginManager()
        }
    }

    /**
     * Main login entry point
     */
    @JvmOverloads
    fun login(context: Context, callback: LoginCallback? = null) {
        startLogin(context, false, callback)
    }

    /**
     * Opens the Login Sheet Activity when needed, otherwise finishes login with the stored user
     */
    fun startLogin(context: Context, forceLogin: Boolean, callback: LoginCallback?) {
        // Replaces any pending callback, so an earlier caller that has not yet been notified is
        // dropped.
        this.callback = callback

        val storage = SessionStorage(SharedPreferencesStore(context))
        if (!storage.isTrialActive() || forceLogin) {
            val intent = Intent(context, LoginSheetActivity::class.java)
            // Needed to start an activity from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            // This branch relies on an active trial having a stored session; a null value throws.
            val user = storage.get()!!
            finishLogin(context, user)
        }
    }

    /**
     * Finishes login process
     */
    fun finishLogin(context: Context, user: UserSession) {
        callback?.onLoginFinished(context, user)
        // Clearing it makes any further finishLogin call a no-op until a new login starts.
        this.callback = null
    }

    interface LoginCallback : Serializable {
        fun onLoginFinished(context: Context, user: UserSession)
    }
}
