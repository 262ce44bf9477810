package br.com.prisavex.selfcare.features.magicCast.events

/**
 * Receives the result of a Magic Cast screen operation
 */
interface RegistrationCallback {
    fun onResult(screenId: String, outcome: Outcome)

    /**
     * MagicCastController never reports TIMEOUT; the other values come from it.
     */
    enum class Outcome {
        TIMEOUT,
        OK,
        REGISTERED,
        ALREADY_REGISTERED,
        UNKNOWN_RESPONSE,
        REMOVED
    }
}
