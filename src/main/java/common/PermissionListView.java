package common;

/** The permission list screen as its presenter sees it. */
public interface PermissionListView {
    /** Closes the screen (an Activity answers it with its own finish()). */
    void finish();
}
