package internal;

/** Parameter type of a hidden constructor; always passed as null (written by design). */
public final class InitParams {
    private InitParams() {
    }
}
