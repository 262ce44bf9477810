/*
 * Shows a full-screen remote control for media playing on a cast screen, kept up to date by
 * heartbeats from CastManager. onCreate injects the manager and presenter and starts the
 * presenter. setupViews then registers the activity as controller callback, loads the cover and
 * wires the play, rewind, forward, close, disconnect and time-bar controls. Each heartbeat is
 * stored in lastStatus and refreshes title, play icon, duration and position on the UI thread.
 * Rewind and forward read lastStatus, while the time bar turns a dragged millisecond position into
 * a seek in seconds. onDestroy stops the presenter and clears the callback.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.events.HeartbeatCallback
import br.com.prisavex.selfcare.features.magicCast.events.MagicCastListener
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2 as CastDevice
import br.com.prisavex.selfcare.features.magicCast.model.MagicCastStatus as CastStatus
import br.com.prisavex.selfcare.features.magicCast.remoteControl.injection.MagicControlModule
import br.com.prisavex.selfcare.features.magicCast.remoteControl.injection.RemoteControlComponent
import br.com.prisavex.selfcare.features.magicCast.screenManager.DisconnectSheet
import br.com.prisavex.skyplayer.player.SkyPlayerTimeBar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ui.TimeBar

import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements the cast, heartbeat and scrub listener interfaces so CastManager and the time bar can
 * call this activity directly.
 */
class MagicControlActivity
    : Activity(),
        MagicCastListener,
        HeartbeatCallback,
        MagicControlView,
        TimeBar.OnScrubListener {

    // Nothing happens when scrubbing starts; a seek is only sent from onScrubStop.
    override fun onScrubStart(timeBar: TimeBar?, position: Long) {}

    // Device events and connection results need no handling on this screen.
    override fun onDeviceEvent(screenId: String, screenName: String) {
    }

    override fun onDeviceResult(connected: Boolean, device: CastDevice?) {
    }

    @Inject lateinit var magicCast: CastManager
    @Inject lateinit var presenter: MagicControlPresenter

    // Latest heartbeat status; rewind and fast-forward read its position, so they do nothing while
    // its currentPosition is null.
    private var lastStatus = CastStatus()
    private var coverUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_up, R.anim.none)
        setContentView(R.layout.activity_magic_cast_controller)
        // Injection has to finish before presenter.start() and setupViews(), since both use the
        // injected fields.
        RemoteControlComponent
                .builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(MagicControlModule(this))
                .build()
                .inject(this)
        presenter.start()
        setupViews()
    }

    fun setupViews() {
        // A missing cover_url extra falls back to an empty string.
        coverUrl = intent.getStringExtra("cover_url") ?: ""
        // Registers this activity for heartbeats; onDestroy clears it again unless another screen
        // has registered since.
        magicCast.setControllerCallback(this)
        findViewById<TextView>(R.id.tv_device).text =
                String.format(getString(R.string.magic_cast_control_connected_to), magicCast.getSelectedScreen()?.name)

        Glide.with(this)
                .asBitmap()
                .load(coverUrl)
                .into(object : BitmapImageViewTarget(findViewById<ImageView>(R.id.cover)) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        super.onResourceReady(resource, transition)

                        // Background gradient built from the cover's palette
                        val palette = Palette.from(resource).generate()
                        with(GradientDrawable()) {
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM
                            shape = GradientDrawable.RECTANGLE
                            // Each gradient stop takes the muted swatch, else the vibrant one; if
                            // both are missing, return leaves onResourceReady and the container
                            // keeps its old background.
                            colors = intArrayOf(
                                    palette.mutedSwatch?.rgb ?: palette.vibrantSwatch?.rgb ?: return,
                                    palette.lightMutedSwatch?.rgb ?: palette.lightVibrantSwatch?.rgb ?: return,
                                    palette.darkMutedSwatch?.rgb ?: palette.darkVibrantSwatch?.rgb ?: return)
                            findViewById<ConstraintLayout>(R.id.container).background = this
                        }
                    }
                })

        findViewById<ImageView>(R.id.btn_play).setOnClickListener {
            magicCast.play()
        }
        findViewById<ImageView>(R.id.btn_rew).setOnClickListener {
            // currentPosition is in milliseconds and seek takes seconds, so at 95000 ms this seeks
            // to 95 - 20 = 75.
            lastStatus.currentPosition?.let { magicCast.seek((it.toLong() / 1000) - 20) }
        }
        findViewById<ImageView>(R.id.btn_ff).setOnClickListener {
            // Same conversion, 20 seconds forward: at 95000 ms this seeks to 115.
            lastStatus.currentPosition?.let { magicCast.seek((it.toLong() / 1000) + 20) }
        }
        findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            finish()
        }
        findViewById<AppCompatImageView>(R.id.magic_cast_button).setOnClickListener {
            openScreenDialog()
        }
        findViewById<SkyPlayerTimeBar>(R.id.timebar).apply { setListener(this@MagicControlActivity) }
    }

    override fun onDestroy() {
        // The presenter is only assigned by injection in onCreate, so the check covers an activity
        // destroyed before that happened.
        if (::presenter.isInitialized)
            presenter.stop()
        magicCast.clearControllerCallback(this)
        super.onDestroy()
    }

    fun openScreenDialog() {
        // Needs a selected screen, as the !! throws when getSelectedScreen returns null;
        // confirming in the sheet disconnects and closes this controller.
        DisconnectSheet(this, magicCast.getSelectedScreen()!!)
                .show(View.OnClickListener {
                    magicCast.disconnect(findViewById<AppCompatImageView>(R.id.magic_cast_button))
                    finish()
                })

    }

    override fun onHeartbeat(status: CastStatus) {
        // Views may only be touched on the UI thread, so the whole update is posted there;
        // lastStatus is written on that same thread, where the button listeners read it.
        runOnUiThread {
            lastStatus = status
            with(findViewById<ProgressBar>(R.id.progress_bar)) { visibility = View.GONE }
            with(findViewById<RelativeLayout>(R.id.button_container)) { visibility = View.VISIBLE }
            // The title is only reassigned when it differs from the text already shown.
            if (status.mediaTitle != findViewById<TextView>(R.id.tv_title).text)
                findViewById<TextView>(R.id.tv_title).text = status.mediaTitle

            with(findViewById<ImageView>(R.id.btn_play)) {
                // Any status other than PLAYING shows the play icon.
                val iconId = if (status.playerStatus == "PLAYING") R.drawable.player_pause else R.drawable.player_play
                setImageDrawable(ContextCompat.getDrawable(this@MagicControlActivity, iconId))
            }
            status.duration?.let {
                with(findViewById<SkyPlayerTimeBar>(R.id.timebar)) { setDuration(it.toLong()) }
                with(findViewById<TextView>(R.id.tv_duration)) {
                    // Formats milliseconds as HH:MM:SS by subtracting whole hours from the minutes
                    // and whole minutes from the seconds: 3725000 ms gives 01:02:05.
                    text = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(it.toLong()),
                            TimeUnit.MILLISECONDS.toMinutes(it.toLong()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(it.toLong())),
                            TimeUnit.MILLISECONDS.toSeconds(it.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(it.toLong()))
                    )
                }
            }
            status.currentPosition?.let {
                with(findViewById<SkyPlayerTimeBar>(R.id.timebar)) { setPosition(it.toLong()) }
                with(findViewById<TextView>(R.id.tv_currentPosition)) {
                    text = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(it.toLong()),
                            TimeUnit.MILLISECONDS.toMinutes(it.toLong()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(it.toLong())),
                            TimeUnit.MILLISECONDS.toSeconds(it.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(it.toLong()))
                    )
                }
            }
        }
    }

    override fun onScrubMove(timeBar: TimeBar?, position: Long) {
        // While dragging, only the label follows the thumb; no seek is sent until onScrubStop.
        with(findViewById<TextView>(R.id.tv_currentPosition)) {
            text = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(position),
                    TimeUnit.MILLISECONDS.toMinutes(position) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(position)),
                    TimeUnit.MILLISECONDS.toSeconds(position) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(position))
            )
        }
    }

    override fun onScrubStop(timeBar: TimeBar?, position: Long, canceled: Boolean) {
        if (!canceled)
            // Time bar positions are milliseconds and seek takes seconds, so 61500 becomes 61; a
            // canceled scrub sends nothing.
            magicCast.seek(position / 1000)
    }

}
