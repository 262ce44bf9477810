package x;

/** Whether the app still has to show the forced-logout notice; LoginManager clears it. */
public final class ForcedLogoutNotice {
    public static final Flag isCompatVectorFromResourcesEnabled = new Flag();

    private ForcedLogoutNotice() {
    }

    public static final class Flag {
        private volatile boolean value;

        public void isCompatVectorFromResourcesEnabled(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
}
