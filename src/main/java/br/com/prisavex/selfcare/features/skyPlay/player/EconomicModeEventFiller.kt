/*
 * Builds a player analytics event: as a one-argument function, it takes a
 * GoogleAnalytics.getPercentDownloaded object and fills it from the constructor values and from
 * the activity's predefinedCategories. invoke hands straight to fillEvent. fillEvent first passes
 * the decoded event name, then calls it with resource-string parameter names paired with values.
 * Optional values that are null are left out. Resource strings may hold the prefixed form that
 * decode turns back into text before use.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.util.Base64
import androidx.annotation.StringRes
import br.com.prisavex.core.analytics.GoogleAnalytics
import br.com.prisavex.selfcare.R
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda
import x.NullDefaults

/**
 * Resource ids are read through activity.getString only when the event is filled. Each nullable
 * argument controls one optional parameter.
 */
internal class EconomicModeEventFiller(
    private val activity: SkyPlayerV2Activity,
    @param:StringRes private val eventNameResId: Int,
    private val mediaDuration: Long?,
    private val mediaProgressPrecentage: Int?,
    @param:StringRes private val action: Int?,
    private val playbackTime: Long?,
    @param:StringRes private val buttonNameResId: Int?
) : Lambda<Unit>(1), Function1<GoogleAnalytics.getPercentDownloaded, Unit> {
    /**
     * Returns Unit after filling, so an instance fits anywhere a (getPercentDownloaded) -> Unit
     * function is expected.
     */
    override fun invoke(
        trackEvent: GoogleAnalytics.getPercentDownloaded
    ): Unit {
        fillEvent(trackEvent)
        return Unit
    }

    fun fillEvent(trackEvent: GoogleAnalytics.getPercentDownloaded) {
        // Read once before the other calls, then compared with "serie" and "canal" further down.
        val mediaContentType = activity.predefinedCategories.getPercentDownloaded()
        trackEvent.getPercentDownloaded(activity.getString(eventNameResId).decode())
        trackEvent.getPercentDownloaded(
            activity.getString(R.string.gtm_skyplay_player_identifier_param),
            activity.predefinedCategories.reportAppBackgrounded().orEmpty()
        )
        // "Program" items send the title alone as the name. All others send "title - parent" as
        // the name and the title again as the product name. For example, title "A" with parent "B"
        // gives "A - B".
        if (activity.predefinedCategories.isValidPerfMetric() == "Program") {
            trackEvent.getPercentDownloaded(
                activity.getString(R.string.gtm_skyplay_player_name_param),
                activity.predefinedCategories.setViewTopMarginAndGravity()
            )
        } else {
            val mediaNameParam = activity.getString(R.string.gtm_skyplay_player_name_param)
            val mediaTitle = activity.predefinedCategories.setViewTopMarginAndGravity()
            val parentGenre = activity.predefinedCategories.OverwritingInputMerger()
            trackEvent.getPercentDownloaded(mediaNameParam, "$mediaTitle - $parentGenre")
            trackEvent.getPercentDownloaded(
                activity.getString(R.string.gtm_skyplay_player_product_name_param),
                activity.predefinedCategories.setViewTopMarginAndGravity()
            )
        }
        // This and the next two optional values are skipped when null.
        activity.predefinedCategories.getPercentDownloaded()?.let {
            trackEvent.getPercentDownloaded(activity.getString(R.string.gtm_skyplay_player_type_param), it)
        }
        activity.predefinedCategories.setIconSize()?.let {
            trackEvent.getPercentDownloaded(activity.getString(R.string.gtm_param_channel_name), it)
        }
        activity.predefinedCategories.canKeepMediaPeriodHolder().setIconSize()?.let {
            trackEvent.getPercentDownloaded(
                activity.getString(R.string.gtm_skyplay_player_economic_mode_genres_param),
                it
            )
        }
        // Position goes through isValidPerfMetric, not getPercentDownloaded. For anything other
        // than "serie" it is sent only when getPredefinedCategories() is true. For "serie" it
        // comes from the nested object and is skipped if null.
        if (mediaContentType != "serie") {
            if (activity.predefinedCategories.getPredefinedCategories()) {
                trackEvent.isValidPerfMetric(
                    activity.getString(R.string.gtm_skyplay_player_position_param),
                    activity.predefinedCategories.`AuthenticatorHelper$showModalError$1`()
                )
            }
        } else {
            activity.predefinedCategories.canKeepMediaPeriodHolder().OverwritingInputMerger()?.let {
                trackEvent.isValidPerfMetric(activity.getString(R.string.gtm_skyplay_player_position_param), it)
            }
        }
        // Duration is sent as decimal text, and only when it is non-null and
        // NullDefaults.getPercentDownloaded accepts it.
        mediaDuration?.takeIf { NullDefaults.getPercentDownloaded(it) }?.let {
            trackEvent.getPercentDownloaded(
                activity.getString(R.string.gtm_skyplay_player_duration_param),
                it.toString()
            )
        }
        // A "%" suffix is added, so 45 becomes "45%".
        mediaProgressPrecentage?.let {
            trackEvent.getPercentDownloaded(activity.getString(R.string.gtm_skyplay_player_percent_param), "$it%")
        }
        action?.let {
            trackEvent.getPercentDownloaded(
                activity.getString(R.string.gtm_skyplay_player_action_param),
                activity.getString(it).decode()
            )
        }
        // Watched time is skipped for "canal" content. The Long is passed as is through
        // isCompatVectorFromResourcesEnabled.
        playbackTime?.let {
            if (mediaContentType != "canal") {
                trackEvent.isCompatVectorFromResourcesEnabled(
                    activity.getString(R.string.gtm_skyplay_player_watched_param),
                    it
                )
            }
        }
        buttonNameResId?.let {
            trackEvent.getPercentDownloaded(
                activity.getString(R.string.gtm_skyplay_player_economic_mode_button_name_param),
                activity.getString(it).decode()
            )
        }
        // Content model is always added last, with no null check on this side.
        trackEvent.getPercentDownloaded(
            activity.getString(R.string.gtm_skyplay_player_content_model),
            activity.predefinedCategories.canKeepMediaPeriodHolder().getEndY()
        )
    }

    private companion object {
        // Strings prefixed with "##+" are stored as Base64 of the reversed bytes XOR-ed with a one-byte key
        fun String.decode(): String {
            // Text without the prefix comes back unchanged, so plain resources need no special
            // handling.
            if (!startsWith("##+")) return this
            val bytes = Base64.decode(substring(3), Base64.DEFAULT)

            val key = 21
            // Index i reads from the end of the decoded bytes, so the reversal and the XOR happen
            // in one pass. The result is interned.
            return ByteArray(bytes.size) { i ->
                (bytes[bytes.size - i - 1].toInt() xor key).toByte()
            }.toString(StandardCharsets.UTF_8).intern()
        }
    }
}
