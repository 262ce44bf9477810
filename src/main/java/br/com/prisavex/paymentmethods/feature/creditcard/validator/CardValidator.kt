/*
 * Validates card form input against per-brand regex rules and reports each failing field to a
 * PaymentView. On first access the object builds one CardBrandPatterns per brand; detectBrand and
 * isValidNumber test stripped input against them, the latter adding a Luhn checksum. validate
 * evaluates all four fields up front and hands the results to a ValidationChain.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.validator

import br.com.prisavex.paymentmethods.api.model.CreditCard2
import br.com.prisavex.paymentmethods.feature.creditcard.validator.ValidationChain.Validation
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand.AMEX
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand.DINERS
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand.ELO
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand.HIPERCARD
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand.MASTERCARD
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand.VISA
import br.com.prisavex.paymentmethods.feature.creditcard.cardbrand.CardBrandRules
import br.com.prisavex.paymentmethods.ui.PaymentView
import java.text.Normalizer
import java.util.Calendar

object CardValidator {

    private val monthRange = (1..12)
    /**
     * HashMap iteration order does not follow this listing, so if a number matched two brands'
     * prefixes, which one detectBrand returns would depend on hashing.
     */
    private val brandRules = hashMapOf(
        ELO to buildBrandPatterns(ELO),
        DINERS to buildBrandPatterns(DINERS),
        HIPERCARD to buildBrandPatterns(HIPERCARD),
        AMEX to buildBrandPatterns(AMEX),
        MASTERCARD to buildBrandPatterns(MASTERCARD),
        VISA to buildBrandPatterns(VISA)
    )

    fun detectBrand(number: String): CardBrand? {
        // stripNonDigits keeps asterisks and the second replace drops them, so "4111 11**" becomes
        // "411111".
        val stripedNumber = stripNonDigits(number).replace("[^0-9]".toRegex(), "")
            brandRules
            .forEach { brandPattern ->
                if (brandPattern.value.matchesBin(stripedNumber)) {
                    // The first matching brand wins; null means nothing matched, e.g. an empty
                    // string or a number starting with 9.
                    return brandPattern.key
                }
            }
        return null
    }

    fun isValidNumber(number: String): Boolean {
        val lastTypedNumber = stripNonDigits(number)
        for ((_, value) in brandRules) {
            // The first brand whose prefix and full-length patterns both match decides the result
            // through its Luhn check; asterisks are kept here, so a masked number matches no brand
            // and yields false.
            if (value.matchesBin(lastTypedNumber) && value.matchesNumber(lastTypedNumber)) {
                return luhnCheck(lastTypedNumber)
            }
        }
        return false
    }

    fun isHolderNameValid(name: String) = name.isNotEmpty()

    /**
     * A null brand always fails; otherwise only the length is compared, so 4 characters pass only
     * for AMEX.
     */
    fun isCvvValid(cvv: String, brand: CardBrand?): Boolean =
        brand != null && cvv.length == getCvvLength(brand)

    fun getCvvLength(brand: CardBrand?): Int = when (brand) {
        AMEX -> 4
        else -> 3
    }

    fun getFormatterRegex(brand: CardBrand): String? = brandRules[brand]?.formatterPattern?.pattern()

    fun getGroupsRegex(brand: CardBrand): String? = brandRules[brand]?.groupsPattern?.pattern()

    fun isExpiryValid(month: Int, year: Int): Boolean {
        if (month in monthRange && year != -1) {
            val now = Calendar.getInstance()
            // Expiry is the first day of the month after the given one; the century comes from the current year
            val expiry = Calendar.getInstance().also {
                // Day 1 stops a current date like the 31st from rolling into the following month
                // when the target month is shorter.
                it.set(Calendar.DAY_OF_MONTH, 1)
                it.set(Calendar.MONTH, month - 1)
                // The current year's first two digits are prefixed to year padded to two places,
                // so year 7 becomes 07 in the current century.
                it.set(
                    Calendar.YEAR, (now[Calendar.YEAR]
                        .toString()
                        .substring(0, 2) + "$year".padStart(2, '0')).toInt()
                )
                // Moving to the next month keeps the card valid through its whole expiry month;
                // month 12 rolls over to January of the next year.
                it.add(Calendar.MONTH, 1)
            }
            return expiry > now
        }
        return false
    }

    /**
     * All four checks run before the chain, so every invalid field shows its error in one pass.
     */
    fun validate(
        errorListener: PaymentView,
        card: CreditCard2,
        onSuccessAction: () -> Unit
    ) {
        val number = Validation(
            isValidNumber(card.number),
            errorListener::showCardNumberError
        )
        val holder = Validation(
            isHolderNameValid(card.cardholderName),
            errorListener::showCardholderNameError
        )
        val expiry = Validation(
            isExpiryValid(card.expiryMonth, card.expiryYear),
            errorListener::showExpiryDateError
        )
        val cvv =
            Validation(isCvvValid(card.cvv, detectBrand(card.number)), errorListener::showCvvError)

        ValidationChain()
            .add(number)
            .add(holder)
            .add(expiry)
            .add(cvv)
            .validate(onSuccessAction)
    }

    /**
     * NFD splits accented letters into base letter plus combining mark, and the filter drops the
     * marks, so "ção" becomes "cao".
     */
    fun stripAccents(str: String): String {
        return Normalizer.normalize(str, Normalizer.Form.NFD)
            .replace("[^\\p{ASCII}]".toRegex(), "")

    }

    fun stripNonLetters(str: String): String {
        return str.replace("[^A-Za-z ]".toRegex(), "")
    }

    private fun stripNonDigits(cardNumber: String): String {
        return cardNumber.replace("[^0-9*]".toRegex(), "")
    }

    /**
     * Doubles every second digit from the right, subtracting 9 above 9, and passes when the sum
     * divides by 10: for "4111111111111111" the 4 and seven 1s double to 8 + 14, the other eight
     * 1s add 8, total 30, valid.
     */
    private fun luhnCheck(cardNumber: String): Boolean {
        val digits = cardNumber.length
        var sum = 0
        var alternate = false
        for (count in digits - 1 downTo 0) {
            // Called only after a digits-only number pattern matched, so toInt never sees a
            // non-digit.
            var digit = cardNumber.substring(count, count + 1).toInt()

            if (alternate) {
                digit *= 2
                if (digit > 9) {
                    digit -= 9
                }
            }

            sum += digit
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    /**
     * Runs while brandRules initialises, so a malformed rule regex throws PatternSyntaxException
     * on first use of CardValidator.
     */
    private fun buildBrandPatterns(brand: CardBrand): CardBrandPatterns {
        val rules = CardBrandRules.rulesFor(brand)
        return CardBrandPatterns(
            binRegex = rules.binRegex(),
            cvvRegex = rules.cvvRegex(),
            numberRegex = rules.numberRegex(),
            formatterRegex = rules.formatterRegex(),
            groupsRegex = rules.groupsRegex()
        )

    }
}
