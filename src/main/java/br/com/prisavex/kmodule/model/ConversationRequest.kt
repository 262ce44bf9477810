/*
 * Body of sendConversation, serialized by Gson as an object with "context" and "input" keys.
 */
package br.com.prisavex.kmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConversationRequest(
    @field:SerializedName("context") private val context: ConversationContext,
    @field:SerializedName("input") private val input: TextInput
) : Serializable
