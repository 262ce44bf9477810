package br.com.prisavex.selfcare.util;

/** Text helpers of the app; members as their callers use them. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Keeps letters and digits only ("123.456.789-09" gives "12345678909"); null gives "". */
    public static String removeSpecialCharacters(String text) {
        return text == null ? "" : text.replaceAll("[^A-Za-z0-9]", "");
    }
}
