package x;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers, in the order the toolbox's DispatchersProvider takes them. */
public final class ToolboxDispatchers {
    private ToolboxDispatchers() {
    }

    /** Dispatchers.IO. */
    public static CoroutineDispatcher RequestMethod() {
        return Dispatchers.getIO();
    }

    /** Dispatchers.Main. */
    public static CoroutineDispatcher isCompatVectorFromResourcesEnabled() {
        return Dispatchers.getMain();
    }

    /** Dispatchers.Default. */
    public static CoroutineDispatcher getPercentDownloaded() {
        return Dispatchers.getDefault();
    }

    /** Dispatchers.Unconfined. */
    public static CoroutineDispatcher isValidPerfMetric() {
        return Dispatchers.getUnconfined();
    }
}
