package common;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches of reflected classes and methods, keyed by fixed numbers, and the resolver that would
 * turn three numbers into a class. The names are hidden: the resolver throws.
 */
public final class DynamicClasses {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private DynamicClasses() {
    }

    /** Would resolve a hidden class name; the name is hidden, so it throws. */
    public static Object load(char key, int offset, int length) {
        throw new IllegalStateException("The class name is hidden and cannot be resolved (key "
                + (int) key + ", " + offset + ", " + length + ")");
    }
}
