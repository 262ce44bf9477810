/*
 * Pairs a credential with an optional signature id and a Status decoded from a code string.
 */
package br.com.prisavex.models.authentication

data class CredentialVerification(
    val signatureId: String?,
    val credential: Credential,
    val status: Status
) {
    enum class Status(val code: String) {
        ACTIVE("CODE-01"),
        INACTIVE("CODE-02"),
        NOT_FOUND("CODE-03");

        companion object {
            /**
             * Scans all statuses for a matching code; a null or unknown value falls back to
             * NOT_FOUND rather than throwing.
             */
            fun fromValue(value: String?): Status {
                Status.values().forEach {
                    if (it.code == value) {
                        return it
                    }
                }
                return NOT_FOUND
            }
        }
    }
}
