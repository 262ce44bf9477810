/*
 * Lets the user enter a smart card number, either by typing it or by photographing the card, and
 * sends it on to learn where the flow goes next. onCreateView passes the channel argument to the
 * presenter and then starts it. start calls back observeInput, so text changes reach
 * validateInput, which answers through setInputState. A photo comes back from
 * SmartCardReaderActivity, is encoded to base64 and goes to uploadImage; a recognized number
 * returns through showCardNumber, whose setText triggers validation again. Submit pads the text
 * and calls fetchEquipment, and the answer arrives in navigate.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.model.TvChannel;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.FindMyCodeActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesWorkOrderFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.FailureSignalSentFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelItem;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalSentFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.dialog.FailureReaderOCRDialog;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.ChannelSignalSelectedFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.di.SmartCardComponentImpl;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.di.SmartCardModule;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SchedulerProvider;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class SmartCardFragment extends BaseFragment implements SmartCardView {

    /**
     * Request code for SmartCardReaderActivity; onActivityResult matches it so that results of
     * other launches are ignored.
     */
    private static final int REQUEST_CODE_READ_SMART_CARD = 1;

    /**
     * Set from outside by SmartCardFragmentInjector. onCreateView uses it, so it must be set
     * before the view is created.
     */
    SmartCardPresenterContract presenter;

    @BindView(R.id.et_skycard)
    EditText smartCardEditText;

    @BindView(R.id.btn_camera)
    ImageButton cameraButton;

    @BindView(R.id.ic_input_status)
    ImageView inputStatusIv;

    @BindView(R.id.ic_clear_text)
    ImageView inputClearIv;

    @BindView(R.id.bt_submit)
    Button submitButton;

    /**
     * Also set by SmartCardFragmentInjector. Each screen event and click sends a hash taken from a
     * string resource.
     */
    EventTracker analytics;
    /**
     * The text-change subscription from observeInput, which onDestroy unsubscribes.
     */
    private Subscription subscription;

    /**
     * The channel is stored under "channel", the same key onCreateView checks before passing it to
     * setChannel.
     */
    public static SmartCardFragment newInstance(ChannelItem channelItem) {
        Bundle args = new Bundle();
        args.putSerializable("channel", channelItem);

        SmartCardFragment fragment = new SmartCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All four checks must hold. Any other request code, a cancelled capture, missing extras
        // or a detached fragment leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_READ_SMART_CARD
                && resultCode == Activity.RESULT_OK
                && data.getExtras() != null
                && getContext() != null) {
            // "uriFile" is the extra SmartCardReaderActivity puts on its result.
            Uri file = (Uri) data.getExtras().get("uriFile");
            if (file != null) {
                // fromCallable delays the encoding until subscription and runs it through the
                // shared schedulers. The base64 string goes to the presenter, and an error goes to
                // ignoreError.
                Observable.fromCallable(() -> UiUtils.encodeImageToBase64(getContext(), file))
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(this::uploadSelectedImage, SmartCardFragment::ignoreError);
            }
        }
    }

    // Failures while preparing the picture are silently ignored.
    private static void ignoreError(Throwable error) {
    }

    private void uploadSelectedImage(String imageBase64) {
        presenter.uploadImage(imageBase64);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_issues_skycard, container, false);

        ButterKnife.bind(this, view);

        // Without a "channel" argument, setChannel is not called and the presenter's channel stays
        // unset.
        if (getArguments() != null && getArguments().containsKey("channel")) {
            presenter.setChannel(getArguments().getSerializable("channel"));
        }

        analytics.setHashFromResource(R.string.gtm_technical_solutions_smart_card_page).send();
        // start calls observeInput back, so it must come after ButterKnife.bind, which fills
        // smartCardEditText and submitButton.
        presenter.start();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the presenter drops its pending account and upload requests. The text
        // subscription is dropped separately below.
        presenter.stop();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void observeInput() {
        // The button stays disabled until validateInput reports at least nine characters.
        submitButton.setEnabled(false);

        // Changes, including the current text that textChanges emits on subscribe, arrive on the
        // main thread after a 1 ms debounce, so setInputState can touch the views.
        subscription = com.jakewharton.rxbinding.widget.RxTextView.textChanges(smartCardEditText)
                .debounce(1L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onInputChanged);
    }

    private void onInputChanged(CharSequence charSequence) {
        presenter.validateInput(charSequence.toString());
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // Builds the component with a SmartCardModule tied to this fragment, which then fills
        // presenter and analytics.
        SmartCardComponentImpl.builder().setAppComponent(appComponent)
                .setSmartCardModule(new SmartCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void navigate(String target, TvChannel channel) {
        // The target comes from the account status answer. A target not listed here leaves the
        // screen as it is, and "wo_home" is the only case that does not read channel.
        switch (target) {
            case "wo_home":
                callback.onFragmentChanged(TechnicalIssuesWorkOrderFragment.newInstance(target), false);
                break;

            case "no_wo":
                callback.onFragmentChanged(ChannelSignalSelectedFragment.newInstance("no_wo", "", channel.getId()), false);
                break;

            case "before_48h_first":
                callback.onFragmentChanged(ChannelSignalSelectedFragment.newInstance("before_48h_first", "", channel.getId()), false);
                break;

            case "before_48h":
                callback.onFragmentChanged(ChannelSignalSelectedFragment.newInstance("before_48h", "", channel.getId()), false);
                break;

            // "after_48h" and "no_valid_wo" open the same screen with the same arguments.
            case "after_48h":
                callback.onFragmentChanged(FailureSignalSentFragment.newInstance(channel.getId(), 4), false);
                break;

            case "no_valid_wo":
                callback.onFragmentChanged(FailureSignalSentFragment.newInstance(channel.getId(), 4), false);
                break;

            // The string must match the target exactly as spelled, since a switch on strings
            // compares them with equals.
            case "equipament_ok":
                callback.onFragmentChanged(ChannelSignalSentFragment.newInstance(channel.getId(), channel.getUrlLogo(), true), false);
                break;
        }
    }

    /**
     * The states come from validateInput: 0 for empty, 1 for one to eight characters, 2 for nine
     * or more. State 2 shows inputStatusIv, and any other value changes nothing.
     */
    @Override
    public void setInputState(int state) {
        // Empty input shows only the camera button. A partial number shows only the clear icon.
        // Nine or more characters show only the status icon and enable submit. For example,
        // "12345678" gives 1 and "123456789" gives 2.
        switch (state) {
            case 1:
                cameraButton.setVisibility(View.GONE);
                inputStatusIv.setVisibility(View.GONE);
                inputClearIv.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                break;
            case 2:
                cameraButton.setVisibility(View.GONE);
                inputStatusIv.setVisibility(View.VISIBLE);
                inputClearIv.setVisibility(View.GONE);
                submitButton.setEnabled(true);
                break;

            case 0:
                cameraButton.setVisibility(View.VISIBLE);
                inputStatusIv.setVisibility(View.GONE);
                inputClearIv.setVisibility(View.GONE);
                submitButton.setEnabled(false);
                break;

            default:
                break;
        }
    }

    @Override
    public void showScanError() {
        // A failed account lookup, a failed upload and a photo with no card-like number all end
        // here.
        analytics.setHashFromResource(R.string.gtm_technical_solutions_smart_card_error).send();
        new FailureReaderOCRDialog(getActivity()).show();
    }

    @Override
    public void showCardNumber(String cardNumber) {
        analytics.setHashFromResource(R.string.gtm_technical_solutions_smart_card_success).send();
        // Spaces and hyphens are removed, so "1234 5678-9012" becomes "123456789012"; dots stay.
        // setText fires a text change, so the input state updates with no further call.
        smartCardEditText.setText(cardNumber.replace("-", "").replace(" ", ""));
    }

    @OnClick(R.id.ic_clear_text)
    public void clearText() {
        // Clearing fires a text change, which sets state 0 and shows the camera button again.
        smartCardEditText.setText("");
    }

    @OnClick(R.id.bt_submit)
    public void verifyEquipment() {
        // Example: the text "123456789" reaches fetchEquipment as "000123456789". Text of twelve
        // or more characters passes unchanged.
        analytics.setHashFromResource(R.string.gtm_technical_solutions_smart_card_next_click).send();
        // The number is left-padded with zeros up to 12 digits.
        presenter.fetchEquipment(org.apache.commons.lang3.StringUtils.leftPad(smartCardEditText.getText().toString(), 12, "0"));
    }

    @OnClick(R.id.btn_camera)
    public void openCamera() {
        analytics.setHashFromResource(R.string.gtm_technical_solutions_smart_card_camera_click).send();
        // The result returns to onActivityResult under REQUEST_CODE_READ_SMART_CARD.
        startActivityForResult(new Intent(getContext(), SmartCardReaderActivity.class), REQUEST_CODE_READ_SMART_CARD);
    }

    @OnClick(R.id.see_sample)
    public void seeSample(){
        analytics.setHashFromResource(R.string.gtm_technical_solutions_smart_card_see_sample_click).send();
        Intent intent = new Intent(getContext(), FindMyCodeActivity.class);
        // FindMyCodeActivity gets "smartcard" set to true and is started without waiting for a
        // result.
        intent.putExtra("smartcard", true);
        startActivity(intent);
    }
}
