/*
 * Shows the customer's registered data. The name and CPF come from the stored session; the email
 * and phones come from ApiSkyClient.getUserContactData, whose reply arrives as an EventBus event.
 * A DetailsHolder fills the fields and shows the content; a ContactDataFailedEvent shows the error
 * panel. The subscriber is registered in onCreateView and onStart and unregistered in onStop. If
 * the fragment stops while still loading, replyMissed makes onStart send the request again. A
 * remote-config flag controls whether the change-data button is shown, and that button passes the
 * last received Contact to ChangeRegisteredDataFragment.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.api.ApiSkyClient;
import br.com.prisavex.selfcare.deprecated.event.ContactDataFailedEvent;
import br.com.prisavex.selfcare.deprecated.holder.DetailsHolder;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.model.Contact;
import br.com.prisavex.selfcare.deprecated.model.Phone;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterFragment extends BaseFragment {
    /**
     * Host activity cast in onCreateView; the change-data button navigates through it.
     */
    private FragmentCallback navigator;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.txtDocument)
    TextView txtDocument;

    @BindView(R.id.txtEmail)
    TextView txtEmail;

    @BindView(R.id.txtCellphone)
    TextView txtCellphone;

    @BindView(R.id.txtPhone)
    TextView txtPhone;

    @BindView(R.id.rl_error_container)
    RelativeLayout rlErrorContainer;

    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;

    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    @BindView(R.id.btnChangeData)
    Button btnChangeData;

    private Unbinder unbinder;

    private UserSession userData;
    /**
     * The Contact from the last success event; it stays null until one arrives.
     */
    private Contact contactData;
    /**
     * Set in onStop when the loading panel is visible and cleared in onStart once the request is
     * resent. onCreateView resets it so that a new view starts without a pending retry.
     */
    private boolean replyMissed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
         unbinder = ButterKnife.bind(this, view);
        navigator = (FragmentCallback)getActivity();
        setToolbarTitle(getString(R.string.registered_data));

        // The subscriber is registered here, before the request is sent. Replies are only
        // delivered while this fragment is registered; one missed while stopped is requested again in onStart.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        replyMissed = false;
        showLoading();
        userData = new SessionStorage(new SharedPreferencesStore(getContext())).getCurrentProfile();
        // The request uses the selected signature's id and the session's access token. Retry sends
        // the same pair again.
        ApiSkyClient.getInstance(getContext()).getUserContactData(userData.getSelectedSignature().getId(),userData.getAccessToken());

        // FirebaseRemoteConfig.getBoolean returns false for a key with no fetched or default
        // value, so the button stays hidden unless the flag is true.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("is_change_registry_data_active")) {
            btnChangeData.setVisibility(View.GONE);
        }

        App.getAppComponent(getContext()).getAnalytics().event(R.string.gtm_my_data_change_data_page).send();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the fragment is already registered from onCreateView. The check
        // avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // For example, if the user leaves while loading, onStop sets the flag and unregisters, so
        // the reply is not received. On return, onStart registers again and resends the request.
        if (replyMissed) {
            replyMissed = false;
            onPressedTryAgain();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a stop during loading counts as a missed reply. A stop after content or an error
        // was shown leaves the flag false.
        if (rlLoadingService != null && rlLoadingService.getVisibility() == View.VISIBLE) {
            replyMissed = true;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void openAction(AppComponent appComponent) {
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick
    public void onPressedTryAgain() {
        showLoading();
        ApiSkyClient.getInstance(getContext()).getUserContactData(userData.getSelectedSignature().getId(),userData.getAccessToken());
    }

    @OnClick
    void onBtnChangeDataClick() {
        navigator.onFragmentChanged(ChangeRegisteredDataFragment.newInstance(contactData),false);
    }


    @Subscribe
    public void onGetUserDataSuccess(DetailsHolder detail){
        showContent();
        contactData = detail.getDetails();
        if(userData != null) {
            txtName.setText(userData.getFullCustomerName());
            txtDocument.setText(String.format(getString(R.string.cpf_mask), FormatUtils.formatCpf(userData.getCpf())));
        }
        if(detail != null){
            txtEmail.setText(detail.getDetails().getEmail());
            Phone cellPhone   = detail.getDetails().getCellPhone();
            Phone homePhone  = detail.getDetails().getResidentialPhone();

            if (cellPhone != null){
                txtCellphone.setText(FormatUtils.formatPhoneWithAreaCode(cellPhone.getDdd(), cellPhone.getNumber()));
            }
            if (homePhone != null){
                txtPhone.setText(FormatUtils.formatPhoneWithAreaCode(homePhone.getDdd(), homePhone.getNumber()));
            }
        }
    }

    @Subscribe
    public void onGetUserContactDataFailure(ContactDataFailedEvent failureEvent){
        showError();
    }


    private void showLoading(){
        contentLayout.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);
        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(0xFFD90011, PorterDuff.Mode.MULTIPLY);
        }
    }
    private void showContent(){
        contentLayout.setVisibility(View.VISIBLE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.GONE);
    }
    /**
     * The content panel was already hidden by showLoading, so after a failure only the error panel
     * is visible.
     */
    private void showError(){
        rlLoadingService.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.VISIBLE);
    }
}
