/*
 * Shows an editable shipping-address form and prefills it from the billing address of the
 * session's active signature. The host activity is cast to ShippingDataListener in onAttach. It
 * receives postal-code searches, supplies the Analytics tracker and gets the final values. Lookup
 * data comes back through onCepResult and overwrites the address fields. Each fill method both
 * configures one SkyEditText (label, input type, length filter, error look) and writes its initial
 * text. Submission goes through btnSolicitar, which stops at the first field reporting an error
 * and asks for confirmation in a dialog; only then does onSubmitConfirmed read every field and
 * hand the values to the host.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.models.auth.SignatureInterface;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.ui.view.SkyEditText;
import br.com.prisavex.selfcare.util.ViewTools;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.lang.reflect.Method;

import x.Address;
import x.Authenticator;
import x.BaseConclusionFragment;
import x.CepLookupResult;
import x.ReflectionLoader;
import x.ReflectionResolver;
import x.SelectEquipmentStep;
import x.Session;
import x.ShippingDataListener;

/**
 * Its overridden hooks let the caller pull the digit-only postal code through getCep, push lookup
 * results through onCepResult and start submission through requestSubmit.
 */
public class ShippingDataFragment extends BaseConclusionFragment implements SelectEquipmentStep {

    // Counters advanced by every method; their parity selects between branches.
    private static int sStateA = 0;
    /**
     * Both counters stay between 0 and 127, because every write is a non-negative sum reduced
     * modulo 128. Being static, they are shared by all instances and by the static handlers.
     */
    private static int sStateB = 1;
    /**
     * Error tint passed to setColorError of every field that has error styling. ButterKnife
     * resolves it from resources when bind runs in onCreateView.
     */
    @BindColor(R.color.faturaLaranja) int colorFaturaLaranja;
    /**
     * These three strings go to trackEvent in btnSolicitar, in the order category, action, label.
     * onSubmitConfirmed reuses the category and action with a label of its own.
     */
    @BindString(R.string.ga_select_controller) String gaAction;
    @BindString(R.string.ga_remote_control) String gaCategory;
    @BindString(R.string.ga_cell_phone_controller) String gaLabel;
    /**
     * Drawable resource id shared by every field that calls setErrorDrawable; the complement field
     * gets none. Unlike the annotated fields, it is a plain literal assigned at construction.
     */
    int errorDrawable = 2131232616;
    /**
     * The bound views are valid only between ButterKnife.bind in onCreateView and unbind in
     * onDestroyView.
     */
    @BindView(R.id.edt_cep) SkyEditText edtCep;
    @BindView(R.id.edt_logradouro) SkyEditText edtLogradouro;
    @BindView(R.id.edt_numero) SkyEditText edtNumero;
    @BindView(R.id.edt_complemento) SkyEditText edtComplemento;
    @BindView(R.id.edt_bairro) SkyEditText edtBairro;
    @BindView(R.id.edt_cidade) SkyEditText edtCidade;
    @BindView(R.id.edt_estado) SkyEditText edtEstado;
    @BindView(R.id.edt_email) SkyEditText edtEmail;
    @BindView(R.id.root_container) View rootContainer;
    /**
     * Host callback. It is set only in onAttach, and only when the context implements
     * ShippingDataListener. The search, analytics and confirm paths all dereference it.
     */
    ShippingDataListener listener;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView needs it to drop the view bindings.
     */
    private Unbinder unbinder;

    /**
     * Creates the fragment with no arguments bundle; all initial data comes from the session in
     * onViewCreated.
     */
    public static ShippingDataFragment newInstance() {
        ShippingDataFragment shippingDataFragment = new ShippingDataFragment();
        // If sStateB still holds its initial 1, this stores 26 in sStateA, and the parity result
        // is discarded.
        int i = sStateB + 25;
        sStateA = i % 128;
        int i2 = i % 2;
        return shippingDataFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = sStateA + 87;
        sStateB = i % 128;
        View inflate = i % 2 != 0 ? layoutInflater.inflate(2131493445, viewGroup, false) : layoutInflater.inflate(2131493445, viewGroup, true);
        // Binding must follow inflation and come before onViewCreated, because the fill methods
        // called there use the bound views. The returned Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, inflate);
        int i2 = sStateB + 15;
        sStateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 96 / 0;
        }
        return inflate;
    }

    @Override
    public void onAttach(Context context) {
        int i = sStateB;
        // ((i | 77) << 1) - (i ^ 77) equals i + 77. This holds because (i | k) + (i & k) = i + k
        // and (i | k) - (i & k) = i ^ k. For example, i = 1 gives 154 - 76 = 78.
        int i2 = ((i | 77) << 1) - (i ^ 77);
        sStateA = i2 % 128;
        int i3 = i2 % 2;
        super.onAttach(context);
        // A host that implements ShippingDataListener is a precondition. Otherwise listener stays
        // null, and onCepTouch, onCepAction, btnSolicitar and onSubmitConfirmed cannot reach it.
        if (!(context instanceof ShippingDataListener)) {
            return;
        }
        int i4 = sStateB;
        int i5 = ((i4 | 59) << 1) - (i4 ^ 59);
        sStateA = i5 % 128;
        int i6 = i5 % 2;
        this.listener = (ShippingDataListener) context;
        int i7 = sStateB;
        // (i & 23) + (i | 23) is another form of i + 23, since the AND and OR of two numbers add
        // up to their ordinary sum.
        int i8 = (i7 & 23) + (i7 | 23);
        sStateA = i8 % 128;
        int i9 = i8 % 2;
    }

    @Override
    public void onDestroyView() {
        int i = sStateB;
        int i2 = ((i | 117) << 1) - (i ^ 117);
        sStateA = i2 % 128;
        super.onDestroyView();
        // Releases the ButterKnife bindings after the superclass call. The unbinder is only
        // assigned in onCreateView, so that call must have run for this instance.
        this.unbinder.unbind();
        if (i2 % 2 != 0) {
            throw null;
        }
        int i3 = sStateB;
        int i4 = ((i3 | 3) << 1) - (i3 ^ 3);
        sStateA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 67 / 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The App lookup runs before super.onViewCreated and needs getContext to be non-null,
        // which holds once the fragment is attached.
        Authenticator authenticator = App.get(getContext()).getAuthenticator();
        int i = sStateB;
        int i2 = (i & 105) + (i | 105);
        sStateA = i2 % 128;
        int i3 = i2 % 2;
        super.onViewCreated(view, bundle);
        // Three steps can stop the prefill: no session, no active signature, or no billing
        // address. Any of them leaves the address null and skips every fill call.
        boolean hasSession = authenticator.hasSession();
        int i4 = sStateB + 1;
        sStateA = i4 % 128;
        int i5 = i4 % 2;
        SignatureInterface signatureActive;
        if (hasSession) {
            signatureActive = authenticator.getSession().getSignatureActive();
            int i6 = sStateB;
            int i7 = ((i6 | 25) << 1) - (i6 ^ 25);
            sStateA = i7 % 128;
            if (i7 % 2 != 0) {
                throw null;
            }
        } else {
            signatureActive = null;
        }
        Address addressBilling;
        if (signatureActive != null) {
            addressBilling = signatureActive.getAddressBilling();
            int i8 = sStateA;
            int i9 = ((i8 | 81) << 1) - (i8 ^ 81);
            sStateB = i9 % 128;
            int i10 = i9 % 2;
        } else {
            addressBilling = null;
        }
        // Only this branch calls the fill methods, and those also set labels, filters and error
        // rules. Without a billing address, the fields keep whatever the layout defines.
        if (addressBilling != null) {
            int i11 = (sStateB + 64) - 1;
            sStateA = i11 % 128;
            int i12 = i11 % 2;
            // Postal code and number are used as returned. Street, neighbourhood, city, state and
            // complement are upper-cased with the default locale, so any of those getters
            // returning null would throw here.
            String postalCode = addressBilling.getPostalCode();
            String street = addressBilling.getStreet().toUpperCase();
            int i13 = sStateA;
            int i14 = ((i13 | 11) << 1) - (i13 ^ 11);
            sStateB = i14 % 128;
            int i15 = i14 % 2;
            String number = addressBilling.getNumber();
            String neighborhood = addressBilling.getNeighborhood().toUpperCase();
            int i16 = sStateA;
            int i17 = (i16 ^ 91) + ((i16 & 91) << 1);
            sStateB = i17 % 128;
            String city;
            String state;
            if (i17 % 2 != 0) {
                city = addressBilling.getCity().toUpperCase();
                state = addressBilling.getState().toUpperCase();
            } else {
                city = addressBilling.getCity().toUpperCase();
                state = addressBilling.getState().toUpperCase();
                int i18 = 90 / 0;
            }
            String complement = addressBilling.getLine2().toUpperCase();
            Session session = authenticator.getSession();
            int i19 = sStateB + 61;
            sStateA = i19 % 128;
            String email;
            if (i19 % 2 != 0) {
                // The e-mail comes from the session's customer, not from the billing address, yet
                // it is only prefilled when a billing address exists.
                email = session.getUser().getCustomer().getEmail();
                throw null;
            } else {
                email = session.getUser().getCustomer().getEmail();
            }
            int i20 = sStateB + 19;
            sStateA = i20 % 128;
            int i21 = i20 % 2;
            // The order of the fill calls does not change the form, because each fill method
            // touches only its own field.
            fillCep(postalCode);
            fillBairro(neighborhood);
            fillCidade(city);
            int i22 = sStateB;
            int i23 = (i22 ^ 59) + ((i22 & 59) << 1);
            sStateA = i23 % 128;
            if (i23 % 2 != 0) {
                fillComplemento(complement);
                fillEmail(email);
                fillEstado(state);
                throw null;
            }
            fillComplemento(complement);
            fillEmail(email);
            fillEstado(state);
            int i24 = sStateB;
            int i25 = ((i24 | 97) << 1) - (i24 ^ 97);
            sStateA = i25 % 128;
            int i26 = i25 % 2;
            fillLogradouro(street);
            fillNumero(number);
            int i27 = sStateA;
            int i28 = ((i27 | 15) << 1) - (i27 ^ 15);
            sStateB = i28 % 128;
            int i29 = i28 % 2;
        }
        int i30 = sStateB + 35;
        sStateA = i30 % 128;
        if (i30 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Sets up the postal-code field as numeric input (InputType 2 is TYPE_CLASS_NUMBER). It
     * applies the shared error styling, passes 3 and 9 to setErrorCases and enables an action
     * icon. It also installs a touch listener that requests a search and a text watcher obtained
     * by reflection, then writes the prefill value. Any Throwable, checked ones from reflection
     * included, is rethrown unchanged through sneakyThrow.
     */
    private void fillCep(String str) {
        try {
            int i = sStateB;
            int i2 = (i & 123) + (i | 123);
            sStateA = i2 % 128;
            int i3 = i2 % 2;
            this.edtCep.getEditText().setInputType(2);
            this.edtCep.setLabel(getString(2131886486));
            this.edtCep.setBackgroundError(2131232537);
            int i4 = sStateA + 73;
            sStateB = i4 % 128;
            if (i4 % 2 == 0) {
                this.edtCep.setColorError(this.colorFaturaLaranja);
                throw null;
            }
            this.edtCep.setColorError(this.colorFaturaLaranja);
            this.edtCep.setErrorDrawable(this.errorDrawable);
            int i5 = sStateB;
            int i6 = (i5 ^ 33) + ((i5 & 33) << 1);
            sStateA = i6 % 128;
            this.edtCep.setErrorCases(3, 9, getString(2131886487));
            this.edtCep.setActionDrawable(2131232051);
            if (i6 % 2 != 0) {
                int i7 = 55 / 0;
            }
            this.edtCep.setActionEnabled(true);
            int i8 = sStateA + 89;
            sStateB = i8 % 128;
            if (i8 % 2 != 0) {
                // onCepTouch returns false, so the touch is not consumed and the field still
                // handles it.
                this.edtCep.setEditTextTouchListener(this::onCepTouch, true);
                EditText editText = this.edtCep.getEditText();
                TextWatcher watcher;
                // Obtains the text watcher through a cached reflective lookup.
                try {
                    Object[] args = {editText};
                    // The Method is resolved once and cached under a fixed key in
                    // ReflectionLoader.methodCache, so later calls skip the class and method
                    // lookup.
                    Object method = ReflectionLoader.methodCache.get(1629129036);
                    if (method == null) {
                        char c = (char) Drawable.resolveOpacity(0, 0);
                        int offset = 24 - TextUtils.indexOf("", '0', 0);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionLoader.loadClass(c, offset,
                                71 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("isCompatVectorFromResourcesEnabled", EditText.class);
                        ReflectionLoader.methodCache.put(1629129036, method);
                    }
                    // Invoked with a null receiver, so the target is a static method that takes
                    // the EditText and returns the watcher to attach.
                    watcher = (TextWatcher) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the called method in
                    // InvocationTargetException. Unwrapping to the cause rethrows the original. A
                    // failure with no cause, such as a missing method, is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.edtCep.addTextWatcher(watcher);
            } else {
                this.edtCep.setEditTextTouchListener(this::onCepTouch, true);
                EditText editText = this.edtCep.getEditText();
                TextWatcher watcher;
                try {
                    Object[] args = {editText};
                    Object method = ReflectionLoader.methodCache.get(1629129036);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), -16777191 - Color.rgb(0, 0, 0),
                                71 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("isCompatVectorFromResourcesEnabled", EditText.class);
                        ReflectionLoader.methodCache.put(1629129036, method);
                    }
                    watcher = (TextWatcher) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.edtCep.addTextWatcher(watcher);
                throw null;
            }
            this.edtCep.setText(str);
            int i9 = sStateA;
            int i10 = (i9 ^ 105) + ((i9 & 105) << 1);
            sStateB = i10 % 128;
            if (i10 % 2 != 0) {
                return;
            }
            int i11 = 96 / 0;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees the
            // block ending.
            throw sneakyThrow(t);
        }
    }

    /**
     * Requests a lookup whenever the postal-code field has no error. Nothing checks the
     * MotionEvent action, so every event delivered here triggers a search. Non-digits are stripped
     * first, so 12345-678 is sent as 12345678. Returning false leaves the event to the field.
     */
    public boolean onCepTouch(View view, MotionEvent motionEvent) {
        int i = sStateA + 69;
        sStateB = i % 128;
        boolean hasError;
        if (i % 2 != 0) {
            hasError = this.edtCep.hasError();
        } else {
            this.edtCep.hasError();
            throw null;
        }
        if (!hasError) {
            String cep = this.edtCep.getValue();
            int i2 = sStateA;
            int i3 = (i2 ^ 77) + ((i2 & 77) << 1);
            sStateB = i3 % 128;
            int i4 = i3 % 2;
            this.listener.onCepSearch(cep.replaceAll("\\D", ""));
        }
        int i5 = sStateA;
        int i6 = (i5 & 123) + (i5 | 123);
        sStateB = i6 % 128;
        int i7 = i6 % 2;
        return false;
    }

    /**
     * Retry action of the lookup-error snackbar. Unlike onCepTouch, it searches without checking
     * the field's error state, using the same digit-only value.
     */
    public void onCepAction(View view) {
        int i = sStateB;
        int i2 = ((i | 53) << 1) - (i ^ 53);
        sStateA = i2 % 128;
        ShippingDataListener shippingDataListener = this.listener;
        String cep = this.edtCep.getValue();
        if (i2 % 2 != 0) {
            throw null;
        }
        int i3 = sStateA + 105;
        sStateB = i3 % 128;
        shippingDataListener.onCepSearch(cep.replaceAll("\\D", ""));
        if (i3 % 2 == 0) {
            int i4 = 65 / 0;
        }
    }

    /**
     * Street field: text input (InputType 1 is TYPE_CLASS_TEXT) capped at 70 characters.
     * setErrorCases gets 1, 0 and the same message resource as the neighbourhood and city fields.
     */
    private void fillLogradouro(String str) {
        int i = sStateA;
        int i2 = (i & 85) + (i | 85);
        sStateB = i2 % 128;
        int i3 = i2 % 2;
        this.edtLogradouro.getEditText().setInputType(1);
        int i4 = sStateB + 11;
        sStateA = i4 % 128;
        this.edtLogradouro.setLabel(getString(2131888741));
        if (i4 % 2 != 0) {
            throw null;
        }
        this.edtLogradouro.setBackgroundError(2131232537);
        int i5 = sStateA + 77;
        sStateB = i5 % 128;
        this.edtLogradouro.setColorError(this.colorFaturaLaranja);
        EditText editText = this.edtLogradouro.getEditText();
        InputFilter[] filters;
        if (i5 % 2 != 0) {
            filters = new InputFilter[1];
        } else {
            filters = new InputFilter[0];
        }
        // setFilters replaces any filters from the layout, so the 70-character cap is the only one
        // left. It is installed before setText, so an overlong prefill such as a 75-character
        // street is cut to 70 if the text reaches the EditText.
        filters[0] = new InputFilter.LengthFilter(70);
        int i6 = sStateA;
        int i7 = ((i6 | 105) << 1) - (i6 ^ 105);
        sStateB = i7 % 128;
        int i8 = i7 % 2;
        editText.setFilters(filters);
        this.edtLogradouro.setErrorDrawable(this.errorDrawable);
        this.edtLogradouro.setErrorCases(1, 0, getString(2131889436));
        this.edtLogradouro.setText(str);
        int i9 = sStateB + 37;
        sStateA = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
    }

    /**
     * House-number field capped at 10 characters. setErrorCases receives an empty message here,
     * unlike the street, neighbourhood and city fields.
     */
    private void fillNumero(String str) {
        int i = sStateA + 105;
        sStateB = i % 128;
        if (i % 2 != 0) {
            this.edtNumero.getEditText().setInputType(2);
        } else {
            this.edtNumero.getEditText().setInputType(5);
        }
        this.edtNumero.setLabel(getString(2131889127));
        int i2 = (sStateA + 22) - 1;
        sStateB = i2 % 128;
        int i3 = i2 % 2;
        this.edtNumero.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        int i4 = sStateB + 15;
        sStateA = i4 % 128;
        this.edtNumero.setBackgroundError(2131232537);
        if (i4 % 2 != 0) {
            throw null;
        }
        int i5 = sStateB;
        int i6 = (i5 ^ 43) + ((i5 & 43) << 1);
        sStateA = i6 % 128;
        int i7 = i6 % 2;
        this.edtNumero.setColorError(this.colorFaturaLaranja);
        this.edtNumero.setErrorDrawable(this.errorDrawable);
        int i8 = sStateB;
        int i9 = ((i8 | 85) << 1) - (i8 ^ 85);
        sStateA = i9 % 128;
        int i10 = i9 % 2;
        this.edtNumero.setErrorCases(1, 0, "");
        int i11 = (sStateB + 18) - 1;
        sStateA = i11 % 128;
        this.edtNumero.setText(str);
        if (i11 % 2 != 0) {
            int i12 = 83 / 0;
        }
    }

    /**
     * Complement field: only input type, a 100-character cap, label and text are set. It gets no
     * error styling or error cases, and btnSolicitar never checks it.
     */
    private void fillComplemento(String str) {
        int i = sStateB;
        int i2 = ((i | 9) << 1) - (i ^ 9);
        sStateA = i2 % 128;
        int i3 = i2 % 2;
        this.edtComplemento.getEditText().setInputType(1);
        int i4 = sStateA;
        int i5 = (i4 ^ 73) + ((i4 & 73) << 1);
        sStateB = i5 % 128;
        this.edtComplemento.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        String label = getString(2131886647);
        if (i5 % 2 == 0) {
            int i6 = 19 / 0;
        }
        int i7 = sStateA;
        int i8 = ((i7 | 113) << 1) - (i7 ^ 113);
        sStateB = i8 % 128;
        int i9 = i8 % 2;
        this.edtComplemento.setLabel(label);
        this.edtComplemento.setText(str);
        int i10 = (sStateB + 96) - 1;
        sStateA = i10 % 128;
        int i11 = i10 % 2;
    }

    /**
     * Neighbourhood field, capped at 60 characters and given the same error message resource as
     * street and city.
     */
    private void fillBairro(String str) {
        int i = (sStateA + 116) - 1;
        sStateB = i % 128;
        if (i % 2 != 0) {
            this.edtBairro.getEditText().setInputType(1);
        } else {
            this.edtBairro.getEditText().setInputType(0);
        }
        int i2 = (sStateA + 14) - 1;
        sStateB = i2 % 128;
        this.edtBairro.setLabel(getString(2131886310));
        if (i2 % 2 == 0) {
            throw null;
        }
        this.edtBairro.setBackgroundError(2131232537);
        int i3 = sStateB;
        int i4 = (i3 & 23) + (i3 | 23);
        sStateA = i4 % 128;
        int i5 = i4 % 2;
        this.edtBairro.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        int i6 = sStateB;
        int i7 = (i6 & 19) + (i6 | 19);
        sStateA = i7 % 128;
        this.edtBairro.setColorError(this.colorFaturaLaranja);
        this.edtBairro.setErrorDrawable(this.errorDrawable);
        if (i7 % 2 != 0) {
            int i8 = 13 / 0;
        }
        this.edtBairro.setErrorCases(1, 0, getString(2131889436));
        int i9 = (sStateB + 64) - 1;
        sStateA = i9 % 128;
        this.edtBairro.setText(str);
        if (i9 % 2 != 0) {
            throw null;
        }
        int i10 = sStateA + 11;
        sStateB = i10 % 128;
        int i11 = i10 % 2;
    }

    /**
     * City field, also capped at 60 characters. Filters are set before the text, as in the other
     * fill methods.
     */
    private void fillCidade(String str) {
        int i = sStateB;
        int i2 = ((i | 65) << 1) - (i ^ 65);
        sStateA = i2 % 128;
        int i3 = i2 % 2;
        this.edtCidade.getEditText().setInputType(1);
        int i4 = (sStateB + 36) - 1;
        sStateA = i4 % 128;
        this.edtCidade.setLabel(getString(2131886589));
        if (i4 % 2 != 0) {
            int i5 = 52 / 0;
        }
        int i6 = sStateA + 33;
        sStateB = i6 % 128;
        int i7 = i6 % 2;
        this.edtCidade.setBackgroundError(2131232537);
        this.edtCidade.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        this.edtCidade.setColorError(this.colorFaturaLaranja);
        int i8 = sStateA;
        int i9 = (i8 ^ 21) + ((i8 & 21) << 1);
        sStateB = i9 % 128;
        int i10 = i9 % 2;
        this.edtCidade.setErrorDrawable(this.errorDrawable);
        int i11 = sStateB + 75;
        sStateA = i11 % 128;
        this.edtCidade.setErrorCases(1, 0, getString(2131889436));
        this.edtCidade.setText(str);
        if (i11 % 2 != 0) {
            throw null;
        }
        int i12 = sStateA + 15;
        sStateB = i12 % 128;
        int i13 = i12 % 2;
    }

    /**
     * State field, kept to at most two ASCII capital letters by three chained filters. The
     * framework runs them in array order, each on the previous one's output.
     */
    private void fillEstado(String str) {
        int i = sStateA + 97;
        sStateB = i % 128;
        int i2 = i % 2;
        this.edtEstado.getEditText().setInputType(1);
        int i3 = sStateB;
        int i4 = (i3 & 3) + (3 | i3);
        sStateA = i4 % 128;
        int i5 = i4 % 2;
        // Pasting s-p into the empty field: LengthFilter(2) keeps s-, AllCaps makes S-, and
        // filterUppercaseLetters drops the dash, leaving S. Because the cap runs first, characters
        // removed later do not free room for more.
        this.edtEstado.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), new InputFilter.AllCaps(), ShippingDataFragment::filterUppercaseLetters});
        this.edtEstado.setLabel(getString(2131886937));
        int i6 = sStateA + 37;
        sStateB = i6 % 128;
        this.edtEstado.setBackgroundError(2131232537);
        if (i6 % 2 == 0) {
            throw null;
        }
        int i7 = sStateB;
        int i8 = ((i7 | 61) << 1) - (i7 ^ 61);
        sStateA = i8 % 128;
        int i9 = i8 % 2;
        this.edtEstado.setColorError(this.colorFaturaLaranja);
        int i10 = sStateB;
        int i11 = ((i10 | 87) << 1) - (i10 ^ 87);
        sStateA = i11 % 128;
        int i12 = i11 % 2;
        this.edtEstado.setErrorDrawable(this.errorDrawable);
        this.edtEstado.setErrorCases(1, 0, "");
        int i13 = sStateA;
        int i14 = (i13 ^ 1) + ((i13 & 1) << 1);
        sStateB = i14 % 128;
        this.edtEstado.setText(str);
        if (i14 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Removes every character outside A to Z from the source, so digits, spaces and accented
     * capitals such as É disappear. It always returns a String, which then replaces the typed
     * text.
     */
    public static CharSequence filterUppercaseLetters(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        int i5 = sStateA;
        int i6 = (i5 ^ 43) + ((i5 & 43) << 1);
        sStateB = i6 % 128;
        int i7 = i6 % 2;
        String replaceAll = charSequence.toString().replaceAll("[^A-Z]", "");
        int i8 = sStateB;
        int i9 = (i8 & 41) + (i8 | 41);
        sStateA = i9 % 128;
        if (i9 % 2 == 0) {
            return replaceAll;
        }
        throw null;
    }

    /**
     * E-mail field: 100-character cap and SkyEditText's own email input type instead of
     * setInputType. setErrorCases gets 2 and 0, where the text fields use 1 and 0.
     */
    private void fillEmail(String str) {
        int i = sStateB + 49;
        sStateA = i % 128;
        this.edtEmail.setLabel(getString(2131886865));
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = sStateB;
        int i3 = (i2 & 117) + (i2 | 117);
        sStateA = i3 % 128;
        this.edtEmail.setBackgroundError(2131232537);
        if (i3 % 2 != 0) {
            throw null;
        }
        this.edtEmail.setColorError(this.colorFaturaLaranja);
        this.edtEmail.setErrorDrawable(this.errorDrawable);
        int i4 = sStateA;
        int i5 = (i4 ^ 63) + ((i4 & 63) << 1);
        sStateB = i5 % 128;
        int i6 = i5 % 2;
        this.edtEmail.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        this.edtEmail.setInputTypeEmail();
        this.edtEmail.setErrorCases(2, 0, getString(2131886868));
        int i7 = sStateB;
        int i8 = (i7 & 5) + (i7 | 5);
        sStateA = i8 % 128;
        this.edtEmail.setText(str);
        if (i8 % 2 != 0) {
            throw null;
        }
        int i9 = (sStateB + 122) - 1;
        sStateA = i9 % 128;
        int i10 = i9 % 2;
    }

    /**
     * Handles a postal-code lookup; a null error message means success. On success, the state
     * passes through a reflectively found method called on an object read from a static field.
     * Street, neighbourhood, city and complement are then overwritten, and focus moves on. On
     * failure, the postal-code field is flagged and a snackbar offers a retry through onCepAction.
     */
    @Override
    public void onCepResult(CepLookupResult cepLookupResult) {
        try {
            int i = (sStateA + 94) - 1;
            sStateB = i % 128;
            if (i % 2 == 0) {
                cepLookupResult.getErrorMessage();
                throw null;
            }
            if (cepLookupResult.getErrorMessage() == null) {
                int i2 = (sStateB + 28) - 1;
                sStateA = i2 % 128;
                int i3 = i2 % 2;
                // The receiver for the conversion call is a static field's value read with
                // get(null). It is fetched on every successful result, while the Method itself is
                // cached in ReflectionResolver.methodCache.
                Object stateConverter = ((Class) ReflectionResolver.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                        >> 16), 476 - MotionEvent.axisFromString(""), 11 - TextUtils.getTrimmedLength("")))
                        .getField("ComponentDiscovery$1").get(null);
                String state = cepLookupResult.getState();
                String convertedState;
                // Converts the state value through a cached reflective lookup.
                try {
                    Object[] args = {state};
                    Object method = ReflectionResolver.methodCache.get(2113556343);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                        int offset = 488 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionResolver.loadClass(c, offset,
                                25 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("getPercentDownloaded", String.class);
                        ReflectionResolver.methodCache.put(2113556343, method);
                    }
                    // The Method is invoked on the object from the static field, with the lookup's
                    // state string as its only argument. Its result is cast to String and written
                    // to the state field.
                    convertedState = (String) ((Method) method).invoke(stateConverter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = sStateA;
                int i5 = (i4 & 51) + (i4 | 51);
                sStateB = i5 % 128;
                this.edtEstado.setText(convertedState);
                // Unlike the prefill in onViewCreated, lookup values are written without
                // upper-casing, and the number field keeps its current content.
                this.edtLogradouro.setText(cepLookupResult.getStreet());
                if (i5 % 2 == 0) {
                    throw null;
                }
                int i6 = sStateB;
                int i7 = (i6 ^ 63) + ((i6 & 63) << 1);
                sStateA = i7 % 128;
                this.edtBairro.setText(cepLookupResult.getNeighborhood());
                if (i7 % 2 != 0) {
                    throw null;
                }
                this.edtCidade.setText(cepLookupResult.getCity());
                String complement = cepLookupResult.getComplement();
                int i8 = sStateA;
                int i9 = (i8 ^ 111) + ((i8 & 111) << 1);
                sStateB = i9 % 128;
                int i10 = i9 % 2;
                this.edtComplemento.setText(complement);
                // Focus moves to the number field, the one address part this result does not fill.
                this.edtNumero.requestFocus();
                int i11 = sStateA;
                int i12 = (i11 & 109) + (i11 | 109);
                sStateB = i12 % 128;
                int i13 = i12 % 2;
                return;
            }
            // Flags the postal-code field; btnSolicitar checks hasError on that field before any
            // other.
            this.edtCep.setHaveError(true);
            String errorMessage = cepLookupResult.getErrorMessage();
            String action = getString(R.string.try_again);
            int i14 = sStateB + 93;
            sStateA = i14 % 128;
            int i15 = i14 % 2;
            // The snackbar's retry action reruns the search with the current field value through
            // onCepAction.
            ViewTools.showSnackbar(this.rootContainer, errorMessage, action, this::onCepAction, 0);
            int i16 = (sStateB + 26) - 1;
            sStateA = i16 % 128;
            int i17 = i16 % 2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns only the digits of the field, so 12345-678 becomes 12345678; an empty field gives an
     * empty string.
     */
    @Override
    public String getCep() {
        int i = sStateA;
        int i2 = (i & 25) + (i | 25);
        sStateB = i2 % 128;
        int i3 = i2 % 2;
        String value = this.edtCep.getValue();
        int i4 = sStateA + 105;
        sStateB = i4 % 128;
        int i5 = i4 % 2;
        String cep = value.replaceAll("\\D", "");
        int i6 = sStateB + 81;
        sStateA = i6 % 128;
        int i7 = i6 % 2;
        return cep;
    }

    /**
     * Lets the host start the same validation and confirmation flow as the submit button.
     */
    @Override
    public void requestSubmit() {
        int i = sStateB;
        int i2 = (i & 97) + (i | 97);
        sStateA = i2 % 128;
        if (i2 % 2 != 0) {
            btnSolicitar();
            throw null;
        }
        btnSolicitar();
    }

    /**
     * Sends the analytics event before validating, so it is recorded even when a field error stops
     * the flow. Fields are checked in form order: postal code, street, number, neighbourhood,
     * city, state, e-mail. The first error ends the method with nothing shown. When all pass, a
     * dialog opens whose positive button calls onSubmitConfirmed and whose negative button only
     * closes it.
     */
    @OnClick(br.com.prisavex.features.authenticator.toolbox.R.id.btn_solicitar)
    public void btnSolicitar() {
        int i = sStateB + 91;
        sStateA = i % 128;
        Analytics analytics = this.listener.getAnalytics();
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = sStateA;
        int i3 = ((i2 | 69) << 1) - (i2 ^ 69);
        sStateB = i3 % 128;
        analytics.trackEvent(this.gaCategory, this.gaAction, this.gaLabel);
        boolean cepError = this.edtCep.hasError();
        if (i3 % 2 == 0) {
            int i4 = 63 / 0;
        }
        if (cepError) {
            return;
        }
        if (this.edtLogradouro.hasError()) {
            return;
        }
        int i5 = sStateA;
        int i6 = ((i5 | 59) << 1) - (i5 ^ 59);
        sStateB = i6 % 128;
        boolean numeroError = this.edtNumero.hasError();
        if (i6 % 2 == 0) {
            throw null;
        }
        if (numeroError) {
            return;
        }
        int i7 = (sStateB + 32) - 1;
        sStateA = i7 % 128;
        int i8 = i7 % 2;
        if (this.edtBairro.hasError()) {
            return;
        }
        int i9 = sStateA + 101;
        sStateB = i9 % 128;
        int i10 = i9 % 2;
        // The || chain short-circuits, so once one field reports an error, hasError is not called
        // on the later ones.
        if (this.edtCidade.hasError() || this.edtEstado.hasError() || this.edtEmail.hasError()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        int i11 = sStateB + 121;
        sStateA = i11 % 128;
        int i12 = i11 % 2;
        builder.setTitle(2131890340);
        builder.setMessage(getString(2131886682));
        builder.setNegativeButton(2131887294, ShippingDataFragment::onDismissClick);
        builder.setPositiveButton(R.string.confirm, this::onSubmitConfirmed);
        builder.show();
        int i13 = sStateA;
        int i14 = (i13 & 7) + (i13 | 7);
        sStateB = i14 % 128;
        int i15 = i14 % 2;
    }

    /**
     * Static negative-button handler; it needs no fragment state and only closes the dialog.
     */
    public static void onDismissClick(DialogInterface dialogInterface, int i) {
        int i2 = sStateB;
        int i3 = (i2 ^ 43) + ((i2 & 43) << 1);
        sStateA = i3 % 128;
        dialogInterface.dismiss();
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Runs only after the user confirms. It sends a second analytics event with its own label
     * resource, then reads all eight fields at that moment and passes them to the host. The postal
     * code goes out as typed, separators included, unlike getCep and the search paths. Only the
     * e-mail is trimmed.
     */
    public void onSubmitConfirmed(DialogInterface dialogInterface, int i) {
        int i2 = sStateA + 33;
        sStateB = i2 % 128;
        Analytics analytics = this.listener.getAnalytics();
        if (i2 % 2 == 0) {
            throw null;
        }
        analytics.trackEvent(this.gaCategory, this.gaAction, getString(2131887197));
        String cep = this.edtCep.getValue();
        int i3 = sStateB;
        int i4 = (i3 ^ 121) + ((i3 & 121) << 1);
        sStateA = i4 % 128;
        String street = this.edtLogradouro.getValue();
        if (i4 % 2 != 0) {
            throw null;
        }
        String number = this.edtNumero.getValue();
        String complement = this.edtComplemento.getValue();
        int i5 = sStateA;
        int i6 = (i5 & 9) + (i5 | 9);
        sStateB = i6 % 128;
        int i7 = i6 % 2;
        String neighborhood = this.edtBairro.getValue();
        int i8 = sStateB;
        int i9 = ((i8 | 125) << 1) - (i8 ^ 125);
        sStateA = i9 % 128;
        String city = this.edtCidade.getValue();
        String state = this.edtEstado.getValue();
        if (i9 % 2 != 0) {
            throw null;
        }
        String email = this.edtEmail.getValue().trim();
        int i10 = sStateB;
        int i11 = ((i10 | 73) << 1) - (i10 ^ 73);
        sStateA = i11 % 128;
        this.listener.onShippingDataConfirmed(cep, street, number, complement, neighborhood, city, state, email);
        if (i11 % 2 != 0) {
            throw null;
        }
        int i12 = sStateB + 57;
        sStateA = i12 % 128;
        int i13 = i12 % 2;
    }

    /**
     * Uses nothing from the component, so this fragment takes no dependencies from it.
     */
    @Override
    public void setupComponent(AppComponent appComponent) {
        int i = (sStateB + 24) - 1;
        sStateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is unchecked and
     * erased, so no runtime check happens, and at the call sites T is inferred as
     * RuntimeException. The RuntimeException return type lets callers write throw sneakyThrow(t),
     * though it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
