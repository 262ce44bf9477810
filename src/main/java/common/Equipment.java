package common;

import java.io.Serializable;

/** A receiver of a signature. */
public interface Equipment extends Serializable {
    String getSmartcard();

    Boolean isRecordable();

    String getSubcategory();

    String getSerialCode();

    String getSerialNumber();

    /** "HD" or "SD". */
    String getTechnology();

    boolean isDVR();

    Object getSmartCardText();
}
