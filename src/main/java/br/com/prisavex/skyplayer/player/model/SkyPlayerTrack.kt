package br.com.prisavex.skyplayer.player.model

/** An audio or subtitle track the player offers: the name shown in the track lists and whether it is the one playing. */
data class SkyPlayerTrack(
    val name: String,
    val selected: Boolean = false
)
