/*
 * Builds a Google Cast load request from the content the local player is showing and sends it to
 * the current cast session. When invoked, the callback gathers the content's title, DRM license
 * URL, user and signature ids, stream URL and analytics settings into a JSON custom-data object.
 * It then adds metadata, an optional Portuguese subtitle track and the local player's duration,
 * registers a media callback and loads the media at the local position. Two of the sent strings
 * are produced by the companion's decode routine, which calls helper methods looked up through
 * RuntimeClassLoader and caches them by numeric id. The companion's counters are shared by every
 * instance and changed on each call.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.net.Uri
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.prisavex.models.skyplayer.MediaDetail
import br.com.prisavex.selfcare.features.skyPlay.player.conviva.CustomTags
import br.com.prisavex.skyplayer.player.SkyPlayerV2
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import runtime.DecodeState
import runtime.NumberUtils
import runtime.RuntimeClassLoader

/**
 * Wraps the activity and player whose content is cast. As a zero-argument function it can be
 * passed wherever a no-argument callback is expected, and invoking it performs the whole send.
 */
internal class OnSessionStartedCallback(
    private val activity: SkyPlayerV2Activity,
    private val run: SkyPlayerV2
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Returns Unit after sendSessionDetails finishes. The catch only rethrows, so any failure from
     * the send reaches the caller unchanged.
     */
    override fun invoke(): Any? {
        try {
            // On the first call slotSeed is 1, so counter is 36 and slotIndex becomes 36. Every
            // counter value is reduced modulo 128 before it is stored.
            val counter = slotSeed + 35
            slotIndex = counter % 128
            sendSessionDetails()
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return Unit
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Runs in a fixed order: title update, JSON custom data, metadata, tracks, MediaInfo, then
     * session lookup. When no cast session is current, only the title update and the analytics tag
     * change take effect.
     */
    fun sendSessionDetails() {
        val title = run.content().title()
        // The cast title is updated before any session check, so it changes even when nothing is
        // loaded.
        activity.updateCastTitle(title, null)
        val jsonObject = JSONObject()
        jsonObject.put("licenseUrl", run.drm().licenseUrl())
        jsonObject.put("prefferedLanguage", "pt")
        jsonObject.put("prefferedSub", "pt")
        // The prefix and suffix are joined with a hyphen, so a prefix of "ab" and a suffix of "12"
        // give "ab-12".
        jsonObject.put("userId", "${run.content().userIdPrefix()}-${run.content().userIdSuffix()}")
        jsonObject.put("signatureId", run.content().signatureId())
        jsonObject.put("movieId", run.content().movieId())
        jsonObject.put("isConvivaActive", activity.convivaSettings().isEnabled())
        jsonObject.put("isDebug", false)
        jsonObject.put("isTrailer", run.content().isTrailer)
        val keyOut = arrayOfNulls<Any>(1)
        // The decoded result lands in keyOut[0]. The offset argument depends on the jump-tap
        // timeout shifted right by 16 bits.
        decode(null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), byteArrayOf(-119, -113, -114, -114, -123, -114, -114, -116, -120, -124, -125, -118, -117, -115, -118, -117, -116, -116, -117, -118, -125, -119, -122, -126, -119, -119, -120, -124, -121, -127, -122, -122, -126, -123, -126, -124, -124, -125, -126, -127), null, keyOut)
        jsonObject.put("convivaKey", (keyOut[0] as String).intern())
        jsonObject.put("convivaTouchstoneUrl", "")
        // The detail is read once here and reused for the type and duration checks, while the
        // assetName branches call mediaDetail() again.
        val detail: MediaDetail? = run.content().mediaDetail()
        val type: String?
        if (detail != null) {
            val counter = slotIndex + 69
            slotSeed = counter % 128
            type = detail.type()
        } else {
            type = null
        }
        // The constant is on the left, so a null type simply fails the match. Series get "title -
        // secondaryTitle", for example "Show - Ep 2". Everything else gets the detail title, or an
        // empty string when either the detail or its title is null.
        if ("Serie" == type) {
            jsonObject.put("assetName", run.content().mediaDetail().title() + " - " + run.content().mediaDetail().secondaryTitle())
        } else {
            val detailTitle = run.content().mediaDetail()?.title()
            jsonObject.put("assetName", detailTitle ?: "")
        }
        jsonObject.put("streamUrl", run.content().streamUrl())
        // isLive is sent as the text "true" or "false", while isTrailer and isConvivaActive are
        // sent as JSON booleans.
        jsonObject.put("isLive", run.content().isLive().toString())
        // Live content has no duration key, so the receiver gets one only for on-demand streams
        // that have a media detail.
        if (!run.content().isLive() && detail != null) {
            jsonObject.put("duration", run.content().mediaDetail().duration())
        }
        // This object comes from the activity's analytics and is changed in place by the put calls
        // below.
        val customTags = activity.convivaAnalytics().customTags()
        customTags.put(CustomTags.SENDER_PLATFORM.tag, "Android")
        val tag = CustomTags.SENDER_PLATFORM_VERSION.tag
        val versionOut = arrayOfNulls<Any>(1)
        // combineMeasuredStates(0, 0) is 0, so the offset here is 127.
        decode(null, 127 - View.combineMeasuredStates(0, 0), byteArrayOf(-127, -112, -122, -118, -112, -123), null, versionOut)
        // The version tag is written into customTags first, and then whatever that put call
        // returns is stored under convivaCustomTags.
        jsonObject.put("convivaCustomTags", customTags.put(tag, (versionOut[0] as String).intern()))
        // Media type 1 is the Cast movie type, and the title uses the standard Cast title key.
        val mediaMetadata = MediaMetadata(1)
        mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", run.content().title())
        val imageUrl = run.content().imageUrl()
        if (imageUrl != null) {
            mediaMetadata.addImage(WebImage(Uri.parse(imageUrl)))
        }
        val tracks = ArrayList<MediaTrack>()
        if (run.content().subtitleUrl() != null) {
            // This builds track id 1 of Cast type text with subtype subtitles, pointing at the
            // subtitle URL. It is the only track, so the list is empty when there is no subtitle
            // URL.
            val track = MediaTrack.Builder(1L, 1).setName("Portugu\u00eas").setSubtype(1).setContentId(run.content().subtitleUrl()).setLanguage("pt").build()
            tracks.add(track)
        }
        // The content is declared as a DASH stream, and the JSON object travels to the receiver as
        // custom data.
        val mediaInfoBuilder = MediaInfo.Builder(run.content().streamUrl()).setStreamType(1).setContentType("application/dash+xml").setMetadata(mediaMetadata).setCustomData(jsonObject).setMediaTracks(tracks)
        val player: SimpleExoPlayer? = run.exoPlayer()
        val streamDuration: Long
        // When orZero of the player's duration is non-negative, the duration is read again from a
        // fresh exoPlayer() call and passed through orZero. Otherwise -1 is sent as the stream
        // duration.
        if (NumberUtils.orZero(player?.duration) >= 0L) {
            val currentPlayer: SimpleExoPlayer? = run.exoPlayer()
            val duration: Long?
            if (currentPlayer != null) {
                duration = currentPlayer.duration
                val counter = slotIndex + 23
                slotSeed = counter % 128
            } else {
                duration = null
            }
            streamDuration = NumberUtils.orZero(duration)
        } else {
            streamDuration = -1L
        }
        val mediaInfo = mediaInfoBuilder.setStreamDuration(streamDuration).build()
        // The session is looked up on the shared CastContext. Without a current session, the
        // MediaInfo is built but never loaded.
        val currentCastSession: CastSession? = CastContext.getSharedInstance(activity).sessionManager.currentCastSession
        if (currentCastSession != null) {
            val counter = slotSeed + 31
            slotIndex = counter % 128
            // The session is stored on the activity first and then read back from it, so the
            // activity keeps it for later use.
            activity.castSession = currentCastSession
            val session = activity.castSession
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val remoteMediaClient: RemoteMediaClient? = session.remoteMediaClient
            if (remoteMediaClient != null) {
                // The callback is registered before load, so it is already in place when the
                // load's status updates arrive.
                remoteMediaClient.registerCallback(CastMediaCallback(activity, remoteMediaClient))
            }
            // Playback starts automatically at the position the local player reports.
            val options = MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(run.currentPosition()).build()
            if (remoteMediaClient != null) {
                remoteMediaClient.load(mediaInfo, options)
            }
        }
    }

    /**
     * This state lives on the class, so all callbacks share one set of counters, one table and one
     * key.
     */
    companion object {
        // Integrity counters; an odd step value aborts with an exception.
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var slotIndex = 0
        private var slotSeed = 1
        private val decodeFromBytes = true
        /**
         * This is a 16-character table. Each entry is passed through the helper method "e" at the
         * start of every decode call before it is indexed.
         */
        private val decodeStepIndex: CharArray? = charArrayOf('\u100a', '\u10f9', '\u1001', '\u1009', '\u1003', '\u100d', '\u100e', '\u10ff', '\u10fe', '\u1002', '\u10fd', '\u100f', '\u10fc', '\u10f8', '\u1008', '\u1034')
        /**
         * This key is passed to the helper method "c", and the Int it returns is subtracted from
         * each looked-up character.
         */
        private val decodeKey = 1353257050
        private val decodeFromChars = true

        // Rebuilds an encoded string through helper methods loaded at runtime and stores it in out[0].
        private fun decode(ints: IntArray?, offset: Int, bytes: ByteArray?, chars: CharArray?, out: Array<Any?>) {
            // The state carries length and index. The byte loop below never increments index
            // itself, so it ends only because the helper method "a", which receives the state in
            // both arguments, advances it.
            val state = DecodeState()
            var alphabet = decodeStepIndex
            if (alphabet != null) {
                val length = alphabet.size
                val decoded = CharArray(length)
                var position = 0
                // The table is mapped one character at a time into a new array. The original
                // companion field is left untouched, because only the local alphabet is replaced.
                while (position < length) {
                    val step = decodeStepA + 41
                    decodeStepB = step % 128
                    val value = alphabet[position]
                    val mapped = try {
                        val arguments = arrayOf<Any?>(value.code)
                        // The reflected method is fetched once, stored in methodCache under a
                        // fixed id, and reused on later calls.
                        var method = RuntimeClassLoader.methodCache.get(193351017)
                        if (method == null) {
                            method = (RuntimeClassLoader.loadClass(
                                ((Process.myPid() shr 22) + 48232).toChar(),
                                (Process.myPid() shr 22) + 1102,
                                68 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache.put(193351017, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    decoded[position] = mapped
                    position++
                }
                alphabet = decoded
            }
            // The shift is computed on every decode call and is not cached, although the Method
            // object is.
            val shift = try {
                val arguments = arrayOf<Any?>(decodeKey)
                var method = RuntimeClassLoader.methodCache.get(-1975531180)
                if (method == null) {
                    val first = (KeyEvent.getDeadChar(0, 0) + 18940).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (RuntimeClassLoader.loadClass(
                        first,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4220,
                        20 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType)
                    RuntimeClassLoader.methodCache.put(-1975531180, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    val step = decodeStepA + 97
                    decodeStepB = step % 128
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (alphabet!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            val arguments = arrayOfNulls<Any>(2)
                            arguments[1] = state
                            arguments[0] = state
                            var method = RuntimeClassLoader.methodCache.get(261682394)
                            if (method == null) {
                                method = (RuntimeClassLoader.loadClass(
                                    (50775 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 6766,
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 18
                                ) as Class<*>).getMethod("a", Any::class.java, Any::class.java)
                                RuntimeClassLoader.methodCache.put(261682394, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeStepB + 107
                    decodeStepA = step % 128
                    val next: Int
                    if (step % 2 != 0) {
                        result[state.index] = (alphabet!![ints[state.length % 0 % state.index] % offset].code / shift).toChar()
                        next = state.index - 1
                    } else {
                        result[state.index] = (alphabet!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                        next = state.index + 1
                    }
                    state.index = next
                }
                out[0] = String(result)
                return
            }
            // The bytes are read last to first: result[i] uses bytes[length - 1 - i]. Each byte
            // plus offset must be a valid index into the 16-entry table, so with an offset of 127
            // each byte must lie between -127 and -112.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (alphabet!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = state
                    arguments[0] = state
                    var method = RuntimeClassLoader.methodCache.get(261682394)
                    if (method == null) {
                        // The same method id, 261682394, is used as in the char loop, so whichever
                        // path loads it first fills the shared cache entry.
                        val first = (ExpandableListView.getPackedPositionGroup(0L) + 50775).toChar()
                        val second = TextUtils.indexOf("", '0', 0) + 6767
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (RuntimeClassLoader.loadClass(
                            first,
                            second,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 18
                        ) as Class<*>).getMethod("a", Any::class.java, Any::class.java)
                        RuntimeClassLoader.methodCache.put(261682394, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is fully built before the final counter step and is written to out[0]
            // only after that step.
            val text = String(result)
            val step = decodeStepB + 99
            decodeStepA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }
    }
}
