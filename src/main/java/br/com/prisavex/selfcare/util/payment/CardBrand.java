package br.com.prisavex.selfcare.util.payment;

import java.util.regex.Pattern;

/**
 * Card brands told apart by the leading digits of the card number (issuer prefixes).
 */
public enum CardBrand {
    ELO("^(401178|401179|431274|438935|451416|457393|457631|457632|504175|506699|5067[0-7]\\d|509\\d{3}|627780|636297|636368|650\\d{3}|651652|655000|655021)\\d*"),
    HIPERCARD("^(606282|3841\\d{2})\\d*"),
    AMERICAN("^3[47]\\d*"),
    DINERS("^3(0[0-5]|[689])\\d*"),
    VISA("^4\\d*"),
    MASTER("^(5[1-5]|2(2[2-9]|[3-6]\\d|7[01]|720))\\d*"),
    DEFAULT(null);

    private static final int MIN_DIGITS = 4;

    private final Pattern pattern;

    CardBrand(String regex) {
        this.pattern = regex == null ? null : Pattern.compile(regex);
    }

    /**
     * The brand of a card number given as digits only: null while fewer than four digits are
     * known, DEFAULT for a prefix of no known brand.
     */
    public static CardBrand GetCardType(String digits) {
        if (digits == null || digits.length() < MIN_DIGITS) {
            return null;
        }
        for (CardBrand brand : values()) {
            if (brand.pattern != null && brand.pattern.matcher(digits).matches()) {
                return brand;
            }
        }
        return DEFAULT;
    }
}
