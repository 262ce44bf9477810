/*
 * Fills a ConvivaAnalyticsBuilder with content tags taken from one Params, using invoke as a thin
 * wrapper around configure. configure first hands the builder a ConvivaDownloadConfigurer built
 * from the same params. It then tags the content as "Live", "Episode" or "Movie", chosen by
 * params.predefinedCategories and then by the RequestMethod() result.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.features.skyPlay.player.conviva.ConvivaAnalyticsBuilder
import br.com.prisavex.selfcare.features.skyPlay.player.conviva.CustomTags
import br.com.prisavex.skyplayer.entity.Params

import kotlin.jvm.functions.Function1


internal class ConvivaContentInfoSetter(
    private val params: Params
) : Function1<ConvivaAnalyticsBuilder, Unit> {

    /**
     * Lets the instance be passed wherever a (ConvivaAnalyticsBuilder) -> Unit function is
     * expected; all the work happens in configure.
     */
    override fun invoke(builder: ConvivaAnalyticsBuilder): Unit {
        configure(builder)
        return Unit
    }

    fun configure(builder: ConvivaAnalyticsBuilder) {
        // The configurer shares these params and sets values from generateBridgeSecret() and
        // predefinedCategories on the object it receives.
        builder.isCompatVectorFromResourcesEnabled(ConvivaDownloadConfigurer(params))
        // A true predefinedCategories skips to the "Live" branch, which takes both channel tags
        // from setIconSize().
        if (params.predefinedCategories.not()) {
            if (params.RequestMethod().`AuthenticatorHelper$showModalError$1`()) {
                builder.RequestMethod(
                    CustomTags.PROVIDER,
                    params.RequestMethod()?.isDecoratedIdentitySupported()
                )

                builder.RequestMethod(CustomTags.SERIES_NAME, params.RequestMethod()?.lookAheadTest())
                builder.RequestMethod(CustomTags.CONTENT_TYPE, "Episode")

                if (!params.RequestMethod()?.predefinedCategories.isNullOrEmpty()) {
                    // Falls back to the full title when it has no " - " separated episode part
                    try {
                        // For "Show - Pilot" the split gives ["Show", "Pilot"], so "Pilot" is
                        // sent; "A - B - C" sends only "B". A title without the separator makes
                        // get(1) throw, and the catch sends the whole title instead.
                        val seriesName = (params.RequestMethod()?.predefinedCategories?.split(" - "))?.get(1)
                        builder.RequestMethod(CustomTags.EPISODE_NAME, seriesName)
                        builder.RequestMethod(CustomTags.SHOW_TITLE, seriesName)
                        builder.RequestMethod(CustomTags.SHOW, seriesName)
                    } catch (e: Exception) {
                        val seriesName = params.RequestMethod()?.predefinedCategories
                        builder.RequestMethod(CustomTags.EPISODE_NAME, seriesName)
                        builder.RequestMethod(CustomTags.SHOW_TITLE, seriesName)
                        builder.RequestMethod(CustomTags.SHOW, seriesName)
                    }
                }
            } else {
                builder.RequestMethod(
                    CustomTags.PROVIDER,
                    params.RequestMethod()?.isDecoratedIdentitySupported()
                )

                // Here a null lookAheadTest() becomes an empty string, whereas the episode branch
                // passes null through for SERIES_NAME.
                builder.RequestMethod(
                    CustomTags.SHOW_TITLE,
                    params.RequestMethod()?.lookAheadTest() ?: ""
                )

                builder.RequestMethod(CustomTags.SHOW, params.RequestMethod()?.lookAheadTest() ?: "")
                builder.RequestMethod(CustomTags.CONTENT_TYPE, "Movie")
            }
        } else {
            builder.RequestMethod(CustomTags.LIVE_CHANNEL_NAME, params.setIconSize())
            builder.RequestMethod(CustomTags.CHANNEL, params.setIconSize())
            builder.RequestMethod(CustomTags.CONTENT_TYPE, "Live")
        }
    }
}
