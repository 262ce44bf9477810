/*
 * Collects the actions that chat cells pass up to their host: clicks on each kind of message item,
 * link opening and copying, form submission, video playback, and payment or dismissal events. View
 * holders keep one instance and call it directly. Carousel paging is the only two-way call, and
 * its answer comes back later through a CarouselCallback.
 */
package br.com.prisavex.kmodule.ui.chat2

import br.com.prisavex.kmodule.common.event.MultipleChoiceItem
import br.com.prisavex.kmodule.model2.FeedbackMessage
import br.com.prisavex.kmodule.model2.MediaProgram
import br.com.prisavex.kmodule.model2.OutOfScopeMessage
import br.com.prisavex.kmodule.model2.PaymentMethod
import br.com.prisavex.kmodule.model2.RechargeOption
import br.com.prisavex.kmodule.model2.RechargePlan
import br.com.prisavex.kmodule.model2.SupportLinkMessage

interface ChatListener {
    fun onActionClicked(item: MultipleChoiceItem)
    fun onCarouselClicked(item: OutOfScopeMessage)
    fun onMediaClicked(item: MediaProgram)
    fun onLinkClicked(item: SupportLinkMessage)
    fun onSuggestionClicked(item: PaymentMethod)
    fun onOptionClicked(item: RechargeOption)
    fun onSectionClicked(item: RechargePlan)
    fun loadCarousel(url: String, callback: CarouselCallback)
    fun playVideo(videoUrl: String, title: String)
    fun onFormSubmitted(message: FeedbackMessage)

    fun onLinkOpened(item: SupportLinkMessage)
    fun onLinkCopied(item: SupportLinkMessage)

    fun onPaymentSuccess()
    fun onDismiss()
}
