package br.com.prisavex.music.session

import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.t

class MediaSessionCallback(private val exoPLayer: t) : MediaSessionCompat.Callback() {

    /**
     * Starts at 0L. onSkipToPrevious passes this value to exoPLayer.a.
     */
    private var lastPosition: Long = 0L

    /**
     * Each override calls super first, then forwards to exoPLayer.
     */
    override fun onPlay() {
        super.onPlay()
        exoPLayer.a(true)
    }

    override fun onPause() {
        super.onPause()
        exoPLayer.a(false)
    }

    override fun onSkipToPrevious() {
        super.onSkipToPrevious()
        exoPLayer.a(lastPosition)
    }

    override fun onSkipToNext() {
        super.onSkipToNext()
    }
}
