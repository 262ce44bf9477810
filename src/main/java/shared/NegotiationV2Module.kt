package shared

import br.com.prisavex.selfcare.analytics.EventTracker

/** Module of the negotiation screen: holds its view and builds its presenter and chat settings. */
class NegotiationV2Module(private val view: NegotiationV2View) {
    fun providePresenter(analytics: EventTracker): NegotiationV2Presenter = NegotiationV2PresenterImpl(view, analytics)

    fun provideChatConfig(onlineChatUrl: String): ChatConfig = ChatConfig(onlineChatUrl)
}
