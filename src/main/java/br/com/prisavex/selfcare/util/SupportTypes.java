/*
 * Enums used across support flows. ChatType carries a numeric code read through get(), and
 * ServiceCode carries a text form returned by toString(); the others are plain constants.
 */
package br.com.prisavex.selfcare.util;

public class SupportTypes {

    public enum ChatType {
        NEGOTIATOR(0),
        CHAT(1),
        /**
         * CHAT and CHATBOT share code 1, so get() alone cannot tell them apart; compare the
         * constants themselves instead.
         */
        CHATBOT(1);

        final int value;

        ChatType(int value) {
            this.value = value;
        }

        public int get() {
            return value;
        }


    }

    public enum ErrorOrigin {
        UNKNOWN,
        HTTP,
        SCOB,
        PRE_PAID,
        SERVICE
    }

    public enum ContactChannel {
        MAIL, CELLPHONE, PHONE
    }

    public enum ServiceCode {
        NONE("none"),
        CHATBOT("chatbot"),
        CHATBOT_SCOB("chatbot_scob"),
        INVOICE("invoice"),
        INSTALLATION_ADDRESS("instalation-address"),
        CODE4("code4"),
        CODE4_SALE("code4-sale"),
        CODE6("code6"),
        OTHERS_CODE("others-code"),
        RESCHEDULE("reschedule"),
        REOPEN("reopen"),
        NO_SIGNAL("no-signal"),
        CODE771("code771"),
        CODE1("code1"),
        CHANGE_PAYMENT_DATE("change-payment-date"),
        BLOCKED_LOCATION("cep-blocked"),
        CODE80("code80");

        private final String text;

        ServiceCode(final String text) {
            this.text = text;
        }

        /**
         * Returns the text form rather than the constant name, for example BLOCKED_LOCATION gives
         * "cep-blocked". String concatenation uses this text, while name() still gives the
         * constant name.
         */
        @Override
        public String toString() {
            return text;
        }
    }

    public enum VisitAction {
        SCHEDULE,
        RESCHEDULE,
        REOPEN,
        UPGRADE_CAPEX
    }
}
