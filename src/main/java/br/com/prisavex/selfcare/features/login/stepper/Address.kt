/*
 * Models the login stepper's steps as a closed set of serializable types, each linking to the step
 * after and before it; a null link means there is no neighbour that way, and the presenter then
 * closes the stepper.
 */
package br.com.prisavex.selfcare.features.login.stepper

import java.io.Serializable

sealed class Address : Serializable {
    open val next: Address? = null
    open val previous: Address? = null

    class MessageStep : Address() {
        override val next: Address? = null
        override val previous: Address? = null
    }

    class FirstAccessStep : Address() {
        override val next: Address? by lazy { UserInfoStep() }
        override val previous: Address? = null
    }

    class IdPosStep : Address() {
        override val next: Address? = null
        override val previous: Address? = null
    }

    class AuthenticationStep : Address() {
        /**
         * The links are lazy because ReviewStep points back here; building them eagerly would make
         * the two steps construct each other without end.
         */
        override val next: Address? by lazy { ReviewStep() }
        override val previous: Address? by lazy { IdPosStep() }
    }

    class ReviewStep : Address() {
        override val next: Address? by lazy { CardSelectionStep() }
        override val previous: Address? by lazy { AuthenticationStep() }
    }

    class CardSelectionStep : Address() {
        override val next: Address? = null
        override val previous: Address? = null
    }

    /**
     * Has no previous link, so going back from the signature list closes the stepper.
     */
    class SignatureStep : Address() {
        override val next: Address? by lazy { CardSelectionStep() }
        override val previous: Address? = null
    }

    class ConfirmationStep : Address() {
        override val next: Address? by lazy { CardSelectionStep() }
        override val previous: Address? by lazy { IdPosStep() }
    }

    class UserInfoStep : Address() {
        override val next: Address? by lazy { CardSelectionStep() }
        override val previous: Address? = null
    }
}
