package br.com.prisavex.selfcare.util;

import android.content.Context;

import java.math.BigDecimal;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.Locale;

/** Text helpers of the app; members as their callers use them. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Keeps letters and digits only ("123.456.789-09" gives "12345678909"); null gives "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String removeSpecialCharacters(String text) {
        return text == null ? "" : text.replaceAll("[^A-Za-z0-9]", "");
    }

    /**
     * A price as Brazilian money: "29.9" and "29,90" give "R$ 29,90"; text that is no number is kept
     * as it is.
     */
    public static String formatPrice(String price, Context context) {
        if (price == null) {
            return "";
        }
        String number = price.replace("R$", "").trim();
        if (number.contains(",")) {
            number = number.replace(".", "").replace(",", ".");
        }
        try {
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            return format.format(new BigDecimal(number)).replace('\u00a0', ' ');
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * A CPF of 11 digits, bare or masked ("987.654.321-00"), whose two check digits match
     * (all-equal digits are refused).
     */
    public static boolean isValidCpf(String cpf) {
        if (cpf == null || !cpf.matches("\\d{11}|\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}")) return false;
        cpf = removeSpecialCharacters(cpf);
        if (cpf.chars().distinct().count() == 1) return false;
        for (int n = 9; n <= 10; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) sum += (cpf.charAt(i) - '0') * (n + 1 - i);
            int check = (sum * 10) % 11 % 10;
            if (check != cpf.charAt(n) - '0') return false;
        }
        return true;
    }

    /** A CNPJ of 14 digits whose two check digits match (all-equal digits are refused). */
    public static boolean isValidCnpj(String cnpj) {
        if (cnpj == null || !cnpj.matches("\\d{14}") || cnpj.chars().distinct().count() == 1) return false;
        int[] weights = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
        for (int n = 12; n <= 13; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) sum += (cnpj.charAt(i) - '0') * weights[i + 13 - n];
            int rest = sum % 11;
            int check = rest < 2 ? 0 : 11 - rest;
            if (check != cnpj.charAt(n) - '0') return false;
        }
        return true;
    }

    /** Null as "", other text as it is. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Text without accents ("Promoção" gives "Promocao"); null gives "". */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /** A state (UF) as written in addresses: trimmed and upper case ("sp " gives "SP"); null gives "". */
    public static String formatState(String state) {
        return state == null ? "" : state.trim().toUpperCase(Locale.ROOT);
    }

    /** Hour and minute as "HH:mm" (14, 5 gives "14:05"). */
    public static String formatTime(int hour, int minute) {
        return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }

    /** Each word with its first letter upper case and the rest lower case; null gives "". */
    public static String capitalizeWords(String text) {
        return text == null ? "" : org.apache.commons.lang3.text.WordUtils.capitalizeFully(text);
    }

    /** A price label as a number: "29,90" and "29.90" give 29.9; null or other text gives 0.0. */
    public static Double toDouble(String text) {
        if (text == null) {
            return 0.0;
        }
        try {
            String number = text.trim();
            if (number.contains(",")) {
                number = number.replace(".", "").replace(",", ".");
            }
            return Double.valueOf(number);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
