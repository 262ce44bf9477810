package br.com.prisavex.selfcare.features.changePaymentMethod.presenter.validation

/**
 * Form check of the debit registration: every [Validation] has already run its own action (clear or
 * show its field error) when evaluated; [onResult] then tells whether all of them passed.
 */
class FieldValidationChain {

    private val validations = mutableListOf<Validation>()

    fun add(validation: Validation) = apply { validations.add(validation) }

    fun onResult(onSuccess: () -> Unit, onFailure: () -> Unit) {
        if (validations.all { it.isValid }) onSuccess() else onFailure()
    }

    class Validation(val isValid: Boolean, private val onValid: () -> Unit, private val onInvalid: () -> Unit) {

        /** Runs onValid or onInvalid and returns this validation. */
        fun evaluate(): Validation {
            if (isValid) onValid() else onInvalid()
            return this
        }
    }
}
