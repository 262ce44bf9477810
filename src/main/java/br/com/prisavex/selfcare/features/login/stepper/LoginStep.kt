/*
 * Models the login flow as a serializable sealed hierarchy in which each stage points to the stage
 * before it and the stage after it. Each link is built lazily as a fresh instance, so it is never
 * a shared object. A null link ends the walk.
 */
package br.com.prisavex.selfcare.features.login.stepper

import java.io.Serializable

sealed class LoginStep : Serializable {
    /**
     * Subclasses override these defaults.
     */
    open val next : LoginStep? = null
    open val previous : LoginStep? = null

    class DECODER_TOKEN : LoginStep(){
        override val previous: LoginStep? = null
        /**
         * Forward path: DECODER_TOKEN, then USER_INFO, then PROFILE.
         */
        override val next: LoginStep by lazy { USER_INFO() }
    }

    class POSITVE_VERIFICATION_1 : LoginStep(){
        override val previous: LoginStep by lazy { USER_INFO() }
        /**
         * The link must be lazy because the two verification steps refer to each other, and eager
         * creation would recurse without end.
         */
        override val next: LoginStep by lazy { POSITVE_VERIFICATION_2() }
    }

    class SMS_VERIFICATION : LoginStep(){
        override val previous: LoginStep by lazy { USER_INFO() }
        override val next: LoginStep by lazy { PROFILE() }
    }

    class SIGNATURES : LoginStep(){
        override val previous: LoginStep? = null
        override val next: LoginStep by lazy { PROFILE() }
    }

    class USER_INFO : LoginStep(){
        override val previous: LoginStep? = null
        override val next: LoginStep by lazy { PROFILE() }
    }

    class POSITVE_VERIFICATION_2 : LoginStep(){
        override val previous: LoginStep by lazy { POSITVE_VERIFICATION_1() }
        override val next: LoginStep by lazy { PROFILE() }
    }

    /**
     * Every forward chain shown ends at PROFILE.
     */
    class PROFILE : LoginStep(){
        override val previous: LoginStep? = null
        override val next: LoginStep? = null
    }

    class ID_POS : LoginStep(){
        override val previous: LoginStep? = null
        override val next: LoginStep? = null
    }

    class ERROR : LoginStep(){
        override val previous: LoginStep? = null
        override val next: LoginStep? = null
    }
}
