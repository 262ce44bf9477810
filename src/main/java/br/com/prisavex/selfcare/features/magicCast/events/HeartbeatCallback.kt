package br.com.prisavex.selfcare.features.magicCast.events

import br.com.prisavex.selfcare.features.magicCast.model.MagicCastStatus

/**
 * Receives heartbeat status messages from a Magic Cast screen
 */
interface HeartbeatCallback {
    /**
     * Called once per HEARTBEAT whose status was present.
     */
    fun onHeartbeat(status: MagicCastStatus)
}
