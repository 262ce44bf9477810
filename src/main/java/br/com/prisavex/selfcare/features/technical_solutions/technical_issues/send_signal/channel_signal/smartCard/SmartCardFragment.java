/*
 * Lets the user type or photograph a smart card code, hands every edit and the final submission to
 * the injected presenter, and moves to the next screen according to the route the presenter
 * reports back through the view callbacks. onCreateView binds the views, gives the presenter the
 * channel signal from the arguments and starts it; setupInput then subscribes to text changes, and
 * setInputState toggles the camera, clear and status icons and the submit button. The camera path
 * starts a reader activity with request code 1, and onActivityResult reads text from the returned
 * image. The arguments key comes from decode, which runs a character table through methods found
 * by reflection.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard;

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

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.core.util.RxComposer;
import br.com.prisavex.models.app.entity.ApiChannel;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.FindMyCodeActivity;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.TechnicalIssuesWorkOrderFragment;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.FailureSignalSentFragment;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.ApiChooseChannelSignal;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.ChannelSignalSentFragment;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.dialog.FailureReaderOCRDialog;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.messageScreen.ChannelSignalSelectedFragment;
import br.com.prisavex.selfcare.util.ViewTools;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import x.BaseConclusionFragment;
import x.DecodeState;
import x.DecoderRuntime;
import x.ImageTextReader;
import javax.inject.Inject;
import x.SmartCardInjector;
import x.SmartCardModule;
import x.SmartCardPresenter;
import x.SmartCardReadAction;
import x.SmartCardReadErrorAction;
import x.SmartCardTextChangeAction;
import x.SmartCardView;
import x.StringPadding;
import x.SubscriptionHandle;
import x.TextViewObservables;
import x.UiSchedulers;

public class SmartCardFragment extends BaseConclusionFragment implements SmartCardView {

    /**
     * Source table and long key for decode; channelSignalKey reads the first seven entries
     * starting at index 0.
     */
    private static char[] encodedChars = {'\u6685', '\u3e54', '\ud733', '\u6c06', '\u05e0', '\udac1', '\u7396'};
    private static long decodeKey = -2060811031995883625L;

    /**
     * Bound by ButterKnife.bind in onCreateView, so these stay null until the view is created.
     */
    @BindView ImageButton cameraButton;
    @BindView EditText smartCardEditText;
    @BindView Button submitButton;
    @BindView ImageView inputStatusIv;
    @BindView ImageView inputClearIv;

    /**
     * Filled by injectComponent, which must run before onCreateView, because onCreateView uses
     * both fields.
     */
    @Inject
    public Analytics analytics;

    @Inject
    public SmartCardPresenter presenter;

    /**
     * Created by setupInput and released in onDestroy.
     */
    private SubscriptionHandle subscription;

    /**
     * Stores the channel signal under the same key that onCreateView looks up, so both sides must
     * use channelSignalKey.
     */
    public static SmartCardFragment newInstance(ApiChooseChannelSignal channelSignal) {
        Bundle args = new Bundle();
        args.putSerializable(channelSignalKey(), channelSignal);
        SmartCardFragment fragment = new SmartCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the smart card reader started in openCamera()
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // getExtras can be null, and getContext is null once the fragment is detached, so
            // either case skips the read.
            if (data.getExtras() != null && getContext() != null) {
                Uri uri = (Uri) data.getExtras().get("uriFile");

                if (uri != null) {
                    // Loads the image from the returned uri and reads its text;
                    // SmartCardReadAction gets this fragment to act on a result, and
                    // SmartCardReadErrorAction handles failures.
                    ImageTextReader.read(ViewTools.loadImage(getContext(), uri))
                          .compose(RxComposer.applySchedulers())
                          .subscribe(
                                  new SmartCardReadAction(this),
                                  new SmartCardReadErrorAction()
                          );
                }
            }
        }
    }

    public void checkSmartCard(String smartCard) {
        presenter.checkSmartCard(smartCard);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartcard_technical_issues, container, false);
        ButterKnife.bind(this, view);

        // Without this key, for example when the fragment is not built through newInstance, the
        // presenter starts with no channel signal.
        if (getArguments() != null && getArguments().containsKey(channelSignalKey())) {
            presenter.setChannelSignal(getArguments().getSerializable(channelSignalKey()));
        }

        analytics.track(R.string.gtm_technical_solutions_smart_card_page).send();
        // Runs after setChannelSignal, so the presenter already holds the signal when it starts.
        presenter.start();
        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        // The subscription exists only if setupInput ran, and it is skipped if it has already been
        // unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void setupInput() {
        // Submit stays disabled until setInputState(2) turns it on.
        submitButton.setEnabled(false);

        // The 1 ms debounce merges changes that arrive together, and observeOn moves delivery to
        // the main thread before SmartCardTextChangeAction handles them.
        subscription = TextViewObservables
                .textChanges(smartCardEditText)
                .debounce(1L, TimeUnit.MILLISECONDS)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SmartCardTextChangeAction(this));
    }

    public void onTextChanged(CharSequence text) {
        // toString takes a String snapshot of the current text, so the presenter does not keep the
        // live editable buffer.
        presenter.onTextChanged((CharSequence) text.toString());
    }

    @Override
    public void injectComponent(AppComponent component) {
        // SmartCardModule receives this fragment, so the graph can supply it to the presenter as
        // its view.
        SmartCardInjector.builder()
              .appComponent(component)
              .smartCardModule(new SmartCardModule(this))
              .build()
              .inject(this);
    }

    @Override
    public void onVerificationResult(String route, ApiChannel apiChannel) {
        // A route that matches no case causes no navigation. "no_valid_wo" and "after_48h" lead to
        // the same failure screen with argument 4, and the three ChannelSignalSelectedFragment
        // cases pass their own route string.
        switch (route) {
            case "no_valid_wo":
                navigator.navigateTo(FailureSignalSentFragment.newInstance(
                        Integer.valueOf(apiChannel.getId()), 4), false);
                break;
            case "before_48h_first":
                navigator.navigateTo(ChannelSignalSelectedFragment.newInstance(
                        "before_48h_first", "", Integer.valueOf(apiChannel.getId())), false);
                break;
            case "no_wo":
                navigator.navigateTo(ChannelSignalSelectedFragment.newInstance(
                        "no_wo", "", Integer.valueOf(apiChannel.getId())), false);
                break;
            case "before_48h":
                navigator.navigateTo(ChannelSignalSelectedFragment.newInstance(
                        "before_48h", "", Integer.valueOf(apiChannel.getId())), false);
                break;
            case "equipament_ok":
                // The only route that passes the channel name along with its id, plus the flag
                // true.
                navigator.navigateTo(ChannelSignalSentFragment.newInstance(apiChannel.getId(), apiChannel.getName(), true), false);
                break;
            case "after_48h":
                navigator.navigateTo(FailureSignalSentFragment.newInstance(
                        Integer.valueOf(apiChannel.getId()), 4), false);
                break;
            case "wo_home":
                navigator.navigateTo(TechnicalIssuesWorkOrderFragment.newInstance(route), false);
                break;
        }
    }

    @Override
    public void setInputState(int loadingType) {
        // State 2 shows inputStatusIv, while 0 and 1 hide it; only state 2 enables
        // submit.
        if (loadingType == 0) {
            cameraButton.setVisibility(View.VISIBLE);
            inputStatusIv.setVisibility(View.GONE);
            inputClearIv.setVisibility(View.GONE);
            submitButton.setEnabled(false);
        } else if (loadingType == 1) {
            cameraButton.setVisibility(View.GONE);
            inputStatusIv.setVisibility(View.GONE);
            inputClearIv.setVisibility(View.VISIBLE);
            submitButton.setEnabled(false);
        } else if (loadingType == 2) {
            cameraButton.setVisibility(View.GONE);
            inputStatusIv.setVisibility(View.VISIBLE);
            inputClearIv.setVisibility(View.GONE);
            submitButton.setEnabled(true);
        }
    }

    @Override public void showReadError() {
        analytics.track(R.string.gtm_technical_solutions_smart_card_error).send();
        new FailureReaderOCRDialog(getActivity()).show();
    }

    @Override public void showSmartCard(String smartCard) {
        analytics.track(R.string.gtm_technical_solutions_smart_card_success).send();
        // Dashes and spaces are removed, so "1234-5678 90" becomes "1234567890". Setting the text
        // fires the text-change subscription, so the presenter sees the read code.
        smartCardEditText.setText(smartCard.replace("-", "").replace(" ", ""));
    }

    @OnClick public void clearText() {
        // Clearing the text also emits a text change, which lets the presenter update the input
        // state.
        smartCardEditText.setText("");
    }

    @OnClick public void verifyEquipment() {
        analytics.track(R.string.gtm_technical_solutions_smart_card_next_click).send();
        // The typed text goes through StringPadding.pad with width 12 and fill "0" before the
        // presenter verifies it.
        presenter.verifySmartCard(StringPadding.pad(smartCardEditText.getText().toString(), 12, "0"));
    }

    @OnClick public void openCamera() {
        analytics.track(R.string.gtm_technical_solutions_smart_card_camera_click).send();
        // Request code 1 is the value onActivityResult checks.
        startActivityForResult(new Intent(getContext(), SmartCardReaderActivity.class), 1);
    }

    @OnClick public void seeSample() {
        analytics.track(R.string.gtm_technical_solutions_smart_card_see_sample_click).send();
        Intent intent = new Intent(getContext(), FindMyCodeActivity.class);
        // The extra "smartcard" set to true is passed to FindMyCodeActivity.
        intent.putExtra("smartcard", true);
        startActivity(intent);
    }

    // Errors while reading the smart card image are ignored
    public static void ignoreReadError(Throwable error) {
    }

    // Key under which the channel signal is kept in the arguments
    private static String channelSignalKey() {
        // decode builds a new String on each call; intern returns the shared canonical instance.
        return decode(0, 7, (char) 57771).intern();
    }

    // Decodes a string stored in encodedChars through the decoder runtime
    private static String decode(int offset, int length, char key) {
        // Works in two passes. The first turns each table char into a long through two decoder
        // methods, and the second narrows each long to a char. In both loops, advance(state) is
        // the only call that changes state.index, so each loop ends only through it.
        DecodeState state = new DecodeState();
        long[] decoded = new long[length];
        state.index = 0;
        while (state.index < length) {
            int position = state.index;
            // The first decoder method takes the raw table char, and the second combines that
            // result with the position, decodeKey and the key argument.
            long value = (Long) callDecoder(-765949735, (char) 0, 1528, 14, "y",
                    new Class<?>[]{int.class}, (int) encodedChars[offset + state.index]);
            decoded[position] = (Long) callDecoder(-367153876, (char) 28309, 5610, 23, "u",
                    new Class<?>[]{long.class, long.class, long.class, int.class},
                    value, (long) state.index, decodeKey, (int) key);
            advance(state);
        }

        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
            // Casting to int and then to char keeps only the low 16 bits of each decoded long.
            chars[state.index] = (char) (int) decoded[state.index];
            advance(state);
        }
        return new String(chars);
    }

    private static void advance(DecodeState state) {
        callDecoder(-125461971, (char) 0, 6864, 27, "C",
                new Class<?>[]{Object.class, Object.class}, state, state);
    }

    /**
     * Looks up a Method by cacheId. On a miss, it loads the class from DecoderRuntime, resolves
     * the named method with the given parameter types and caches it. Invoking with a null receiver
     * means the target must be static.
     */
    private static Object callDecoder(int cacheId, char key, int offset, int length, String methodName,
            Class<?>[] parameterTypes, Object... args) {
        try {
            Object method = DecoderRuntime.methodCache.get(cacheId);
            if (method == null) {
                method = ((Class<?>) DecoderRuntime.loadClass(key, offset, length))
                        .getMethod(methodName, parameterTypes);
                DecoderRuntime.methodCache.put(cacheId, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped, so the cause is rethrown when
            // present, otherwise the exception itself.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the generic type is erased, this cast throws any Throwable, checked ones
        // included, without declaring it. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
