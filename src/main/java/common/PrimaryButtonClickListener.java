package common;

import android.view.View;

import br.com.prisavex.selfcare.features.main.permissionList.PermissionListActivity;

/** The permission list screen's primary button: forwards the click to the screen. */
public final class PrimaryButtonClickListener implements View.OnClickListener {
    private final PermissionListActivity activity;

    public PrimaryButtonClickListener(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PermissionListActivity.onPrimaryClick(activity, view);
    }
}
