package common;

import java.io.Serializable;

/** A signature's billing or installation address. */
public interface Address extends Serializable {
    String getStreet();

    String getNumber();

    String getLine2();

    String getNeighborhood();

    String getCity();

    String getState();

    String getPostalCode();

    /** Kind of address (street, avenue...); null where the address does not say (WorkOrderMapper). */
    default String getType() {
        return null;
    }

    /** A landmark near the address; null where the address does not say (WorkOrderMapper). */
    default String getReferencePoint() {
        return null;
    }
}
