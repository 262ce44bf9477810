/*
 * Shows a form prefilled with the billing address of the session's selected subscription. On save
 * it validates the inputs and, when the device is online, sends the new address through
 * ApiSkyClient; when offline it shows a dialog instead. The outcome arrives as EventBus events:
 * AddressHolder for success and IntHolder for failure. They are handled only while the fragment is
 * registered, between onStart and onStop. On success the returned address replaces the
 * subscription's billing address, and the session is written back through SessionSettings. Three
 * containers (content, loading, error) are switched to reflect progress.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.api.ApiSkyClient;
import br.com.prisavex.selfcare.deprecated.holder.AddressHolder;
import br.com.prisavex.selfcare.deprecated.holder.IntHolder;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.interactor.impl.RatingSettingsInteractor;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.ui.component.CepMask;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.CrashlyticsHelper;
import br.com.prisavex.selfcare.util.NetworkUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view fields below are filled by ButterKnife.bind in onCreateView and set back to null by
 * unbind in onDestroyView, so they are usable only between those two calls.
 */
public class ChangeBillingAddressFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind. Calling unbind releases the view fields and detaches the
     * listeners attached to the inputs and buttons.
     */
    private Unbinder unbinder;

    /**
     * Three sibling containers. showLoading, showContent and showError toggle their visibility so
     * that the form, the spinner or the error panel is on screen.
     */
    @BindView(R.id.rltContent) RelativeLayout rltContent;
    @BindView(R.id.rlLoadingService) RelativeLayout rlLoadingService;
    @BindView(R.id.rl_error_container) RelativeLayout rlErrorContainer;
    @BindView(R.id.progressBarLoadingSerivce) ProgressBar progressBarLoadingService;


    /**
     * Each form field is a TextInputLayout, its input and a label TextView. showFieldError and
     * clearFieldError restyle all three together.
     */
    @BindView(R.id.tilStreet) TextInputLayout tilStreet;
    @BindView(R.id.tiStreet) EditText tiStreet;
    @BindView(R.id.tvStreet) TextView tvStreet;
    @BindView(R.id.tilComplement) TextInputLayout tilComplement;
    @BindView(R.id.tiComplement) EditText tiComplement;
    @BindView(R.id.tvComplement) TextView tvComplement;
    @BindView(R.id.tiNumber) EditText tiNumber;
    @BindView(R.id.tilNumber) TextInputLayout tilNumber;
    @BindView(R.id.tvNumber) TextView tvNumber;
    @BindView(R.id.tilCity) TextInputLayout tilCity;
    @BindView(R.id.tiCity) EditText tiCity;
    @BindView(R.id.tvCity) TextView tvCity;
    @BindView(R.id.tilUF) TextInputLayout tilUF;
    @BindView(R.id.tiUF) EditText tiUF;
    @BindView(R.id.tvUF) TextView tvUF;
    @BindView(R.id.tiNeighborhood) EditText tiNeighborhood;
    @BindView(R.id.tilNeighborhood) TextInputLayout tilNeighborhood;
    @BindView(R.id.tvNeighborhood) TextView tvNeighborhood;
    @BindView(R.id.tiZipCode) EditText tiZipCode;
    @BindView(R.id.tilZipCode) TextInputLayout tilZipCode;
    @BindView(R.id.tvZipCode) TextView tvZipCode;
    
    /**
     * Every read of the session and the final write after a successful change go through this
     * instance, which is created anew in each onCreateView.
     */
    private SessionSettings customerInteractor;
    /**
     * Used only to save a token after a successful change.
     */
    private SessionStore sessionStore;
    private EventTracker analytics;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_billing_address, container, false);
        // Binding must come before populateFields, which writes to the bound inputs. The binding's
        // text watchers are already attached at that point, so those writes also reach
        // onTextChanged.
        unbinder = ButterKnife.bind(this, view);

        customerInteractor = new SessionStorage(new SharedPreferencesStore(getContext()));
        sessionStore = new RatingSettingsInteractor(new SharedPreferencesStore(getContext()));

        // The address is read once and passed straight to populateFields, which calls its getters,
        // so a billing address must be present here.
        Address address = customerInteractor.getCurrentProfile().getSelectedSignature().getBilling();

        analytics = App.getAppComponent(getContext()).getAnalytics();

        populateFields(address);
        // Added after populateFields, so the prefilled zip code is set before this mask watcher
        // exists; only later edits pass through it.
        tiZipCode.addTextChangedListener(CepMask.cepWatcher(tiZipCode));
        analytics.setHashFromResource(R.string.gtm_my_data_billing_address_page).send();
        return view;
    }

    /**
     * Copies each address field into its input. Only the complement has a null guard, which turns
     * null into an empty string. The postal code is shown through FormatUtils.formatCepWithDash.
     */
    private void populateFields(Address address) {

        tiStreet.setText(address.getStreetName());

        tiNumber.setText(address.getNumber());

        tiComplement.setText((address.getLine2() != null) ? String.valueOf(address.getLine2()) : "");

        tiNeighborhood.setText(address.getDistrict());

        tiZipCode.setText(FormatUtils.formatCepWithDash(address.getPostalCode()));

        tiCity.setText(address.getCity());

        tiUF.setText(address.getState());

    }

    @Override
    protected void openAction(AppComponent appComponent) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(getString(R.string.title_change_billing_address));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The guard keeps repeated onStart calls from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Hides the keyboard before unbinding, while the activity's focused view can still be read,
     * then releases the bindings.
     */
    @Override
    public void onDestroyView() {
        UiUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
        if(unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Both the save button and the error panel's retry button run this, so a retry re-reads the
     * current inputs and repeats validation and the request.
     */
    @OnClick({R.id.btnSave, R.id.bt_try_again})
    void onBtnSaveClick() {

        Address address = new Address();

        Subscription subscription = customerInteractor.getCurrentProfile().getSelectedSignature();
        UserSession session = customerInteractor.getCurrentProfile();

        String street = tiStreet.getText().toString().trim();
        String number = tiNumber.getText().toString().trim();
        String neighborhood = tiNeighborhood.getText().toString().trim();
        String complement = tiComplement.getText().toString().trim();
        String zipCode = tiZipCode.getText().toString().trim();
        String city = tiCity.getText().toString().trim();
        String uf = tiUF.getText().toString().trim();
        // This event is sent on every tap before validation, so taps that validation rejects are
        // tracked as well.
        analytics.setHashFromResource(R.string.gtm_my_data_billing_address_change).send();

        // validateFields returns true when any field failed. It checks and restyles every field
        // first, so all failing fields are marked at once.
        if (validateFields(street, number, neighborhood, zipCode, city, uf)) {
            return;
        }

        // Combines three inputs into one line. For example, street "Rua A", number "10" and
        // neighborhood "Centro" give "Rua A, 10 - Centro".
        address.setLine1(street + ", " + number + " - " + neighborhood);
        address.setLine2(complement);
        // linePublic holds the street alone. The postal code is passed through
        // FormatUtils.digitsOnly before being stored.
        address.setLinePublic(street);
        address.setCity(city);
        address.setState(uf);
        address.setPostalCode(FormatUtils.digitsOnly(zipCode));

        if (NetworkUtils.getInstance().isConnected(getContext())) {

            // Hides the form until a result event calls showContent or showError. The request
            // below returns nothing, so its outcome reaches this fragment only through those
            // events.
            showLoading();
            // The request takes the legacy Address type, which is built from the model address
            // assembled above.
            br.com.prisavex.selfcare.deprecated.model.Address legacyAddress =
                new br.com.prisavex.selfcare.deprecated.model.Address(address);

            ApiSkyClient.getInstance(getActivity())
                .updateChargeAddress(subscription.getId(),
                    session.getAccessToken(),
                    legacyAddress);

        } else {

            // Offline path: no request is sent and the form stays visible. A dialog is shown whose
            // OK button cancels it.
            analytics.setHashFromResource(R.string.gtm_my_data_billing_address_change_error).send();

            final Dialog dialog = new Dialog(getContext());

            dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
            dialog.setContentView(R.layout.custom_dialog_sky);

            Button buttonOk = (Button) dialog.findViewById(R.id.dialogButtonNeutral);

            TextView title = (TextView) dialog.findViewById(R.id.title);

            TextView message = (TextView) dialog.findViewById(R.id.message);

            title.setText("OPS :(");
            message.setText("Por favor, verifique sua conex\u00e3o com a internet e tente novamente.");
            buttonOk.setText("OK");

            buttonOk.setOnClickListener(v -> dismissDialog(dialog, v));

            dialog.show();

        }

    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Returns true when at least one field is invalid. Each required field is checked
     * independently and gets either the error style or the normal style, so a field fixed since
     * the last attempt loses its error look. The complement is not checked.
     */
    private boolean validateFields(String street, String number, String neighborhood,
        String zipCode, String city, String uf) {

        boolean isError = false;

        if (TextUtils.isEmpty(street)) {

            showFieldError(tilStreet, tiStreet, tvStreet);

            isError = true;

        } else {
            clearFieldError(tilStreet, tiStreet, tvStreet);
        }

        if (TextUtils.isEmpty(number)) {
            showFieldError(tilNumber, tiNumber, tvNumber);

            isError = true;
        } else {
            clearFieldError(tilNumber, tiNumber, tvNumber);
        }

        if (TextUtils.isEmpty(neighborhood)) {

            showFieldError(tilNeighborhood, tiNeighborhood, tvNeighborhood);

            isError = true;

        } else {
            clearFieldError(tilNeighborhood, tiNeighborhood, tvNeighborhood);
        }

        // Besides being non-empty, the zip code must pass FormatUtils.isNineDigits. The check runs
        // on the trimmed text as typed, not on the digitsOnly form stored later.
        if (TextUtils.isEmpty(zipCode) || !FormatUtils.isNineDigits(zipCode)) {

            showFieldError(tilZipCode, tiZipCode, tvZipCode);

            isError = true;

        } else {
            clearFieldError(tilZipCode, tiZipCode, tvZipCode);
        }

        if (TextUtils.isEmpty(city)) {

            showFieldError(tilCity, tiCity, tvCity);

            isError = true;

        } else {
            clearFieldError(tilCity, tiCity, tvCity);
        }

        if (TextUtils.isEmpty(uf)) {

            showFieldError(tilUF, tiUF, tvUF);

            isError = true;

        } else {
            clearFieldError(tilUF, tiUF, tvUF);
        }

        return isError;
    }

    /**
     * Marks a field invalid by restyling its hint, its input background and its label.
     * clearFieldError applies the matching normal styles to the same three views.
     */
    private void showFieldError(TextInputLayout til, EditText ti, TextView tv) {
        til.setHintTextAppearance(R.style.AppTheme_TextHint_Red);
        ti.setBackgroundResource(R.drawable.shape_round_layout_default_error);
        tv.setTextAppearance(getActivity(), R.style.DefaultRedSkyBoldTextView);
    }

    private void clearFieldError(TextInputLayout til, EditText ti, TextView tv) {
        til.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
        ti.setBackgroundResource(R.drawable.shape_round_layout_transparent);
        tv.setTextAppearance(getActivity(), R.style.DefaultSkyBoldTextView);
    }

    /**
     * Runs on every text change in the seven inputs, including programmatic setText. It resets
     * only the focused field: its background, its compound drawables and its hint style. The label
     * style set by showFieldError stays until the next validation.
     */
    @OnTextChanged({R.id.tiStreet, R.id.tiNumber, R.id.tiComplement, R.id.tiNeighborhood,
        R.id.tiZipCode, R.id.tiCity, R.id.tiUF })
    void onTextChanged() {
        View currentFocusedView = getActivity().getCurrentFocus();

        // Changes made while no input has focus, such as those from populateFields, are ignored.
        // The instanceof check also skips any focused view that is not a TextInputEditText.
        if (currentFocusedView != null && currentFocusedView.isFocused() && currentFocusedView instanceof TextInputEditText) {

            TextInputEditText ti = (TextInputEditText) currentFocusedView;

            ti.setBackgroundResource(R.drawable.shape_round_layout_transparent);
            ti.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            switch (currentFocusedView.getId()) {

                case R.id.tiStreet:
                    tilStreet.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                    break;
                case R.id.tiComplement:
                    tilComplement.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                    break;
                case R.id.tiNeighborhood:
                    tilNeighborhood.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                    break;
                case R.id.tiNumber:
                    tilNumber.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                    break;
                case R.id.tiZipCode:
                    tilZipCode.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                    break;
                case R.id.tiCity:
                    tilCity.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                    break;
                case R.id.tiUF:
                    tilUF.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                    break;
            }
        }
    }

    /**
     * Success handler. It stores the address returned in the event, not the one typed, into the
     * session, then leaves the screen.
     */
    @Subscribe
    public void onChangeBillingAddressSuccess(AddressHolder holder) {

        analytics.setHashFromResource(R.string.gtm_my_data_billing_address_change_success).send();

        Subscription subscription = customerInteractor.getCurrentProfile().getSelectedSignature();

        showContent();

        Snackbar.make(rltContent,
            getString(R.string.billing_address_success_saved),
            Snackbar.LENGTH_SHORT).show();

        br.com.prisavex.selfcare.deprecated.model.Address legacyAddress = holder.getAddress();
        // Copies the legacy address field by field into the model type that Subscription stores.
        Address address = new Address();
        address.setLine1(legacyAddress.getLine1());
        address.setLine2(legacyAddress.getLine2());
        address.setLinePublic(legacyAddress.getLinePublic());
        address.setNumber(legacyAddress.getNumber());
        address.setCity(legacyAddress.getCity());
        address.setState(legacyAddress.getState());
        address.setCountry(legacyAddress.getCountry());
        address.setPostalCode(legacyAddress.getPostalCode());

        subscription.setBilling(address);

        // Saves a fixed token through the store after each successful change.
        sessionStore.saveToken("alterar-endereco-cobranca");

        // The session is fetched again and the modified subscription is set as selected before
        // setProfile writes it back.
        UserSession session = customerInteractor.getCurrentProfile();
        session.setSelectedSignature(subscription);
        customerInteractor.setProfile(session);

        CrashlyticsHelper.setCrashlyticsSignature(subscription);

        // Leaves this screen through the activity's back handling once the session has been saved.
        getActivity().onBackPressed();
    }

    /**
     * Failure handler. It hides the spinner and shows the error panel, whose retry button runs
     * onBtnSaveClick again.
     */
    @Subscribe
    public void onChangeBillingAddressError(IntHolder error) {
        analytics.setHashFromResource(R.string.gtm_my_data_billing_address_change_error).send();
        showError();
    }

    //region Inner visibility methods
    private void showLoading() {

        // Hides the form and the error panel and shows the loading container. The progress bar,
        // when bound, is set indeterminate and tinted with a fixed color using a multiply filter.
        rltContent.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);

        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable()
                .setColorFilter(0xFFD90011, PorterDuff.Mode.MULTIPLY);
        }



    }

    private void showContent() {
        rltContent.setVisibility(View.VISIBLE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.GONE);
    }

    /**
     * Leaves rltContent untouched and relies on showLoading having already hidden the form before
     * the request was sent.
     */
    private void showError() {
        rlLoadingService.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.VISIBLE);
    }
    //endregion
}
