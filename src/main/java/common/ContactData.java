package common;

import java.io.Serializable;

/** A customer's contact data. */
public interface ContactData extends Serializable {
    String getPhone();
}
