/*
 * Hosts the remote-control request flow in step_container, with a stepper header and a next
 * control. onCreate binds views, injects dependencies through showUpgradeBanner and asks the
 * presenter to load equipment. The next control hands the equipment chosen in
 * SelectEquipmentFragment to showFailure, which stores it and shows ShippingDataFragment. The
 * ShippingDataHost methods pass form data to the presenter and open the success, email-notice and
 * error dialogs. currentFragment, requestData and email are shared state; error dialogs keep a
 * numeric code that retryAction uses to repeat the matching call.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.GenericSuccessErrorDialog;
import br.com.prisavex.selfcare.components.StepperComponentView;
import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.injection.DaggerRequestControlComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.RequestRemoteControlModule;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlEquipment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.b.RequestRemoteControlView;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RequestControlActivity extends BaseActivity implements ShippingDataHost, BaseFragment.FragmentCallback {

    @BindView(R.id.step_container)
    RelativeLayout stepContainer;
    @BindView(R.id.steps_header)
    StepperComponentView stepsHeader;
    @BindView(R.id.txt_avancar)
    View txtAvancar;
    @BindString(R.string.ga_controle_remoto_category)
    String gaCategory;
    @BindString(R.string.ga_controle_request)
    String gaAction;
    EventTracker analytics;
    /**
     * Receives every request the activity makes: loadEquipments, requestRemoteAssistance,
     * submitRequest, confirmRemoteControl and isSupportedEquipment.
     */
    RequestRemoteControlView presenter;
    /**
     * Set only by showFailure; submitShipping calls getSerialNumber on it, so the form can be sent
     * only after an equipment has been chosen.
     */
    DecoderInfo requestData;
    /**
     * The fragment last passed to showFragment; retryAction, showAddress and onNextClick act
     * according to its type.
     */
    BaseFragment currentFragment;
    String currentStepName;
    /**
     * The last argument given to loadAddressByCep, kept so that retry code 3 repeats the same
     * confirmation.
     */
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_controle);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_dialog_close_dark);
        }

        // Injection must run before presenter.loadEquipments on the next line.
        showUpgradeBanner(App.getAppComponent(this));
        presenter.loadEquipments();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                super.onOptionsItemSelected(item);
                return true;
        }
    }

    @Override
    protected void showUpgradeBanner(AppComponent appComponent) {
        DaggerRequestControlComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new RequestRemoteControlModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean advance) {
        // Recorded before the asynchronous commit, so type checks on currentFragment see the new
        // step even before it is attached.
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.step_container, fragment).commit();
        // Only showFailure passes true, so the header advances once, to the address step named
        // "endereco".
        if (advance) {
            stepsHeader.advanceStep();
            currentStepName = "endereco";
        } else {
            currentStepName = "equipamento";
        }
    }

    @Override
    public void showMessageRes(int messageId) {
        GenericSuccessErrorDialog errorDialog = new GenericSuccessErrorDialog(this,
                R.drawable.icon_generic_error,
                getString(R.string.solicitar_controle),
                getString(R.string.oh_uma_tela_erro),
                getString(R.string.oh_uma_tela_erro_description),
                getString(R.string.try_again),
                getString(R.string.ga_solicitar_controle_erro),
                getString(R.string.ga_controle_remoto_category),
                getString(R.string.ga_solicitar_controle_action),
                "erro-servidor");
        errorDialog.setBackListener(view -> onGenericErrorBack(errorDialog, view));
        errorDialog.setActionListener(view -> onGenericErrorRetry(errorDialog, messageId, view));
        errorDialog.show();
        // Called after show; of the two error dialogs, only this one shows the home button.
        errorDialog.showHomeButton();
    }

    private void onGenericErrorBack(GenericSuccessErrorDialog modal, View view) {
        modal.dismiss();
        // Dismisses first, then acts as the back key for this activity.
        onBackPressed();
    }

    private void onGenericErrorRetry(GenericSuccessErrorDialog modal, int messageId, View view) {
        modal.dismiss();
        retryAction(messageId);
    }

    @Override
    public void setTitleRes(int messageId) {
        GenericSuccessErrorDialog errorDialog = new GenericSuccessErrorDialog(this,
                R.drawable.icon_slow_connection,
                getString(R.string.solicitar_controle),
                getString(R.string.conexao_lenta),
                getString(R.string.conexao_lenta_description),
                getString(R.string.try_again),
                getString(R.string.ga_solicitar_controle_erro),
                getString(R.string.ga_controle_remoto_category),
                getString(R.string.ga_solicitar_controle_action),
                "erro-conexao");
        errorDialog.setBackListener(view -> onSlowConnectionBack(errorDialog, view));
        errorDialog.setActionListener(view -> onSlowConnectionRetry(errorDialog, messageId, view));
        errorDialog.show();
    }

    private void onSlowConnectionBack(GenericSuccessErrorDialog modal, View view) {
        modal.dismiss();
        onBackPressed();
    }

    private void onSlowConnectionRetry(GenericSuccessErrorDialog modal, int messageId, View view) {
        modal.dismiss();
        retryAction(messageId);
    }

    // Repeats the request that failed, identified by its retry code
    private void retryAction(int messageId) {
        // Codes: 0 reloads the equipment list, 1 repeats the assistance request with the CEP from
        // the current form, 2 resubmits the form, and 3 repeats confirmation with the stored
        // email. Other codes do nothing. Code 1 casts without checking, so it needs
        // currentFragment to be a ShippingDataView; code 2 checks first and does nothing
        // otherwise.
        switch (messageId) {
            case 0:
                presenter.loadEquipments();
                break;
            case 1:
                presenter.requestRemoteAssistance(((ShippingDataView) currentFragment).getCep());
                break;
            case 2:
                if (currentFragment instanceof ShippingDataView) {
                    ((ShippingDataView) currentFragment).submit();
                }
                break;
            case 3:
                loadAddressByCep(email);
                break;
            default:
                break;
        }
    }

    @Override
    public void showFailure(DecoderInfo equipment) {
        this.requestData = equipment;
        // A new ShippingDataFragment is shown each time, with advance=true.
        showFragment(ShippingDataFragment.newInstance(), true);
        // Hides the next control on the address step; onNextClick reacts only on the equipment
        // step.
        txtAvancar.setVisibility(View.GONE);
    }

    @Override
    public EventTracker getEventTracker() {
        return analytics;
    }

    @Override
    public void clearState() {
        // clearState shows the progress indicator (the base screen's loading dialog; this class's
        // showProgress opens the success modal).
        super.showProgress();
    }

    @Override
    public void hideProgress() {
        // Only forwards to the base screen's hideProgress, which closes the loading dialog that
        // clearState opened.
        super.hideProgress();
    }

    @Override
    public void showCep(String remoteModelName) {
        // The argument goes straight to requestRemoteAssistance, while retry code 1 reads the CEP
        // from the current form.
        presenter.requestRemoteAssistance(remoteModelName);
    }

    @Override
    public void showAddress(RemoteControlEquipment equipment) {
        // Ignored when the current step is not the address form, for example if a response arrives
        // after the step has changed.
        if (currentFragment instanceof ShippingDataView) {
            ((ShippingDataView) currentFragment).fillAddress(equipment);
        }
    }

    @Override
    public void submitShipping(String cep, String street, String number, String appNumber, String neighborhood, String city, String state, String email) {
        // Adds the serial number of the equipment stored by showFailure to the form fields.
        presenter.submitRequest(cep, street, number, appNumber, neighborhood, city, state, email, requestData.getSerialNumber());
    }

    @Override
    public void showNotice(String orderId) {
        // The modal shows orderId and builds its lookup link from it.
        new RequestControlEmailFailedModal(this, orderId).show();
    }

    @Override
    public void showProgress() {
        // isSupportedEquipment(requestData) picks the success modal's variant; here showProgress
        // opens that modal, not a loading indicator.
        new RequestControlSuccessModal(this, presenter.isSupportedEquipment(requestData)).show();
    }

    @Override
    public void loadAddressByCep(String orderId) {
        // Stored before the call so a failed confirmation can be retried with code 3;
        // RequestControlEmailFailedModal calls this with its order id.
        email = orderId;
        presenter.confirmRemoteControl(orderId);
    }

    @OnClick
    public void onNextClick() {
        // Acts only on the equipment-selection step, handing its current choice to showFailure.
        if (currentFragment instanceof SelectEquipmentFragment) {
            showFailure(((SelectEquipmentFragment) currentFragment).getCurrentEquipment());
        }
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onFragmentChanged(Fragment currentFragment, boolean isBack) {

    }
}
