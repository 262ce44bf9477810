/*
 * Groups four coroutine dispatchers so that callers can receive them as one value.
 */
package br.com.prisavex.features.authenticator.toolbox

import kotlinx.coroutines.CoroutineDispatcher

data class DispatchersProvider(
    val io: CoroutineDispatcher,
    val main: CoroutineDispatcher,
    val default: CoroutineDispatcher,
    val unconfined: CoroutineDispatcher
)
