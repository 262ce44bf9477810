/*
 * Enum whose four constants each carry a fixed string returned by getValue; callers get that
 * string, not the constant name.
 */
package br.com.prisavex.models.app.model;

public enum ContactRecord {
    INFORM_PAYMENT_ON_TIME("InformarPagamentoNoPrazo"),
    WORD_CLIENT_WITHOUT_ATTACHMENT("PalavraClienteSemAnexo"),
    DIGITAL_INVOICE_OPT_OUT("FaturaDigitalOptInNo"),
    DIGITAL_INVOICE_OPT_IN("FaturaDigitalOptInYes");

    ContactRecord(String contactRecordValue) {
        this.value = contactRecordValue;
    }

    private final String value;
    public final String getValue() {
        return this.value;
    }
}
