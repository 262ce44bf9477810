package x;

/** The value a player message's button action returns once it has run (no result). */
public final class ActionResult {
    public static final ActionResult INSTANCE = new ActionResult();

    private ActionResult() {
    }
}
