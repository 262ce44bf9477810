/*
 * Static helpers that turn raw strings and numbers into display text in Brazilian formats (reais,
 * CPF, phone with area code, postal code) and run small checks on user input. The methods keep no
 * state and do not depend on call order. Most take one value and return a new string;
 * showIfNotEmpty instead sets a view's visibility. The currency methods share one recipe: a pt-BR
 * currency formatter set to BRL, with or without the symbol stripped, and formatCurrencyLabel
 * builds on formatCurrency.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class FormatUtils {
    private static final int[] cpfWeights = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * Any parse failure gives null instead of an exception, including null input, blank text,
     * decimals such as "1.5" and values outside the int range.
     */
    public static Integer parseIntOrNull(String value) {
        Integer integer = null;
        try {
            integer = Integer.valueOf(value);
        } catch (Exception ex) {
        }

        return integer;
    }

    public static void showIfNotEmpty(String field, View view) {
        if (field == null || field.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the first character is upper-cased. Null, "" and one-character strings come back as
     * given, so "a" stays "a" while "ab" becomes "Ab".
     */
    public static String capitalize(String string) {
        if (string != null && string.length() > 1) {
            string = string.substring(0, 1).toUpperCase() + string.substring(1);
        }
        return string;
    }

    /**
     * "0", "-0" and "000" all give true. Null, non-numeric text and anything that overflows int
     * are caught and give false.
     */
    public static boolean isZero(String str) {
        try {
            Integer result = Integer.valueOf(Integer.parseInt(str));
            if (result.intValue() == 0) {
                return true;
            }
        } catch (Exception e) {
            //do nothing
        }
        return false;
    }

    /**
     * The check unboxes the value, so a null argument throws. Because -0.0 == 0.0 holds in Java,
     * both zeros are reset to positive 0.0, which keeps a leading minus off the zero amount.
     */
    public static String formatCurrency(Double currency) {
        if (currency == -0.0) {
            currency = 0.0;
        }
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        format.setCurrency(Currency.getInstance("BRL"));

        // The symbol and the separator the locale places after it are removed. For example,
        // 1234.5 is formatted as "R$ 1.234,50" before the strip and gives "1.234,50".
        return format.format(currency).replaceAll("R\\$\\h*", "");
    }

    /**
     * Same formatter and symbol strip as formatCurrency, but without the negative-zero reset.
     */
    public static String formatCurrencyNoSymbol(Double currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        format.setCurrency(Currency.getInstance("BRL"));
        return format.format(currency).replaceAll("R\\$\\h*", "");
    }

    /**
     * Keeps the locale's currency symbol and separator, so the output may hold a non-breaking
     * space rather than an ASCII one.
     */
    public static String formatCurrencyWithSymbol(Double currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        format.setCurrency(Currency.getInstance("BRL"));
        return format.format(currency);
    }

    public static String formatCurrencyLabel(Double currency) {
        // Puts back "R$ " with a plain ASCII space after formatCurrency has removed the symbol, so
        // 1234.5 gives "R$ 1.234,50".
        return String.format(Locale.getDefault(), "R$ %s", formatCurrency(currency));
    }

    public static final boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Prepends one "0" per missing character until the length reaches size. "123" with size 5
     * gives "00123"; input already at or over size comes back unchanged.
     */
    public static String padLeft(String input, int size) {
        String retorno = input;

        for (int i = input.length(); i < size; i++) {
            retorno = "0" + retorno;
        }

        return retorno;
    }

    public static String formatCpf(String cpf) {
        // The CPF is padded to 11 digits first, so "123" becomes "00000000123" and then
        // "000.000.001-23". Input longer than 11 keeps only its first 11 characters, since the
        // last cut stops at index 11.
        cpf = padLeft(cpf, 11);

        return cpf.substring(0, 3)
                + "."
                + cpf.substring(3, 6)
                + "."
                + cpf.substring(6, 9)
                + "-"
                + cpf.substring(9, 11);
    }

    public static String formatPhoneWithAreaCode(String areaCode, String phone) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder
                .append("(")
                .append(areaCode)
                .append(") ");

        String aux = phone;
        // Eight-digit numbers split 4+4 ("12345678" gives "1234-5678") and other lengths split
        // after the fifth digit ("912345678" gives "91234-5678"). Numbers under five characters
        // get no dash, and exactly five gives a trailing dash.
        if (phone.length() >= 5) {
            aux = phone.substring(0,
                    phone.length() == 8 ? 4 : 5)
                    + "-"
                    + phone.substring(phone.length() == 8 ? 4 : 5, phone.length());
        }

        stringBuilder.append(aux);

        return stringBuilder.toString();
    }

    public static String formatGroupedCode(String code) {
        String retorno = code;

        // All whitespace is removed first, so input that is already grouped is regrouped the same
        // way.
        retorno = retorno.replaceAll("\\s+", "");

        if (retorno.length() >= 6) {
            // A 10-character code splits 2+4+4 ("0123456789" gives "01 2345 6789"). Other lengths
            // put at most five characters in the middle group, so 12 characters give "01 23456
            // 78901" and 6 give "01 2345 " with an empty last group.
            retorno = retorno.substring(0, 2) + " " + retorno.substring(2,
                    retorno.length() == 10 ? 6 : Math.min(7, retorno.length())) + " " + retorno.substring(
                    retorno.length() == 10 ? 6 : Math.min(7, retorno.length()), retorno.length());
        }

        return retorno;
    }

    public static final boolean isValidPhone(CharSequence phone) {
        // Besides the platform phone pattern, at least 10 characters are required, for example
        // area code plus an eight-digit number.
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches() && phone.length() >= 10;
    }

    public static final boolean isNineDigits(CharSequence phone) {
        // Only the length is checked, not whether the characters are digits, and null input
        // throws.
        return phone.length() == 9;
    }

    public static String formatCepWithDash(String cep) {
        try {
            // "12345678" gives "12345-678". Input shorter than five characters, or null, throws
            // inside the try and is returned unchanged.
            return cep.substring(0, 5) + '-' + cep.substring(5, cep.length());
        } catch (Exception e) {

        }

        return cep;
    }

    public static String digitsOnly(String value) {
        // Null or empty input gives "" instead of null.
        return !TextUtils.isEmpty(value) ? value.replaceAll("[^0-9]*", "") : "";
    }

    public static String removeAccents(String string) {
        if (string == null) return "";
        // Only the listed lower-case accented vowels are replaced. Every space is also removed, so
        // the result is not a word-for-word copy of the input.
        return string.replace("é", "e")
                .replace("ó", "o")
                .replace("ã", "a")
                .replace("í", "i")
                .replace("ó", "o")
                .replace("á", "a")
                .replace(" ", "");
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
