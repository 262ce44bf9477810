package x

import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The text, or "" when it is null. */
fun textOf(text: String?): String = text ?: ""

/** The flag, or false when it is null. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** The text without its mask: only its digits (CPF, phone). */
fun String.removeMask(): String = filter { it.isDigit() }

/** Runs action on a click, ignoring clicks that come within a second of the last one. */
fun View.onSingleClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            action(view)
        }
    }
}

/** Runs block; an exception it throws is logged and dropped. */
fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.e("selfcare", "runSafely", e)
    }
}

/** Collects the flow on the main thread while owner lives, handing each value to block. */
fun <T> Flow<T>.observeChanges(owner: LifecycleOwner, block: (T) -> Unit) {
    val job = CoroutineScope(Dispatchers.Main).launch { collect { block(it) } }
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                job.cancel()
                source.lifecycle.removeObserver(this)
            }
        }
    })
}
