/*
 * Conversation state carried in both directions: sent inside every ConversationRequest and
 * returned in ConversationResponse. Only deviceId, agent and nickname are readable from outside
 * the class; the other fields are set through the constructor or by Gson.
 */
package br.com.prisavex.kmodule.model

import com.google.gson.annotations.SerializedName

class ConversationContext {
    constructor(
        deviceId: String?,
        agent: String?,
        conversationId: String?,
        joke: Int?,
        nickname: String?,
        lastIntent: Intent2?,
        contextIdentifier: String?
    ) {
        this.deviceId = deviceId
        this.agent = agent
        this.conversationId = conversationId
        this.joke = joke
        this.nickname = nickname
        this.lastIntent = lastIntent
        this.contextIdentifier = contextIdentifier
    }

    /**
     * Also gives Gson a no-arg constructor; every field starts null.
     */
    constructor() : this(null, null, null, null, null, null, null)

    @SerializedName("deviceId")
    var deviceId: String? = null

    @SerializedName("agent")
    var agent: String? = null

    /**
     * Serialized under a snake_case key, unlike the other fields.
     */
    @SerializedName("conversation_id")
    private var conversationId: String? = null

    @SerializedName("piada")
    private var joke: Int? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("lastIntent")
    private var lastIntent: Intent2? = null

    @SerializedName("contextIdentifier")
    private var contextIdentifier: String? = null
}
