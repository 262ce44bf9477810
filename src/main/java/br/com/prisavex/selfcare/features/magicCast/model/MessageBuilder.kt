/*
 * Builds outgoing cast messages as JSON strings. Each method fills a fresh MagicCastMessage with a
 * MessageType, App.deviceId and the current time in milliseconds. It then serializes the message
 * with a new Gson instance, so the calls share no state and can come in any order.
 */
package br.com.prisavex.selfcare.features.magicCast.model

import br.com.prisavex.selfcare.App
import com.google.gson.Gson

class MessageBuilder {

    fun connectedMessage(): String {
        val message = MagicCastMessage()
        message.action = MessageType.CONNECTED
        message.deviceId = App.deviceId
        message.timestamp = System.currentTimeMillis()
        return Gson().toJson(message)
    }

    fun pingMessage(): String {
        val message = MagicCastMessage()
        message.action = MessageType.PING
        message.deviceId = App.deviceId
        message.timestamp = System.currentTimeMillis()
        return Gson().toJson(message)
    }

    /**
     * The given media is attached as data unchanged, so all of its fields are serialized.
     */
    fun playMessage(media: MagicCastMedia): String {
        val message = MagicCastMessage()
        message.action = MessageType.PLAY
        message.deviceId = App.deviceId
        message.timestamp = System.currentTimeMillis()
        message.data = media
        return Gson().toJson(message)
    }

    /**
     * The command goes inside a new MagicCastMedia payload, and Gson writes it as the enum
     * constant name. If value is null it stays unset, and default Gson omits null fields, so the
     * JSON then has no value key.
     */
    fun setMessage(action: Command, value: String?): String {
        val media = MagicCastMedia()
        media.command = action
        if (value != null) {
            media.value = value
        }

        val message = MagicCastMessage()
        message.action = MessageType.SET
        message.data = media
        message.deviceId = App.deviceId
        message.timestamp = System.currentTimeMillis()
        return Gson().toJson(message)
    }

    fun statusMessage(): String {
        val message = MagicCastMessage()
        message.action = MessageType.STATUS
        message.deviceId = App.deviceId
        message.timestamp = System.currentTimeMillis()
        return Gson().toJson(message)
    }
}
