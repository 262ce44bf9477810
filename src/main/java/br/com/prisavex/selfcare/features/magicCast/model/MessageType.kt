/*
 * Names the kinds of cast message stored in MagicCastMessage.action; each constant keeps its
 * label, upper-cased, in action.
 */
package br.com.prisavex.selfcare.features.magicCast.model

import com.google.gson.annotations.Expose

enum class MessageType(action: String) {
    CONNECTED("CONNECTED"),
    PING("PING"),
    PONG("PONG"),
    PLAY("PLAY"),
    HEARTBEAT("HEARTBEAT"),
    STATUS("STATUS"),
    DISCONNECTED("DISCONNECTED"),
    SET("SET");

    @field:Expose
    val action: String = action.toUpperCase()
}
