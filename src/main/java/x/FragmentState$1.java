package x;

/** Whether the app still has to show the forced-logout notice; LoginManager clears it. */
public final class FragmentState$1 {
    public static final Flag isCompatVectorFromResourcesEnabled = new Flag();

    private FragmentState$1() {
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
