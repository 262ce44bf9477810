/*
 * Screen callbacks that the program sheet presenter drives. They cover progress around load,
 * rendering of the header, tabs, text and eligibility items, and navigation for clicked actions.
 * They also cover playback start and the error and rate-limit messages.
 */
package br.com.prisavex.selfcare.features.programSheet

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.data.model2.AnalyticsData
import br.com.prisavex.selfcare.features.programSheet.model.BannerComponent
import br.com.prisavex.selfcare.features.programSheet.model.EligibilityComponent
import br.com.prisavex.selfcare.features.programSheet.model.HeaderComponent
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import br.com.prisavex.skyplayer.player.track.MediaInfo2

interface ProgramSheetView {
    fun showProgress()
    fun hideProgress()
    fun showTabs()
    fun showSubtitle(subtitle: String)
    fun showDescription(component: BannerComponent)
    fun showFragment(fragment: Fragment, title: String)
    fun showLightSubtitle(imageUrl: String, title: String)
    /**
     * The presenter passes the cover URL, an optional circled icon drawable, the background URL
     * and the title, in that order.
     */
    fun showHeader(imageUrl: String, iconRes: Int?, playIconRes: String,  title: String)
    /**
     * Receives the play icon when the header's first action is PLAY, and the lock icon otherwise.
     */
    fun showIcon(component: HeaderComponent, @DrawableRes resId: Int)
    fun showChannelItem(action: ProgramAction)
    fun showError(throwable: Throwable)
    fun showYoutube(videoUrl: String)
    fun showTrailer(id: String, title: String)
    fun showEligibilityItem(component: EligibilityComponent.EligibilityItem)
    fun showUpgrade(action: ProgramAction, analyticsData: AnalyticsData?)
    fun showInvoice()
    fun showNegotiator()
    fun showCancelled()
    fun showLogin()
    /**
     * Called with the action value, then renderHeader's stored highlight title, cover URL and
     * background URL, followed by the channel name and the source name.
     */
    fun startPlay(id: String, programId: String, title: String, genre: String, channelName: String, sourceName: String)
    /**
     * customerId and reminderId arrive as "0" when there is no session or no default reminder.
     */
    fun startPlayer(mediaInfo: MediaInfo2, customerId: String, reminderId: String, title: String)
    /**
     * Receives the server message of a 429 playback error whose message is not empty.
     */
    fun showRateLimit(message: String)
    fun showAnalytics(analyticsData: AnalyticsData)
    fun openPage(value: String)
    /**
     * Called once per eligibility block, before that block's items are shown.
     */
    fun clearComponents()
}
