package x;

/**
 * Marker for the screen contracts that the old remote-control views extend.
 */
public interface LegacyViewContract {
}
