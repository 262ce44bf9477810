/*
 * Shows a form for editing a customer's email, mobile phone and home phone. The form is pre-filled
 * from a serializable Contact taken from the arguments and kept across recreation in the saved
 * state. Saving validates all three fields, builds a Contact whose two Phone entries are split
 * into area code and number, and sends it through the API client when a connection exists;
 * otherwise an offline dialog is shown. The result arrives later as sticky EventBus events,
 * handled only between onStart and onStop. Success updates the in-memory customer and leaves the
 * screen; failure restores the form and shows an alert.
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
import br.com.prisavex.selfcare.deprecated.api.ApiSkyClient;
import br.com.prisavex.selfcare.deprecated.event.ContactDataUpdateFailedEvent;
import br.com.prisavex.selfcare.deprecated.event.ContactDataUpdatedEvent;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil;
import br.com.prisavex.selfcare.deprecated.model.Contact;
import br.com.prisavex.selfcare.deprecated.model.Phone;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.activity.MyDataActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.NetworkUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangeRegisteredDataFragment extends BaseFragment {


    private Unbinder unbinder;

    @BindView(R.id.rltContent)
    RelativeLayout rltContent;

    @BindView(R.id.tiEmail)
    EditText tiEmail;

    @BindView(R.id.tilEmail)
    TextInputLayout tilEmail;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tiCellphone)
    EditText tiCellphone;

    @BindView(R.id.tilCellphone)
    TextInputLayout tilCellphone;

    @BindView(R.id.tvCellphone)
    TextView tvCellphone;

    @BindView(R.id.tiPhone)
    EditText tiPhone;

    @BindView(R.id.tilPhone)
    TextInputLayout tilPhone;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;

    @BindView(R.id.rl_error_container)
    RelativeLayout rlErrorContainer;

    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;

    /**
     * Initial contact data read in onCreateView; when null, the fields stay empty and must be
     * typed in before saving.
     */
    private Contact registeredData;

    /**
     * Read in onViewCreated; the success handler writes the new email and mobile phone into its
     * customer.
     */
    private UserSession profile;

    /**
     * Supplies the current profile, whose access token and selected signature id go with the
     * update request.
     */
    SessionSettings sessionSettings;
    /**
     * Receives a fixed marker string after a successful update.
     */
    SessionStore sessionStore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_change_registered_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only on first creation are the arguments read and leftover sticky results discarded. On
        // recreation the saved copy is used and pending sticky events are kept, so a result that
        // arrived while the fragment was gone is still delivered at onStart.
        if (savedInstanceState == null) {
            registeredData = (Contact) getArguments().getSerializable("CHANGE_REGISTER_DATA_USER_DATA");
            EventBus.getDefault().removeStickyEvent(ContactDataUpdatedEvent.class);
            EventBus.getDefault().removeStickyEvent(ContactDataUpdateFailedEvent.class);
        } else {
            registeredData = (Contact) savedInstanceState.getSerializable("CHANGE_REGISTER_DATA_USER_DATA");
        }


        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key as the arguments, so onCreateView reads both sources the same way.
        outState.putSerializable("CHANGE_REGISTER_DATA_USER_DATA", registeredData);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        profile = sessionSettings.getCurrentProfile();
        setToolbarTitle(getString(R.string.title_change_resgistered_data));
        // The mask watchers are attached before the fields are filled, so the setText calls below
        // also pass through them.
        tiPhone.addTextChangedListener(MaskUtil.createPhoneMaskWatcher(tiPhone));
        tiCellphone.addTextChangedListener(MaskUtil.createPhoneMaskWatcher(tiCellphone));
        if (registeredData != null) {
            tiEmail.setText(registeredData.getEmail());

            Phone phone;
            phone = registeredData.getCellPhone();
            // Each phone is optional; a missing one leaves its field blank, which then fails
            // validation on save.
            if (phone != null) {
                tiCellphone.setText(FormatUtils.formatPhoneWithAreaCode(phone.getDdd(), phone.getNumber()));
            }

            phone = registeredData.getResidentialPhone();
            if (phone != null) {
                tiPhone.setText(FormatUtils.formatPhoneWithAreaCode(phone.getDdd(), phone
                        .getNumber()));
            }
        }

        App.getAppComponent(getContext()).getAnalytics()
                .setHashFromResource(R.string.gtm_my_data_change_billing_edit)
                .send();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, hence the check. Because both
        // handlers are sticky, registering here at once delivers any result posted while the
        // fragment was stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Results posted after this stay as sticky events until the next onStart registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before unbinding, while the activity and focused view are still
        // available.
        UiUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());

        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @OnClick(R.id.btnSaveChange)
    void onBtnSaveChangeClick() {
        String email = tiEmail.getText().toString().trim();
        String cellphone = tiCellphone.getText().toString().trim();
        String phone = tiPhone.getText().toString().trim();

        // validateFields returns true when a field is invalid, so true aborts the save. All three
        // fields are checked first, so every bad field is marked at once.
        if (validateFields(email, cellphone, phone)) {
            return;
        }

        // The mobile phone goes first and the home phone second; buildPhone relies on validation
        // having ensured at least ten digits in each.
        Contact contact = new Contact(email, Arrays.asList(
                buildPhone(cellphone, "Celular"),
                buildPhone(phone, "Residencial")
        ));

        // The loading view hides the form until a result event either calls showContent or leaves
        // the screen.
        if (NetworkUtils.getInstance().isConnected(getContext())) {
            showLoading();
            ApiSkyClient.getInstance(getActivity()).updateContactData(
                    sessionSettings.getCurrentProfile().getSelectedSignature().getId(),
                    sessionSettings.getCurrentProfile().getAccessToken(), contact);
        } else {
            Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_sky);
            Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonNeutral);
            TextView titleDialog = (TextView) dialog.findViewById(R.id.title);
            TextView subtitleDialog = (TextView) dialog.findViewById(R.id.message);
            titleDialog.setText("OPS :(");
            subtitleDialog.setText("Por favor, verifique sua conexão com a internet e tente novamente.");
            dialogButton.setText("OK");
            dialogButton.setOnClickListener(view -> ChangeRegisteredDataFragment.dismissDialog(dialog, view));
            dialog.show();
        }

        // Sent on both the online and offline paths, but not when validation fails, because of the
        // early return above.
        App.getAppComponent(getContext()).getAnalytics()
                .setHashFromResource(R.string.gtm_my_data_change_billing_save)
                .send();
    }

        /**
         * Click handler for the offline dialog's button; the view argument is ignored.
         */
        private static void dismissDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Returns true when at least one field is invalid. Every field is restyled on each call,
     * either to error or to valid, so marks from an earlier failed attempt are cleared. A phone
     * must be non-empty, have at least ten digits once the mask is stripped, and pass
     * FormatUtils.isValidPhone; for example "(11) 98765-4321" gives "11987654321", whose 11 digits
     * pass the length check.
     */
    private boolean validateFields(String email, String cellphone, String phone) {
        boolean errors = false;

        if (!FormatUtils.isValidEmail(email)) {
            showFieldError(tilEmail, tiEmail, tvEmail);
            errors = true;
        } else {
            showFieldValid(tilEmail, tiEmail, tvEmail);
        }

        if (TextUtils.isEmpty(cellphone) || MaskUtil.digitsOnly(cellphone).length() < 10 ||
                !FormatUtils.isValidPhone(cellphone)) {
            showFieldError(tilCellphone, tiCellphone, tvCellphone);
            errors = true;
        } else {
            showFieldValid(tilCellphone, tiCellphone, tvCellphone);
        }

        if (TextUtils.isEmpty(phone) || MaskUtil.digitsOnly(phone).length() < 10 ||
                !FormatUtils.isValidPhone(phone)) {
            showFieldError(tilPhone, tiPhone, tvPhone);
            errors = true;
        } else {
            showFieldValid(tilPhone, tiPhone, tvPhone);
        }
        return errors;
    }

    /**
     * Marks a field invalid through its hint, its background and its label; showFieldValid below
     * undoes exactly these three styles.
     */
    private void showFieldError(TextInputLayout til, EditText ti, TextView tv) {
        til.setHintTextAppearance(R.style.AppTheme_TextHint_Red);
        ti.setBackgroundResource(R.drawable.shape_round_layout_default_error);
        tv.setTextAppearance(getActivity(), R.style.DefaultRedSkyBoldTextView);
    }

    private void showFieldValid(TextInputLayout til, EditText ti, TextView tv) {
        til.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
        ti.setBackgroundResource(R.drawable.shape_round_layout_transparent);
        tv.setTextAppearance(getActivity(), R.style.DefaultSkyBoldTextView);
    }

    /**
     * Runs for all three fields, but only restyles the field that currently has focus.
     * Programmatic setText on an unfocused field, as in the prefill, changes nothing here.
     */
    @OnTextChanged({R.id.tiEmail, R.id.tiCellphone, R.id.tiPhone})
    void onTextChanged() {
        // getActivity() is used below, so the work is skipped while the fragment is not attached.
        if (isAdded()) {
            View focusView = getActivity().getCurrentFocus();

            if (focusView != null && focusView.isFocused()) {
                // Only TextInputEditText views are handled; the field's background is reset and
                // any compound drawables are removed.
                if (focusView instanceof com.google.android.material.textfield.TextInputEditText) {
                    com.google.android.material.textfield.TextInputEditText focusField =
                            (com.google.android.material.textfield.TextInputEditText) focusView;

                    focusField.setBackgroundResource(R.drawable.shape_round_layout_transparent_list);
                    focusField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    // Only the matching hint is reset to the neutral style; the label TextView
                    // keeps whatever style validation gave it.
                    switch (focusView.getId()) {
                        case R.id.tiCellphone:
                            tilCellphone.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                            break;
                        case R.id.tiEmail:
                            tilEmail.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                            break;
                        case R.id.tiPhone:
                            tilPhone.setHintTextAppearance(R.style.AppTheme_TextHint_Black_60);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Removes the sticky event first, so a later registration does not deliver it again. The
     * cached customer takes the email and mobile phone as typed, trimmed and still masked; the
     * home phone is not stored. Then the screen is closed through the activity's back action.
     */
    @Subscribe(sticky = true)
    public void onDataChangeSuccess(ContactDataUpdatedEvent bus) {
        EventBus.getDefault().removeStickyEvent(bus);
        Snackbar.make(rltContent, getString(R.string.data_success_saved), Snackbar.LENGTH_SHORT).show();
        sessionStore.saveToken("alterar-dados-cadastrais");
        profile.getCustomer().setEmail(tiEmail.getText().toString().trim());
        profile.getCustomer().setMobilePhone(tiCellphone.getText().toString().trim());
        getActivity().onBackPressed();
    }

    /**
     * Removes the sticky event, swaps the loading view back to the form and shows an alert. The
     * cast requires the host activity to be a MyDataActivity.
     */
    @Subscribe(sticky = true)
    public void onDataChangeError(ContactDataUpdateFailedEvent bus) {
        EventBus.getDefault().removeStickyEvent(bus);
        showContent();
        ((MyDataActivity) getActivity()).showAlert(getString(R.string.error_changing_registered_data));
    }

    /**
     * The first two digits become the area code and the rest the number; for example "(11)
     * 3456-7890" gives "1134567890", so ddd is "11" and number is "34567890". Fewer than two
     * digits would make substring throw.
     */
    private Phone buildPhone(String phone, String type) {
        phone = MaskUtil.digitsOnly(phone);
        String ddd = phone.substring(0, 2);
        String number = phone.substring(2, phone.length());
        return new Phone(ddd, number, type);
    }

    /**
     * The form, the error container and the loading view are shown one at a time; this method and
     * showLoading each set all three.
     */
    private void showContent() {
        rltContent.setVisibility(View.VISIBLE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.GONE);
    }

    private void showLoading() {
        rltContent.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);

        // Shows the spinner as indeterminate and tints its drawable with a fixed color through a
        // multiply filter.
        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(0xFFD90011, PorterDuff.Mode
                    .MULTIPLY);
        }
    }

    @Override
    protected void openAction(AppComponent appComponent) {}

    /**
     * Stores the contact under the key onCreateView reads on first creation.
     */
    public static ChangeRegisteredDataFragment newInstance(Contact userData) {
        ChangeRegisteredDataFragment changeRegisteredDataFragment = new ChangeRegisteredDataFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("CHANGE_REGISTER_DATA_USER_DATA", userData);
        changeRegisteredDataFragment.setArguments(arguments);
        return changeRegisteredDataFragment;
    }
}
