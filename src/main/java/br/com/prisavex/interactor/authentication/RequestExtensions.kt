/*
 * Runs a suspend request on a new coroutine and reports its progress as a RequestState flow that
 * moves from Idle to Loading, then to Success or Error.
 */
package br.com.prisavex.interactor.authentication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import x.RequestState
import x.ToolboxDispatchers

fun <T> performRequest(request: suspend () -> T): Flow<RequestState<T>> {
    val resultFlow = MutableStateFlow<RequestState<T>>(RequestState.Idle)

    CoroutineScope(ToolboxDispatchers.isCompatVectorFromResourcesEnabled()).launch {
        resultFlow.value = RequestState.Loading
       try {
           resultFlow.value = RequestState.Success(request.invoke())
       } catch (exception: Exception) {
           resultFlow.value = RequestState.Error(exception)
       }

    }

    // The flow is returned before the request ends; because it is a StateFlow, collectors may skip
    // intermediate states.
    return resultFlow
}
