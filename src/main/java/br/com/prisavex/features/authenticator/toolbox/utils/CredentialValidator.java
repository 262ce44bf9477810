/*
 * Classifies and checks raw credential strings. Login input is tried as an email, then as a
 * cellphone number. Signup input is tried as a CPF, then as a CNPJ, using their check-digit
 * arithmetic. Each path returns a Credential with the raw string, a Type and a validity flag. When
 * nothing matches, the Type is guessed from the string's shape. All state is static, immutable
 * patterns behind one shared instance.
 */
package br.com.prisavex.features.authenticator.toolbox.utils;

import br.com.prisavex.models.authentication.Credential;
import br.com.prisavex.models.authentication.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.Regex;

public final class CredentialValidator {
    public static final CredentialValidator INSTANCE;
    private static final Regex EMAIL_PATTERN;
    private static final Regex PHONE_PATTERN;
    private static final Regex PASSWORD_PATTERN;

    private CredentialValidator() {
        super();
    }

    static {
        INSTANCE = new CredentialValidator();
        EMAIL_PATTERN = new Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        // Exactly 11 digits: two non-zero digits, a mandatory 9, then eight more; "11987654321"
        // matches, while punctuation or ten digits fail.
        PHONE_PATTERN = new Regex("^([1-9][1-9])9\\d{8}$");
        // Lookaheads require a lowercase letter, an uppercase letter and a digit, and .{6,} a
        // length of six or more, so "Abc123" passes and "abc123" fails.
        PASSWORD_PATTERN = new Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{6,}$");
    }

    /**
     * A string failing both checks is still returned, marked invalid, with its Type guessed by
     * getInvalidLoginCredentialType.
     */
    public final Credential validateLoginCredential(String rawCredential) {
        return this.validateEmail(rawCredential) ? new Credential(rawCredential, Type.EMAIL, true) : (this.validateCellphone(rawCredential) ? new Credential(rawCredential, Type.CELLPHONE, true) : new Credential(rawCredential, this.getInvalidLoginCredentialType(rawCredential), false));
    }

    /**
     * CPF needs 11 digits and CNPJ 14, so at most one branch can succeed for a given string.
     */
    public final Credential validateSignupCredential(String rawCredential) {
        return this.validateCpf(rawCredential) ? new Credential(rawCredential, Type.CPF, true) : (this.validateCnpj(rawCredential) ? new Credential(rawCredential, Type.CNPJ, true) : new Credential(rawCredential, this.getInvalidSignupCredentialType(rawCredential), false));
    }

    public final boolean validatePassword(String password) {
        return PASSWORD_PATTERN.matches((CharSequence) password);
    }

    public final boolean validatePasswordsMatching(String password, String passwordConfirmation) {
        // Equality with a valid password implies the confirmation is valid, so it is not matched
        // against the pattern separately.
        return this.validatePassword(password) && password.equals(passwordConfirmation);
    }

    /**
     * Worked example for 11144477735: the first nine digits weighted 10 down to 2 sum to 162, and
     * 1620 % 11 % 10 gives 3. Weighted 11 down to 3 they sum to 198, plus 3 * 2 gives 204, and
     * 2040 % 11 % 10 gives 5, matching the last two digits.
     */
    private final boolean validateCpf(String cpf) {
        for (int i = 0; i < cpf.length(); i++) {
            if (!Character.isDigit(cpf.charAt(i))) {
                return false;
            }
        }
        // The digit loop runs first so parseInt below cannot fail; this length check guards the
        // charAt(0) comparison and rejects the empty string.
        if (cpf.length() != 11) {
            return false;
        }
        // A CPF made of a single repeated digit is rejected
        boolean allSameDigit = true;
        for (int i = 0; i < cpf.length(); i++) {
            if (cpf.charAt(i) != cpf.charAt(0)) {
                allSameDigit = false;
                break;
            }
        }
        if (allSameDigit) {
            return false;
        }
        // These three digit strings are rejected whatever their check digits.
        if (Arrays.asList("12312312387", "32132132178", "01234567890").contains(cpf)) {
            return false;
        }
        List<Integer> digits = new ArrayList<>(cpf.length());
        for (int i = 0; i < cpf.length(); i++) {
            digits.add(Integer.parseInt(String.valueOf(cpf.charAt(i))));
        }
        int firstSum = 0;
        for (int i = 0; i <= 8; i++) {
            firstSum += digits.get(i) * (10 - i);
        }
        // The final % 10 turns a remainder of 10 into check digit 0.
        int firstCheckDigit = firstSum * 10 % 11 % 10;
        int secondSum = 0;
        for (int i = 0; i <= 8; i++) {
            secondSum += digits.get(i) * (11 - i);
        }
        // The first check digit joins the sum with weight 2, continuing the 11-down series one
        // position further.
        int secondCheckDigit = (secondSum + firstCheckDigit * 2) * 10 % 11 % 10;
        return digits.get(9) == firstCheckDigit && digits.get(10) == secondCheckDigit;
    }

    /**
     * Worked example for 11222333000181: twelve digits with firstWeights sum to 102, 102 % 11 is
     * 3, giving 8. Thirteen digits, now including that 8, with secondWeights sum to 120, 120 % 11
     * is 10, giving 1.
     */
    private final boolean validateCnpj(String cnpj) {
        for (int i = 0; i < cnpj.length(); i++) {
            if (!Character.isDigit(cnpj.charAt(i))) {
                return false;
            }
        }
        if (cnpj.length() != 14) {
            return false;
        }
        // A CNPJ made of a single repeated digit is rejected
        boolean allSameDigit = true;
        for (int i = 0; i < cnpj.length(); i++) {
            if (cnpj.charAt(i) != cnpj.charAt(0)) {
                allSameDigit = false;
                break;
            }
        }
        if (allSameDigit) {
            return false;
        }
        List<Integer> digits = new ArrayList<>(cnpj.length());
        for (int i = 0; i < cnpj.length(); i++) {
            digits.add(Integer.parseInt(String.valueOf(cnpj.charAt(i))));
        }
        int[] firstWeights = {5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
        int[] secondWeights = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
        int firstSum = 0;
        for (int i = 0; i <= 11; i++) {
            firstSum += digits.get(i) * firstWeights[i];
        }
        int firstRemainder = firstSum % 11;
        // Remainders 0 and 1 give 0; any other remainder r gives 11 - r, which lies between 1 and
        // 9.
        int firstCheckDigit = firstRemainder < 2 ? 0 : 11 - firstRemainder;
        int secondSum = 0;
        for (int i = 0; i <= 12; i++) {
            secondSum += digits.get(i) * secondWeights[i];
        }
        int secondRemainder = secondSum % 11;
        int secondCheckDigit = secondRemainder < 2 ? 0 : 11 - secondRemainder;
        return digits.get(12) == firstCheckDigit && digits.get(13) == secondCheckDigit;
    }

    private final boolean validateEmail(String email) {
        return EMAIL_PATTERN.matches((CharSequence) email);
    }

    private final boolean validateCellphone(String cellphone) {
        return PHONE_PATTERN.matches((CharSequence) cellphone);
    }

    /**
     * Any non-digit suggests an email; an all-digit or empty string is treated as a cellphone.
     */
    private final Type getInvalidLoginCredentialType(String rawCredential) {
        for (int i = 0; i < rawCredential.length(); i++) {
            if (!Character.isDigit(rawCredential.charAt(i))) {
                return Type.EMAIL;
            }
        }
        return Type.CELLPHONE;
    }

    private final Type getInvalidSignupCredentialType(String cpfOrCnpj) {
        // Raw length counts separators, so "123.456.789-00" (14 characters) is reported as CNPJ.
        return cpfOrCnpj.length() <= 11 ? Type.CPF : Type.CNPJ;
    }
}
