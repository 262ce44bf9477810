package shared

import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.negotiationV2.NegotiationEnum

/** The negotiation screen: start fills it from the negotiation's kind; each tap is tracked under its action and the flow's name. */
interface NegotiationV2Presenter {
    fun start(negotiationEnum: NegotiationEnum, nameFlow: String, nameProduct: String?)
    fun onPrimaryButtonClick(action: String)
    fun onSecondaryButtonClick(action: String)
    fun onToolbarClick(action: String)
}

class NegotiationV2PresenterImpl(
    private val view: NegotiationV2View,
    private val analytics: EventTracker
) : NegotiationV2Presenter {

    private var nameFlow = ""

    override fun start(negotiationEnum: NegotiationEnum, nameFlow: String, nameProduct: String?) {
        this.nameFlow = nameFlow
        view.showImage(negotiationEnum.icon)
        view.showTitle(negotiationEnum.title, nameProduct ?: "")
        view.showSubtitle(negotiationEnum.subtitle)
        view.setupPrimaryButton(negotiationEnum.primaryAction)
        view.setupSecondaryButton(negotiationEnum.secondaryAction)
        view.setupToolbar(negotiationEnum.closeAction)
    }

    override fun onPrimaryButtonClick(action: String) = track(action)

    override fun onSecondaryButtonClick(action: String) = track(action)

    override fun onToolbarClick(action: String) = track(action)

    private fun track(action: String) {
        analytics.setHash(action).putLowercaseString("fluxo", nameFlow).send()
    }
}
