/*
 * Maps media-session transport commands onto a SimpleExoPlayer. Play and pause toggle
 * playWhenReady, and skip-to-previous seeks to a stored position.
 */
package br.com.prisavex.music.session

import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.SimpleExoPlayer

class MediaSessionCallback(private val exoPLayer: SimpleExoPlayer) : MediaSessionCompat.Callback() {

    /**
     * Starts at 0L. onSkipToPrevious passes this value to exoPLayer.seekTo.
     */
    private var lastPosition: Long = 0L

    override fun onPlay() {
        super.onPlay()
        exoPLayer.setPlayWhenReady(true)
    }

    /**
     * Setting playWhenReady to false pauses but keeps the current position, so a later onPlay
     * continues from there.
     */
    override fun onPause() {
        super.onPause()
        exoPLayer.setPlayWhenReady(false)
    }

    override fun onSkipToPrevious() {
        super.onSkipToPrevious()
        exoPLayer.seekTo(lastPosition)
    }

    override fun onSkipToNext() {
        super.onSkipToNext()
    }
}
