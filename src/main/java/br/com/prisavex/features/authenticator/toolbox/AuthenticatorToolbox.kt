/*
 * Stores the signed-in session as JSON under one key in the preferences store and decodes it again
 * on every read. getSession never caches, so each read sees the latest write. updateSession loads
 * or creates a session, applies a change and writes it back; authenticate, updateAccessToken,
 * updateSelectedSignature and updateLoginProtocol all go through it. login and
 * startChangeSignature read the stored session to decide whether to run a callback or open a
 * screen, while logout clears the flags and the stored JSON.
 */
package br.com.prisavex.features.authenticator.toolbox

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import br.com.prisavex.core.data.model.Signature
import br.com.prisavex.features.authenticator.toolbox.login.ui.LoginToolboxActivity
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.ui.SignatureSelectionActivity
import br.com.prisavex.features.authenticator.toolbox.utils.InterfaceAdapter
import br.com.prisavex.models.auth.CustomerInterface
import br.com.prisavex.models.auth.SignatureInterface
import br.com.prisavex.models.authentication.CustomerModel
import br.com.prisavex.models.authentication.responses.login.LoginResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import common.AuthLoginInfo
import common.AuthMetadata
import common.AuthProtocol
import common.AuthSessionData
import common.DeviceInfo
import x.SignInSession as AuthSession
import x.SessionUser as AuthUser
import x.ContextProvider as PreferencesStore
import x.Authenticator as ToolboxAuthenticator

class AuthenticatorToolbox(private val preferences: PreferencesStore) : ToolboxAuthenticator {

    private var session: AuthSession? = null
    private var isLoggedIn: Boolean = false
    val device: DeviceInfo? = null

    /**
     * Returns true only on the first call ever made against this store: a missing key gives the
     * default true, and the key is then set to false, so later calls, even from new instances, get
     * false.
     */
    fun isFirstAccess(): Boolean = preferences.getBoolean("IS_NEW_USER", true).also {
        preferences.putBoolean("IS_NEW_USER", false)
    }

    override fun getSession(): AuthSession? = getToolboxSession()

    override fun setSession(session: AuthSession?) {
        // A non-null session is serialized and stored; null removes the key instead, so a later
        // getSession returns null.
        session?.run(::setToolboxSession) ?: removeSession()
        this.session = session
    }

    override fun hasSession(): Boolean {
        // The stored JSON must decode to a ToolboxSession whose user has a non-null id, so a saved
        // session holding only a token counts as none.
        val userId = getSession()?.let { it as? ToolboxSession }?.user?.id
        return userId != null
    }

    override fun startChangeSignature(activity: FragmentActivity) {
        // Returns silently when there is no stored session, user or customer.
        val user = getSession()?.user ?: return
        val customer = user.customer ?: return
        // A missing customer id is passed on as an empty string.
        val customerId = customer.id ?: ""

        customer.signatures?.let {
            val signatures = AuthenticatorToolboxSessionBuilderKt.toSignatures(it, customerId)
            SignatureSelectionActivity.start(
                context = activity,
                customer = CustomerModel(signatures = signatures),
                flow = AuthenticationFlow.CHANGE_SIGNATURE
            )
        }
    }

    override fun login(context: Context, event: ((AuthSession) -> Unit)?) {
        // With a stored session the callback runs and no screen opens; without one the login
        // screen opens and the callback is never invoked.
        getSession()?.let {
            event?.invoke(it)
            isLoggedIn = true
        } ?: LoginToolboxActivity.start(context)
    }

    override fun logout() {
        isLoggedIn = false
        preferences.setLoggedIn(false)
        removeSession()
    }

    override fun updateAccessToken(accessToken: String) {
        // With nothing stored, updateSession creates and saves a new session holding only this
        // token.
        return updateSession {
            preferences.setLoggedIn(true)
            it.accessToken = accessToken
        }
    }

    fun authenticate(data: LoginResponse) = updateSession {
        it.accessToken = data.accessToken
        // The first signature in the response becomes the active one; an empty list leaves it
        // null.
        it.signatureActive = data.signatures.firstOrNull()?.let(AuthenticatorToolboxSessionBuilderKt::mapper)
        it.user = AuthenticatorToolboxSessionBuilderKt.mapper(data.customer, data.userId, data.signatures.map { signature -> AuthenticatorToolboxSessionBuilderKt.mapper(signature) })
        isLoggedIn = true
        preferences.setLoggedIn(true)
        it.protocolLogin = data.protocol
    }

    fun updateSelectedSignature(signature: Signature) = updateSession { it.signatureActive = AuthenticatorToolboxSessionBuilderKt.mapper(signature) }

    fun updateLoginProtocol(protocol: String) = updateSession { it.protocolLogin = protocol }

    private fun getToolboxSession(): AuthSession? {
        return try {
            // A missing or empty stored value yields null without running Gson.
            val session = preferences.getString("AUTHENTICATION_SESSION", "").let { json: String? ->
                if (!TextUtils.isEmpty(json)) {
                    // Decodes into the concrete ToolboxSession, and the registered adapters let
                    // Gson fill fields typed as the listed interfaces.
                    GsonBuilder().setDateFormat(DEFAULT_TIME_STAMP)
                        .registerTypeAdapter(Uri::class.java, UriDeserializer())
                        .registerTypeAdapter(AuthSessionData::class.java, InterfaceAdapter<AuthSessionData>())
                        .registerTypeAdapter(AuthSession::class.java, InterfaceAdapter<AuthSession>())
                        .registerTypeAdapter(AuthUser::class.java, InterfaceAdapter<AuthUser>())
                        .registerTypeAdapter(CustomerInterface::class.java, InterfaceAdapter<CustomerInterface>())
                        .registerTypeAdapter(SignatureInterface::class.java, InterfaceAdapter<SignatureInterface>())
                        .registerTypeAdapter(AuthProtocol::class.java, InterfaceAdapter<AuthProtocol>())
                        .registerTypeAdapter(AuthLoginInfo::class.java, InterfaceAdapter<AuthLoginInfo>())
                        .registerTypeAdapter(AuthMetadata::class.java, InterfaceAdapter<AuthMetadata>())
                        .create().fromJson(json, ToolboxSession::class.java)
                } else null
            }
            session
        } catch (exception: Exception) {
            // Any decode failure is treated as no session.
            null
        }
    }

    private fun setToolboxSession(session: AuthSession) {
        // Uses the same date pattern and interface adapters as getToolboxSession, so the written
        // JSON can be read back.
        val json = GsonBuilder().setDateFormat(DEFAULT_TIME_STAMP)
            .registerTypeAdapter(AuthSessionData::class.java, InterfaceAdapter<AuthSessionData>())
            .registerTypeAdapter(AuthSession::class.java, InterfaceAdapter<AuthSession>())
            .registerTypeAdapter(AuthUser::class.java, InterfaceAdapter<AuthUser>())
            .registerTypeAdapter(CustomerInterface::class.java, InterfaceAdapter<CustomerInterface>())
            .registerTypeAdapter(SignatureInterface::class.java, InterfaceAdapter<SignatureInterface>())
            .registerTypeAdapter(AuthProtocol::class.java, InterfaceAdapter<AuthProtocol>())
            .registerTypeAdapter(AuthLoginInfo::class.java, InterfaceAdapter<AuthLoginInfo>())
            .registerTypeAdapter(AuthMetadata::class.java, InterfaceAdapter<AuthMetadata>())
            .create().toJson(session)
        preferences.putString("AUTHENTICATION_SESSION", json)
    }

    private fun removeSession() = preferences.remove("AUTHENTICATION_SESSION")

    // Updates the stored session, or creates and stores a new one when none is saved yet
    private fun updateSession(action: (session: AuthSession) -> Unit) {
        getSession()?.let {
            action(it)
            setToolboxSession(it)
        } ?: ToolboxSession().also(action).run {
            setToolboxSession(this)
            setSession(this)
        }
    }

    inner class UriDeserializer : JsonDeserializer<Uri> {
        override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Uri {
            // A JSON object becomes Uri.EMPTY; any other element is parsed from its string form.
            return when (element) {
                is JsonObject -> Uri.EMPTY
                else -> Uri.parse(element?.asString)
            }
        }
    }

    companion object {
        /**
         * The same pattern is used for reading and writing; it has no time zone or fraction of a
         * second, so stored dates lose these.
         */
        private const val DEFAULT_TIME_STAMP = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
