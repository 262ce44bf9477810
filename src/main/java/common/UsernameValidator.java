package common;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

/** Intrinsics of what the username step takes: an e-mail or a mobile number. */
public final class UsernameValidator {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private UsernameValidator() {
    }

    public static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value.trim()).matches();
    }

    public static boolean isPhone(String value) {
        return value != null && !isEmail(value) && PhoneValidator.isValid(digitsOf(value));
    }

    /** The digits of the value, without the mask. */
    public static String digitsOf(String value) {
        return value == null ? null : value.replaceAll("\\D", "");
    }
}
