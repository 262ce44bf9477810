/*
 * Rating values. @SerializedName maps each JSON string to its constant, and state holds the same
 * string.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName

enum class LikeState(val state:String){
    @SerializedName("liked")
    LIKED("liked"),
    @SerializedName("disliked")
    DISLIKED("disliked"),
    @SerializedName("none")
    NONE("none")
}
