/*
 * Shows the billing address of the signature selected in the stored profile and sends the user to
 * the change-address screen, sending analytics events for the page and for the button tap. The
 * address is read again on every onResume, while onViewCreated only sets fixed texts. The nested
 * PhoneVerifyFragment is an activity that runs a five-minute countdown and listens for incoming
 * SMS. It takes a code from a TextWrapper event on EventBus and passes the unmasked code, with the
 * phone number from its intent extras, to verifyInteractor.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.helper.MaskUtils;
import br.com.prisavex.selfcare.deprecated.holder.TextWrapper;
import br.com.prisavex.selfcare.deprecated.receiver.SmsReceiver;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.PlaybackPositionStore;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillingAddressFragment extends BaseFragment {

    /**
     * Kept from ButterKnife.bind in onCreateView so that onDestroyView can release the view
     * bindings.
     */
    private Unbinder unbinder;

    @BindView(R.id.txtStreet)
    TextView txtStreet;
    @BindView(R.id.txtNeighborhood)
    TextView txtNeighborhood;
    @BindView(R.id.txtZipCode)
    TextView txtZipCode;
    @BindView(R.id.txtCity)
    TextView txtCity;
    @BindView(R.id.txtHelpInstallationAddress)
    TextView txtHelp;
    @BindView(R.id.btnAction)
    Button btnAction;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(getString(R.string.billing_address));
        btnAction.setText(getString(R.string.change_billing_address));
        // The installation-address help text is not shown on this billing screen.
        txtHelp.setVisibility(View.GONE);

        App.getAppComponent(getContext())
                .getAnalytics()
                .setHashFromResource(R.string.gtm_my_data_change_billing_page)
                .send();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new SessionStorage over a SharedPreferencesStore is built on each resume, so profile
        // changes stored elsewhere appear when the user returns here.
        SessionStorage sessionStorage = new SessionStorage(new SharedPreferencesStore(getContext()));

        // The chain assumes a current profile, a selected signature and a billing address; a null
        // at any step throws here.
        Address billingAddress = sessionStorage.getCurrentProfile()
                .getSelectedSignature()
                .getBilling();

        String street = StringUtils.capitalizeWords(billingAddress.getStreetName());
        String number = StringUtils.capitalizeWords(billingAddress.getNumber());
        String neighborhood = StringUtils.capitalizeWords(billingAddress.getDistrict());
        String city = StringUtils.capitalizeWords(billingAddress.getCity());
        // Unlike the other parts, the state is shown as stored, without capitalizeWords.
        String state = billingAddress.getState();

        txtNeighborhood.setText(billingAddress.getDistrict());
        txtStreet.setText(String.format(
                getString(R.string.street_mask),
                street,
                number
        ));
        txtNeighborhood.setText(neighborhood);
        txtZipCode.setText(String.format(
                getString(R.string.zip_code_mask),
                FormatUtils.formatCepWithDash(billingAddress.getPostalCode())
        ));
        // City and state fill the two placeholders of address_mask, in that order.
        txtCity.setText(String.format(getString(R.string.address_mask), city, state));
    }

    @Override
    protected void openAction(AppComponent appComponent) {
    }

    @Override
    public void onDestroyView() {

        // unbinder is null when onCreateView never ran, and the check avoids a
        // NullPointerException on that path.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @OnClick({R.id.btnAction})
    void onChangeAddressClick() {
        App.getAppComponent(getContext())
                .getAnalytics()
                .setHashFromResource(R.string.gtm_my_data_change_billing_chat)
                .send();

        // The tap is sent to analytics before this fragment is swapped for a new
        // ChangeBillingAddressFragment.
        this.callback.onFragmentChanged(new ChangeBillingAddressFragment(), false);
    }


    /**
     * Despite the name, this is an activity that verifies a phone number by a code, either typed
     * or taken from an SMS. Its bound fields are package-private so its binding class can assign
     * them.
     */
    public static class PhoneVerifyFragment extends BaseActivity {
        String phoneNumber;
        SmsReceiver smsReceiver;
        @BindView(R.id.codeEditText)
        EditText codeEditText;
        @BindView(R.id.confirmSmsButton)
        Button confirmSmsButton;
        @BindView(R.id.verifyRelativeLayout)
        RelativeLayout verifyRelativeLayout;
        @BindView(R.id.timertextView)
        TextView timertextView;
        @BindView(R.id.timerVerifyProgressBar)
        ProgressBar timerVerifyProgressBar;
        private PlaybackPositionStore verifyInteractor;
        ProgressDialog progressDialog;
        CountDownTimer countDownTimer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_phone_verify);

            // The receiver and timer start before ButterKnife.bind. CountDownTimer.start posts its
            // ticks to the main looper, so the first onTick, which writes to bound views, runs
            // only after onCreate has returned.
            registerSmsReceiver();
            startCountdown();


            ButterKnife.bind(this);

            // Registering lets onEvent receive TextWrapper events, and onDestroy unregisters it.
            EventBus.getDefault().register(this);

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                phoneNumber = bundle.getString("user_phone");

            }
            // The watcher formats input as ###-###, and confirmSms strips the mask again before
            // parsing.
            codeEditText.addTextChangedListener(MaskUtils.createMaskWatcher("###-###", codeEditText));
        }

        @Override
        protected void onPause() {
            super.onPause();
        }

        @Override
        protected void onDestroy() {
            EventBus.getDefault().unregister(this);
            // smsReceiver is null once onEvent has unregistered it, and this check keeps that
            // receiver from being unregistered twice.
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            super.onDestroy();
        }

        private void showProgressDialog() {
            progressDialog = ProgressDialog.show(PhoneVerifyFragment.this, "",
                    "Validando. Porfavor aguarde...", true);
            progressDialog.show();
        }

        /**
         * Listens for the SMS_RECEIVED broadcast action; the receiver stays registered until
         * onEvent or onDestroy unregisters it.
         */
        private void registerSmsReceiver() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
            smsReceiver = new SmsReceiver();
            registerReceiver(smsReceiver, intentFilter);
        }

        private void startCountdown() {
            // Counts down 300000 ms in 1000 ms steps, which is five minutes with about one tick
            // per second.
            countDownTimer = new CountDownTimer(300000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast applies before the division. At 299000 ms left, time is 299, the
                    // bar shows 300 - 299 = 1 and the text shows 04:59.
                    int time = (int) millisUntilFinished / 1000;
                    timerVerifyProgressBar.setProgress(300 - time);
                    timertextView.setText(formatTime(time));
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        }

        /**
         * Formats a count of seconds as mm:ss, so 125 gives 02:05. The remainders by 86400 and
         * 3600 drop whole days and hours, leaving minutes under 60.
         */
        private String formatTime(int millis) {
            String minutesString;
            String secondsString;

            int minutes = ((millis % 86400) % 3600) / 60;
            int seconds = (((millis % 86400) % 3600) % 60);
            minutesString = String.format("%02d", minutes);
            secondsString = String.format("%02d", seconds);


            return minutesString + ":" + secondsString;
        }

        @Override
        protected void openAction(AppComponent appComponent) {
        }

        @OnClick(R.id.confirmSmsButton)
        public void confirmSms() {
            String code = MaskUtils.stripMask(codeEditText.getEditableText().toString().trim());

            if (code.length() != 0) {
                showProgressDialog();

                // Integer.parseInt throws NumberFormatException if the stripped code holds
                // anything but digits with an optional sign, or if it exceeds the int range.
                verifyInteractor.savePosition(phoneNumber, Integer.parseInt(code));
            } else {
                Toast.makeText(this, "Por favor informe o código verificador", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
            setResult(RESULT_CANCELED);
        }

        @Subscribe
        public void onEvent(TextWrapper messageEvent) {
            // The receiver is unregistered on the first TextWrapper event and the field is nulled,
            // so onDestroy skips it.
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
            String verificationCode = messageEvent.getText();
            // split cuts at every "e ", so splitStr[1] is only the text between the first and
            // second occurrence; for "codigo e 123456" it is "123456".
            String search = "e ";
            String[] splitStr = verificationCode.split(search);
            // The code is the text after the first "e " of the SMS. The masked field keeps its first
            // six characters without the mask, and confirmSms parses them, so they must be digits.
            String code = splitStr.length > 1 ? MaskUtils.stripMask(splitStr[1].trim()) : "";
            // In that example the first six characters are all digits, so the field gets "123456"
            // and confirmSms runs at once. An empty code fails the match and nothing happens.
            if (code.substring(0, Math.min(6, code.length())).trim().matches("\\d+")) {
                codeEditText.setText(splitStr[1].trim());
                confirmSms();
            }
        }
    }
}
