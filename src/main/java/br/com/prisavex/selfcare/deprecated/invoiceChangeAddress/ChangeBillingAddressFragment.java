/*
 * Shows the active signature's billing address in editable fields, checks the user's edits and
 * sends a changed address to the presenter. onCreateView binds the views, takes the session,
 * protocol, feature-config and analytics services from the app component, builds a helper object
 * by reflection and fills the fields. onBtnSaveClick then validates the fields, assembles an
 * Address and, when online, hands it to the presenter before showing a protocol dialog. The
 * ChangeBillingAddressView callbacks switch among the content, loading and error containers and,
 * on success, update the session and close the screen. Two static counters, shared by every
 * method, pick between paired branches at each step.
 */
package br.com.prisavex.selfcare.deprecated.invoiceChangeAddress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.core.data.model.Address;
import br.com.prisavex.models.app.deprecated.model.AddressBilling;
import br.com.prisavex.models.app.model.ProtocolResponse;
import br.com.prisavex.models.auth.SignatureInterface;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.util.ViewTools;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

import common.BaseConclusionFragment;
import common.CallbackResult;
import common.ChangeBillingAddressComponent;
import common.ChangeBillingAddressGraph;
import common.ChangeBillingAddressModule;
import common.ChangeBillingAddressPresenter;
import common.ChangeBillingAddressView;
import common.ConnectivityChecker;
import common.ContextProvider;
import common.ContextSource;
import common.DismissDialogListener;
import common.FeatureConfigManager;
import common.Injected;
import common.IoSchedulers;
import common.LoadingEndAction;
import common.LoadingStartAction;
import common.MaskTextWatcher;
import common.ObservableTask;
import common.ProtocolDialogCallback;
import common.ProtocolErrorHandler;
import common.ProtocolService;
import common.ProtocolSuccessHandler;
import common.SecuredClasses;
import common.SecuredDialogClasses;
import common.Session;
import common.SessionManager;
import common.SignatureAddress;
import common.TaskScheduler;
import common.UiSchedulers;

/**
 * Implements ChangeBillingAddressView, so its on* callbacks are the entry points through which
 * loading, success and failure reach the screen. inject must run before the presenter field is
 * read.
 */
public class ChangeBillingAddressFragment extends BaseConclusionFragment implements ChangeBillingAddressView {
    // Encoded data from which reflective method names are decoded
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. The null check
     * there handles a view destroyed before binding happened.
     */
    private Unbinder unbinder;

    /**
     * Filled by component.inject(this) in inject, and public so the injector can assign it. Only
     * onBtnSaveClick reads it, so inject has to run before the first tap on save.
     */
    @Injected
    public ChangeBillingAddressPresenter presenter;

    /**
     * Each address field is a trio of input, label and TextInputLayout. showFieldError and
     * clearFieldError always take the trio together, in the order layout, input, label.
     */
    @BindView(R.id.tiStreet)
    EditText tiStreet;
    @BindView(R.id.tvStreet)
    TextView tvStreet;
    @BindView(R.id.tilStreet)
    TextInputLayout tilStreet;

    @BindView(R.id.tiNumber)
    EditText tiNumber;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tilNumber)
    TextInputLayout tilNumber;

    @BindView(R.id.tiComplement)
    EditText tiComplement;
    @BindView(R.id.tvComplement)
    TextView tvComplement;
    @BindView(R.id.tilComplement)
    TextInputLayout tilComplement;

    @BindView(R.id.tiNeighborhood)
    EditText tiNeighborhood;
    @BindView(R.id.tvNeighborhood)
    TextView tvNeighborhood;
    @BindView(R.id.tilNeighborhood)
    TextInputLayout tilNeighborhood;

    @BindView(R.id.tiZipCode)
    EditText tiZipCode;
    @BindView(R.id.tvZipCode)
    TextView tvZipCode;
    @BindView(R.id.tilZipCode)
    TextInputLayout tilZipCode;

    @BindView(R.id.tiCity)
    EditText tiCity;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tilCity)
    TextInputLayout tilCity;

    /**
     * The UF label is bound from R.id.tvUf, which is spelled differently from the tvUF field that
     * holds it.
     */
    @BindView(R.id.tiUF)
    EditText tiUF;
    @BindView(R.id.tvUf)
    TextView tvUF;
    @BindView(R.id.tilUF)
    TextInputLayout tilUF;

    /**
     * These containers are toggled by showContent, showLoading, hideLoading and showError. Only
     * showContent makes rltContent visible again after showLoading has hidden it.
     */
    @BindView(R.id.rltContent)
    RelativeLayout rltContent;
    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;
    @BindView(R.id.progressBarLoadingService)
    ProgressBar progressBarLoadingService;
    @BindView(R.id.rlErrorContainer)
    RelativeLayout rlErrorContainer;

    /**
     * Set from App.component in onCreateView and used by every analytics event in this class. It
     * stays null until onCreateView runs.
     */
    private Analytics analytics;
    /**
     * Built by reflection in onCreateView from a ContextProvider. updateBillingAddress invokes an
     * instance method on it.
     */
    private Object bridgeObject;
    /**
     * Holds the FeatureConfigManager. onBtnSaveClick reads its two protocol flags to choose
     * between requesting a protocol and showing the dialog straight away.
     */
    private FeatureConfigManager serviceGroup;
    /**
     * Holds the ProtocolService whose requestProtocol call starts the asynchronous request in
     * requestProtocol.
     */
    private ProtocolService configurationCompanion;
    /**
     * Source of the session and the active signature, used to fill the form, to save it and to
     * apply a confirmed change.
     */
    private SessionManager sessionManager;

    // Counters that steer the protected branch flow
    private static int flowState = 0;
    /**
     * Both counters are static, so every instance and every method, static or not, advances the
     * same pair. Each update stores a sum modulo 128, which keeps the values in 0..127. The parity
     * of that sum picks one of two branches, so which branch runs depends on the whole call
     * history and not on this instance alone.
     */
    private static int flowStep = 1;

    static {
        NAME_SEED = 168;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // On the very first call flowStep is 1, so step is 1 + 22 - 1 = 22, flowState becomes
            // 22 and the parity is 0.
            int step = flowStep + 22 - 1;
            flowState = step % 128;
            int parity = step % 2;
            // Inflates the screen's layout from a raw resource id without attaching it. The
            // container only supplies layout parameters.
            View view = inflater.inflate(2131493298, container, false);
            // Binding must come before fillAddressFields and the zip mask below, because both read
            // the bound EditText fields.
            this.unbinder = ButterKnife.bind(this, view);
            // sessionManager has to be set before fillAddressFields, which reads the active
            // signature through it.
            this.sessionManager = App.component(getContext()).sessionManager();
            ContextProvider provider = new ContextProvider(getContext());
            Object bridge;
            // Creates the protected bridge object through a cached constructor
            try {
                Object[] args = {provider};
                // Constructors and methods found by reflection are cached under an int key. The
                // lookup and class load therefore happen once, and later calls reuse the cached
                // object.
                Object constructor = SecuredClasses.cache.get(-392459234);
                if (constructor == null) {
                    // PointF.length(0, 0) is 0, so the sign expression yields 0. TextUtils.indexOf
                    // on an empty string returns -1 and getTrimmedLength of an empty string is 0,
                    // so the loader receives 0, 3882 and 13.
                    float length = PointF.length(0.0F, 0.0F);
                    constructor = ((Class) SecuredClasses.load((char) (length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1), 3881 - TextUtils.indexOf("", '0', 0, 0),
                            TextUtils.getTrimmedLength("") + 13)).getDeclaredConstructor(ContextSource.class);
                    // Stores the constructor under the same key read above, so later view
                    // creations skip this branch.
                    SecuredClasses.cache.put(-392459234, constructor);
                }
                // The constructor takes one ContextSource argument. The ContextProvider built from
                // this fragment's context is passed to it.
                bridge = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by its target, and the real error is the
                // wrapper's cause. The cause is rethrown so callers see the original exception.
                // Any throwable that carries a cause is unwrapped the same way, and one without a
                // cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // ((a | b) << 1) - (a ^ b) equals a + b. With flowState 22 and 0x71 (113), (22 | 113)
            // << 1 is 238 and 22 ^ 113 is 103, so step is 135. On a first run flowStep then
            // becomes 7 and the odd value selects the else branch.
            step = ((flowState | 0x71) << 1) - (flowState ^ 0x71);
            flowStep = step % 128;
            if (step % 2 == 0) {
                this.bridgeObject = bridge;
                // Stores the ProtocolService that requestProtocol later uses.
                this.configurationCompanion = App.component(getContext()).protocolService();
                int trap = ((Object[]) null).length;
            } else {
                this.bridgeObject = bridge;
                this.configurationCompanion = App.component(getContext()).protocolService();
            }
            this.serviceGroup = App.component(getContext()).featureConfigManager();
            // Continuing the first-run trace, 7 + 5 = 12 sets flowState to 12, and because 12 is
            // even the else branch runs.
            step = flowStep + 5;
            flowState = step % 128;
            if (step % 2 != 0) {
                this.analytics = App.component(getContext()).analytics();
                // fillAddressFields needs both the bound views and sessionManager, which is why it
                // runs only after both are set.
                fillAddressFields();
                int trap = ((Object[]) null).length;
            } else {
                this.analytics = App.component(getContext()).analytics();
                fillAddressFields();
            }
            EditText zipCodeField = this.tiZipCode;
            // The mask watcher is attached after the fields are filled, so the zip text written by
            // fillAddressFields does not pass through it. Only later edits do.
            zipCodeField.addTextChangedListener(MaskTextWatcher.create(zipCodeField));
            Analytics tracker = this.analytics;
            // (a ^ b) + ((a & b) << 1) is another way of writing a + b. For example, 12 and 0x3b
            // (59) give 55 + 16 = 71.
            step = (flowState ^ 0x3b) + ((flowState & 0x3b) << 1);
            flowStep = step % 128;
            parity = step % 2;
            // Sends the billing-address page event once per view creation.
            tracker.event(R.string.gtm_my_data_billing_address_page).send();
            step = flowStep + 16 - 1;
            flowState = step % 128;
            parity = step % 2;
            return view;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables, including causes unwrapped from reflection, leave a
            // method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Copies the active signature's billing address into the seven input fields. Each getter
     * result is written unchanged, with two exceptions. The complement becomes an empty string
     * when it is absent, and the postal code first passes through a formatter loaded by
     * reflection.
     */
    private void fillAddressFields() {
        try {
            int parity;
            int step = flowState + 63;
            flowStep = step % 128;
            SignatureInterface signatureActive;
            if (step % 2 != 0) {
                // A session without an active signature, or a signature without a billing address,
                // throws at the next dereference. The catch at the end of the method rethrows that
                // exception to onCreateView.
                signatureActive = this.sessionManager.getSession().getSignatureActive();
            } else {
                signatureActive = this.sessionManager.getSession().getSignatureActive();
                int trap = ((Object[]) null).length;
            }
            SignatureAddress addressBilling = signatureActive.getAddressBilling();
            EditText streetField = this.tiStreet;
            String street = addressBilling.getStreet();
            // (a & b) + (a | b) also equals a + b. For example, 7 and 0x6f (111) give 7 + 111 =
            // 118.
            step = (flowStep & 0x6f) + (flowStep | 0x6f);
            flowState = step % 128;
            if (step % 2 != 0) {
                streetField.setText(street);
                this.tiNumber.setText(addressBilling.getNumber());
                int trap = 89 / 0;
            } else {
                streetField.setText(street);
                this.tiNumber.setText(addressBilling.getNumber());
            }
            step = flowState + 113;
            flowStep = step % 128;
            EditText complementField;
            boolean hasLine2;
            if (step % 2 != 0) {
                complementField = this.tiComplement;
                // A null second address line means there is no complement. The check leaves the
                // field empty instead of showing the text null.
                hasLine2 = addressBilling.getLine2() != null;
            } else {
                complementField = this.tiComplement;
                String line2 = addressBilling.getLine2();
                int trap = 71 / 0;
                hasLine2 = line2 != null;
            }
            String complement;
            if (hasLine2) {
                complement = String.valueOf(addressBilling.getLine2());
                step = flowStep + 29;
                flowState = step % 128;
                parity = step % 2;
            } else {
                complement = "";
            }
            complementField.setText(complement);
            EditText neighborhoodField = this.tiNeighborhood;
            String neighborhood = addressBilling.getNeighborhood();
            step = (flowState & 0x35) + (flowState | 0x35);
            flowStep = step % 128;
            EditText zipCodeField;
            CharSequence formattedZipCode;
            if (step % 2 != 0) {
                neighborhoodField.setText(neighborhood);
                zipCodeField = this.tiZipCode;
                // Both branches fetch the postal code and pass it to the same static formatter.
                // They share cache key 496027370, so whichever branch runs first does the lookup
                // for both.
                String postalCode = addressBilling.getPostalCode();
                try {
                    Object[] args = {postalCode};
                    Object method = SecuredClasses.cache.get(496027370);
                    if (method == null) {
                        // getLongPressTimeout() >> 16 is 0 for any timeout under 65536 ms, so the
                        // key is 45698 whatever the device setting.
                        char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45698);
                        float length = PointF.length(0.0F, 0.0F);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) SecuredClasses.load(key,
                                513 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 44))
                                .getMethod("", String.class);
                        SecuredClasses.cache.put(496027370, method);
                    }
                    // invoke with a null receiver calls a static method. Its CharSequence result
                    // is the text the zip field shows.
                    formattedZipCode = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                neighborhoodField.setText(neighborhood);
                zipCodeField = this.tiZipCode;
                String postalCode = addressBilling.getPostalCode();
                try {
                    Object[] args = {postalCode};
                    Object method = SecuredClasses.cache.get(496027370);
                    if (method == null) {
                        // TextUtils.indexOf on an empty string returns -1, so this key is also
                        // 45698, the same value the other branch computes.
                        char key = (char) (45697 - TextUtils.indexOf("", '0', 0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long uptime = SystemClock.uptimeMillis();
                        // Thread time and uptime are both positive at this point, so the two
                        // arguments are 513 and 43. These match the other branch, where
                        // getPackedPositionForChild(0, 0) is negative because the child type sets
                        // the sign bit.
                        method = ((Class) SecuredClasses.load(key,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 512,
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 42))
                                .getMethod("", String.class);
                        SecuredClasses.cache.put(496027370, method);
                    }
                    formattedZipCode = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int trap = 89 / 0;
            }
            // The formatted text is set after the neighborhood, whichever branch produced it.
            zipCodeField.setText(formattedZipCode);
            this.tiCity.setText(addressBilling.getCity());
            step = ((flowStep | 0x1f) << 1) - (flowStep ^ 0x1f);
            flowState = step % 128;
            parity = step % 2;
            // The UF input receives the address's state value. onBtnSaveClick later writes that
            // same input to both the state and the UF of the new address.
            this.tiUF.setText(addressBilling.getState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets the base class finish its setup first, then sets the toolbar title from a string
     * resource.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int step = ((flowStep | 0x17) << 1) - (flowStep ^ 0x17);
        flowState = step % 128;
        String title;
        if (step % 2 == 0) {
            super.onViewCreated(view, savedInstanceState);
            title = getString(2131890305);
        } else {
            super.onViewCreated(view, savedInstanceState);
            title = getString(2131890305);
            ((Object) null).hashCode();
        }
        setToolbarTitle(title);
        step = (flowStep & 0x29) + (flowStep | 0x29);
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Receives the saved address. It brings the content container back before updateBillingAddress
     * records the change and leaves the screen.
     */
    @Override
    public void onAddressLoaded(AddressBilling addressBilling) {
        int step = flowStep + 68 - 1;
        flowState = step % 128;
        int parity = step % 2;
        showContent();
        updateBillingAddress(addressBilling);
        step = flowState + 123;
        flowStep = step % 128;
        parity = step % 2;
    }

    /**
     * Records the change-error event and swaps the loading container for the error container. The
     * form container keeps whatever visibility it had.
     */
    @Override
    public void onChangeError() {
        int step = ((flowStep | 0x41) << 1) - (flowStep ^ 0x41);
        flowState = step % 128;
        if (step % 2 == 0) {
            this.analytics.event(R.string.gtm_my_data_billing_address_change_error).send();
        } else {
            this.analytics.event(R.string.gtm_my_data_billing_address_change_error).send();
            ((Object) null).hashCode();
        }
        showError();
        step = (flowState ^ 0x41) + ((flowState & 0x41) << 1);
        flowStep = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int trap = 85 / 0;
    }

    /**
     * Maps the view's load-start signal to showLoading.
     */
    @Override
    public void onLoadStarted() {
        int step = flowState + 61;
        flowStep = step % 128;
        boolean odd = step % 2 != 0;
        showLoading();
        if (!odd) {
            ((Object) null).hashCode();
        }
        step = (flowState ^ 0x41) + ((flowState & 0x41) << 1);
        flowStep = step % 128;
        int parity = step % 2;
    }

    /**
     * Maps the load-finished signal to hideLoading. That method hides the loading views but does
     * not show the content again.
     */
    @Override
    public void onLoadFinished() {
        int step = (flowStep & 0x5d) + (flowStep | 0x5d);
        flowState = step % 128;
        int parity = step % 2;
        hideLoading();
        step = ((flowState | 0x3f) << 1) - (flowState ^ 0x3f);
        flowStep = step % 128;
        parity = step % 2;
    }

    /**
     * Hides the soft keyboard for whichever view holds focus, then unbinds the views before the
     * base class tears the hierarchy down.
     */
    @Override
    public void onDestroyView() {
        int step = (flowState & 0x21) + (flowState | 0x21);
        flowStep = step % 128;
        int parity = step % 2;
        if (parity == 0) {
            FragmentActivity activity = getActivity();
            View currentFocus = getActivity().getCurrentFocus();
            ViewTools.hideKeyboard(activity, currentFocus);
            int trap = ((Object[]) null).length;
        } else {
            FragmentActivity activity = getActivity();
            View currentFocus = getActivity().getCurrentFocus();
            ViewTools.hideKeyboard(activity, currentFocus);
        }
        // After unbind the @BindView fields are cleared, so methods that touch those views must
        // not run after this point.
        Unbinder currentUnbinder = this.unbinder;
        if (currentUnbinder != null) {
            step = (flowStep & 0x53) + (flowStep | 0x53);
            flowState = step % 128;
            parity = step % 2;
            currentUnbinder.unbind();
            step = (flowState & 0x6b) + (flowState | 0x6b);
            flowStep = step % 128;
            parity = step % 2;
        }
        // The base class teardown runs last, after the keyboard is hidden and the views are
        // unbound.
        super.onDestroyView();
        step = (flowState & 1) + (flowState | 1);
        flowStep = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Save button handler. It reads and trims every field, logs the change event and stops if
     * validation reports a problem. Otherwise it builds an Address and hands it to the presenter
     * with the active signature's id, or shows a connection dialog when offline.
     */
    @OnClick
    void onBtnSaveClick() {
        try {
            Address address = new Address();
            String streetText = this.tiStreet.getText().toString();
            int step = flowStep + 81;
            flowState = step % 128;
            int parity = step % 2;
            // Trimming first means input made only of spaces counts as empty in validateFields.
            String street = streetText.trim();
            String number = this.tiNumber.getText().toString().trim();
            String neighborhood = this.tiNeighborhood.getText().toString().trim();
            String complement = this.tiComplement.getText().toString().trim();
            Editable zipCodeText = this.tiZipCode.getText();
            step = flowStep + 54 - 1;
            flowState = step % 128;
            String zipCode;
            String cityText;
            if (step % 2 != 0) {
                zipCode = zipCodeText.toString().trim();
                cityText = this.tiCity.getText().toString();
                ((Object) null).hashCode();
            } else {
                zipCode = zipCodeText.toString().trim();
                cityText = this.tiCity.getText().toString();
            }
            String city = cityText.trim();
            String uf = this.tiUF.getText().toString().trim();
            // The change event is sent on every tap, before validation, so it is counted even when
            // the form is rejected.
            this.analytics.event(R.string.gtm_my_data_billing_address_change).send();
            step = flowStep + 81;
            flowState = step % 128;
            parity = step % 2;
            // validateFields returns true when any field failed. A true result therefore ends the
            // handler, with the error styles already applied.
            if (validateFields(street, number, neighborhood, zipCode, city, uf)) {
                return;
            }
            // The first address line joins street, number and neighborhood. For example, street
            // Rua A, number 10 and neighborhood Centro give Rua A, 10 - Centro.
            StringBuilder builder = new StringBuilder();
            builder.append(street);
            step = (flowStep & 0x4b) + (flowStep | 0x4b);
            flowState = step % 128;
            parity = step % 2;
            builder.append(", ");
            builder.append(number);
            builder.append(" - ");
            step = (flowStep & 0x17) + (flowStep | 0x17);
            flowState = step % 128;
            if (step % 2 != 0) {
                address.setLine1(builder.append(neighborhood).toString());
                // The complement goes into the second address line and may be empty.
                address.setLine2(complement);
                int trap = ((Object[]) null).length;
            } else {
                address.setLine1(builder.append(neighborhood).toString());
                address.setLine2(complement);
            }
            address.setStreet(street);
            address.setCity(city);
            step = flowStep + 68 - 1;
            flowState = step % 128;
            String ufText;
            if (step % 2 != 0) {
                // The trimmed UF text is used as the state. The UF is read again from the same
                // input and trimmed, so the state and the UF always hold the same value.
                address.setState(uf);
                ufText = this.tiUF.getText().toString();
                ((Object) null).hashCode();
            } else {
                address.setState(uf);
                ufText = this.tiUF.getText().toString();
            }
            address.setUf(ufText.trim());
            String formattedZipCode;
            try {
                // The raw zip text passes through a static method loaded by reflection that
                // returns a String. Its result becomes the postal code of the new address.
                Object[] args = {zipCode};
                Object method = SecuredClasses.cache.get(515352386);
                if (method == null) {
                    // MotionEvent.axisFromString on an empty string yields -1 and Color.alpha(0)
                    // is 0. The loader therefore receives 45698, 513 and 43 whenever the
                    // long-press timeout is under 65536 ms.
                    method = ((Class) SecuredClasses.load((char) (MotionEvent.axisFromString("")
                            + 45699), 513 - Color.alpha(0), 43 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("setIconSize", String.class);
                    SecuredClasses.cache.put(515352386, method);
                }
                formattedZipCode = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            address.setPostalCode(formattedZipCode);
            step = ((flowState | 5) << 1) - (flowState ^ 5);
            flowStep = step % 128;
            boolean connected;
            if (step % 2 != 0) {
                // Connectivity is checked only after validation, so an offline user still sees
                // field errors first.
                connected = ConnectivityChecker.getInstance().isConnected(getContext());
            } else {
                connected = ConnectivityChecker.getInstance().isConnected(getContext());
                ((Object) null).hashCode();
            }
            if (connected) {
                // AddressBilling wraps the assembled Address before the presenter receives it.
                AddressBilling addressBilling = new AddressBilling(address);
                ChangeBillingAddressPresenter addressPresenter = this.presenter;
                step = (flowStep ^ 0x35) + ((flowStep & 0x35) << 1);
                flowState = step % 128;
                Session session;
                if (step % 2 != 0) {
                    session = this.sessionManager.getSession();
                    ((Object) null).hashCode();
                } else {
                    session = this.sessionManager.getSession();
                }
                // The presenter gets the id of the session's active signature, the same signature
                // whose address filled the form.
                String id = session.getSignatureActive().getId();
                step = ((flowState | 0x2d) << 1) - (flowState ^ 0x2d);
                flowStep = step % 128;
                FeatureConfigManager configManager;
                if (step % 2 == 0) {
                    // This handler does not wait on the presenter call and moves straight on to
                    // the protocol step.
                    addressPresenter.changeBillingAddress(id, addressBilling);
                    configManager = this.serviceGroup;
                    int trap = ((Object[]) null).length;
                } else {
                    addressPresenter.changeBillingAddress(id, addressBilling);
                    configManager = this.serviceGroup;
                }
                step = flowStep + 83;
                flowState = step % 128;
                parity = step % 2;
                // A protocol number is requested only when both protocol flags are on. Otherwise
                // the dialog opens right away with an empty protocol, so its message is blank.
                if (configManager.getConfig().isProtocolEnabled()
                        && this.serviceGroup.getConfig().isProtocolRequestEnabled()) {
                    requestProtocol();
                    step = flowState + 75;
                    flowStep = step % 128;
                    parity = step % 2;
                } else {
                    showProtocolDialog("");
                }
            } else {
                this.analytics.event(R.string.gtm_my_data_billing_address_change_error).send();
                Dialog dialog = new Dialog(getContext());
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                step = ((flowState | 0xd) << 1) - (flowState ^ 0xd);
                flowStep = step % 128;
                View buttonView;
                if (step % 2 == 0) {
                    dialog.setContentView(2131493182);
                    buttonView = dialog.findViewById(2131297350);
                    ((Object) null).hashCode();
                } else {
                    dialog.setContentView(2131493182);
                    buttonView = dialog.findViewById(2131297350);
                }
                Button button = (Button) buttonView;
                // The title view is found through butterknife.R.id.title and the message through
                // the app's R.id.message. Both views must exist in the inflated dialog layout.
                TextView textView = (TextView) dialog.findViewById(butterknife.R.id.title);
                TextView textView2 = (TextView) dialog.findViewById(R.id.message);
                textView.setText("");
                textView2.setText("Por favor, verifique sua conexão com a internet e tente novamente.");
                button.setText("");
                // DismissDialogListener closes this dialog when the button is tapped.
                button.setOnClickListener(new DismissDialogListener(dialog));
                step = flowState + 69;
                flowStep = step % 128;
                parity = step % 2;
                // Nothing reaches the presenter on this path. The only results are the error event
                // and this dialog.
                dialog.show();
            }
            step = ((flowState | 0x63) << 1) - (flowState ^ 0x63);
            flowStep = step % 128;
            parity = step % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static handler that cancels the given dialog. Unlike dismiss, cancel also fires any
     * registered cancel listener.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        int step = (flowStep ^ 0x6d) + ((flowStep & 0x6d) << 1);
        flowState = step % 128;
        if (step % 2 == 0) {
            dialog.cancel();
        } else {
            dialog.cancel();
            ((Object) null).hashCode();
        }
        step = ((flowStep | 0x37) << 1) - (flowStep ^ 0x37);
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Checks all six values and styles each field as valid or invalid, so every problem is shown
     * at once instead of stopping at the first. Any failing value makes it return true, which is
     * the signal onBtnSaveClick uses to stop.
     */
    private boolean validateFields(String rua, String numero, String bairro, String cep, String cidade, String uf) {
        try {
            int parity;
            int step = flowStep + 83;
            flowState = step % 128;
            // result starts as true, so an empty UF keeps it true without consulting hasError.
            // When the UF is filled, result takes the value of hasError.
            boolean result = true;
            boolean hasError;
            // TextUtils.isEmpty treats null and the empty string alike. The values arrive trimmed,
            // so input made only of whitespace also fails.
            if (TextUtils.isEmpty(rua)) {
                step = (flowStep & 0x15) + (flowStep | 0x15);
                flowState = step % 128;
                if (step % 2 != 0) {
                    showFieldError(this.tilStreet, this.tiStreet, this.tvStreet);
                    ((Object) null).hashCode();
                } else {
                    showFieldError(this.tilStreet, this.tiStreet, this.tvStreet);
                }
                step = flowStep + 100 - 1;
                flowState = step % 128;
                parity = step % 2;
                hasError = true;
            } else {
                step = flowState + 109;
                flowStep = step % 128;
                if (step % 2 != 0) {
                    clearFieldError(this.tilStreet, this.tiStreet, this.tvStreet);
                    hasError = false;
                } else {
                    clearFieldError(this.tilStreet, this.tiStreet, this.tvStreet);
                    hasError = true;
                }
                step = ((flowState | 0x29) << 1) - (flowState ^ 0x29);
                flowStep = step % 128;
                parity = step % 2;
            }
            // Each later check sets hasError only to true and never back to false, so a single
            // failure anywhere is remembered to the end.
            if (TextUtils.isEmpty(numero)) {
                step = flowState + 112 - 1;
                flowStep = step % 128;
                parity = step % 2;
                showFieldError(this.tilNumber, this.tiNumber, this.tvNumber);
                step = flowState + 120 - 1;
                flowStep = step % 128;
                parity = step % 2;
                hasError = true;
            } else {
                clearFieldError(this.tilNumber, this.tiNumber, this.tvNumber);
            }
            if (TextUtils.isEmpty(bairro)) {
                showFieldError(this.tilNeighborhood, this.tiNeighborhood, this.tvNeighborhood);
                hasError = true;
            } else {
                clearFieldError(this.tilNeighborhood, this.tiNeighborhood, this.tvNeighborhood);
            }
            // The zip starts out invalid. An empty value skips the validator call and is rejected
            // below.
            boolean zipCodeValid = false;
            if (!TextUtils.isEmpty(cep)) {
                step = (flowState & 0x37) + (flowState | 0x37);
                flowStep = step % 128;
                if (step % 2 != 0) {
                    try {
                        // The validator is a static method that takes a CharSequence and returns a
                        // Boolean. Both branches share cache key -123775674.
                        Object[] args = {cep};
                        Object method = SecuredClasses.cache.get(-123775674);
                        if (method == null) {
                            // resolveSizeAndState(0, 0, 0) and makeMeasureSpec(0, 0) both return
                            // 0. The arguments are therefore 45698, 513 and 43 when the scrollbar
                            // fade duration is under 65536 ms.
                            method = ((Class) SecuredClasses.load((char) (View.resolveSizeAndState(0,
                                    0, 0) + 45698), 513 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    43 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("getPercentDownloaded", CharSequence.class);
                            SecuredClasses.cache.put(-123775674, method);
                        }
                        zipCodeValid = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        Object[] args = {cep};
                        Object method = SecuredClasses.cache.get(-123775674);
                        if (method == null) {
                            method = ((Class) SecuredClasses.load((char) (45698
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    513 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    43 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("getPercentDownloaded", CharSequence.class);
                            SecuredClasses.cache.put(-123775674, method);
                        }
                        zipCodeValid = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int trap = 51 / 0;
                }
            }
            // A valid zip clears its error style. An invalid or empty one shows the error style
            // and marks the form as failed.
            if (zipCodeValid) {
                clearFieldError(this.tilZipCode, this.tiZipCode, this.tvZipCode);
                step = (flowStep & 0x57) + (flowStep | 0x57);
                flowState = step % 128;
                parity = step % 2;
            } else {
                showFieldError(this.tilZipCode, this.tiZipCode, this.tvZipCode);
                step = ((flowState | 0xb) << 1) - (flowState ^ 0xb);
                flowStep = step % 128;
                parity = step % 2;
                hasError = true;
            }
            // The city follows the same empty-check rule as street, number and neighborhood.
            if (TextUtils.isEmpty(cidade)) {
                showFieldError(this.tilCity, this.tiCity, this.tvCity);
                hasError = true;
            } else {
                clearFieldError(this.tilCity, this.tiCity, this.tvCity);
            }
            // The UF check comes last because it also decides the returned value.
            if (!TextUtils.isEmpty(uf)) {
                clearFieldError(this.tilUF, this.tiUF, this.tvUF);
                result = hasError;
            } else {
                step = flowStep + 85;
                flowState = step % 128;
                if (step % 2 != 0) {
                    showFieldError(this.tilUF, this.tiUF, this.tvUF);
                    int trap = ((Object[]) null).length;
                } else {
                    showFieldError(this.tilUF, this.tiUF, this.tvUF);
                }
            }
            step = flowStep + 103;
            flowState = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
                return result;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Applies the error look to one field: a hint style on the layout, a background on the input
     * and a text style on the label. These resources are the counterparts of the ones
     * clearFieldError applies.
     */
    private void showFieldError(TextInputLayout textInputLayout, EditText editText, TextView textView) {
        int step = (flowState & 0x49) + (flowState | 0x49);
        flowStep = step % 128;
        if (step % 2 == 0) {
            textInputLayout.setHintTextAppearance(2131951635);
            editText.setBackgroundResource(2131232527);
            int trap = ((Object[]) null).length;
        } else {
            textInputLayout.setHintTextAppearance(2131951635);
            editText.setBackgroundResource(2131232527);
        }
        step = flowState + 6 - 1;
        flowStep = step % 128;
        int parity = step % 2;
        // The setTextAppearance(Context, int) overload resolves the style through the activity
        // passed as its Context.
        textView.setTextAppearance(getActivity(), 2131951956);
        step = (flowStep ^ 0x61) + ((flowStep & 0x61) << 1);
        flowState = step % 128;
        parity = step % 2;
    }

    /**
     * Restores the normal look with the three resources that pair with those of showFieldError.
     * onTextChanged reuses the same background and hint style while the user edits a field.
     */
    private void clearFieldError(TextInputLayout textInputLayout, EditText editText, TextView textView) {
        int step = (flowStep & 0x23) + (flowStep | 0x23);
        flowState = step % 128;
        int parity = step % 2;
        textInputLayout.setHintTextAppearance(2131951634);
        step = flowState + 47;
        flowStep = step % 128;
        parity = step % 2;
        editText.setBackgroundResource(2131232533);
        FragmentActivity activity = getActivity();
        step = (flowState & 0x39) + (flowState | 0x39);
        flowStep = step % 128;
        parity = step % 2;
        textView.setTextAppearance(activity, 2131951957);
        step = flowStep + 87;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Clears the error look of the field being edited as the user types, without running
     * validation again. It works from the focused view only, so text set in code on an unfocused
     * field leaves that field's style unchanged.
     */
    @OnTextChanged
    void onTextChanged() {
        // getCurrentFocus returns null when nothing is focused, and in that case the method does
        // nothing.
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            int step = (flowStep & 0x17) + (flowStep | 0x17);
            flowState = step % 128;
            int parity = step % 2;
            if (currentFocus.isFocused()) {
                step = (flowStep & 0x57) + (flowStep | 0x57);
                flowState = step % 128;
                parity = step % 2;
                // Only TextInputEditText views are restyled. Any other focused view is ignored.
                if (currentFocus instanceof TextInputEditText) {
                    step = (flowStep & 0x43) + (flowStep | 0x43);
                    flowState = step % 128;
                    parity = step % 2;
                    TextInputEditText editText = (TextInputEditText) currentFocus;
                    editText.setBackgroundResource(2131232533);
                    step = flowState + 3;
                    flowStep = step % 128;
                    parity = step % 2;
                    // Removes any compound drawables from the input, on top of restoring its
                    // background.
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // The raw ids in the cases must match the inputs' ids. Each case resets the
                    // hint style of the layout named in its body, and an id that matches no case
                    // leaves every layout unchanged.
                    switch (currentFocus.getId()) {
                        case 2131299983:
                            this.tilCity.setHintTextAppearance(2131951634);
                            step = (flowState & 0x43) + (flowState | 0x43);
                            flowStep = step % 128;
                            parity = step % 2;
                            break;
                        case 2131299984:
                            this.tilComplement.setHintTextAppearance(2131951634);
                            break;
                        case 2131299985:
                            this.tilNeighborhood.setHintTextAppearance(2131951634);
                            step = (flowState ^ 0x6b) + ((flowState & 0x6b) << 1);
                            flowStep = step % 128;
                            parity = step % 2;
                            break;
                        case 2131299986:
                            this.tilNumber.setHintTextAppearance(2131951634);
                            break;
                        case 2131299987:
                            this.tilStreet.setHintTextAppearance(2131951634);
                            break;
                        case 2131299988:
                            this.tilUF.setHintTextAppearance(2131951634);
                            step = flowState + 54 - 1;
                            flowStep = step % 128;
                            parity = step % 2;
                            break;
                        case 2131299989:
                            this.tilZipCode.setHintTextAppearance(2131951634);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Applies a confirmed address in a fixed order. It logs success, copies the address, calls the
     * bridge object with a fixed tag and writes the new values into the session's active
     * signature. It then passes the signature id, customer id and signature type to a static
     * method and finally goes back.
     */
    private void updateBillingAddress(AddressBilling addressBilling) {
        try {
            this.analytics.event(R.string.gtm_my_data_billing_address_change_success).send();
            // The copy takes every field from addressBilling one by one. The later session update
            // reads the same getters directly.
            Address address = new Address();
            address.setLine1(addressBilling.getLine1());
            int step = (flowStep ^ 0x37) + ((flowStep & 0x37) << 1);
            flowState = step % 128;
            if (step % 2 != 0) {
                address.setLine2(addressBilling.getLine2());
                address.setStreet(addressBilling.getStreet());
                address.setAdditionalInfo(addressBilling.getAdditionalInfo());
                address.setCity(addressBilling.getCity());
                int trap = ((Object[]) null).length;
            } else {
                address.setLine2(addressBilling.getLine2());
                address.setStreet(addressBilling.getStreet());
                address.setAdditionalInfo(addressBilling.getAdditionalInfo());
                address.setCity(addressBilling.getCity());
            }
            step = (flowState ^ 0x11) + ((flowState & 0x11) << 1);
            flowStep = step % 128;
            int parity = step % 2;
            address.setState(addressBilling.getState());
            address.setUf(addressBilling.getUf());
            address.setPostalCode(addressBilling.getPostalCode());
            // Invokes an instance method on bridgeObject with a fixed tag string, so onCreateView
            // must have created the bridge before any success arrives.
            Object bridge = this.bridgeObject;
            step = (flowState & 0x5b) + (flowState | 0x5b);
            flowStep = step % 128;
            parity = step % 2;
            try {
                Object[] args = {"alterar-endereco-cobranca"};
                Object method = SecuredClasses.cache.get(-1890959738);
                if (method == null) {
                    method = ((Class) SecuredClasses.load((char) (41676
                            - TextUtils.getCapsMode("", 0, 0)), 2847 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            Color.blue(0) + 16)).getMethod("isValidPerfMetric", String.class);
                    SecuredClasses.cache.put(-1890959738, method);
                }
                ((Method) method).invoke(bridge, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The session's active signature is the one updated. A later fillAddressFields call
            // reading it would show the new values.
            SignatureInterface signatureActive = this.sessionManager.getSession().getSignatureActive();
            String line1 = addressBilling.getLine1();
            String line2 = addressBilling.getLine2();
            step = flowState + 100 - 1;
            flowStep = step % 128;
            parity = step % 2;
            String street = addressBilling.getStreet();
            String additionalInfo = addressBilling.getAdditionalInfo();
            String city = addressBilling.getCity();
            String state = addressBilling.getState();
            String uf = addressBilling.getUf();
            step = ((flowState | 0x69) << 1) - (flowState ^ 0x69);
            flowStep = step % 128;
            parity = step % 2;
            signatureActive.changeAddressBilling(line1, line2, street, additionalInfo, city, state, uf,
                    addressBilling.getPostalCode());
            String signatureId = signatureActive.getId();
            step = ((flowState | 0xd) << 1) - (flowState ^ 0xd);
            flowStep = step % 128;
            parity = step % 2;
            // Reads the customer id from the session's user. A session without a user or customer
            // would throw here.
            String customerId = this.sessionManager.getSession().getUser().getCustomer().getId();
            SignatureInterface.Type type = signatureActive.getType();
            step = ((flowStep | 0x3d) << 1) - (flowStep ^ 0x3d);
            flowState = step % 128;
            if (step % 2 == 0) {
                String typeValue = type.getValue();
                try {
                    // The static method receives the signature id, customer id and type value in
                    // that order, matching its three String parameters. Both branches share cache
                    // key -1289511930.
                    Object[] args = {signatureId, customerId, typeValue};
                    Object method = SecuredClasses.cache.get(-1289511930);
                    if (method == null) {
                        method = ((Class) SecuredClasses.load((char) (33285
                                - TextUtils.indexOf("", '0')), (ViewConfiguration.getFadingEdgeLength() >> 16) + 153,
                                View.MeasureSpec.getMode(0) + 19))
                                .getMethod("getPercentDownloaded", String.class, String.class, String.class);
                        SecuredClasses.cache.put(-1289511930, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Leaves this screen, but only after the session has been updated and the static
                // call has returned.
                getActivity().onBackPressed();
            } else {
                String typeValue = type.getValue();
                try {
                    Object[] args = {signatureId, customerId, typeValue};
                    Object method = SecuredClasses.cache.get(-1289511930);
                    if (method == null) {
                        char key = (char) (33285 - TextUtils.lastIndexOf("", '0'));
                        long uptime = SystemClock.uptimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) SecuredClasses.load(key,
                                154 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19))
                                .getMethod("getPercentDownloaded", String.class, String.class, String.class);
                        SecuredClasses.cache.put(-1289511930, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                getActivity().onBackPressed();
                int trap = 32 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hides the content and error containers and shows the loading container. When the progress
     * bar is bound, it also makes the bar visible, sets it to indeterminate and tints it with
     * MULTIPLY.
     */
    private void showLoading() {
        int step = flowState + 93;
        flowStep = step % 128;
        int parity = step % 2;
        this.rltContent.setVisibility(8);
        RelativeLayout relativeLayout = this.rlErrorContainer;
        step = (flowStep ^ 0x1d) + ((flowStep & 0x1d) << 1);
        flowState = step % 128;
        if (step % 2 != 0) {
            relativeLayout.setVisibility(8);
            this.rlLoadingService.setVisibility(1);
        } else {
            relativeLayout.setVisibility(8);
            this.rlLoadingService.setVisibility(0);
        }
        ProgressBar progressBar = this.progressBarLoadingService;
        // The null check covers a progress bar that is not bound, as after onDestroyView.
        if (progressBar != null) {
            step = (flowStep ^ 0x41) + ((flowStep & 0x41) << 1);
            flowState = step % 128;
            parity = step % 2;
            progressBar.setVisibility(0);
            this.progressBarLoadingService.setIndeterminate(true);
            step = (flowState & 0x17) + (flowState | 0x17);
            flowStep = step % 128;
            if (step % 2 != 0) {
                this.progressBarLoadingService.getIndeterminateDrawable()
                        .setColorFilter(-2555887, PorterDuff.Mode.MULTIPLY);
            } else {
                this.progressBarLoadingService.getIndeterminateDrawable()
                        .setColorFilter(-2555887, PorterDuff.Mode.MULTIPLY);
                int trap = 18 / 0;
            }
            step = ((flowStep | 0xd) << 1) - (flowStep ^ 0xd);
            flowState = step % 128;
            parity = step % 2;
        }
        step = (flowState ^ 0x67) + ((flowState & 0x67) << 1);
        flowStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Hides the loading container and, if it is bound, the progress bar. It leaves content and
     * error visibility untouched, so a caller that wants the form back must also call showContent.
     */
    private void hideLoading() {
        int step = ((flowStep | 0x61) << 1) - (flowStep ^ 0x61);
        flowState = step % 128;
        int parity = step % 2;
        this.rlLoadingService.setVisibility(8);
        ProgressBar progressBar = this.progressBarLoadingService;
        if (progressBar != null) {
            step = flowState + 124 - 1;
            flowStep = step % 128;
            parity = step % 2;
            progressBar.setVisibility(8);
            step = ((flowStep | 0x35) << 1) - (flowStep ^ 0x35);
            flowState = step % 128;
            parity = step % 2;
        }
        step = flowStep + 70 - 1;
        flowState = step % 128;
        parity = step % 2;
    }

    /**
     * Shows the form and hides both the error and loading containers. 0 is View.VISIBLE and 8 is
     * View.GONE.
     */
    private void showContent() {
        int step = ((flowStep | 0x53) << 1) - (flowStep ^ 0x53);
        flowState = step % 128;
        this.rltContent.setVisibility(0);
        this.rlErrorContainer.setVisibility(8);
        this.rlLoadingService.setVisibility(8);
        step = flowState + 97;
        flowStep = step % 128;
        int parity = step % 2;
    }

    /**
     * Shows the error container and hides the loading container. rltContent keeps whatever
     * visibility it had.
     */
    private void showError() {
        int step = flowState + 14 - 1;
        flowStep = step % 128;
        RelativeLayout relativeLayout;
        if (step % 2 == 0) {
            this.rlLoadingService.setVisibility(32);
            relativeLayout = this.rlErrorContainer;
        } else {
            this.rlLoadingService.setVisibility(8);
            relativeLayout = this.rlErrorContainer;
        }
        relativeLayout.setVisibility(0);
        step = ((flowState | 0x71) << 1) - (flowState ^ 0x71);
        flowStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Builds and shows a dialog through a builder whose class and method names are resolved at run
     * time. The constructor takes a Context, then the title, message, button and build calls each
     * run on the previous call's result, and show runs last. A null or blank protocol gives an
     * empty message.
     */
    private void showProtocolDialog(String protocol) {
        try {
            int step = (flowStep ^ 0xd) + ((flowStep & 0xd) << 1);
            flowState = step % 128;
            int parity = step % 2;
            String message;
            if (protocol != null) {
                step = (flowStep & 0x6d) + (flowStep | 0x6d);
                flowState = step % 128;
                parity = step % 2;
                // trim().length() != 0 rejects protocols made only of whitespace, so such a value
                // gets the same empty message as null.
                if (protocol.trim().length() != 0) {
                    Object[] formatArgs = {protocol};
                    step = (flowState & 0x4b) + (flowState | 0x4b);
                    flowStep = step % 128;
                    parity = step % 2;
                    // Formats the protocol into a string resource from the authenticator toolbox
                    // module.
                    message = getString(br.com.prisavex.features.authenticator.toolbox.R.string.text_number_protocol_modal,
                            formatArgs);
                } else {
                    message = "";
                }
            } else {
                message = "";
            }
            // Nothing is shown when the fragment is detached, because the builder needs the
            // activity as its Context.
            if (getActivity() != null) {
                FragmentActivity activity = getActivity();
                // The dialog is built through protected classes resolved by reflection
                Object dialogBuilder;
                try {
                    Object[] args = {activity};
                    Object constructor = SecuredDialogClasses.cache.get(-660423955);
                    if (constructor == null) {
                        // Color.alpha(0) is 0 and complexToFloat(0) is 0.0, so the loader receives
                        // 18, 36625 and 32 when the maximum fling velocity is under 65536.
                        int first = Color.alpha(0) + 18;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        constructor = ((Class) SecuredDialogClasses.load(first,
                                (char) (36625 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getDeclaredConstructor(Context.class);
                        SecuredDialogClasses.cache.put(-660423955, constructor);
                    }
                    dialogBuilder = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = ((flowStep | 0x21) << 1) - (flowStep ^ 0x21);
                flowState = step % 128;
                parity = step % 2;
                Object titledBuilder;
                try {
                    // The title is passed as an int resource id, so the method is looked up with
                    // an int parameter.
                    Object[] args = {2131890462};
                    Object method = SecuredDialogClasses.cache.get(-1702254610);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class dialogClass = (Class) SecuredDialogClasses.load((length
                                > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18,
                                (char) (ImageFormat.getBitsPerPixel(0) + 36626),
                                (ViewConfiguration.getTouchSlop() >> 8) + 32);
                        // The method name is produced by decodeName into a one-element array. The
                        // NAME_DATA entries at 16 and 34 supply its arguments.
                        byte offset = (byte) NAME_DATA[16];
                        byte size = (byte) -NAME_DATA[34];
                        Object[] name = new Object[1];
                        decodeName(offset, (byte) offset, size, name);
                        method = dialogClass.getMethod((String) name[0], int.class);
                        SecuredDialogClasses.cache.put(-1702254610, method);
                    }
                    // The result of the title call is the receiver of the message call. The chain
                    // therefore works only if each step returns the builder.
                    titledBuilder = ((Method) method).invoke(dialogBuilder, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = flowState + 86 - 1;
                flowStep = step % 128;
                parity = step % 2;
                Object messageBuilder;
                try {
                    Object[] args = {message};
                    Object method = SecuredDialogClasses.cache.get(-1391755843);
                    if (method == null) {
                        int first = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char key = (char) (Drawable.resolveOpacity(0, 0) + 36625);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class dialogClass = (Class) SecuredDialogClasses.load(first,
                                key, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 31);
                        byte offset = (byte) -NAME_DATA[34];
                        byte size = (byte) NAME_DATA[16];
                        Object[] name = new Object[1];
                        decodeName(offset, (byte) offset, size, name);
                        method = dialogClass.getMethod((String) name[0], String.class);
                        SecuredDialogClasses.cache.put(-1391755843, method);
                    }
                    messageBuilder = ((Method) method).invoke(titledBuilder, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String buttonText = getString(2131889515);
                ProtocolDialogCallback callback = new ProtocolDialogCallback();
                Object buttonBuilder;
                try {
                    // The button call takes the text, a nullable Integer passed as null, and the
                    // ProtocolDialogCallback as a Kotlin Function1.
                    Object[] args = {buttonText, null, callback};
                    Object method = SecuredDialogClasses.cache.get(173722842);
                    if (method == null) {
                        Class dialogClass = (Class) SecuredDialogClasses.load(Color.green(0)
                                + 18, (char) (AndroidCharacter.getMirror('0') + 36577), TextUtils.indexOf("", '0') + 33);
                        byte offset = (byte) -NAME_DATA[34];
                        byte size = (byte) NAME_DATA[16];
                        Object[] name = new Object[1];
                        decodeName(offset, (byte) offset, size, name);
                        method = dialogClass.getMethod((String) name[0], String.class, Integer.class,
                                Function1.class);
                        SecuredDialogClasses.cache.put(173722842, method);
                    }
                    buttonBuilder = ((Method) method).invoke(messageBuilder, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = ((flowState | 0x11) << 1) - (flowState ^ 0x11);
                flowStep = step % 128;
                parity = step % 2;
                Object dialog;
                try {
                    Object method = SecuredDialogClasses.cache.get(597843463);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int first = 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 36625);
                        float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                        Class dialogClass = (Class) SecuredDialogClasses.load(first,
                                key, 33 - (scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1));
                        byte offset = (byte) -NAME_DATA[34];
                        byte size = (byte) NAME_DATA[16];
                        Object[] name = new Object[1];
                        decodeName(offset, (byte) offset, size, name);
                        // getMethod with a null parameter list looks up a method that takes no
                        // arguments. Its result is the dialog object.
                        method = dialogClass.getMethod((String) name[0], null);
                        SecuredDialogClasses.cache.put(597843463, method);
                    }
                    dialog = ((Method) method).invoke(buttonBuilder, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // show is looked up by its literal name on a class loaded separately from the
                    // builder's class. It is invoked with no arguments on the built dialog.
                    Object method = SecuredDialogClasses.cache.get(-155140281);
                    if (method == null) {
                        method = ((Class) SecuredDialogClasses.load(-1
                                - ImageFormat.getBitsPerPixel(0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 64452),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18)).getMethod("show", null);
                        SecuredDialogClasses.cache.put(-155140281, method);
                    }
                    ((Method) method).invoke(dialog, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = flowState + 5;
                flowStep = step % 128;
                parity = step % 2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts an asynchronous protocol request and wires the loading actions and result handlers to
     * this fragment.
     */
    private void requestProtocol() {
        int step = ((flowStep | 0x21) << 1) - (flowStep ^ 0x21);
        flowState = step % 128;
        int parity = step % 2;
        // The request uses fixed arguments, and nothing from the edited address is passed.
        ObservableTask<ProtocolResponse> request = this.configurationCompanion.requestProtocol("",
                null);
        step = ((flowStep | 0x33) << 1) - (flowStep ^ 0x33);
        flowState = step % 128;
        ObservableTask<ProtocolResponse> subscribed;
        TaskScheduler mainScheduler;
        if (step % 2 == 0) {
            // Subscription work is placed on the I/O scheduler and results are observed on the
            // main scheduler, where the handlers can touch views.
            subscribed = request.subscribeOn(IoSchedulers.io());
            mainScheduler = UiSchedulers.main();
        } else {
            TaskScheduler ioScheduler = IoSchedulers.io();
            subscribed = request.subscribeOn(ioScheduler);
            mainScheduler = UiSchedulers.main();
            int trap = 46 / 0;
        }
        ObservableTask<ProtocolResponse> observed = subscribed.observeOn(mainScheduler);
        LoadingStartAction startAction = new LoadingStartAction(this);
        // The start action is attached to subscription. The end action is attached through
        // doFinally, which applies to both outcomes.
        ObservableTask<ProtocolResponse> started = observed.doOnSubscribe(startAction);
        LoadingEndAction endAction = new LoadingEndAction(this);
        ObservableTask finished = started.doFinally(endAction);
        ProtocolSuccessHandler successHandler = new ProtocolSuccessHandler(this);
        ProtocolErrorHandler errorHandler = new ProtocolErrorHandler(this);
        step = flowState + 69;
        flowStep = step % 128;
        if (step % 2 == 0) {
            // The success and error handlers each hold this fragment.
            finished.subscribe(successHandler, errorHandler);
            ((Object) null).hashCode();
        } else {
            finished.subscribe(successHandler, errorHandler);
        }
    }

    /**
     * Shows the dialog with the protocol from the response. A null or blank protocol gives an
     * empty message.
     */
    public void onProtocolResponse(ProtocolResponse protocolResponse) {
        int step = (flowStep & 0x5f) + (flowStep | 0x5f);
        flowState = step % 128;
        int parity = step % 2;
        showProtocolDialog(protocolResponse.getProtocol());
        step = flowState + 31;
        flowStep = step % 128;
        parity = step % 2;
    }

    /**
     * On failure the dialog still appears, with an empty protocol and therefore a blank message.
     * The error itself is not shown.
     */
    public void onFailure(Throwable error) {
        int step = flowState + 61;
        flowStep = step % 128;
        if (step % 2 == 0) {
            showProtocolDialog("");
            int trap = 44 / 0;
        } else {
            showProtocolDialog("");
        }
        step = flowStep + 43;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds the screen's component from the app component and a module bound to this fragment.
     * The component then injects the annotated fields, including presenter.
     */
    @Override
    public void inject(AppComponent appComponent) {
        ChangeBillingAddressGraph.Builder builder = ChangeBillingAddressGraph.builder();
        ChangeBillingAddressGraph.Builder withAppComponent = builder.appComponent(appComponent);
        ChangeBillingAddressModule module = new ChangeBillingAddressModule(this);
        int step = ((flowState | 0x67) << 1) - (flowState ^ 0x67);
        flowStep = step % 128;
        ChangeBillingAddressComponent component;
        if (step % 2 == 0) {
            component = withAppComponent.changeBillingAddressModule(module).build();
            ((Object) null).hashCode();
        } else {
            component = withAppComponent.changeBillingAddressModule(module).build();
        }
        step = flowState + 19;
        flowStep = step % 128;
        if (step % 2 == 0) {
            component.inject(this);
            int trap = ((Object[]) null).length;
            return;
        }
        component.inject(this);
    }

    public static CallbackResult timeWindowFor(Boolean value) {
        int step = flowState + 94 - 1;
        flowStep = step % 128;
        int parity = step % 2;
        step = ((flowStep | 7) << 1) - (flowStep ^ 7);
        flowState = step % 128;
        if (step % 2 == 0) {
            return null;
        }
        ((Object) null).hashCode();
        return null;
    }

    /**
     * Static entry to the private showLoading, so that code holding the fragment can trigger it.
     */
    public static void showLoadingOf(ChangeBillingAddressFragment changeBillingAddressFragment) {
        int step = (flowState ^ 0x63) + ((flowState & 0x63) << 1);
        flowStep = step % 128;
        int parity = step % 2;
        changeBillingAddressFragment.showLoading();
        step = (flowStep & 0x7d) + (flowStep | 0x7d);
        flowState = step % 128;
        parity = step % 2;
    }

    // Decodes a reflective method name from NAME_DATA into out[0]
    private static void decodeName(short offset, byte start, byte lengthSeed, Object[] out) {
        // The read position starts at 15 - 12 * offset and is incremented before each use. The
        // first byte read is therefore at 16 - 12 * offset.
        int index = 15 - offset * 12;
        byte[] data = NAME_DATA;
        // The result has lengthSeed * 7 + 13 characters, so a seed of 1 gives 20.
        int length = lengthSeed * 7 + 13;
        // The first character is 103 - 21 * start. Each later character is the previous one minus
        // the next NAME_DATA byte minus 2.
        int value = 103 - start * 21;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index + -last - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The loop exits only when position reaches length - 1, after that last character has
            // been stored.
            index++;
            chars[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into a char
                // with a zero high byte, so each value is taken modulo 256.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            value = value + -data[index] - 2;
        }
    }

    /**
     * Static entry to the private hideLoading, the counterpart of showLoadingOf.
     */
    public static void hideLoadingOf(ChangeBillingAddressFragment changeBillingAddressFragment) {
        int step = ((flowState | 0x63) << 1) - (flowState ^ 0x63);
        flowStep = step % 128;
        int parity = step % 2;
        changeBillingAddressFragment.hideLoading();
        step = flowState + 67;
        flowStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast is unchecked and the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(x). The method never returns normally.
        throw (T) thrown;
    }
}
