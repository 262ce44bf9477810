/*
 * Text sent as the "input" of a ConversationRequest.
 */
package br.com.prisavex.kmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextInput(
    @field:SerializedName("text") private val text: String
) : Serializable
