package x;

import java.io.Serializable;

/** A nested object of a server answer (Gson), kept and compared as a whole. */
public final class IoTMessageData implements Serializable {
}
