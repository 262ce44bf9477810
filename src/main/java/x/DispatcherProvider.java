package x;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the one-time-password interactor runs its requests on. */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    /** Dispatchers.Default. */
    public static CoroutineDispatcher defaultContext() {
        return Dispatchers.getDefault();
    }
}
