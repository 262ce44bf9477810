/*
 * Runs the remote-control check screen, where the user works through troubleshooting steps one at
 * a time. onCreate binds views and strings with ButterKnife and runs the Dagger injection through
 * showUpgradeBanner. It then passes the two step descriptions to the presenter, which calls back
 * showStep to swap the step fragment into step_container and move the stepper header. The "not
 * working" and "working" buttons go to the presenter, which answers through openRequestControl or
 * showSuccessDialog. The presenter must be set before setupSteps runs, and setupSteps needs the
 * bound strings, so the order in onCreate matters.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.GenericSuccessErrorDialog;
import br.com.prisavex.selfcare.components.StepperComponentView;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.injection.DaggerControlTestComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.ControlTestModule;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.presenter.ControlTestPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.RequestControlActivity;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ControlTestActivity extends BaseActivity implements ControlTestView, BaseFragment.FragmentCallback {
    @BindView(R.id.button_nao_funciona)
    Button buttonNaoFunciona;
    @BindView(R.id.button_sim_funciona)
    Button buttonSimFunciona;
    @BindView(R.id.steps_header)
    StepperComponentView stepsHeader;
    @BindString(R.string.reinicie_decoder)
    String strReinicieDecoder;
    @BindString(R.string.verifique_as_pilhas)
    String strVerifiquePilhas;
    @BindString(R.string.ga_controle_remoto_category)
    String gaCategory;
    @BindString(R.string.ga_controle_verify)
    String gaAction;
    /**
     * Assigned from outside this class, for example by ControlTestPresenterBinder.bind; onCreate
     * calls it right after injection, so it must be non-null by then.
     */
    ControlTestPresenter presenter;
    /**
     * Holds "pilhas" while the first step shows and "tomada" after the header has advanced;
     * showStep is the only method that sets it.
     */
    String currentStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_test);
        // Must come before setupSteps, because strVerifiquePilhas and strReinicieDecoder are
        // @BindString fields and are null until binding fills them.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_dialog_close_dark);
        }
        // Despite its name, this override builds the Dagger component and injects this activity,
        // so it must run before the presenter is used on the next line.
        showUpgradeBanner(App.getAppComponent(this));

        // The presenter creates both step fragments and at once calls showStep with the first one
        // and advance=false.
        presenter.setupSteps(strVerifiquePilhas, strReinicieDecoder);
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean animate) {

    }

    @Override
    public void showStep(ControlTestStepFragment fragment, boolean advance) {
        // replace keeps a single step fragment in the container; commit is asynchronous, so the
        // fragment attaches on a later frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.step_container, fragment).commit();
        // Only the move from the first to the second step passes true, so the header advances once
        // in the flow.
        if (advance) {
            stepsHeader.advanceStep();
            currentStep = "tomada";
        } else {
            currentStep = "pilhas";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                // Returns true whatever the superclass returns, so every menu item counts as
                // handled.
                super.onOptionsItemSelected(item);
                return true;
        }
    }

    @Override
    protected void showUpgradeBanner(AppComponent appComponent) {
        // ControlTestModule gets this activity, which lets the presenter built from it call back
        // through ControlTestView.
        DaggerControlTestComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ControlTestModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void openRequestControl() {
        // finish removes this screen, so pressing back in RequestControlActivity does not return
        // to the check steps.
        startActivity(new Intent(this, RequestControlActivity.class));
        finish();
    }

    @Override
    public void showSuccessDialog() {
        // The third text is passed as an empty string and the last two arguments as null;
        // gaCategory is the bound analytics category string.
        GenericSuccessErrorDialog modal = new GenericSuccessErrorDialog(this,
                R.drawable.icon_success_hearth,
                getString(R.string.verificar_controle),
                getString(R.string.ficamos_felizes_em_ajudar),
                "",
                getString(R.string.go_to_main),
                getString(R.string.ga_remote_verify_success_screen),
                gaCategory,
                null,
                null);
        // Both the back and action buttons open the main tab screen and then dismiss the dialog.
        modal.setBackListener(view -> onSuccessHomeClicked(modal, view));
        modal.setActionListener(view -> onSuccessDoneClicked(modal, view));
        modal.show();
    }

    private void onSuccessHomeClicked(GenericSuccessErrorDialog modal, View view) {
        startActivity(App.getTabIntent(this));
        modal.dismiss();
    }

    private void onSuccessDoneClicked(GenericSuccessErrorDialog modal, View view) {
        startActivity(App.getTabIntent(this));
        modal.dismiss();
    }

    @OnClick
    public void onButtonNaoFuncionaClicked() {
        // On the first step this shows the second step; on the second step it opens
        // RequestControlActivity.
        presenter.onNotWorking();
    }

    @OnClick
    public void onButtonSimFuncionaClicked() {
        presenter.onWorking();
    }
}
