/*
 * Formats input by stripping separators with a per-type regex, then laying the remaining
 * characters over a # pattern. The three singleton subclasses, Cpf, Cnpj and Cellphone, each fix a
 * pattern and regex. Each one's predicate bounds the stripped length. applyMask always unmasks
 * first, so already masked text is reformatted rather than doubled.
 */
package br.com.prisavex.features.authenticator.toolbox.utils;

import kotlin.text.Regex;

public abstract class Mask {
    // Placeholder in a pattern that is replaced by the next input character
    private static final char MASK_CHAR = '#';
    public static final Companion Companion = new Companion();
    private static final char[] MASK_CELLPHONE = "(##) #####-####".toCharArray();
    private static final Regex UNMASK_CELLPHONE = new Regex("[()\\s-]");
    private static final char[] MASK_CPF = "###.###.###-##".toCharArray();
    private static final Regex UNMASK_CPF = new Regex("[.-]");
    private static final char[] MASK_CNPJ = "##.###.###/####-##".toCharArray();
    private static final Regex UNMASK_CNPJ = new Regex("[./-]");

    /**
     * Literal characters are copied as they are; each # takes the next input character.
     */
    private final char[] pattern;
    private final Regex unmaskRegex;

    private Mask(char[] pattern, Regex unmaskRegex) {
        this.pattern = pattern;
        this.unmaskRegex = unmaskRegex;
    }

    /**
     * Each subclass bounds the unmasked length; only Cellphone also requires every remaining
     * character to be a digit.
     */
    public abstract boolean predicate(String raw);

    /**
     * Example with Cpf: "12345" becomes "123.45"; input beyond the pattern's placeholders is
     * dropped, so a twelfth digit is ignored.
     */
    public final String applyMask(String raw) {
        StringBuilder masked = new StringBuilder();
        String unmasked = this.unmask(raw);
        int i = 0;
        int index = 0;
        char[] maskPattern = this.pattern;

        for (int length = maskPattern.length; index < length; ++index) {
            char m = maskPattern[index];
            // Stopping as soon as input runs out, even before a literal, avoids a trailing
            // separator: "123" gives "123", not "123.".
            if (i >= unmasked.length()) {
                break;
            }

            if (m != MASK_CHAR) {
                masked.append(m);
            } else {
                masked.append(unmasked.charAt(i));
                ++i;
            }
        }

        String result = masked.toString();
        return result;
    }

    /**
     * Only this type's separators are removed; letters and other characters pass through.
     */
    public final String unmask(String raw) {
        return this.unmaskRegex.replace((CharSequence) raw, "");
    }

    public static final class Cpf extends Mask {
        public static final Cpf INSTANCE;

        @Override
        public boolean predicate(String raw) {
            // Letters are not rejected here, only counted.
            return this.unmask(raw).length() <= 11;
        }

        private Cpf() {
            super(Mask.MASK_CPF, Mask.UNMASK_CPF);
        }

        static {
            INSTANCE = new Cpf();
        }
    }

    public static final class Cnpj extends Mask {
        public static final Cnpj INSTANCE;

        @Override
        public boolean predicate(String raw) {
            return this.unmask(raw).length() <= 14;
        }

        private Cnpj() {
            super(Mask.MASK_CNPJ, Mask.UNMASK_CNPJ);
        }

        static {
            INSTANCE = new Cnpj();
        }
    }

    public static final class Cellphone extends Mask {
        public static final Cellphone INSTANCE;

        @Override
        public boolean predicate(String raw) {
            String unmasked = this.unmask(raw);
            boolean allDigits = true;
            for (int i = 0; i < unmasked.length(); i++) {
                if (!Character.isDigit(unmasked.charAt(i))) {
                    allDigits = false;
                    break;
                }
            }

            // An empty string counts as all digits and passes.
            return allDigits && unmasked.length() <= 11;
        }

        private Cellphone() {
            super(Mask.MASK_CELLPHONE, Mask.UNMASK_CELLPHONE);
        }

        static {
            INSTANCE = new Cellphone();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
