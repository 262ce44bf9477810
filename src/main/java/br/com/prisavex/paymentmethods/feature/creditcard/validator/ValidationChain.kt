/*
 * Holds boolean results with failure callbacks and checks them in insertion order; every failing
 * callback runs, and the success action runs only if none failed, immediately for an empty chain.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.validator

 class ValidationChain {

    private val validations = mutableListOf<Validation>()

    fun add(validation: Validation) = apply { validations.add(validation) }

    fun validate(onSuccessAction: () -> Unit) {
        var success = true
        validations.forEach { (validation, onFailureAction) ->
            if (!validation) {
                onFailureAction()
                success = false
            }
        }
        if (success) onSuccessAction()
    }

    data class Validation(
        val successCondition: Boolean,
        val onFailureAction: () -> Unit
    )
}
