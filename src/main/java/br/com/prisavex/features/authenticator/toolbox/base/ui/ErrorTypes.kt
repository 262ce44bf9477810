@file:JvmName("ErrorTypes")

package br.com.prisavex.features.authenticator.toolbox.base.ui

import br.com.prisavex.design.error.ErrorComponent

/** The error screen of a failure (see ErrorComponent.ErrorType.fromThrowable). */
fun Throwable.asErrorType(): ErrorComponent.ErrorType = ErrorComponent.ErrorType.fromThrowable(this)

/** The error screen of a failure (see ErrorComponent.ErrorType.fromThrowable). */
val Throwable.toErrorType: ErrorComponent.ErrorType
    get() = ErrorComponent.ErrorType.fromThrowable(this)

/** The error screen of a failure (see ErrorComponent.ErrorType.fromThrowable). */
fun Throwable.getErrorType(): ErrorComponent.ErrorType = ErrorComponent.ErrorType.fromThrowable(this)
