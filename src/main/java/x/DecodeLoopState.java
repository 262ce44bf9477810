package x;

/** Mutable state of a hidden-string decode loop: its seed and position. */
public final class DecodeLoopState {
    public int RequestMethod;
    public int getPercentDownloaded;
}
