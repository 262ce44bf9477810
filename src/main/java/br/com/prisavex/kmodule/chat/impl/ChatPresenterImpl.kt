/*
 * Sits between a ChatView and the remote conversation service. User text and picked options all
 * reach the private sendMessage. It copies profile data into the shared ConversationContext,
 * stores the text as JSON in messageJsonList unless it is a system token, and subscribes to the
 * service on the io scheduler with results on the main thread. onSendSuccess swaps in the reply's
 * context, maps the reply to messages, appends their JSON to the same list and shows them.
 * Failures go through handleError. renderHistory later parses that list back, sorts it by date and
 * groups it by day; buildHistory turns the groups into section offsets.
 */
package br.com.prisavex.kmodule.chat.impl

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import br.com.prisavex.kmodule.ModuleFlags
import br.com.prisavex.kmodule.chat.ChatPresenter
import br.com.prisavex.kmodule.common.event.MultipleChoiceItem
import br.com.prisavex.kmodule.util.DateFormatter
import br.com.prisavex.kmodule.mapper.ResponseMapper
import br.com.prisavex.kmodule.model.Carousel
import br.com.prisavex.kmodule.model.ConversationContext
import br.com.prisavex.kmodule.model.ConversationRequest
import br.com.prisavex.kmodule.model.ConversationResponse
import br.com.prisavex.kmodule.model.OutputValue
import br.com.prisavex.kmodule.model.TextInput
import br.com.prisavex.kmodule.model2.AutoExecMessage
import br.com.prisavex.kmodule.model2.BaseMessage
import br.com.prisavex.kmodule.model2.CarouselAction
import br.com.prisavex.kmodule.model2.CarouselMessage
import br.com.prisavex.kmodule.model2.FeedbackListMessage
import br.com.prisavex.kmodule.model2.FeedbackMessage
import br.com.prisavex.kmodule.model2.ImageMessage
import br.com.prisavex.kmodule.model2.KAssistant
import br.com.prisavex.kmodule.model2.MediaListMessage
import br.com.prisavex.kmodule.model2.MediaProgram
import br.com.prisavex.kmodule.model2.MessageType
import br.com.prisavex.kmodule.model2.MultipleChoiceListMessage
import br.com.prisavex.kmodule.model2.Option
import br.com.prisavex.kmodule.model2.RechargeOptionsListMessage
import br.com.prisavex.kmodule.model2.OrderMessage
import br.com.prisavex.kmodule.model2.OutOfScopeMessage
import br.com.prisavex.kmodule.model2.PaymentMethod
import br.com.prisavex.kmodule.model2.PeriodListMessage
import br.com.prisavex.kmodule.model2.RechargeOption
import br.com.prisavex.kmodule.model2.RechargePlan
import br.com.prisavex.kmodule.model2.TextMessage
import br.com.prisavex.kmodule.model2.VideoMessage
import br.com.prisavex.kmodule.repository.ChatRepository
import br.com.prisavex.kmodule.repository.remote.RemoteChatRepository
import br.com.prisavex.kmodule.ui.chat2.CarouselCallback
import br.com.prisavex.kmodule.ui.view.ChatView
import rx.internal.util.SubscriptionList
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

/**
 * One instance holds one conversation: the server context, the last sent text and the JSON history
 * all live in its fields.
 */
class ChatPresenterImpl(mKView: ChatView) : ChatPresenter {

    private val view: ChatView = mKView
    /**
     * Starts as the opening token, so startConversation before any send opens the conversation.
     * Each send overwrites it, so a later startConversation repeats the latest text.
     */
    private var lastMessage = START_CONVERSATION_TOKEN
    private val platform = "Android"
    private var loading: Boolean = false
    /**
     * Every send and search subscription is collected here so onDestroy can cancel them together.
     */
    private var subscriptions: SubscriptionList = SubscriptionList()
    /**
     * Replaced by each successful reply's context. sendMessage writes nickname, device id and
     * agent into whichever instance is current before each request.
     */
    private var conversation: ConversationContext = ConversationContext()
    private val chatService: ChatRepository = RemoteChatRepository()
    private val messageRepository: ResponseMapper = ResponseMapper()
    /**
     * Assigned only inside buildHistory.
     */
    override var sectionIndex: Int = 0
        private set

    /**
     * JSON of every stored message, in the order it was added. loadHistory hands out its tail, and
     * renderHistory parses it back into objects.
     */
    private val messageJsonList: ArrayList<String> = ArrayList()

    /**
     * The flag lives in the companion, so the debug tree is planted at most once per process, and
     * clearing loading later does not remove it. While loading is true, logAndShow also echoes
     * each sent text into the chat.
     */
    override fun setLoading(value: Boolean) {
        loading = value
        if (ModuleFlags.enabled && loading && !debugTreePlanted) {
            timber.log.Timber.plant(timber.log.Timber.DebugTree())
            debugTreePlanted = true
        }
    }

    override fun loadHistory() {
        // A null maxCount falls back to 100. takeLast returns the whole list when it is shorter,
        // so 30 stored entries with a max of 100 shows all 30.
        val max = KAssistant.instance.maxCount
        view.showHistory(messageJsonList.takeLast(max ?: 100))
    }

    override fun sendCurrentText() {
        // A null inputText skips everything. Whitespace-only text trims to empty and returns
        // before clearInput, so the field keeps it.
        view.inputText?.trim()?.let { message ->
            if (message.isEmpty()) {
                return
            }
            view.clearInput()
            view.addSenderMessage(message)
            view.scrollToBottom()
            view.hideKeyboard()
            // The view already shows the bubble. Passing true also stores the text in the JSON
            // history.
            sendMessage(message, true)
        }
    }

    override fun onMultipleChoiceSelected(multipleChoice: MultipleChoiceItem) {
        sendMessage(multipleChoice.label, true)
    }

    override fun restoreState() {
        val suggestions = KAssistant.instance.suggestions
        // Stored suggestions join the JSON history before any reply arrives.
        messageJsonList.addAll(suggestions.orEmpty())

        val userId = KAssistant.instance.userId
        // Without a user id, a fresh conversation opens. With one and the assistant enabled, the
        // search token is sent and the id is shown as a sender bubble; onSendSuccess then sends
        // the id itself and clears it. With an id but the assistant disabled, the id is sent
        // directly. None of these store the text in history.
        when {
            userId.isNullOrEmpty() -> sendMessage(START_CONVERSATION_TOKEN, false)
            KAssistant.instance.enabled -> {
                sendMessage(START_SEARCH, false)
                view.addSenderMessage(KAssistant.instance.userId)
            }
            !KAssistant.instance.userId.isNullOrEmpty() -> sendMessage(KAssistant.instance.userId!!, false)
            else -> sendMessage(START_CONVERSATION_TOKEN, false)
        }
    }

    /**
     * Only records two tracking events; nothing is sent to the service.
     */
    override fun onButtonClicked(button: OutOfScopeMessage) {
        view.trackEvent("button", CarouselAction(button.label, button.internalLink))
        view.trackEvent(button.action, button.actionValue,TRACK_ID, "categorias")
    }

    /**
     * Sets the online indicator first, because handleError may then switch it to offline.
     */
    private fun onError(e: Throwable) {
        view.showOnline()
        handleError(e)
    }

    override fun onAction(action: String, value: String) {
        view.trackEvent(action, value, TRACK_ID, "categorias")
    }

    override fun startConversation() {
        sendMessage(lastMessage, true)
    }

    override fun attachTextWatcher(skyChatMessageEditText: EditText) {
        skyChatMessageEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each edit lets the view re-evaluate the send button.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                view.updateSendButton()
            }
        })
    }

    override fun attachKeyListener(skyChatMessageEditText: EditText) {
        skyChatMessageEditText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Sends only on the Enter key's ACTION_DOWN, so one press sends once rather than
                // again on release. Returning false leaves the key to the EditText as well.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    sendCurrentText()
                }
                return false
            }
        })
    }

    override fun attachFocusListener(skyChatMessageEditText: EditText) {
        // Assigning the property replaces any focus listener the field already had.
        skyChatMessageEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    onFocusGained()
                }
            }
        }
    }

    /**
     * The public entry always stores the text in history. It scrolls before calling the private
     * overload, which scrolls again.
     */
    override fun sendMessage(message: String) {
        view.scrollToBottom()
        sendMessage(message, true)
    }

    fun onFocusGained() {
        view.scrollToBottom()
    }

    override fun onRechargeOptionSelected(rechargeOption: RechargeOption) {
        // The option's id, not its label, is what the service receives and what history records.
        sendMessage(rechargeOption.id, true)
    }

    override fun onRechargePeriodSelected(rechargePeriod: RechargePlan) {
        sendMessage(rechargePeriod.idNohs, true)
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        // The string form of paymentType is sent as the user's text.
        sendMessage(paymentMethod.paymentType.toString(), true)
    }

    override fun onMediaSelected(media: MediaProgram) {
        // Tracks the choice and opens details locally without contacting the service.
        view.trackEvent("Detalhes", CarouselAction(media.title, media.genre, media.displayMedium))
        view.showMediaDetails(media)
    }

    override fun onSearch(searchUrl: String, callback: CarouselCallback) {
        // Fetches more carousel content on the io scheduler and delivers it on the main thread. It
        // is kept in subscriptions so onDestroy can cancel it. Success wraps the Carousel in a
        // CarouselMessage; any error only calls onCarouselUpdated.
        subscriptions.add(this.chatService.loadMoreContent(searchUrl)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SearchSuccessListener(callback), SearchErrorListener(callback)))
    }

    override fun onFeedback(feedback: FeedbackMessage) {
        if (SYSTEM_TOKENS.indexOf(feedback.message) != -1) {
            addUserMessage(feedback.message)
        }

        // Feedback is tracked and passed to the view; no request is made here.
        view.trackEvent("feedback", CarouselAction(feedback.value, feedback.message))
        view.onFeedbackSelected(feedback)
    }

    /**
     * Adapts the Rx success callback to the carousel callback.
     */
    private class SearchSuccessListener(private val callback: CarouselCallback) : rx.functions.Action1<Carousel> {
        override fun call(t: Carousel) {
            onSuccess(t)
        }

        fun onSuccess(tResponse: Carousel) {
            callback.onCarouselLoaded(CarouselMessage(tResponse))
        }

    }

    /**
     * The throwable is ignored; the callback only learns that loading ended.
     */
    private class SearchErrorListener(private val callback: CarouselCallback) : rx.functions.Action1<Throwable> {
        override fun call(t: Throwable?) {
            onFailure(t)
        }

        fun onFailure(t: Throwable?) {
            callback.onCarouselUpdated()
        }
    }

    /**
     * Runs on the main thread. The !! on context and userResponse throw into the catch, so a reply
     * missing either goes to handleError. A missing userResponse fails only after the view has
     * already been refreshed and focused.
     */
    private fun onSendSuccess(response: ConversationResponse) {
        try {
            this.conversation = response.context!!

            view.refreshChat()
            view.showOnline()
            view.focusInput2()

            val messages = messageRepository.toMessages(response.userResponse!!)

            Log.e("sendConversationSuccess", Gson().toJson(messages))

            // Undated messages get the current time before serialization so renderHistory can sort
            // and group them.
            messages.forEach {
                if (it.date == null) it.date = Date()
                messageJsonList.add(Gson().toJson(it))
            }

            // The feedback list is added after serialization, so it is shown but never stored in
            // the JSON history.
            buildFeedback(response.userResponse!!.suggestions)?.let { messages.add(it) }
            view.showMessages(messages)
            view.hideLoading2()

            // A pending user id is sent once after a successful reply when the assistant is
            // enabled. Nulling it stops the next reply from sending it again.
            val userId = KAssistant.instance.userId
            if (!userId.isNullOrEmpty() && KAssistant.instance.enabled) {
                sendMessage(userId, true)
                KAssistant.instance.userId = null
            }

        } catch (e: Exception) {
            Log.e("sendConversation: ", "sendConversation", e)
            handleError(e)
        }
    }

    /**
     * lastMessage is set before the request, so startConversation can resend it after a failure.
     * The user's text is stored before the reply arrives, so its JSON entry comes before the
     * reply's.
     */
    private fun sendMessage(message: String, addMessage: Boolean = true) {
        logAndShow("KPresenterImpl sendMessage message = $message")
        view.showTyping()
        view.clearInput()
        view.scrollToBottom()
        this.lastMessage = message
        // Profile fields are written into the shared context on every send, overwriting what the
        // last reply's context held.
        val profile = view.getUserProfile()
        conversation.nickname = profile.nickname
        conversation.deviceId = profile.deviceId
        conversation.agent = platform
        val request = ConversationRequest(conversation, TextInput(message))

        if (addMessage) addUserMessage(message)

        // The request runs on the io scheduler, and both callbacks run on the main thread where
        // they touch the view.
        subscriptions.add(this.chatService.sendConversation(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    onSendSuccess(it)
                }, {
                    onError(it)
                })

        )
    }

    /**
     * System tokens such as the start token or "like" are never stored. Any other text becomes a
     * SENDER TextMessage dated now.
     */
    private fun addUserMessage(message: String) {
        if (SYSTEM_TOKENS.indexOf(message) == -1) {
            val msg = TextMessage(message, MessageType.SENDER).apply {
                if (this.date == null) this.date = Date()
            }

            messageJsonList.add(Gson().toJson(msg))
        }
    }

    /**
     * Groups must arrive in date order. For groups A(3), B(2) and C(4), sections sit at 0, 3 and
     * 5. Index 1 equals size minus 2, so sectionIndex becomes 3. If today's formatted date differs
     * from C's key, a today section is added at 9. An empty map yields no sections. With a single
     * group, size minus 2 is -1, so sectionIndex keeps its old value.
     */
    override fun buildHistory(groupedMessages: Map<String, List<BaseMessage>>): Array<Option> {
        val options = ArrayList<Option>()
        val messages = ArrayList<BaseMessage>()
        var messagesSize = 0
        var index = 0

        groupedMessages.entries.forEach { entry ->
            if (groupedMessages.size - 2 == index)
                sectionIndex = messagesSize
            addSection(options, messagesSize, entry.key)
            messages.addAll(entry.value)
            messagesSize += entry.value.size
            index += 1
        }

        var lastDate = groupedMessages.entries.lastOrNull()

        if (lastDate != null && DateFormatter.formatDate(Date()) != lastDate.key) {
            addSection(options, messagesSize, DateFormatter.formatDate(Date()))
        }
        return options.toTypedArray()
    }

    override fun buildMessages(): Array<Option> {
        val arrayList = ArrayList<Option>()
        addSection(arrayList, 0, "")
        return arrayList.toTypedArray()
    }

    /**
     * The position is the count of messages before this section; the label is the date key
     * reformatted as a long day of month.
     */
    private fun addSection(arrayList: ArrayList<Option>, messagesSize: Int, date: String) {
        val section = (DateFormatter.formatDayOfMonthLong(date))
        arrayList.add(Option(messagesSize, section))
    }

    /**
     * Entries that fail to parse are dropped, and undated ones get the current time. Grouping runs
     * over the sorted list into a LinkedHashMap, so keys stay in chronological order as
     * buildHistory expects. The flat list sent alongside stays in stored order, not sorted.
     */
    override fun renderHistory() {
        if (messageJsonList.isNotEmpty()) {
            val list: ArrayList<BaseMessage> = ArrayList()
            messageJsonList.forEach { message ->
                parseMessage(message)?.let { msg ->
                    msg.apply {
                        if (this.date == null) this.date = Date()
                    }
                    list.add(msg)
                }
            }
            val orderMsg = list.sortedWith(MessageTimeComparator())
            val groupedMessages = LinkedHashMap<String, MutableList<BaseMessage>>().apply {
                orderMsg.forEach {
                    val key = DateFormatter.formatDate(it.date)
                    val group = getOrPut(key) { mutableListOf() }
                    group.add(it)
                }
            }
            view.updateChatHistory(groupedMessages, list)
        }
    }

    override fun onStart() {

    }

    /**
     * RxJava's SubscriptionList unsubscribes anything added after this call at once, so later
     * sends on this instance get no callbacks.
     */
    override fun onDestroy() {
        subscriptions.unsubscribe()
    }

    /**
     * Voice input and the animation start whether or not loading succeeded; a failure first shows
     * the no-language state.
     */
    override fun onLoadingFinished(success: Boolean) {
        if (!success) {
            view.showNoLanguage()
        }
        view.startVoiceInput()
        view.startBallAnimation()
    }

    override fun showEmptyState() {
        view.stopVoiceInput()
        view.stopBallAnimation()
    }

    /**
     * While loading is true, each logged line also appears as a receiver bubble.
     */
    private fun logAndShow(message: String) {
        f.a.AppLog.c(message)
        if (loading) {
            view.addReceiverMessage(message)
            view.scrollToBottom()
        }
    }

    private class MessageTimeComparator : Comparator<BaseMessage> {
        override fun compare(m1: BaseMessage, m2: BaseMessage): Int {
            // compareValues orders null dates first, though callers stamp missing dates before
            // sorting.
            return compareValues(m1.date, m2.date)
        }
    }

    /**
     * Reads the JSON as a generic map and checks its values in field order. The first value whose
     * string form equals a known type name picks the class for a second, typed parse. Values that
     * match nothing are skipped. No match gives null, and malformed JSON is logged and also gives
     * null.
     */
    private fun parseMessage(message: String): BaseMessage? {
        try {
            val messageMap = Gson().fromJson(message, LinkedTreeMap::class.java).values
            for (messageType in messageMap.asIterable()) {
                val desserializedValue = when (messageType.toString()) {
                    "RECEIVER" -> Gson().fromJson(message, TextMessage::class.java)
                    "SENDER" -> Gson().fromJson(message, TextMessage::class.java)
                    "PERIOD_LIST" -> Gson().fromJson(message, PeriodListMessage::class.java)
                    "FEEDBACK_LIST" -> Gson().fromJson(message, FeedbackListMessage::class.java)
                    "VIDEO" -> Gson().fromJson(message, VideoMessage::class.java)
                    "MULTIPLE_CHOICE_LIST" -> Gson().fromJson(message, MultipleChoiceListMessage::class.java)
                    "MEDIA_LIST" -> Gson().fromJson(message, MediaListMessage::class.java)
                    "RECHARGE" -> Gson().fromJson(message, FeedbackListMessage::class.java)
                    "IMAGE" -> Gson().fromJson(message, ImageMessage::class.java)
                    "ORDER" -> Gson().fromJson(message, OrderMessage::class.java)
                    "AUTO_EXEC" -> Gson().fromJson(message, AutoExecMessage::class.java)
                    "OPTIONS_LIST" -> Gson().fromJson(message, RechargeOptionsListMessage::class.java)
                    "CAROUSEL" -> Gson().fromJson(message, CarouselMessage::class.java)
                    "OUT_OF_SCOPE" -> Gson().fromJson(message, OutOfScopeMessage::class.java)
                    "MEDIA" -> Gson().fromJson(message, MediaProgram::class.java)
                    else -> null
                }
                if (desserializedValue != null) {
                    return desserializedValue
                } else {
                    continue
                }
            }
            return null
        } catch (e: Exception) {
            f.a.AppLog.c(e.message)
            return null
        }
    }

    /**
     * A null list gives null. An empty list gives an empty FeedbackListMessage, which
     * onSendSuccess still shows.
     */
    private fun buildFeedback(list: List<OutputValue>?): FeedbackListMessage? {
        val feedbackList = FeedbackListMessage()
        list?.let {
            for (feedback in list) {
                feedbackList.addFeedback(FeedbackMessage(feedback.output, feedback.value))
            }
            return feedbackList
        }
        return null
    }

    /**
     * The offline check comes first, so even a timeout shows offline when the view is offline, and
     * no refresh happens. A timeout otherwise shows suggestions; any other error shows the error
     * message. Every case scrolls and hides the loader.
     */
    private fun handleError(e: Throwable) {
        if (e is UnknownHostException || view.isOffline()) {
            view.showOffline()
        } else if (e is SocketTimeoutException) {
            view.showSuggestion()
            view.refreshChat()
        } else {
            view.showErrorMessage2()
            view.refreshChat()
        }
        view.scrollToBottom()
        view.hideLoading2()
    }

    companion object {
        private const val START_CONVERSATION_TOKEN = "START_CONVERSATION"
        private const val TOKEN_SHOW_MORE = "TOKEN_SHOW_MORE"
        private const val TOKEN_LIKE = "TOKEN_LIKE"
        private const val TOKEN_UNLIKE = "TOKEN_UNLIKE"
        private const val TOKEN_LOVE = "TOKEN_LOVE"
        private const val START_SEARCH = "start_search"
        private const val TRACK_ID = "chatbot K"
        /**
         * Shared by all instances, so setLoading plants the debug tree once per process.
         */
        private var debugTreePlanted = false

        // Messages that are never stored in the local history
        private val SYSTEM_TOKENS = listOf(START_CONVERSATION_TOKEN,
                TOKEN_SHOW_MORE, TOKEN_LIKE, TOKEN_UNLIKE, TOKEN_LOVE, START_SEARCH,
                "mais", "like", "dislike", "love")
    }


}
