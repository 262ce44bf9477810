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
}
