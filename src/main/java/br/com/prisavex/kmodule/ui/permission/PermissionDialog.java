/*
 * Shows a full-screen translucent dialog offering to open this app's system details settings page.
 * The constructor sets the layout and fade animation; onCreate wires the root container to dismiss
 * and the settings text to launch settings and then dismiss.
 */
package br.com.prisavex.kmodule.ui.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.prisavex.kmodule.R;

public class PermissionDialog extends Dialog {

    private Activity activity;

    public PermissionDialog(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.custom_dialog_request_permission);
        // getWindow can return null, so the animation is only set when a window exists.
        if (getWindow() != null) {
            getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        }
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout rlRootContainer = findViewById(R.id.rl_root_container);
        rlRootContainer.setOnClickListener(v -> onRootClick(v));

        TextView tvGoToSettings = findViewById(R.id.tv_go_to_settings);
        tvGoToSettings.setOnClickListener(v -> onSettingsClick(v));
    }

    private void onRootClick(View v) {
        super.dismiss();
    }

    private void onSettingsClick(View v) {
        openAppSettings(activity);
        this.dismiss();
    }

    private void openAppSettings(Activity activity) {
        // The package: URI makes the settings screen open for this app's own package.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity receives the result of this launch under request code 323.
        activity.startActivityForResult(intent, 323);
    }
}
