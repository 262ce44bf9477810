/*
 * Lists the player commands carried in SET messages; each constant keeps its label, upper-cased,
 * in action.
 */
package br.com.prisavex.selfcare.features.magicCast.model

import com.google.gson.annotations.Expose

enum class Command(action: String) {
    PLAY("PLAY"),
    PAUSE("PAUSE"),
    SEEK("SEEK"),
    VOLUME("VOLUME"),
    SUBTITLE("SUBTITLE");

    @field:Expose
    val action: String = action.toUpperCase()
}
