/*
 * Hosts the troubleshooting steps for one issue code. It reads the screen title and the issue from
 * intent extras and shows ChooseEquipmentFragment first in the sheet container. Each
 * onFragmentChanged call then advances the stepper header and replaces the sheet. Step fragments
 * reach it through FragmentCallback and through direct casts for showSuccess and showFragment.
 * showSuccess cross-fades the steps into a success view whose button goes to the home tabs.
 * Closing with the up button or through onDismissed sends a close event and finishes.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.StepperComponentView;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di.StepperComponentImpl;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class StepperContainerActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    @BindView(R.id.steps_header)
    StepperComponentView mStepperComponentView;

    @BindView(R.id.sheet_container)
    RelativeLayout mSheetContainer;

    @BindView(R.id.successView)
    RelativeLayout successView;

    @BindView(R.id.mainContainer)
    RelativeLayout mainContainer;

    /**
     * Set by StepperInjector during inject; each analytics call in this class uses it.
     */
    EventTracker analytics;

    /**
     * Issue code from the intent; picks the success and home analytics events.
     */
    private int issue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stepper_container);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_android);
            getSupportActionBar().setElevation(0);
        }

        // The intent must carry extras or this line throws; a missing PARAM_ISSUE reads as 0,
        // which matches no issue case.
        String screenTitle = getIntent().getExtras().getString("SCREEN_TITLE");
        issue = getIntent().getExtras().getInt("PARAM_ISSUE");

        if (screenTitle != null)
            setScreenTitle(screenTitle);

        // The equipment step receives the same issue code, so later steps can carry it on.
        replaceFragment(R.id.sheet_container, ChooseEquipmentFragment.newInstance(issue), true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon counts as a dismissal, sending the close event and finishing; the
        // superclass still gets the item afterwards.
        if (item.getItemId() == android.R.id.home)
            onDismissed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void inject(AppComponent appComponent) {
        StepperComponentImpl.builder()
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Only acts when hideStepperComponent is true: it hides the header, then swaps the fragment as
     * onFragmentChanged does.
     */
    public void showFragment(Fragment fragment, boolean animate, boolean hideStepperComponent) {
        if (hideStepperComponent) {
            mStepperComponentView.setVisibility(View.GONE);
            onFragmentChanged(fragment, animate);
        }
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean animate) {
        // Each fragment change moves the header one step forward before the sheet is replaced.
        mStepperComponentView.advanceStep();
        replaceFragment(R.id.sheet_container, fragment, animate);
    }

    public void setScreenTitle(String title) {
        setTitle(title);
        updateActionBarTitle(title);
    }

    /**
     * The problem is solved: the steps give way to the success view (its button leads home).
     */
    public void onProblemSolved() {
        mainContainer.setVisibility(View.GONE);
        successView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the per-issue home click event, then opens the app's tab screen.
     */
    @OnClick(R.id.bt_startupPage)
    public void goToMainPage() {
        switch (issue) {
            case 100:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_success_home_click).send();
                break;
            case 125:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_success_home_click).send();
                break;
            case 126:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_success_home_click).send();
                break;
        }
        startActivity(App.getTabIntent(this));
    }

    @Override
    public void onDismissed() {
        // The same close event is sent for every issue code.
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_work_order_no_signal_close_click).send();
        finish();
    }

    private void updateActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Sends the per-issue success page event, then cross-fades from the step container to the
     * success view.
     */
    public void showSuccess() {
        switch (issue) {
            case 100:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_success_page).send();
                break;
            case 125:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_success_page).send();
                break;
            case 126:
                analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_success_page).send();
                break;
        }
        UiUtils.crossFade(mainContainer, successView);
    }
}
