/*
 * Shows an editable shipping-address form, prefilled from the current profile's installation
 * address and email, and hands what is entered to its host. The host is the attached context, cast
 * to ShippingDataHost in onAttach. The form calls back into the host to log analytics events, to
 * pass the CEP digits on through showCep, and to submit. Views are bound in onCreateView and
 * released in onDestroyView. onViewCreated sets each field's input type, length limit, validation
 * and starting text. A result for the CEP comes back through fillAddress, and submitting, by
 * button or submit(), logs an event, checks the fields and asks for confirmation before calling
 * submitShipping.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlEquipment;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.view.SkyEditText;
import br.com.prisavex.selfcare.ui.component.CepMask;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class ShippingDataFragment extends BaseFragment implements ShippingDataView {

    /**
     * The attaching context must implement ShippingDataHost; otherwise this stays null and the
     * touch, retry and submit paths that call it cannot run.
     */
    ShippingDataHost presenter;
    /**
     * Analytics category, action and label, read from resources at bind time and sent by
     * btnSolicitar on every tap.
     */
    @BindString(R.string.ga_controle_remoto_category)
    String gaCategory;
    @BindString(R.string.ga_controle_request)
    String gaAction;
    @BindString(R.string.ga_controle_request_address_label)
    String gaLabel;
    @BindColor(R.color.fatura_laranja)
    int colorFaturaLaranja;

    @BindView(R.id.edt_cep)
    SkyEditText edtCep;
    @BindView(R.id.edt_logradouro)
    SkyEditText edtLogradouro;
    @BindView(R.id.edt_numero)
    SkyEditText edtNumero;
    @BindView(R.id.edt_complemento)
    SkyEditText edtComplemento;
    @BindView(R.id.edt_bairro)
    SkyEditText edtBairro;
    @BindView(R.id.edt_cidade)
    SkyEditText edtCidade;
    @BindView(R.id.edt_estado)
    SkyEditText edtEstado;
    @BindView(R.id.edt_email)
    SkyEditText edtEmail;
    @BindView(R.id.root_container)
    View rootContainer;
    private Unbinder unbinder;
    /**
     * Drawable resource id shared by every validated field as its error icon.
     */
    int warningIcon = R.drawable.warning_icon;

    public static ShippingDataFragment newInstance() {
        return new ShippingDataFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipping_data, container, false);
        // The Unbinder is kept so onDestroyView can release exactly the views bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ShippingDataHost) {
            presenter = (ShippingDataHost) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind throws IllegalStateException, so each bind
        // must be paired with one unbind.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Settings are read from shared preferences each time the view is created, so the form
        // reflects whichever profile is current at that moment.
        SessionSettings settings = new SessionStorage(new SharedPreferencesStore(getContext()));
        super.onViewCreated(view, savedInstanceState);
        // Each address part is read and uppercased without a null check, except the complement,
        // which an address may lack. The profile must carry a contract address with the others set.
        Address address = settings.getCurrentProfile().getSelectedSignature().getInstallation();
        String cep = address.getPostalCode();
        String logradouro = address.getStreetName().toUpperCase();
        String numero = address.getNumber();
        String bairro = address.getDistrict().toUpperCase();
        String cidade = address.getCity().toUpperCase();
        String estado = address.getState().toUpperCase();
        String complemento = address.getLine2() == null ? "" : address.getLine2().toUpperCase();
        String email = settings.getCurrentProfile().getCustomerEmail();

        // Each setup method applies its filters and watchers before calling setText, so the
        // starting values pass through the same limits as typed text.
        setupCepField(cep);
        setupBairroField(bairro);
        setupCidadeField(cidade);
        setupComplementoField(complemento);
        setupEmailField(email);
        setupEstadoField(estado);
        setupLogradouroField(logradouro);
        setupNumeroField(numero);
    }

    private void setupCepField(String cep) {
        edtCep.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        edtCep.setLabel(getString(R.string.cep));
        edtCep.setBackgroundError(R.drawable.shape_round_layout_yellow);
        edtCep.setColorError(colorFaturaLaranja);
        edtCep.setErrorDrawable(warningIcon);
        edtCep.setValidation(3, 9, getString(R.string.cep_incorreto));
        edtCep.setActionDrawable(R.drawable.ic_search_gray_18dp);
        edtCep.setActionEnabled(true);
        edtCep.setTouchListener((view, motionEvent) -> onCepTouch(view, motionEvent), true);
        // Added before setText so the starting CEP also goes through the mask watcher.
        edtCep.addTextWatcher(CepMask.cepWatcher(edtCep.getEditText()));
        edtCep.setText(cep);
    }

    /**
     * Sends the CEP to the host with every non-digit removed, e.g. "12345-678" becomes "12345678",
     * but only when validate() returns false; it returns false in both cases.
     */
    private boolean onCepTouch(View view, MotionEvent motionEvent) {
        if (!edtCep.validate()) {
            presenter.showCep(edtCep.getText().replaceAll("\\D", ""));
        }
        return false;
    }

    private void setupLogradouroField(String logradouro) {
        edtLogradouro.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        edtLogradouro.setLabel(getString(R.string.logradouro));
        edtLogradouro.setBackgroundError(R.drawable.shape_round_layout_yellow);
        edtLogradouro.setColorError(colorFaturaLaranja);
        // LengthFilter caps the street at 70 characters, including text set from code.
        edtLogradouro.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        edtLogradouro.setErrorDrawable(warningIcon);
        edtLogradouro.setValidation(1, 0, getString(R.string.preenchimento_obrigatorio));
        edtLogradouro.setText(logradouro);
    }

    private void setupNumeroField(String numero) {
        edtNumero.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        edtNumero.setLabel(getString(R.string.numero_sigla));
        edtNumero.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        edtNumero.setBackgroundError(R.drawable.shape_round_layout_yellow);
        edtNumero.setColorError(colorFaturaLaranja);
        edtNumero.setErrorDrawable(warningIcon);
        // Same validation arguments as the street field but with an empty message.
        edtNumero.setValidation(1, 0, "");
        edtNumero.setText(numero);
    }

    private void setupComplementoField(String complemento) {
        edtComplemento.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        // The complement is the only field with no validation or error styling, so it may stay
        // empty.
        edtComplemento.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        edtComplemento.setLabel(getString(R.string.complemento));
        edtComplemento.setText(complemento);
    }

    private void setupBairroField(String bairro) {
        edtBairro.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        edtBairro.setLabel(getString(R.string.bairro));
        edtBairro.setBackgroundError(R.drawable.shape_round_layout_yellow);
        edtBairro.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        edtBairro.setColorError(colorFaturaLaranja);
        edtBairro.setErrorDrawable(warningIcon);
        edtBairro.setValidation(1, 0, getString(R.string.preenchimento_obrigatorio));
        edtBairro.setText(bairro);
    }

    private void setupCidadeField(String cidade) {
        edtCidade.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        edtCidade.setLabel(getString(R.string.cidade));
        edtCidade.setBackgroundError(R.drawable.shape_round_layout_yellow);
        edtCidade.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        edtCidade.setColorError(colorFaturaLaranja);
        edtCidade.setErrorDrawable(warningIcon);
        edtCidade.setValidation(1, 0, getString(R.string.preenchimento_obrigatorio));
        edtCidade.setText(cidade);
    }

    private void setupEstadoField(String estado) {
        edtEstado.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        // Filters run in array order, each getting the previous one's output. Pasting "sp1" into
        // an empty field is cut to "sp", uppercased to "SP" and kept. Because the length cut comes
        // before filterUf, pasting "1sp" keeps "1s", which becomes "1S" and then "S".
        edtEstado.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(2),
                new InputFilter.AllCaps(), (src, start, end, dest, dstart, dend) -> filterUf(src, start, end, dest, dstart, dend)});
        edtEstado.setLabel(getString(R.string.estado));
        edtEstado.setBackgroundError(R.drawable.shape_round_layout_yellow);
        edtEstado.setColorError(colorFaturaLaranja);
        edtEstado.setErrorDrawable(warningIcon);
        edtEstado.setValidation(1, 0, "");
        edtEstado.setText(estado);
    }

    // Keeps only the letters A-Z of the entered text.
    private static CharSequence filterUf(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted range is filtered; dest and its bounds are ignored, and a plain String
        // is returned, so any spans are dropped.
        return src.subSequence(start, end).toString().replaceAll("[^A-Z]", "");
    }

    private void setupEmailField(String email) {
        edtEmail.setLabel(getString(R.string.email));
        edtEmail.setBackgroundError(R.drawable.shape_round_layout_yellow);
        edtEmail.setColorError(colorFaturaLaranja);
        edtEmail.setErrorDrawable(warningIcon);
        edtEmail.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        // The email field gets no explicit input type call like the others; setEmailInput runs
        // after the length filter is set.
        edtEmail.setEmailInput();
        edtEmail.setValidation(2, 0, getString(R.string.email_invalido));
        edtEmail.setText(email);
    }

    @Override
    public void fillAddress(RemoteControlEquipment equipment) {
        if (equipment.getStatus() == null) {
            edtEstado.setText(StringUtils.formatState(equipment.getType()));
            edtLogradouro.setText(equipment.getSerialNumber());
            edtBairro.setText(equipment.getName());
            edtCidade.setText(equipment.getBrand());
            edtComplemento.setText(equipment.getDescription());
            edtNumero.requestFocus();
        } else {
            // Flags the CEP field and offers a retry of the lookup.
            edtCep.setHaveError(true);
            UiUtils.showSnackbarWithActionAndDuration(
                    rootContainer,
                    equipment.getStatus(),
                    getString(R.string.try_again),
                    view1 -> onCepAction(view1), 0
            );
        }
    }

    /**
     * Snackbar retry; unlike onCepTouch it sends the digits to the host without checking
     * validate() first.
     */
    private void onCepAction(View view) {
        presenter.showCep(edtCep.getText().replaceAll("\\D", ""));
    }

    @Override
    protected void openAction(AppComponent appComponent) {

    }

    @Override
    public String getCep() {
        // Strips every non-digit, so the host gets the bare number rather than the masked text.
        return edtCep.getText().replaceAll("\\D", "");
    }

    @Override
    public void submit() {
        // Takes the same path as a button tap, so it also logs the analytics event.
        btnSolicitar();
    }

    @OnClick(R.id.btn_solicitar)
    public void btnSolicitar() {
        // Logged on every tap, before and regardless of validation.
        presenter.getEventTracker().trackSelectContent(gaCategory, gaAction, gaLabel);

        // The dialog opens only when every validate() call returns false. && stops at the first
        // call that returns true, so later fields are not validated on that tap.
        if (!edtCep.validate() && !edtLogradouro.validate() &&
                !edtNumero.validate() && !edtBairro.validate() &&
                !edtCidade.validate() && !edtEstado.validate() && !edtEmail.validate()) {

            AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setTitle(R.string.title_finish_dialog);
            alert.setMessage(getString(R.string.control_request_alert));
            alert.setNegativeButton(R.string.go_back, (dialog, which) -> {
                dialog.dismiss();
            });
            // Only the confirm button reaches submitShipping; going back just closes the dialog.
            alert.setPositiveButton(R.string.confirmar, (dialog, which) -> dismissDialog(dialog, which));
            alert.show();
        }
    }


    /**
     * Logs a second event labelled as the confirmation, then passes the field texts as shown. Only
     * the email is trimmed, and the CEP is sent as displayed, not through getCep, so it keeps any
     * mask characters.
     */
    private void dismissDialog(DialogInterface dialog, int which) {
        presenter.getEventTracker().trackSelectContent(gaCategory, gaAction, getString(R.string.ga_envio_confirmacao));
        presenter.submitShipping(edtCep.getText(),
                edtLogradouro.getText(),
                edtNumero.getText(),
                edtComplemento.getText(),
                edtBairro.getText(),
                edtCidade.getText(),
                edtEstado.getText(),
                edtEmail.getText().trim());
    }

}
