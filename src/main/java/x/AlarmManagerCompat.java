package x;

/** The app's screens that LoginManager opens. */
public enum AlarmManagerCompat {
    LOGIN,
    MAIN
}
