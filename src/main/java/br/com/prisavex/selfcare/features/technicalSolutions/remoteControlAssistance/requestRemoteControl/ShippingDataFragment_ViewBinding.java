/*
 * Binds ShippingDataFragment to its inflated layout. The constructor finds each form view by id
 * and stores it in the fragment's fields, routes taps on the submit button to btnSolicitar, and
 * copies one color and three strings from resources. unbind reverses only the view part, nulling
 * those fields and detaching the click listener. ButterKnife.bind creates it in onCreateView, and
 * the fragment releases it in onDestroyView.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.view.SkyEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShippingDataFragment_ViewBinding implements Unbinder {
    private ShippingDataFragment target;

    private View viewBtnSolicitar;

    @UiThread
    public ShippingDataFragment_ViewBinding(final ShippingDataFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a SkyEditText, and
        // the quoted text names the field in that error.
        target.edtCep = Utils.findRequiredViewAsType(source, R.id.edt_cep, "field 'edtCep'", SkyEditText.class);
        target.edtLogradouro = Utils.findRequiredViewAsType(source, R.id.edt_logradouro, "field 'edtLogradouro'", SkyEditText.class);
        target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edt_numero, "field 'edtNumero'", SkyEditText.class);
        target.edtComplemento = Utils.findRequiredViewAsType(source, R.id.edt_complemento, "field 'edtComplemento'", SkyEditText.class);
        target.edtBairro = Utils.findRequiredViewAsType(source, R.id.edt_bairro, "field 'edtBairro'", SkyEditText.class);
        target.edtCidade = Utils.findRequiredViewAsType(source, R.id.edt_cidade, "field 'edtCidade'", SkyEditText.class);
        target.edtEstado = Utils.findRequiredViewAsType(source, R.id.edt_estado, "field 'edtEstado'", SkyEditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", SkyEditText.class);
        target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
        // The description names the method, so a missing button is reported against btnSolicitar.
        viewBtnSolicitar = Utils.findRequiredView(source, R.id.btn_solicitar, "method 'btnSolicitar'");
        // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
        // fast double tap calls btnSolicitar once.
        viewBtnSolicitar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSolicitar();
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();

        // The color and strings are resolved once, from the layout's context, and unbind leaves
        // them set.
        target.colorFaturaLaranja = ContextCompat.getColor(context, R.color.fatura_laranja);

        target.gaCategory = resources.getString(R.string.ga_controle_remoto_category);
        target.gaAction = resources.getString(R.string.ga_controle_request);
        target.gaLabel = resources.getString(R.string.ga_controle_request_address_label);
    }


    @Override
    @CallSuper
    public void unbind() {
        ShippingDataFragment target = this.target;
        // target is cleared before the fields, so a second unbind fails here instead of touching a
        // released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtCep = null;
        target.edtLogradouro = null;
        target.edtNumero = null;
        target.edtComplemento = null;
        target.edtBairro = null;
        target.edtCidade = null;
        target.edtEstado = null;
        target.edtEmail = null;
        target.rootContainer = null;

        // After this, a tap on the button no longer reaches the fragment.
        viewBtnSolicitar.setOnClickListener(null);
        viewBtnSolicitar = null;
    }
}
