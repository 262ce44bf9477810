/*
 * Chooses which chat page to show and builds its URL. loadArguments should run before start,
 * because start branches on the chat type, flow, subject and user fields that it sets. start picks
 * direct talk, the chatbot HTML, a segmented chat or a negotiator page, based on trial state,
 * signature status and remote flags. The segmented and negotiator URLs come from asynchronous
 * AccountInteractor calls, and their subscriptions are collected so dispose can cancel them.
 * Results go to ChatView, and saveChatId stores an id that a later segmented chat reuses.
 */
package br.com.prisavex.selfcare.features.chat

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import br.com.prisavex.selfcare.data.model.ChatUrlResponse
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.ChatUrls
import br.com.prisavex.selfcare.util.SupportTypes
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.functions.Action1
import rx.internal.util.SubscriptionList
import java.io.IOException
import java.net.URLEncoder

class ChatPresenterImpl(private val view: ChatView,
        private val remoteConfig: RemoteConfigManager,
        private val remoteConfigSky: RemoteConfigRepository,
        private val signatureInteractor: AccountInteractor,
        private val userInteractor: SessionSettings,
        private val preferences: AppPreferences) : ChatPresenter
{
    // The defaults hold until loadArguments overwrites them; only keys present in the bundle
    // replace a default.
    private var chatType: SupportTypes.ChatType = SupportTypes.ChatType.CHAT
    private var chatFlow: SupportTypes.ServiceCode = SupportTypes.ServiceCode.NONE
    private var chatUrl: String = ChatUrls.chatUrl()
    private var subject: String = ""
    // Collects every network subscription so that dispose can cancel them all at once.
    private val subscriptions: SubscriptionList = SubscriptionList()

    // When true, direct talk fills {placeholders} in chatUrl instead of appending query
    // parameters.
    private var replaceVariables : Boolean = false

    // Set from arguments; a non-empty customerName makes direct talk use appendUserParams instead
    // of the profile-based parameters.
    private var customerName: String = ""
    private var username: String = ""
    private var email: String = ""
    private var cpf: String = ""

    override fun start()
    {
        val profile = userInteractor.getCurrentProfile()
        val signature = profile?.selectedSignature

        view.showLoading()

        // Without an active trial, direct talk loads whatever the signature is; with one, a null
        // signature only hides the loading indicator.
        if (!userInteractor.isTrialActive) {
            loadDirectTalk()
        } else if ((signature != null)) when (chatType) {
            SupportTypes.ChatType.CHATBOT -> {
                var chatbotSegmented = remoteConfig.getBoolean("is_chatbot_segmented_active")
                // The segmented chatbot needs both the remote flag and the CHATBOT flow; otherwise
                // a medium charge status goes to the negotiator, and anything else gets the local
                // chatbot.
                if (chatbotSegmented && SupportTypes.ServiceCode.CHATBOT == chatFlow) {
                    loadChatSegmented(SupportTypes.ServiceCode.CHATBOT.toString())
                } else if (signature.isChargeStatusMedium) {
                    loadNegotiatorUrl(chatType.get())
                } else loadChatbot()
            }
            SupportTypes.ChatType.CHAT -> {
                val chatSegmented = remoteConfig.getBoolean("is_chat_segmented_active")
                // Any flow other than NONE goes segmented when the flag is on; the negotiator is
                // chosen only for a medium charge status on an inactive signature.
                if (chatSegmented && SupportTypes.ServiceCode.NONE != chatFlow) {
                    loadChatSegmented(chatFlow.toString())
                } else if (signature.isChargeStatusMedium && !signature.isActive) {
                    loadNegotiatorUrl(chatType.get())
                } else loadDirectTalk()
            }
            SupportTypes.ChatType.NEGOTIATOR -> {
                // Only this branch hides the loading indicator before its request; the other chat
                // types leave it to the view.
                view.hideLoading()
                loadNegotiatorUrl(chatType.get())
            }
            else -> {
            }
        } else view.hideLoading()
    }

    override fun isNewChatEnabled() : Boolean {
        return remoteConfigSky.flags.isChatIdSessionActive
    }

    // Reads the chatbot HTML asset, fills in the profile values and hands it to the view with the
    // asset URL as base. The profile is dereferenced without a null check.
    private fun loadChatbot() {
        view.showChatUrl("chatbot")

        val profile = userInteractor.getCurrentProfile()
        val nameAccount = profile.customerName
        val emailAccount = when {
            !org.apache.commons.lang3.StringUtils.isEmpty(profile.customerEmail) -> profile.customerEmail.orEmpty()
            !org.apache.commons.lang3.StringUtils.isEmpty(nameAccount) -> "$nameAccount@$nameAccount.com"
            else -> "''"
        }.toString()

        val fixEmail = "&email=$emailAccount"

        try {
            val tos = view.openChatBotHtml()
            // Reads the whole stream in one read, sized by available().
            val buffer = ByteArray(tos.available())
            tos.read(buffer)
            tos.close()

            val file = String(buffer, Charsets.UTF_8)
            val html = file
                    .replace("%NOME%", profile.customerName)
                    .replace("%ID%", profile.selectedSignature.id.toString())
                    .replace("%EMAIL%", fixEmail)

            view.showChatUrlAndId("file:///android_asset/chat_bot.html", html)
        } catch (e: IOException) {
            // On IOException the error is only logged and no page is passed to the view.
            f.a.AppLog.c("ChatBot", "Load Chat", e)
        }
    }


    override fun loadArguments(bundle: Bundle) {
        // Each key overwrites its field only when present. getSerializable results are cast
        // directly, so a value of another type throws ClassCastException.
        if (bundle.containsKey("CHAT_SUBJETC"))
            subject = bundle.getString("CHAT_SUBJETC", "")
        if (bundle.containsKey("CHAT_URL"))
            chatUrl = bundle.getString("CHAT_URL", "")
        if (bundle.containsKey("CHAT_FLOW"))
            chatFlow = bundle.getSerializable("CHAT_FLOW") as SupportTypes.ServiceCode
        if (bundle.containsKey("CHAT_TYPE"))
            chatType = bundle.getSerializable("CHAT_TYPE") as SupportTypes.ChatType
        if (bundle.containsKey("CHAT_REPLACE_VARIABLES"))
            replaceVariables = bundle.getBoolean("CHAT_REPLACE_VARIABLES")
        if (bundle.containsKey("CHAT_CUSTOMER"))
            customerName = bundle.getString("CHAT_CUSTOMER", "")
        if (bundle.containsKey("CHAT_USERNAME"))
            username = bundle.getString("CHAT_USERNAME", "")
        if (bundle.containsKey("CHAT_EMAIL"))
            email = bundle.getString("CHAT_EMAIL", "")
        if (bundle.containsKey("CHAT_CPF"))
            cpf = bundle.getString("CHAT_CPF", "")
    }

    private fun loadChatSegmented(flow: String) {
        var id = ""
        val remoteConfig = remoteConfigSky.flags
        // With the session flag on, the id saved by saveChatId is sent so the server can continue
        // that chat; otherwise an empty id is sent.
        if (remoteConfig.isChatIdSessionActive) {
            id = preferences.getString("CHAT_ID", "")
        }
        subscriptions.add(signatureInteractor.createAccount(flow, subject, id)
                .compose(SchedulerProvider.applySchedulers())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(Action1<ChatUrlResponse> { chatUrlResponse ->
                    view.showChatUrl(buildChatId(chatUrlResponse.liferayChatId, chatUrlResponse.chatSegment))
                    view.loadUrl(applySubjectPlaceholder(chatUrlResponse.chatUrl))
                }, Action1<Throwable> { error ->
                    f.a.AppLog.a(error, "ChatSegmented", "Presenter")
                    view.showError(error)
                }))
    }

    override fun saveChatId(chatId: String) {
        preferences.saveString("CHAT_ID", chatId)
    }

    private fun loadNegotiatorUrl(flow: Int) {
        // flow is the integer from chatType.get(), not a ServiceCode.
        subscriptions.add(signatureInteractor.getAccountById(flow)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(Action1<ChatUrlResponse> { chatUrlResponse ->
                    view.showChatUrl("negotiator")
                    view.loadUrl(chatUrlResponse.chatUrl)
                }, Action1<Throwable> {
                    f.a.AppLog.a(it, "loadNegotiatorUrl", "Presenter")
                    view.showError(it) }))
    }

    private fun loadDirectTalk() {
        view.showChatUrl("directtalk")
        // Order matters: replaceVariables wins over customerName, and the profile-based parameters
        // are used only when neither applies.
        when {
            replaceVariables -> view.loadUrl(replaceTemplateVariables(chatUrl))
            customerName != "" -> view.loadUrl(appendUserParams(chatUrl))
            else -> view.loadUrl(appendDirectTalkParams(chatUrl))
        }
    }

    // Example: ("abc", "seg1") gives "abc:seg1"; if either part is empty, the result is the
    // four-letter string "null".
    private fun buildChatId(chatUrl: String, chatId: String) : String {
        return if (chatUrl != "" && chatId != "") {
            "$chatUrl:$chatId"
        } else {
            "null"
        }
    }

    private fun appendUserParams(originalUrl: String) : String {
        var url = originalUrl

        // A URL that already ends in "?" takes the first parameter directly; any other URL gets
        // "&" first.
        if (!url.endsWith("?")) {
            url += "&"
        }

        if (username != "") {
            url += "nome_usuario=$username"
        }
        url += "&origem=APP"

        if (email != "") {
            url += "&email=$email"
        }

        if (cpf != "") {
            url += "&CPF=$cpf"
        }

        url += "&customernr=$customerName"

        if (subject != "") {
            url += "&Assunto=$subject"
        }

        return url.replace(" ", "-")
    }

    // The {assunto?} placeholder is replaced only when the subject contains "JEC" (any case);
    // otherwise the URL is returned untouched, placeholder included.
    private fun applySubjectPlaceholder(rawUrl: String): String {
        return if (subject.isNotEmpty() &&
                rawUrl.isNotEmpty() &&
                subject.contains("JEC", ignoreCase = true) &&
                rawUrl.contains("{assunto?}", ignoreCase = true)) {
            rawUrl.replace("{assunto?}", subject)
        } else rawUrl
    }

    // Unlike appendUserParams, these values are URL-encoded. customerName!! throws if the profile
    // has no name. The subject parameters are appended even when there is no profile.
    private fun appendDirectTalkParams(rawUrl: String) : String {
        var url = rawUrl
        val userProfile = userInteractor.getCurrentProfile()
        if (userProfile != null) {
            val signature = userProfile.selectedSignature

            if (!url.endsWith("?")) {
                url += "&"
            }

            url += "nome_usuario=${URLEncoder.encode(userProfile.customerName!!, "UTF-8")}&origem=APP"
            url += if (userProfile.customerEmail != null && userProfile.customerEmail!!.isNotEmpty()) {
                "&email=${URLEncoder.encode(userProfile.customerEmail!!, "UTF-8")}"
            } else {
                "&email=${URLEncoder.encode("${userProfile.customerName}@${userProfile.customerName}.com", "UTF-8")}"
            }
            signature?.let {
                url += "&Customernr=${it.id}"
            }

        }

        url += "&subject=SkySelfcareAndroid"
        url += "&assunto=${buildSubjectCode()}"

        return url
    }

    // Substitutes the profile into {origem}, {customernr}, {name}, {email} and {cpf}. Here {cpf}
    // receives the selected signature's id, or an empty string. A null customer id or name throws
    // through !!.
    private fun replaceTemplateVariables(rawUrl: String) : String {
        val userProfile = userInteractor.getCurrentProfile()
        if (userProfile != null) {
            val name = userProfile.customerName
            val email = if (userProfile.customerEmail != null && userProfile.customerEmail!!.isNotEmpty()) {
                userProfile.customerEmail!!
            } else {
                "${userProfile.customerName}@${userProfile.customerName}.com"
            }
            val cpf = userProfile.selectedSignature?.id?.toString() ?: ""

            val url = rawUrl
                    .replace("{origem}", "APP")
                    .replace("{customernr}", userProfile.customer.id!!)
                    .replace("{name}", name!!)
                    .replace("{email}", email)
                    .replace("{cpf}", cpf)

            return url
        } else {
            return rawUrl
        }
    }

    override fun dispose() {
        // The subscriptions are cancelled only when at least one was added.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun configureWebSettings(webSettings: WebSettings) {
        webSettings.javaScriptEnabled = true
        // File access and DOM storage stay on for whatever page the WebView loads.
        webSettings.allowFileAccess = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true

        // mixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    // The prefix check ignores case. For example, "app-x" is returned unchanged, "billing" becomes
    // "APP-billing", and an empty subject gives "APP-".
    private fun buildSubjectCode(): String {
        val code = subject.toUpperCase()
        if (!code.startsWith("APP-")) {
            return "APP-$subject"
        }
        return subject
    }

    companion object
}
