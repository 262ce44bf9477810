package x;

/** The finding that a checked value differs from the one expected; kind tells which check found it. */
public final class ValueMismatchEvent implements ReportEvent {
    public final int actual;
    public final int expected;
    public final int kind;

    public ValueMismatchEvent(int actual, int expected, int kind) {
        this.actual = actual;
        this.expected = expected;
        this.kind = kind;
    }
}
