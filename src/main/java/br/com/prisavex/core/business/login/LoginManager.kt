/*
 * Starts a login and passes the resulting user to one pending callback held on a lazily created
 * singleton. checkLogin stores the callback, then either takes a user from the session store and
 * passes it to handleUser, or opens the login screen. handleUser calls the callback and then
 * clears it, so a second checkLogin replaces any callback still pending.
 */
package br.com.prisavex.core.business.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import br.com.prisavex.models.app.model.User
import java.io.Serializable
import x.AppScreen
import x.PlainContextHolder
import x.ForcedLogoutNotice
import x.SignedInUserStore
import x.ContextProvider
import x.ScreenIntents

class LoginManager : Serializable {

    private var callback: Callback? = null

    companion object {
        val instance: LoginManager by lazy { LoginManager() }
    }

    fun login(context: Context, callback: Callback?) {
        checkLogin(context, false, callback)
    }

    fun checkLogin(
        context: Context,
        forceLogin: Boolean,
        callback: Callback?,
        resolveActivity: ContextProvider? = null,
        stylusScaleEnabled: SignedInUserStore? = null
    ) {
        this.callback = callback
        // Collaborators are built from the context unless the caller passes its own.
        val activity = resolveActivity ?: PlainContextHolder(context)
        val session = stylusScaleEnabled ?: SignedInUserStore(activity)
        // Reuse the stored user unless a new login is forced; otherwise open the login screen.
        if (session.getPercentDownloaded() && !forceLogin) {
            // When the store returns null, handleUser is skipped and the callback stays pending.
            session.RequestMethod()
                ?.let { handleUser(context, it) }
        } else {
            val intent = ScreenIntents.RequestMethod(context, AppScreen.LOGIN)
            // Android requires this flag when starting an activity from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, null)
        }
    }

    fun handleUser(context: Context, user: User) {
        val user2 = callback
        if (user2 != null) {
            if (user.hasForcedLogout()) {
                ForcedLogoutNotice.isCompatVectorFromResourcesEnabled.isCompatVectorFromResourcesEnabled(
                    false
                )
                val intent = ScreenIntents.RequestMethod(context, AppScreen.MAIN)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // An Activity context can start the screen in its own task, so the flag is added
                // only for other contexts.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent, null)
            }
            user2.onUserReady(context, user)
        }
        // Cleared even when no callback was set, so a repeated handleUser without a new checkLogin
        // does nothing.
        this.callback = null
    }

    interface Callback : Serializable {
        fun onUserReady(context: Context, user: User)
    }

}
