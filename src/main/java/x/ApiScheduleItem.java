package x;

import java.io.Serializable;

/** One entry of a channel's schedule as the server sends it; read as a whole. */
public final class ApiScheduleItem implements Serializable {
}
