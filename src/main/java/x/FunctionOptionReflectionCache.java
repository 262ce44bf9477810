package x;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches of reflected members keyed by fixed numbers, and the resolver that would turn three
 * numbers into a class. The names are hidden: the resolver throws.
 */
public final class FunctionOptionReflectionCache {
    public static final Map<Integer, Object> lookAheadTest = new HashMap<>();

    private FunctionOptionReflectionCache() {
    }

    /** Would resolve a hidden class name; the name is hidden, so it throws. */
    public static Class<?> RequestMethod(char a, int b, int c) {
        throw new IllegalStateException("The class name is hidden and cannot be resolved ("
                + (int) a + ", " + (int) b + ", " + (int) c + ")");
    }
}
