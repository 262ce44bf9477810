package x;

import java.io.Serializable;

/** The "info" object of a player blackout (models.skyplayer.Blackout); Gson fills it, nothing reads its fields. */
public final class BlackoutInfo implements Serializable {
}
