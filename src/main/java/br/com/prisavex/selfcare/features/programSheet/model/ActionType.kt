/*
 * Program-sheet action kinds, each carrying a lowercase, hyphenated string in value that differs
 * in form from its constant name, so lookups by string must compare value.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import java.io.Serializable

enum class ActionType(val value: String): Serializable {
    PLAY("play"),
    LOGIN("login"),
    INVOICE("invoice"),
    CANCELLED("cancelled"),
    NEGOTIATOR("negociator"),
    UPGRADE("upgrade"),
    UPGRADE_CAPEX("upgrade-capex"),
    OPEN_PAGE("open-page"),
    TRAILER("trailer"),
    YOUTUBE("youtube"),
    SEE_MORE("see-more"),
    RECORD("record"),
    REMINDER("reminder"),
    PAGINATION("pagination")
}
