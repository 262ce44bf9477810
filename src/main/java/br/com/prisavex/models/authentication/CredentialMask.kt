/*
 * Masks e-mail and cellphone credentials for display, hiding a share of an e-mail's local part or
 * fixed cellphone positions at the start, middle or end. Every other type comes back unchanged.
 */
package br.com.prisavex.models.authentication

import br.com.prisavex.models.authentication.MaskPosition.END
import br.com.prisavex.models.authentication.MaskPosition.MIDDLE
import br.com.prisavex.models.authentication.MaskPosition.START
import br.com.prisavex.models.authentication.Type.CELLPHONE
import br.com.prisavex.models.authentication.Type.EMAIL

// Share of the e-mail's local part (before '@') that gets replaced by '*'
private const val PERCENT_TO_MASK = 0.6

/**
 * Cellphone input is treated as a bare character sequence: START and END need at least 7
 * characters and MIDDLE needs 9, or substring throws.
 */
fun getMaskedCredential(value: String = "", type: Type = Type.EMPTY, position: MaskPosition = MIDDLE): String {
    return when (type) {
        EMAIL -> {
            var emailString = value
            // Only masks when the local part has at least 2 characters, which guarantees maskSize
            // is at least 1; shorter or '@'-less e-mails pass through unchanged.
            if (emailString.indexOf('@') > 1) {
                when (position) {
                    START -> {
                        val maskSize: Int = getEmailCharsToObfuscate(emailString)
                        val mask = "*".repeat(maskSize)
                        val part = emailString.substring(maskSize)
                        emailString = mask + part
                    }
                    MIDDLE -> {
                        val atIndex: Int = emailString.indexOf('@')

                        val maskSize: Int = getEmailCharsToObfuscate(emailString)
                        val mask = "*".repeat(maskSize)
                        val part1 = emailString.substring(0, ((atIndex - maskSize) / 2))
                        val part2 = emailString.substring(((atIndex - maskSize) / 2) + maskSize)

                        emailString = part1+mask+part2
                    }
                    END -> {
                        val atIndex: Int = emailString.indexOf('@')

                        val maskSize: Int = getEmailCharsToObfuscate(emailString)
                        val mask = "*".repeat(maskSize)
                        // For the same e-mail, this keeps "abcd" and the "@x.com" suffix, so
                        // "abcd******@x.com".
                        val part = emailString.substring(0, atIndex - maskSize)
                        val part2 = emailString.substring(atIndex)

                        emailString = part+mask+part2
                    }
                }
            }
            emailString
        }
        CELLPHONE -> {
            var cellphoneString = value
            when (position) {
                START -> {
                    // For "11912345678", this gives "(**) *****-5678"; MIDDLE gives "(**)
                    // 912**-56**" and END gives "(**) 91234-****".
                    cellphoneString = "(**) *****-"+cellphoneString.substring(7)
                }
                MIDDLE -> {
                    cellphoneString =
                        "(**) "+cellphoneString.substring(2,5)+"**-"+cellphoneString.substring(7,9)+"**"
                }
                END -> {
                    cellphoneString = "(**) "+cellphoneString.substring(2, 7)+"-****"
                }
            }
            cellphoneString
        }
        else -> value
    }
}

private fun getEmailCharsToObfuscate(email: String): Int {
    // Truncates toward zero, so a local part of 10 characters masks 6 of them.
    return (email.indexOf('@') * PERCENT_TO_MASK).toInt()
}
