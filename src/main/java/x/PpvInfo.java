package x;

import java.io.Serializable;

/** The "ppv" (pay-per-view) section of a payment receipt (ReceiptResponse); Gson fills it, nothing reads its fields. */
public final class PpvInfo implements Serializable {
}
