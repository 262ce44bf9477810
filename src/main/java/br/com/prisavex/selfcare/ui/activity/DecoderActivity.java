/*
 * Hosts the remote-control screens in a single frame container and picks the first screen from the
 * actionValue extra of the launching intent. Each screen change goes through onFragmentChanged,
 * which hosted fragments can also call through FragmentCallback. The HowConfigure action does not
 * show a fragment; it starts TrailerActivity and closes this activity.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.activity.TrailerActivity;
import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.AvailableDecodersListFragment;
import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.DecoderFragment;
import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.SearchDecoderStep3DecoderIP;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment.FragmentCallback;
import br.com.prisavex.selfcare.util.AppInstallChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Activity principal do Controle Remoto Sky
 */

public class DecoderActivity extends BaseActivity implements FragmentCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle(R.string.remote_control_title);

        Bundle args = getIntent().getExtras();

        // Having no extras at all and having an unrecognised action both lead to the decoder
        // fragment as the first screen.
        if (args == null) {
            onFragmentChanged(new DecoderFragment(), false);
        } else {
            // Each value is compared by calling equals on the literal, so a missing actionValue
            // (null) cannot throw and falls through to the default branch.
            final String action = args.getString("actionValue");
            if ("AvailableDecoders".equals(action)) {
                onFragmentChanged(new AvailableDecodersListFragment(), false);
            } else if ("HowConfigure".equals(action)) {
                boolean appYouTubeEnabled = AppInstallChecker.isYouTubeEnabled(this, "Você deve ativar o Youtube para visualizar os vídeos.");
                if(!appYouTubeEnabled) {
                    finish();
                }
                // The trailer extra carries a fixed identifier and the title is empty; finishing
                // afterwards keeps this activity from staying under the trailer screen.
                Intent intent = new Intent(this, TrailerActivity.class);
                intent.putExtra("trailer", "s0PhjOW0210");
                intent.putExtra("titulo", "");
                startActivity(intent);
                finish();
            } else if ("ManualConfiguration".equals(action)) {
                onFragmentChanged(new SearchDecoderStep3DecoderIP(), false);
            } else {
                onFragmentChanged(new DecoderFragment(), false);
            }
        }
    }

    /**
     * Every screen swap targets the frame container by its id, passing addToBackStack on
     * unchanged.
     */
    @Override
    public void onFragmentChanged(Fragment fragment, boolean addToBackStack) {
        replaceFragment(flContainer.getId(), fragment, addToBackStack);
    }

    /**
     * When a hosted fragment reports that it was dismissed, the whole activity closes.
     */
    @Override
    public void onDismissed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts like Back, which pops the fragment back stack first if it
        // has entries; the item is still passed to the base handler afterwards.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Overridden with an empty body, so nothing runs here for the upgrade banner.
     */
    @Override
    protected void showUpgradeBanner(AppComponent appComponent) {
    }
}
