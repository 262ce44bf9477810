package x;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Small list helpers of the app's Kotlin-style code (the standard library's, under renamed names). */
public final class ListFunctions {
    private ListFunctions() {
    }

    /** An empty, read-only list. */
    public static <T> List<T> isValidPerfMetric() {
        return Collections.emptyList();
    }

    /** A read-only list of the one element. */
    public static <T> List<T> isValidPerfMetric(T element) {
        return Collections.singletonList(element);
    }

    /** A new list with the elements of first followed by those of second. */
    public static <T> List<T> isValidPerfMetric(Iterable<? extends T> first, Iterable<? extends T> second) {
        List<T> result = new ArrayList<>();
        for (T item : first) {
            result.add(item);
        }
        for (T item : second) {
            result.add(item);
        }
        return result;
    }

    /** A new list with the elements, in order. */
    public static <T> List<T> isDecoratedIdentitySupported(Iterable<? extends T> items) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    /** A new list with the elements, in order. */
    public static <T> List<T> indexOfKeyframe(Iterable<? extends T> items) {
        return isDecoratedIdentitySupported(items);
    }

    /** The first element, or null when the list is empty. */
    public static <T> T setIconSize(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The size of a collection, or the default for other iterables (an initial capacity). */
    public static int isCompatVectorFromResourcesEnabled(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
