package br.com.prisavex.selfcare.features.fullScreenVideo

import br.com.prisavex.selfcare.features.zapper.data.model.ZapperChannel
import br.com.prisavex.selfcare.interactor.ZapperInteractor
import br.com.prisavex.selfcare.util.DateTools
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.skyplayer.player.model.SkyPlayMedia
import e.c.b_2
import e.d.e.l
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ZapperPresenter(private val view: FullScreenVideoView, private val zapperInteractor: ZapperInteractor) : FullScreenVideoPresenter {

    private val subscriptions = l()

    override fun playUrl(channelNumber: String) {
        subscriptions.a(zapperInteractor.listZapperEvents(channelNumber, currentGuideDate(), "all")
                .a(SchedulerProvider.mainThread())
                .a(b_2<List<ZapperChannel>> { this.processChannels(it) }, b_2<Throwable> { view.showError(it) }))
    }

    private fun processChannels(channels: List<ZapperChannel>?) {
        // A null or empty list, or a first channel without a program, ends without calling
        // playMedia or showError.
        if (channels != null && channels.isNotEmpty()) {
            if (channels[0].program != null) {
                val spyMeUrl = channels[0].program?.spyMeUrl
                // Only the first channel is used, and a missing or empty spyMeUrl is reported as
                // an error.
                if (spyMeUrl != null && spyMeUrl != "") {
                    view.playMedia(SkyPlayMedia(spyMeUrl, ""))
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
        // Integer division by 60000 drops the remainder, so 10:42:37.500 becomes 10:42:00.000.
        calendar.timeInMillis = calendar.timeInMillis / convert * convert
        return DateTools.guideDateToString(calendar.time)
    }
}
