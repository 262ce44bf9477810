package br.com.prisavex.selfcare.util;

import android.content.Context;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/** Text helpers of the app; members as their callers use them. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Keeps letters and digits only ("123.456.789-09" gives "12345678909"); null gives "". */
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
}
