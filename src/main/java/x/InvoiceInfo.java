package x;

import java.io.Serializable;

/** The "invoice" section of a payment receipt (ReceiptResponse); Gson fills it, nothing reads its fields. */
public final class InvoiceInfo implements Serializable {
}
