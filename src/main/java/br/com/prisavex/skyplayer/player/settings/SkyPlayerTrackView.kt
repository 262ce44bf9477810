/*
 * A panel that inflates the audio/subtitle layout, shows subtitle and audio tracks in two
 * RecyclerViews, and passes track picks and close taps to callbacks the caller assigns. Each list
 * given to setSubs or setAudios gets a new adapter. That adapter's lambda reads the matching
 * listener when a track is tapped, so listeners may be assigned before or after the lists.
 */
package br.com.prisavex.skyplayer.player.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.skyplayer.R
import br.com.prisavex.skyplayer.player.model.SkyPlayerTrack

class SkyPlayerTrackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var dismissable: (() -> Unit)? = null

    init {
        val inflater: View = inflate(getContext(), R.layout.view_audio_subtitle, this)
        // A tap calls dismissable only if one has been set; otherwise it does nothing.
        inflater.findViewById<ImageView>(R.id.audioSubtitleCloseButton).setOnClickListener { onDismissClick() }
    }

    private fun onDismissClick() {
        dismissable?.invoke()
    }

    var audioClickListener: ((SkyPlayerTrack) -> Unit)? = null
    var subtitleClickListener: ((SkyPlayerTrack) -> Unit)? = null
    private var subtitles: List<SkyPlayerTrack>? = null
    private var audios: List<SkyPlayerTrack>? = null

    fun setDismissable(function: (() -> Unit)?) {
        dismissable = function
    }

    fun setSubs(subtitles: List<SkyPlayerTrack>?) {
        // A null or empty list returns early, so the subtitles shown before stay in place.
        if (subtitles.isNullOrEmpty()) return

        this.subtitles = subtitles
        configureSubtitleRecyclerView(subtitles)
    }

    fun setAudios(audios: List<SkyPlayerTrack>?) {
        if (audios.isNullOrEmpty()) return

        this.audios = audios
        configureAudioRecyclerView(audios)
    }

    fun performCloseClick() {
        // Clicking the button runs the same listener as a real tap, so this also invokes the
        // dismiss callback.
        findViewById<ImageView>(R.id.audioSubtitleCloseButton).performClick()
    }

    private fun configureSubtitleRecyclerView(differenceData: List<SkyPlayerTrack>) {
        // The listener is looked up at each tap, not when the adapter is built.
        val subtitleAdapter = SkyPlayerTrackAdapter(differenceData) { track ->
            subtitleClickListener?.invoke(track)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.subtitleItems)

        recyclerView.adapter = subtitleAdapter
    }

    private fun configureAudioRecyclerView(differenceData: List<SkyPlayerTrack>) {
        val audioAdapter = SkyPlayerTrackAdapter(differenceData) { track ->
            audioClickListener?.invoke(track)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.audioItems)

        recyclerView.adapter = audioAdapter
    }
}
