package x;

import android.content.Context;

/** The running process, as the SDK's log upload names it. */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    /** Id of this app's process. */
    public static int getProcessId(Context context) {
        return android.os.Process.myPid();
    }
}
