/*
 * Builds and posts a media-style status-bar notification with one play/pause action, where a tap
 * reopens the player screen carrying the current playlist and music. createChannel should run
 * first: it stores the media session token that showNotification attaches to the style, and on
 * Android O and newer it registers the channel whose id the builder uses. showNotification reads
 * the paused flag from PlayerController and the playlist and music from PlayerStateHelper's shared
 * companion fields. cancelNotification removes every notification the app has posted, not only
 * this one.
 */
package br.com.prisavex.music.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import br.com.prisavex.music.R
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.ui.activity.MusicPlayerActivity

class NotificationHelper {

    companion object {
        /**
         * Set only by createChannel and null until then; showNotification passes it to the media
         * style as it is.
         */
        private var sessionToken: MediaSessionCompat.Token? = null
        fun cancelNotification(context: Context) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }

        fun showNotification(context: Context, bandName: String?, songName: String?) {
            val icon: Int
            val play: String
            var isOngoing: Boolean
            // The icon, label and ongoing flag all follow the paused state read from
            // PlayerController at call time.
            if (PlayerController.instance.isPaused()) {
                icon = R.drawable.exo_controls_pause
                play = context.getString(R.string.exo_controls_pause_description)
                isOngoing = true
            } else {
                icon = R.drawable.exo_controls_play
                play = context.getString(R.string.exo_controls_play_description)
                isOngoing = false
            }
            // The action sends a media-button broadcast with ACTION_PLAY_PAUSE, so whatever
            // handles media buttons does the toggle, not this class.
            val playPauseAction = NotificationCompat.Action(icon, play,
                    MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                            PlaybackStateCompat.ACTION_PLAY_PAUSE))
            val notificationIntent = Intent(context, MusicPlayerActivity::class.java)
            val bundle = Bundle()
            // Both values come from PlayerStateHelper's companion fields at build time, and either
            // may be null.
            bundle.putSerializable("KEY_PLAYLIST_IDENTIFIER",
                    PlayerStateHelper.playlist)
            bundle.putSerializable("KEY_MUSIC_INFO_IDENTIFIER",
                    PlayerStateHelper.musicInfo)
            notificationIntent.putExtras(bundle)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras, so a tap opens with the extras of the most recent call.
            val pendingNotificationIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            // Index 0 is the only action added, play/pause, so it is the one shown in the
            // collapsed layout.
            val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(sessionToken)
                    .setShowActionsInCompactView(0)

            // This channel id must match the one registered in createChannel, because on O and
            // newer a notification on an unregistered channel is not shown.
            val builder = NotificationCompat.Builder(context, "sample_player_notification_01")
                    .setOngoing(isOngoing)
                    .setContentTitle(bandName ?: context.getString(R.string.no_artist_playing))
                    .setContentText(songName ?: context.getString(R.string.no_song_playing))
                    .setContentIntent(pendingNotificationIntent)
                    .setSmallIcon(R.drawable.ic_launcher_round)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .addAction(playPauseAction)
                    .setStyle(mediaStyle)


            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as
                    NotificationManager
            // The same tag and id 0 on every call replace the earlier player notification instead
            // of stacking a new one.
            notificationManager.notify("sample_player_notification_TAG", 0, builder.build())
        }

        fun createChannel(context: Context, token: MediaSessionCompat.Token) {
            // The token is stored before the version check, so the media style gets it on every
            // Android version.
            sessionToken = token
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                // Notification channels only exist on Oreo or newer
                return
            }

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Low importance means the channel makes no sound when the notification is posted or
            // updated.
            val mChannel = NotificationChannel("sample_player_notification_01", "Player Controls",
                    NotificationManager.IMPORTANCE_LOW)

            mChannel.description = "Player Controls on StatusBar"

            // Notifications posted to this channel show no badge
            mChannel.setShowBadge(false)
            // Lets the lock screen show the full title, text and action.
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(mChannel)
        }
    }
}
