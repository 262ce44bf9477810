package x;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches of reflected classes and methods, keyed by fixed numbers, and the resolver that would
 * turn three numbers into a class. The names are hidden: the resolver throws.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methods = new HashMap<>();
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ReflectionCache() {
    }

    /** Would resolve a hidden class name; the name is hidden, so it throws. */
    public static Object loadClass(char key, int offset, int length) {
        throw new IllegalStateException("The class name is hidden and cannot be resolved (key "
                + (int) key + ", " + offset + ", " + length + ")");
    }

    /** Same as {@link #loadClass(char, int, int)}. */
    public static Object resolveClass(char key, int offset, int length) {
        return loadClass(key, offset, length);
    }
}
