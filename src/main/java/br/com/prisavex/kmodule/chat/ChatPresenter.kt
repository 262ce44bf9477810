/*
 * Declares what a chat screen can ask of its presenter. It wires listeners onto the message field
 * and sends typed text or picked options to the assistant. It also reacts to lifecycle and loading
 * events and rebuilds stored history into date sections. Callers attach the listeners once the
 * field exists and open the exchange with restoreState or startConversation. They call onDestroy
 * to drop pending requests.
 */
package br.com.prisavex.kmodule.chat

import android.widget.EditText
import br.com.prisavex.kmodule.common.event.MultipleChoiceItem
import br.com.prisavex.kmodule.model2.BaseMessage
import br.com.prisavex.kmodule.model2.FeedbackMessage
import br.com.prisavex.kmodule.model2.MediaProgram
import br.com.prisavex.kmodule.model2.Option
import br.com.prisavex.kmodule.model2.OutOfScopeMessage
import br.com.prisavex.kmodule.model2.PaymentMethod
import br.com.prisavex.kmodule.model2.RechargeOption
import br.com.prisavex.kmodule.model2.RechargePlan
import br.com.prisavex.kmodule.ui.chat2.CarouselCallback

interface ChatPresenter {
    fun attachTextWatcher(skyChatMessageEditText: EditText)
    fun attachKeyListener(skyChatMessageEditText: EditText)
    fun attachFocusListener(skyChatMessageEditText: EditText)
    fun loadHistory()

    fun sendCurrentText()

    fun startConversation()
    fun sendMessage(message: String)
    fun restoreState()

    fun onRechargePeriodSelected(period: RechargePlan)

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod)

    fun onAction(action: String, value: String)

    fun onButtonClicked(button: OutOfScopeMessage)

    fun onRechargeOptionSelected(rechargeOption: RechargeOption)

    fun onMultipleChoiceSelected(multipleChoice: MultipleChoiceItem)

    fun onStart()

    fun onDestroy()

    fun onFeedback(feedback: FeedbackMessage)

    fun onMediaSelected(media: MediaProgram)

    fun onSearch(searchUrl: String, callback: CarouselCallback)

    fun setLoading(loading: Boolean)

    fun onLoadingFinished(success: Boolean)

    fun showEmptyState()

    /**
     * Read-only for callers. It is the message position where the next-to-last date section
     * starts, and only buildHistory updates it.
     */
    val sectionIndex: Int

    fun renderHistory()

    /**
     * Each Option returned pairs a section label with the number of messages that come before that
     * date group.
     */
    fun buildHistory(groupedMessages: Map<String, List<BaseMessage>>): Array<Option>

    fun buildMessages(): Array<Option>
}
