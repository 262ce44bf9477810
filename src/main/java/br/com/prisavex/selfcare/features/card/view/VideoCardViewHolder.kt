/*
 * Binds a video card to its views: header text and images, like and pin state, and an inline
 * player with thumbnail, play, replay, mute and fullscreen controls. The constructor sizes the
 * player and thumbnail from the format string, and bind fills the views and then calls setupPlayer
 * to wire the click listeners. Tapping play configures the player, attaches a state listener and
 * records the player in a weak reference shared by every holder, so the card that played before it
 * stops. updateOverlays switches the overlay visibility after each step: play, replay, end of
 * playback and pausePlayback.
 */
package br.com.prisavex.selfcare.features.card.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.home.CardUtils
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.features.b.model.Engagement
import br.com.prisavex.selfcare.features.b.model.VideoCard
import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoActivity
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.skyplayer.listener.PlayerEventCallback
import br.com.prisavex.skyplayer.player.SkyPlayerSimpleView
import br.com.prisavex.skyplayer.player.track.MediaInfo2
import br.com.prisavex.skyplayer.model.PlaybackSession
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.makeramen.roundedimageview.RoundedImageView
import java.lang.ref.WeakReference

class VideoCardViewHolder(itemView: View, format: String) : CardViewHolder(itemView), EngagementViews {

    /**
     * The getter looks the view up on every access and does not cache it.
     */
    override val likeButton: ImageButton
        get() = itemView.findViewById(ViewIds.Id.engagement_like)

    override val pinButton: ImageButton?
        get() = itemView.findViewById(ViewIds.Id.engagement_pin)

    override val actionButton: Button?
        get() = itemView.findViewById(ViewIds.Id.engagement_action)

    override val shareButton: ImageButton?
        get() = itemView.findViewById(ViewIds.Id.engagement_share)

    init {
        // Only "portrait" and "landscape" get their own heights. Any other string falls back to
        // the square height. getDimension returns pixels as a float, and toInt truncates them.
        val height = when (format) {
            "portrait" -> itemView.resources.getDimension(R.dimen.card_video_portrait_height).toInt()
            "landscape" -> itemView.resources.getDimension(R.dimen.card_video_landscape_height).toInt()
            else -> itemView.resources.getDimension(R.dimen.card_video_square_height).toInt()
        }
        // The player and the thumbnail frame get the same height, so the thumbnail covers the
        // player exactly.
        itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).layoutParams.height = height
        itemView.findViewById<FrameLayout>(ViewIds.Id.thumbnail_frame).layoutParams.height = height
    }

    companion object {
        /**
         * This field lives in the companion, so all holders share one slot for the player that
         * last claimed playback. A weak reference lets that player be collected once its view is
         * gone.
         */
        private var playerRef = WeakReference<SimpleExoPlayer>(null)
    }

    override fun bind(card: Card?, analytics: EventTracker, listener: ActionContext) {
        // A null card leaves whatever was bound before in place.
        card ?: return
        // The cast throws ClassCastException if the card is not a VideoCard.
        val cardVideo = card as VideoCard
        itemView.findViewById<TextView>(ViewIds.Id.header_title).text = cardVideo.header?.title
        Glide.with(itemView).load(cardVideo.header?.image).into(itemView.findViewById<RoundedImageView>(ViewIds.Id.header_logo))
        Glide.with(itemView).load(cardVideo.image).into(itemView.findViewById<ImageView>(ViewIds.Id.thumbnail_image))
        itemView.findViewById<TextView>(ViewIds.Id.header_subtitle).text = cardVideo.header?.subtitle
        setupPlayer(cardVideo)
        // The like state is set even when the status is null, while the pin icon below changes
        // only when pinned is non-null.
        CardUtils.setLikeState(itemView.findViewById<ImageButton>(ViewIds.Id.engagement_like), cardVideo.engagement?.like?.status)
        cardVideo.engagement?.pin?.pinned?.let {
            CardUtils.setPinState(itemView.findViewById<ImageButton>(ViewIds.Id.engagement_pin), it)
        }
    }

    private fun setupPlayer(cardVideo: VideoCard) {
        // Only an empty URL matches here. A null URL gives null == true, which is false.
        if (cardVideo.video?.url?.isEmpty() == true) {
            itemView.findViewById<FrameLayout>(ViewIds.Id.thumbnail_frame).visibility = View.GONE
            itemView.findViewById<FrameLayout>(ViewIds.Id.placeholder_frame).visibility = View.VISIBLE
        }

        // The URL and title come straight from the card and may be null.
        val mediaInfo = MediaInfo2(cardVideo.video?.url, cardVideo.header?.title).apply { duration = 0 }

        // These controls belong to the player's own layout, and the casts fail if they are not
        // ImageButtons.
        val muteBtn = itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).findViewById<View>(R.id.exo_volume_cancel) as ImageButton
        val unmuteBtn = itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).findViewById<View>(R.id.exo_volume_up) as ImageButton
        val fullscreenBtn = itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).findViewById<View>(R.id.exo_fullscreen) as ImageButton

        // The initial state shows the thumbnail and the play icon and hides replay.
        updateOverlays(true, true, false)

        // Calling syncPlayerRef first stops the previously active card before this one is
        // configured and starts listening for state changes.
        itemView.findViewById<ImageView>(ViewIds.Id.thumbnail_play).setOnClickListener {
            syncPlayerRef()
            updateOverlays(false, false, false)
            itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).setConfig(mediaInfo)
            attachPlaybackListener()
        }

        // Each volume button hides itself and shows the other, so only one of the pair is visible
        // after a tap.
        unmuteBtn.setOnClickListener {
            itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).setMuted(true)
            unmuteBtn.visibility = View.GONE
            muteBtn.visibility = View.VISIBLE
        }

        muteBtn.setOnClickListener {
            itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).setMuted(false)
            muteBtn.visibility = View.GONE
            unmuteBtn.visibility = View.VISIBLE
        }

        fullscreenBtn.setOnClickListener {
            // currentPosition is in milliseconds and is truncated to whole seconds, so 12 500 ms
            // becomes 12.
            val playbackPosition = (itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).playerObject.currentPosition / 1000).toInt()
            val session = PlaybackSession(cardVideo.header?.title, cardVideo.video?.url, playbackPosition).apply { markStarted() }
            // resumeVideo is passed as a bound reference, so the fullscreen screen can hand a
            // position back to this holder.
            FullScreenVideoActivity.start(itemView.context, mediaInfo, session, this::resumeVideo)
            itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).pause()
            syncPlayerRef()
        }

        // Replay rewinds to 0 and hides the thumbnail and replay overlays, leaving only the play
        // icon visible.
        itemView.findViewById<FrameLayout>(ViewIds.Id.thumbnail_replay).setOnClickListener {
            itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).seekTo(0)
            updateOverlays(false, true, false)
        }
    }

    /**
     * The Long position is narrowed to Int before seeking, and playback then resumes.
     */
    private fun resumeVideo(position: Long) {
        itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).seekTo(position.toInt())
        itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).play()
    }

    /**
     * This releases the underlying player rather than pausing it and restores the thumbnail and
     * play overlays. A later play tap calls setConfig again.
     */
    fun pausePlayback() {
        itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player)?.let { player -> player.playerObject?.let { playerObject -> playerObject.release() } }
        updateOverlays(true, true, false)
    }

    /**
     * Each lookup is null-safe, so a missing overlay view is simply skipped.
     */
    private fun updateOverlays(showThumbnail: Boolean, showPlay: Boolean, showReplay: Boolean) {
        itemView.findViewById<FrameLayout>(ViewIds.Id.thumbnail_frame)?.apply { visibility = if (showThumbnail) View.VISIBLE else View.GONE }
        itemView.findViewById<ImageView>(ViewIds.Id.thumbnail_play)?.apply { visibility = if (showPlay) View.VISIBLE else View.GONE }
        itemView.findViewById<FrameLayout>(ViewIds.Id.thumbnail_replay)?.apply { visibility = if (showReplay) View.VISIBLE else View.GONE }
    }

    private fun attachPlaybackListener() {
        itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).setPlayerListener(object : PlayerEventCallback {
            override fun onDrmSessionError(dRMException: Exception) {
            }

            // ENDED shows the thumbnail and replay and hides play. READY claims the shared slot
            // again, stopping any other player that started in the meantime.
            override fun onPlaybackStateChanged(playWhenReady: Boolean, playbackState: PlayerEventCallback.PlaybackState) {
                when (playbackState) {
                    PlayerEventCallback.PlaybackState.ENDED -> updateOverlays(true, false, true)
                    PlayerEventCallback.PlaybackState.READY -> syncPlayerRef()
                    else -> {};
                };
            }

            override fun onPositionDiscontinuity() {
            }

            override fun onTimelineChanged(i: Int) {
            }

            override fun onPlayerError(exoPlaybackException: Exception) {

            }

            override fun onDecoderError(exception: Exception) {

            }

            override fun onCryptoError(exception: Exception) {

            }

            override fun onDrmKeysRemoved() {

            }

            override fun onRendererError(exception: Exception) {

            }

            override fun onProgress(int: Long, duration: Long) {

            }

            override fun onTracksChanged() {

            }

            override fun onDrmKeysRestored() {
            }

            override fun onPlaybackParametersChanged() {

            }
        })
    }

    // Only one card player may play at a time: stop the previously active one.
    private fun syncPlayerRef() {
        // If no player is stored, get() returns null, and the safe call on the next line does
        // nothing before this player is stored.
        if (playerRef.get() != itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).playerObject) {
            playerRef.get()?.playWhenReady = false
            playerRef = WeakReference(itemView.findViewById<SkyPlayerSimpleView>(ViewIds.Id.player).playerObject)
        }
    }

    /**
     * Both engagement accessors cast the card, so a non-VideoCard throws.
     */
    override fun getEngagement(card: Card) = (card as VideoCard).engagement

    override fun setEngagement(card: Card, engagement: Engagement?) {
        (card as VideoCard).engagement = engagement
    }
}
