/*
 * Looks up zapper events for the key the activity passes, dated to the current minute, and turns
 * the first channel's spyMeUrl into playable media for the view. playUrl subscribes and delivers
 * results on the main thread to processChannels, while errors go straight to view.showError.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo

import br.com.prisavex.selfcare.features.zapper.data.model.ZapperChannel
import br.com.prisavex.selfcare.interactor.ZapperInteractor
import br.com.prisavex.selfcare.util.DateUtils
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.skyplayer.player.track.MediaInfo2
import rx.functions.Action1
import rx.internal.util.SubscriptionList
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ZapperPresenter(private val view: FullScreenVideoView, private val zapperInteractor: ZapperInteractor) : FullScreenVideoPresenter {

    /**
     * Holds every subscription that playUrl creates.
     */
    private val subscriptions = SubscriptionList()

    override fun playUrl(channelNumber: String) {
        subscriptions.add(zapperInteractor.listZapperEvents(channelNumber, currentGuideDate(), "all")
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(Action1<List<ZapperChannel>> { this.processChannels(it) }, Action1<Throwable> { view.showError(it) }))
    }

    /**
     * Reads only the first channel. A null or empty list, or a null program, ends with no view
     * call at all, while a null or empty spyMeUrl is reported as an error.
     */
    private fun processChannels(channels: List<ZapperChannel>?) {
        if (channels != null && channels.isNotEmpty()) {
            if (channels[0].program != null) {
                val spyMeUrl = channels[0].program?.spyMeUrl
                if (spyMeUrl != null && spyMeUrl != "") {
                    view.playMedia(MediaInfo2(spyMeUrl, ""))
                } else {
                    view.showError(Throwable("SpyMe Not Found"))
                }
            }
        }
    }

    private fun currentGuideDate(): String {
        val calendar = Calendar.getInstance()
        // Truncate the current time to the whole minute
        val convert = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)
        // Integer division drops the remainder, so 1_000_123_456 / 60000 = 16668, and 16668 times
        // 60000 = 1_000_080_000.
        calendar.timeInMillis = calendar.timeInMillis / convert * convert
        return DateUtils.formatCompactDateTime(calendar.time)
    }
}
