package br.com.prisavex.selfcare.ui.util;

import android.content.Context;

import java.util.List;

import br.com.prisavex.selfcare.model.RechargePeriod;

/**
 * The text that the payment receipt shows for a prepaid recharge.
 */
public final class ReceiptTextFormatter {

    private ReceiptTextFormatter() {
    }

    /**
     * The description as one receipt line: surrounding blanks dropped and inner runs of blanks or
     * line breaks reduced to one space; null gives "".
     */
    public static String formatDescription(String description, Context context) {
        return description == null ? "" : description.trim().replaceAll("\\s+", " ");
    }

    public static final class PaymentItemMapper {

        private PaymentItemMapper() {
        }

        /**
         * One line per recharge period, "description - R$ price", joined by line breaks; periods
         * of another type are skipped.
         */
        public static String toPaymentItems(List<?> periods, Context context) {
            StringBuilder text = new StringBuilder();
            if (periods == null) {
                return "";
            }
            for (Object item : periods) {
                if (!(item instanceof RechargePeriod)) {
                    continue;
                }
                RechargePeriod period = (RechargePeriod) item;
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(formatDescription(period.getPeriodDescription(), context))
                        .append(" - R$ ")
                        .append(period.getPrice());
            }
            return text.toString();
        }
    }
}
