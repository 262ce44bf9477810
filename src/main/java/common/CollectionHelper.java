package common;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Collection helpers of the app's Kotlin-style code. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** An empty, read-only list. */
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /** The size of a collection, or the default for other iterables (an initial capacity). */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
