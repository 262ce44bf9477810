package x

import br.com.prisavex.core.analytics.Analytics
import br.com.prisavex.models.alternativeFlows.models.AlternativeFlowAnalyticsModel
import br.com.prisavex.models.alternativeFlows.models.AlternativeFlowButtonActionModel
import br.com.prisavex.models.alternativeFlows.models.AlternativeFlowModel

/** The alternative-flow screen's presenter: shows the flow and answers its two buttons and its back. */
interface AlternativeFlowPresenter {
    fun start(analyticsModel: AlternativeFlowAnalyticsModel)
    fun setFlow(flow: AlternativeFlowModel)
    fun onAttach()
    fun onDetach()
    fun onBackClicked()
    fun onPrimaryButtonClicked(buttonText: String)
    fun onSecondaryButtonClicked(buttonText: String)
}

class AlternativeFlowPresenterImpl(
    private val view: AlternativeFlowContract,
    private val analytics: Analytics
) : AlternativeFlowPresenter {

    private var flow: AlternativeFlowModel? = null
    private var analyticsModel: AlternativeFlowAnalyticsModel? = null

    /** The page is tracked under its hash, with the product and the screen's category. */
    override fun start(analyticsModel: AlternativeFlowAnalyticsModel) {
        this.analyticsModel = analyticsModel
        analytics.setScreen(analyticsModel.getPercentDownloaded())
            .track("produto", analyticsModel.isCompatVectorFromResourcesEnabled())
            .track("categoria", analyticsModel.isValidPerfMetric())
            .send()
    }

    override fun setFlow(flow: AlternativeFlowModel) {
        this.flow = flow
    }

    /** The toolbar's title is its text resource, else its text; then the flow's image, texts and buttons. */
    override fun onAttach() {
        val flow = flow ?: return
        if (flow.canKeepMediaPeriodHolder() != -1) view.setToolbarTitle(flow.canKeepMediaPeriodHolder())
        else view.setToolbarTitle(flow.OverwritingInputMerger())
        view.bindFlow(flow)
    }

    override fun onDetach() {
        flow = null
    }

    override fun onBackClicked() = trackButton(analyticsModel?.`ComponentDiscovery$1`(), "voltar")

    override fun onPrimaryButtonClicked(buttonText: String) {
        trackButton(analyticsModel?.RequestMethod(), buttonText)
        follow(flow?.isCompatVectorFromResourcesEnabled())
    }

    override fun onSecondaryButtonClicked(buttonText: String) {
        trackButton(analyticsModel?.`ComponentDiscovery$1`(), buttonText)
        follow(flow?.generateBridgeSecret())
    }

    /** A button with an action opens it (its kind, value and description); one without ends the flow. */
    private fun follow(action: AlternativeFlowButtonActionModel?) {
        val kind = action?.getPercentDownloaded()
        if (kind.isNullOrEmpty()) view.finishFlow()
        else view.openDestination(kind, action.isValidPerfMetric().orEmpty(), action.RequestMethod())
    }

    private fun trackButton(hash: String?, buttonText: String) {
        if (hash != null) analytics.setScreen(hash).track("botao", buttonText).send()
    }
}
