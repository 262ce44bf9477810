/*
 * Fills a GoogleAnalytics.Builder with one player event. The event name comes from a string
 * resource. Parameters describing activity.playerContent and the optional constructor values are
 * then added. The class is a Function1, so the builder's owner calls invoke, which hands the
 * builder to sendParams. Parameter keys are string resources read through the activity, and the
 * event name, action, player option and error values pass through decodeIfNeeded. A null
 * constructor argument leaves its parameter out.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.util.Base64
import br.com.prisavex.core.analytics.GoogleAnalytics
import br.com.prisavex.selfcare.R
import common.TrackingUtils
import java.nio.charset.StandardCharsets

/**
 * hash, action, playerOption and errorType are string resource ids resolved with
 * activity.getString; the other nullable fields are sent directly or formatted.
 */
internal class AnalitycsFillAction(
    private val activity: SkyPlayerV2Activity,
    private val hash: Int,
    private val duration: Long?,
    private val roundPercentNumber: Int?,
    private val action: Int?,
    private val timeWatched: Long?,
    private val playerOption: Int?,
    private val errorType: Int?,
    private val indexWatched: Int?,
    private val contentStatus: String?,
    private val gpsAllow: Boolean?,
    private val gpsEnable: Boolean?,
    private val buttonName: String?) : Function1<GoogleAnalytics.Builder, Unit> {
    override fun invoke(p1: GoogleAnalytics.Builder) {
        sendParams(p1)
    }

    /**
     * apply returns the same builder, but invoke discards it, so all effect is through setEvent
     * and the add calls on the receiver.
     */
    private fun sendParams(trackerModelBuilder: GoogleAnalytics.Builder) = trackerModelBuilder.apply {
        // The event is set before any parameter; its name is the resource text named by hash,
        // decoded when it carries the prefix.
        setEvent(
            decodeIfNeeded(activity.getString(hash)))

        // orEmpty means the identifier key is added on every call, even when identifier() gives
        // null.
        activity.getString(R.string.gtm_skyplay_player_identifier_param).let { param ->
            addParam(param, activity.playerContent.identifier().orEmpty())
        }

        activity.playerContent.let { notificationResource ->
            if (notificationResource.contentKind() == "Program") {
                activity.getString(R.string.gtm_skyplay_player_name_param).let { param ->
                    addParam(
                        param, notificationResource.name())
                }
            } else {
                activity.getString(R.string.gtm_skyplay_player_name_param).let { param ->
                    addParam(
                        param,
                        "${notificationResource.name()} - ${notificationResource.subtitle()}"
                    )
                }
                activity.getString(R.string.gtm_skyplay_player_product_name_param).let { param ->
                    addParam(param, notificationResource.name())
                }
            }
        }

        activity.playerContent.run {
            // Type, channel name and genres are each added only when non-null, and their key is
            // read only in that case.
            type()?.let { type ->
                activity.getString(R.string.gtm_skyplay_player_type_param)
                    .let { param ->
                        addParam(param, type)
                    }
            }
        }

        activity.playerContent.run {
            channelName()?.let { name ->
                activity.getString(R.string.gtm_param_channel_name)
                    .let { param ->
                        addParam(param, name)
                    }
            }
        }

        activity.playerContent.run {
            details().genres()?.let { genre ->
                activity.getString(R.string.gtm_skyplay_player_economic_mode_genres_param)
                    .let { param ->
                        addParam(param, genre)
                    }
            }
        }

        // Duration is added only when non-null and accepted by TrackingUtils.isValid, and is sent
        // as decimal text, e.g. 120 gives 120.
        duration?.takeIf { TrackingUtils.isValid(it) }?.run {
            activity.getString(R.string.gtm_skyplay_player_duration_param)
                .let { param ->
                    addParam(param, this.toString())
                }
        }

        // The percent is sent as text with a percent sign appended, e.g. 75 becomes 75%.
        roundPercentNumber?.let {
            activity.getString(R.string.gtm_skyplay_player_percent_param)
                .let { param ->
                    addParam(param, "$it%")
                }
        }

        action?.let {
            activity.getString(R.string.gtm_skyplay_player_action_param)
                .let { param ->
                    addParam(param, decodeIfNeeded(activity.getString(it)))
                }
        }

        // Watched time is sent as a long parameter unless the content type is exactly canal; then
        // takeIf drops the key and nothing is added.
        timeWatched?.let {
            activity.getString(R.string.gtm_skyplay_player_watched_param)
                .takeIf { activity.playerContent.type() != "canal" }
                ?.let { param ->
                    addLongParam(param, it)
                }
        }

        playerOption?.let {
            activity.getString(R.string.gtm_skyplay_player_message_opcoes_player_param)
                .let { param ->
                    addParam(param, decodeIfNeeded(activity.getString(it)))
                }
        }

        errorType?.let {
            activity.getString(R.string.gtm_skyplay_player_error_param)
                .let { param ->
                    addParam(param, decodeIfNeeded(activity.getString(it)))
                }
        }

        // The position uses addIntParam, unlike the text parameters around it.
        indexWatched?.let {
            activity.getString(R.string.gtm_skyplay_player_position_param)
                .let { param ->
                    addIntParam(param, it)
                }
        }

        // Added on every call regardless of constructor arguments, like the identifier and name.
        activity.getString(R.string.gtm_skyplay_player_content_model)
            .let { param ->
                addParam(
                    param,
                    activity.playerContent.details().contentModel())
            }

        contentStatus?.let {
            activity.getString(R.string.gtm_skyplay_player_status_content_model)
                .let { param ->
                    addParam(param, it)
                }
        }

        // Both GPS flags go through TrackingUtils.formatBoolean rather than toString.
        gpsAllow?.let {
            activity.getString(R.string.gtm_skyplay_player_gps_allow)
                .let { param ->
                    addParam(param, TrackingUtils.formatBoolean(it))
                }
        }

        gpsEnable?.let {
            activity.getString(R.string.gtm_skyplay_player_gps_enable)
                .let { param ->
                    addParam(param, TrackingUtils.formatBoolean(it))
                }
        }

        buttonName?.let {
            activity.getString(R.string.gtm_skyplay_player_gps_button_name)
                .let { param ->
                    addParam(param, it)
                }
        }
    }

    companion object {
        private const val xorKey: Byte = 0x15 // XOR key

        private const val ENCODED_STRING_PREFIX = "##+"

        // Returns the decoded text when the value carries the encoded-string prefix, else the value itself
        private fun decodeIfNeeded(value: String): String {
            // Values without the prefix come back as given, so the same call suits both plain and
            // prefixed resource text.
            if (!value.startsWith(ENCODED_STRING_PREFIX)) {
                return value
            }
            // decodeString writes its result into slot 0 of this array, and the cast relies on
            // that. intern returns the pooled copy of the text.
            val result = arrayOfNulls<Any>(1)
            // substring(3) drops exactly the three prefix characters, e.g. ##+abc passes abc.
            decodeString(value.substring(3), result)
            return (result[0] as String).intern()
        }

        // Decodes an encoded string and stores the original string in ss[0]
        private fun decodeString(input: String, ss: Array<Any?>) {
            // Malformed Base64 makes decode throw IllegalArgumentException, which reaches the
            // caller of decodeIfNeeded.
            val decodedBytes: ByteArray = Base64.decode(input, Base64.DEFAULT)
            val reversedBytes = ByteArray(decodedBytes.size)

            // Each index takes the byte from the mirrored position. For three bytes x, y, z the
            // output starts z, y, x, and each byte is XORed with the key.
            for (i in decodedBytes.indices) {
                reversedBytes[i] = decodedBytes[decodedBytes.size - i - 1] // reverse the byte array
                reversedBytes[i] = (reversedBytes[i].toInt() xor xorKey.toInt()).toByte() // XOR decryption
            }

            ss[0] = String(reversedBytes, StandardCharsets.UTF_8) // convert reversed bytes to original string
        }
    }
}
