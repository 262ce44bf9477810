/*
 * Sends the user from the player to the expanded cast controller once the receiver reports
 * playback. Each status update reads the activity's cast session, checks for a media session and
 * playing state, then opens the controller, detaches this callback and finishes the activity.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.content.Intent

import br.com.prisavex.selfcare.features.skyPlay.player.cast.CastExpandedController

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import kotlin.jvm.internal.Intrinsics

class CastStatusCallback(private val activity: SkyPlayerV2Activity, private val client: RemoteMediaClient) :
        RemoteMediaClient.Callback() {

    override fun onStatusUpdated() {
        // The cast session is expected to be initialised once a session has started
        val castSession: CastSession? = SkyPlayerV2Activity.reportAppBackgrounded(activity)
        // A missing session throws an uninitialized-property exception instead of continuing.
        if (castSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val remoteMediaClient = castSession!!.remoteMediaClient
        remoteMediaClient?.let {
            // Without a media session on the receiver, this update does nothing.
            if (remoteMediaClient.hasMediaSession()) {
                // The session is read from the activity again rather than reusing the earlier
                // value.
                val currentSession: CastSession? = SkyPlayerV2Activity.reportAppBackgrounded(activity)
                if (currentSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("")
                }
                // Once the receiver is playing, hand over to the expanded cast controller
                if (currentSession!!.remoteMediaClient?.isPlaying == true) {

                    activity.startActivity(
                            Intent(
                                    activity,
                                    CastExpandedController::class.java
                            )
                    )
                    // Unregistering stops later updates from this client reaching the callback and
                    // opening the controller again.
                    client.unregisterCallback(this)
                    activity.finish()
                }
            }
        }
        // The superclass handler runs whether or not the controller was opened.
        super.onStatusUpdated()
    }
}
