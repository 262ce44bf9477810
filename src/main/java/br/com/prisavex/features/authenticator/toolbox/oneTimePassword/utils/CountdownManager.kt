/*
 * Runs a five-minute countdown in its own coroutine scope and publishes each remaining mm:ss value
 * through countdownFlow. startCountdown launches the ticking loop and sets isCountdownRunning,
 * which the loop clears at 00:00 and cancelCountdown clears at once.
 */
package br.com.prisavex.features.authenticator.toolbox.oneTimePassword.utils

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import x.ToolboxDispatchers

class CountdownManager {
    private val countdownScope = CoroutineScope(SupervisorJob() + ToolboxDispatchers.isCompatVectorFromResourcesEnabled())

    /**
     * Holds an empty string until the first tick arrives.
     */
    private val _countdownFlow = MutableStateFlow("")
    val countdownFlow: StateFlow<String> = _countdownFlow

    var isCountdownRunning = false
        private set

    fun startCountdown() = countdownScope.launch {
        isCountdownRunning = true

        // Emits the remaining time as mm:ss once per second, down to 00:00
        flow {
            // Counts 299 down to 0, giving 300 ticks, and each delay comes before its emit, so
            // "04:59" first appears one second after start.
            for (i in COUNTDOWN_DURATION downTo 0) {
                delay(1.seconds)
                // For example, i = 125 gives 2 minutes 5 seconds, "02:05".
                emit("%02d:%02d".format(i / 60, i % 60))
            }
        }.collect { time ->
            _countdownFlow.value = time

            if (time == "00:00") {
                isCountdownRunning = false
            }
        }
    }

    fun cancelCountdown() {
        isCountdownRunning = false
        // Cancels the running countdowns but keeps the scope's job, so later countdowns still run.
        countdownScope.coroutineContext.cancelChildren()
    }

    companion object {
        const val INITIAL_VALUE = "04:59"
        private const val COUNTDOWN_DURATION = 299
    }
}
