package common;

/** The finding that a checked value differs from the one expected; kind tells which check found it. */
public final class MismatchReport implements Report {
    public final int actual;
    public final int expected;
    public final int kind;

    public MismatchReport(int actual, int expected, int kind) {
        this.actual = actual;
        this.expected = expected;
        this.kind = kind;
    }
}
