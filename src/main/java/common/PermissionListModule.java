package common;

/** Provides the permission list screen's presenter for its view. */
public final class PermissionListModule {
    private final PermissionListView view;

    public PermissionListModule(PermissionListView view) {
        this.view = view;
    }

    public PermissionListPresenter providePresenter() {
        return new PermissionListPresenter(view);
    }
}
