/*
 * Chooses engagement content from the action stored in preferences, pushes its resources to the
 * view and records analytics. Confirm writes the action back and closes; decline clears it and
 * closes.
 */
package br.com.prisavex.selfcare.features.engagement.ui

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.engagement.content.EngagementContent
import br.com.prisavex.selfcare.features.engagement.content.EngagementDebitContent
import br.com.prisavex.selfcare.features.engagement.content.EngagementLoginContent
import br.com.prisavex.selfcare.features.engagement.content.clearAction
import br.com.prisavex.selfcare.features.engagement.content.setAction

class EngagementPresenterImpl(
    private val view: EngagementView,
    private val sharedPreferences: AppPreferences
) : EngagementPresenter {

    /**
     * Set only by load; confirm and decline check isInitialized before tracking.
     */
    private lateinit var content: EngagementContent
    private var action: String? = null

    override fun load() {
        action = sharedPreferences.getString("ENABLE_ENGAGEMENT_KEY", "")
        // Any non-null action builds content: "ChangeMop" picks the debit content, while the empty
        // default picks login.
        action?.let {
            content = createContent(it)
            view.showContainerBackground(content.getBackgroundRes())
            view.showButtons(content.getMainButtonTextRes(), content.getSecondaryButtonTextRes())
            view.showImage(content.getImageRes())
            view.showTitleAndSubtitle(content.getTitleRes(), content.getTitleStyleRes(), content.getSubtitleRes(), content.getSubtitleStyleRes())
            // The page is tracked after the view is filled, with the same type string later used
            // for click events.
            view.trackPage(content.getTypeRes())
        }
    }

    override fun confirm() {
        trackConfirmClick()
        view.finishWithTransition()
        // Stores the action read in load again, so the engagement flag is kept; nothing is written
        // if load read null.
        action?.let { setAction(sharedPreferences, it) }
        view.close()
    }

    override fun decline() {
        if (::content.isInitialized) {
            view.trackEvent(content.getTypeRes(), content.getNotNowRes())
        }
        // Declining wipes the stored action even if content was never built.
        clearAction(sharedPreferences)
        view.close()
    }

    private fun trackConfirmClick() {
        if (::content.isInitialized) {
            view.trackEvent(content.getTypeRes(), content.getButtonNameRes())
        }
    }

    private fun createContent(action: String): EngagementContent {
        return when (action) {
            "ChangeMop" -> EngagementDebitContent()
            else -> EngagementLoginContent()
        }
    }
}
