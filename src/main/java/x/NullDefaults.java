package x;

/** Defaults for nullable boxed values: false, zero or "" in place of null. */
public final class NullDefaults {
    private NullDefaults() {
    }

    /** The flag, or false when it is null. */
    public static boolean RequestMethod(Boolean value) {
        return value != null && value;
    }

    /** The flag, or false when it is null. */
    public static boolean getPercentDownloaded(Boolean value) {
        return value != null && value;
    }

    /** True when the amount is absent or zero (nothing to pay: a free slot in SlotManager). */
    public static boolean getPercentDownloaded(Double value) {
        return value == null || value == 0.0d;
    }

    /** The number, or 0 when it is null. */
    public static int ComponentDiscovery$1(Integer value) {
        return value == null ? 0 : value;
    }

    /** The number, or 0.0 when it is null. */
    public static double isValidPerfMetric(Double value) {
        return value == null ? 0.0d : value;
    }

    /** The value as text, or "" when it is null. */
    public static String isValidPerfMetric(Object value) {
        return value == null ? "" : value.toString();
    }
}
