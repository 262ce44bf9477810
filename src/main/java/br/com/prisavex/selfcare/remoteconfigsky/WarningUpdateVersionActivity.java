package br.com.prisavex.selfcare.remoteconfigsky;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;

import unnamed.DaggerWarningUpdateVersionActivityComponent;

/**
 * The warning that this version of the app must be updated (the remote flag forceUpdate, read by the
 * launch screen): its button opens the app's page in the store; there is no way past it.
 */
public class WarningUpdateVersionActivity extends AppCompatActivity {

    // Filled by WarningUpdateVersionActivityInjector (package access).
    EventTracker analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_update_version);
        DaggerWarningUpdateVersionActivityComponent.builder()
                .appComponent(App.getAppComponent(this))
                .build()
                .inject(this);

        analytics.setHash("forced-update").send();
        findViewById(R.id.btn_update_version).setOnClickListener(view -> openStore());
    }

    private void openStore() {
        analytics.setHash("forced-update-click").send();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
