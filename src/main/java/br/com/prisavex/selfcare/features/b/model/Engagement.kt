/*
 * Groups a card's like and pin state; either may be absent, leaving that field null.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Engagement(
        @SerializedName("like")
        val like: Like?,
        @SerializedName("pin")
        val pin: Pin?
) : Serializable
