package common;

import android.view.View;

import br.com.prisavex.selfcare.features.main.permissionList.PermissionListActivity;

/** The permission list screen's toolbar: forwards the click (back) to the screen. */
public final class ToolbarClickListener implements View.OnClickListener {
    private final PermissionListActivity activity;

    public ToolbarClickListener(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PermissionListActivity.onToolbarClick(activity, view);
    }
}
