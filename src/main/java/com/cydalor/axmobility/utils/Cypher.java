package com.cydalor.axmobility.utils;

/** Decrypts the SDK's built-in settings. The keys and values are hidden, so it throws. */
public final class Cypher {
    private Cypher() {
    }

    public static String decrypt(String encrypted) {
        throw new IllegalStateException("The value is hidden and cannot be decrypted");
    }
}
