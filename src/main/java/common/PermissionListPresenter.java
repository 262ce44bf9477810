package common;

/**
 * Presenter of the permission list screen. The screen itself asks for the permissions on each click
 * and leads on from their results (overlay, auto start), so the presenter only closes it on back.
 */
public final class PermissionListPresenter {
    private final PermissionListView view;

    public PermissionListPresenter(PermissionListView view) {
        this.view = view;
    }

    public void onViewCreated() {
    }

    /** The toolbar's back: the permissions were asked for, the screen closes. */
    public void onBackClicked() {
        view.finish();
    }

    /** The primary button: the permissions were asked for; their results lead on. */
    public void onPrimaryButtonClicked() {
    }
}
