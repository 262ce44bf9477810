/*
 * Intent name with an optional confidence, kept as ConversationContext's lastIntent; Gson leaves
 * out a null confidence.
 */
package br.com.prisavex.kmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Intent2(
    @field:SerializedName("intent") private val intent: String = "",
    @field:SerializedName("confidence") private val confidence: Double? = null
) : Serializable
