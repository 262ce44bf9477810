package x

/** The state of a request: not started, running, done with a value, or failed. */
sealed class RequestState<out T> {
    object Idle : RequestState<Nothing>()

    object Loading : RequestState<Nothing>()

    data class Success<out T>(val value: T) : RequestState<T>()

    data class Error(val value: Exception) : RequestState<Nothing>()
}
