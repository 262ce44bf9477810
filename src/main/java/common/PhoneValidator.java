package common;

/** A Brazilian mobile number: area code and nine digits starting with 9. */
public final class PhoneValidator {
    private PhoneValidator() {
    }

    public static boolean isValid(String digits) {
        return digits != null && digits.matches("[1-9][0-9]9[0-9]{8}");
    }
}
