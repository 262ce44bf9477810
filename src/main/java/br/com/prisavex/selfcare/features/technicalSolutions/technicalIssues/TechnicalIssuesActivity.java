/*
 * Hosts a single container in which TechnicalIssuesFragment is shown, optionally seeded with an
 * action value from the launching intent. Fragments report navigation back through the
 * FragmentCallback methods: onFragmentChanged swaps the container contents and onDismissed records
 * an analytics event and closes the screen. The toolbar home button is treated as a back press.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class TechnicalIssuesActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    @BindView(R.id.sheet_container)
    FrameLayout flContainer;

    @Inject
    EventTracker analyticsTracker;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the application.
     */
    public static void start(Context context, String whatHappenValue) {
        Intent starter = new Intent(context, TechnicalIssuesActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same key is read in onCreate to choose which fragment factory to call.
        starter.putExtra("PARAM_ACTION_VALUE", whatHappenValue);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_broadband);
        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().hasExtra("PARAM_ACTION_VALUE")) {
            // The initial fragment is not put on the back stack, so a back press from it leaves
            // the activity.
            onFragmentChanged(TechnicalIssuesFragment
                    .newInstance(getIntent().getStringExtra("PARAM_ACTION_VALUE")), false);
        } else {
            onFragmentChanged(TechnicalIssuesFragment.newInstance(), false);
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean addToBackStack) {
        // Every fragment change replaces the container contents; only the caller decides whether
        // it goes on the back stack.
        replaceFragment(flContainer.getId(), fragment, addToBackStack);
    }

    @Override
    public void onDismissed() {
        // The event is sent before finish so it is recorded even though the activity closes.
        analyticsTracker.setHashFromResource(R.string.gtm_schedule_technical_visit_work_order_close_click).send();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home triggers a back press, but the method still returns the superclass result rather
        // than true.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
