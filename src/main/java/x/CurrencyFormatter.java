package x;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/** Formats money in Brazilian reais, e.g. "R$ 12,50". */
public final class CurrencyFormatter {
    private static final Locale BRAZIL = new Locale("pt", "BR");

    private CurrencyFormatter() {
    }

    public static String format(BigDecimal value) {
        return NumberFormat.getCurrencyInstance(BRAZIL).format(value);
    }
}
