package br.com.prisavex.features.authenticator.toolbox.login.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal object AnalyticsDebounceManager {
    private val debounceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Null until the first delayed value is published; after that, true means the last field
     * checked failed validation.
     */
    private val _debounceFlow = MutableStateFlow<Boolean?>(null)
    val debounceFlow: StateFlow<Boolean?> = _debounceFlow

    /**
     * This is a single shared object, so every caller feeds the same flow. Each call publishes its
     * value after 1000 ms, unless a later call comes first and cancels it.
     */
    fun startDebounce(isEmailInvalid: Boolean): Job {
        // Cancela as coroutines filhas do escopo antes de aguardar o intervalo
        debounceScope.coroutineContext.cancelChildren()
        return debounceScope.launch {
            delay(DEBOUNCE_DURATION)
            _debounceFlow.value = isEmailInvalid
        }
    }

    private const val DEBOUNCE_DURATION = 1000L
}
