/*
 * Fills a ConvivaAnalyticsBuilder with tags taken from an optional MediaDetail and
 * SignatureInterface. invoke runs the private populate extension on the builder it receives and
 * returns Unit. populate first passes a nested callback built from the same two inputs, then sets
 * the media tags, then the signature tags, and calls getPercentDownloaded() last.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.models.auth.SignatureInterface
import br.com.prisavex.models.skyplayer.MediaDetail
import br.com.prisavex.selfcare.features.skyPlay.player.conviva.ConvivaAnalyticsBuilder
import br.com.prisavex.selfcare.features.skyPlay.player.conviva.CustomTags
import kotlin.jvm.internal.Lambda
import x.ListFunctions

internal class ConvivaAnalyticsLambda(
    val mediaDetail: MediaDetail?,
    private val signature: SignatureInterface?
) : Lambda<Unit>(1), Function1<ConvivaAnalyticsBuilder, Unit> {
    override fun invoke(builder: ConvivaAnalyticsBuilder) =
        builder.populate().let {
        }

    private fun ConvivaAnalyticsBuilder.populate() {
        isCompatVectorFromResourcesEnabled(`SkyPlayerV2Activity$buildConvivaVideoAnalytics$1$1`(mediaDetail, signature))

        // With a null mediaDetail, every media tag is skipped, but the signature tags below are
        // still set.
        mediaDetail?.let { mediaDetail ->
            RequestMethod(CustomTags.HASH_KEY, mediaDetail.reportAppBackgrounded())
            RequestMethod(CustomTags.CONTENT_ID, mediaDetail.reportAppBackgrounded())
            // A null genre string adds neither GENRE nor PRIMARY_GENRE.
            mediaDetail.setIconSize()?.also {
                RequestMethod(CustomTags.GENRE, it)

                // Primary genre is taken from the comma-separated genre list
                RequestMethod(CustomTags.PRIMARY_GENRE, ListFunctions.setIconSize(it.split(",")))
            }

            mediaDetail.newProxyInstance().also { season ->
                if (season != 0) {
                    RequestMethod(CustomTags.SEASON, season.toString())
                    RequestMethod(CustomTags.SEASON_NUMBER, season.toString())
                    RequestMethod(CustomTags.EPISODE_NUMBER, mediaDetail.canKeepMediaPeriodHolder().toString())
                }
            }
        }

        // Product name and access type are passed even when the signature or the value is null,
        // whereas the equipment type below is added only when present and non-empty.
        RequestMethod(CustomTags.PRODUCT_NAME, signature?.productName)
        RequestMethod(CustomTags.ACCESS_TYPE, signature?.type)
        signature?.equipmentType?.also {
            if (it.isNotEmpty()) {
                RequestMethod(CustomTags.EQUIPMENT_TYPE, it)
            }
        }
        // Runs only after every tag call above.
        getPercentDownloaded()
    }
}
