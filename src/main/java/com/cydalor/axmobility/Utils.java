package com.cydalor.axmobility;

/** Checks shared by the core classes. */
public final class Utils {
    private Utils() {
    }

    /** An environment value name must be a non-empty word of letters, digits, '_', '.' or '-'. */
    public static boolean nameIsInvalid(String name) {
        return name == null || !name.matches("[A-Za-z0-9_.\\-]+");
    }
}
