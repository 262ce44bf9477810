package br.com.prisavex.music.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import br.com.prisavex.music.event.PlaybackAction
import br.com.prisavex.music.player.PlayerController

class HeadsetReceiver : BroadcastReceiver() {
    private val unknownState = -1;
    private val plugged = 1;

    private var wasPlaying = false;
    /**
     * Starts at 0, so a first broadcast with state 0 counts as a repeat of lastState.
     */
    private var lastState: Int = 0;

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && Intent.ACTION_HEADSET_PLUG == intent.action) {
            // A missing extra yields unknownState, which handleState ignores.
            val state = intent.getIntExtra("state", unknownState)
            handleState(state)
        }
    }

    private fun handleState(state: Int) {
        if (state == unknownState) return;

        // Resume and PAUSE happen only when the new state differs from lastState and is not plugged.
        if (state != lastState && state != plugged) {
            if (wasPlaying) {
                PlayerController.instance.resume();
                PlayerController.instance.getRxBus()
                        .post(PlaybackAction.PAUSE);
                wasPlaying = false;
            }
        } else {
            // Any other state only sets wasPlaying when it equals plugged.
            if (state == plugged) {
                wasPlaying = true;
            }
        }
        lastState = state;
    }
}
