/*
 * Enumerates the known optional types, each with a string key that fromString matches against.
 */
package br.com.prisavex.selfcare.features.optional

enum class OptionalType(val type: String) {
    HBO("hbo"),
    TELECINE("telecine"),
    PREMIERE("premiere"),
    ADULT("adult"),
    BBB("bbb"),
    INTERNATIONAL("international"),
    COMBAT("combat"),
    DOG_TV("dogTv"),
    FOX_PREMIUM("foxPremium"),
    ESPN_EXTRA("espnExtra"),
    REALITY_SHOW("realityShow");

    companion object {
        /**
         * Scans case-insensitively in declaration order and returns the canonical key, so "DOGTV"
         * gives "dogTv"; unmatched input gives an empty string.
         */
        @JvmStatic
        fun fromString(value: String): String {
            OptionalType.values().let {
                for (optionalType in it) {
                    if (optionalType.type.equals(value, true)) {
                        return optionalType.type
                    }
                }
            }
            return ""
        }
    }
}
