package runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of reflected members keyed by fixed numbers, and the resolver that would turn three
 * numbers into a class. The names are hidden: the resolver throws (written by design).
 */
public final class ClassLookup {
    public static final Map<Integer, Object> methods = new HashMap<>();

    private ClassLookup() {
    }

    /** Would resolve a hidden class name; the name is hidden, so it throws. */
    public static Class<?> find(int a, int b, char c) {
        throw new IllegalStateException("The class name is hidden and cannot be resolved ("
                + a + ", " + b + ", " + (int) c + ")");
    }
}
