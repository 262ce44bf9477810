/*
 * Fills a Google Analytics event builder with the player's event name and three media parameters.
 * The instance is itself a function taking the builder, and invoke simply delegates to fillParams.
 * The event name is read from a string resource and decoded first when it carries the prefix,
 * while the other values come from the media detail.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.util.Base64
import br.com.prisavex.core.analytics.GoogleAnalytics
import br.com.prisavex.models.skyplayer.MediaDetail
import br.com.prisavex.selfcare.R
import java.nio.charset.StandardCharsets
import x.NullDefaults

/**
 * hash is used as a string resource id, so the activity's getString must be able to resolve it.
 */
internal class FillAutoPlayAnalyticsAction(
    private val activity: SkyPlayerV2Activity,
    private val hash: Int,
    private val mediaDetail: MediaDetail
) : (GoogleAnalytics.EventBuilder) -> Unit {
    override fun invoke(analyticsParam: GoogleAnalytics.EventBuilder) {
        fillParams(analyticsParam)
    }

    private companion object {
        private const val xorKey: Byte = 21
    }

    private fun fillParams(analyticsParam: GoogleAnalytics.EventBuilder) {
        val valueToDecode = activity.getString(hash)
        // Strings prefixed with "##+" are stored encoded and must be decoded first
        val value = if (valueToDecode.startsWith("##+")) {
            val encodedString = valueToDecode.substring(3)
            // substring(3) drops exactly the three-character prefix, and intern returns the pooled
            // canonical copy of the decoded name.
            decodeString(encodedString).intern()
        } else valueToDecode

        analyticsParam.setEventName(value)
        // orEmpty turns a null category or product list name into an empty string.
        analyticsParam.putString(
            activity.getString(R.string.gtm_skyplay_player_name_param),
            mediaDetail.getPredefinedCategories().orEmpty()
        )
        analyticsParam.putString(
            activity.getString(R.string.gtm_skyplay_player_product_list_name_param),
            mediaDetail.getProductListName().orEmpty()
        )
        analyticsParam.putValue(
            activity.getString(R.string.gtm_skyplay_player_position_param),
            NullDefaults.`ComponentDiscovery$1`(mediaDetail.getPosition())
        )
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private fun decodeString(encodedString: String): String {
        val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
        val reversedBytes = ByteArray(decodedBytes.size)

        // Output index i takes the mirrored input byte, so with three bytes, output 0 comes from
        // input 2.
        for (i in decodedBytes.indices) reversedBytes[i] =
            (decodedBytes[decodedBytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()

        // Malformed UTF-8 sequences become replacement characters rather than throwing.
        return String(reversedBytes, StandardCharsets.UTF_8)
    }
}
