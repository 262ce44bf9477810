/*
 * Binds the credit-card payment screen to its activity. The constructor looks up each required
 * view in the source hierarchy and assigns it to the activity's fields. It wires the pay button to
 * initPayment and copies two colours and a set of strings from resources into the activity. unbind
 * then clears the view fields and the button listener and drops the target, so a second call
 * throws.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.view.CVVEditText;
import br.com.prisavex.selfcare.ui.view.SkyEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class CreditCardPaymentActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects a repeated
     * call.
     */
    private CreditCardPaymentActivity target;
    /**
     * Kept only so unbind can detach the click listener installed on the pay button.
     */
    private View btPayView;

    @UiThread
    public CreditCardPaymentActivity_ViewBinding(final CreditCardPaymentActivity target, View source) {
        this.target = target;
        View view;
        // A missing id or a view of the wrong class makes each required lookup throw, and the
        // quoted description names the field in that failure message.
        target.scrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.cardNumberEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_text_card_number, "field 'cardNumberEditText'", SkyEditText.class);
        target.cardNameEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_text_nome_cartao, "field 'cardNameEditText'", SkyEditText.class);
        target.expirationDateEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_text_validade, "field 'expirationDateEditText'", SkyEditText.class);
        target.cvvEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_text_cvv, "field 'cvvEditText'", CVVEditText.class);
        target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.credit_card_container, "field 'container'", FrameLayout.class);
        target.mensagemCapturar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_view_mensagem_captura, "field 'mensagemCapturar'", TextView.class);
        target.checkSalvaCartao = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.check_salvar_dados_cartao, "field 'checkSalvaCartao'", CheckBox.class);
        // The pay button is looked up as a plain View because only its click is bound, not a field
        // on the activity.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_pay, "method 'initPayment'");
        btPayView = view;
        // The debouncing listener ignores a tap that arrives right after another, so a quick
        // double tap does not call initPayment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.initPayment();
            }
        });
        // Colours and strings are resolved once, from the source view's context, and stored on the
        // activity as plain values.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the colour against the context's theme on newer
        // platforms and uses the plain resource lookup on older ones.
        int colorFromResources = ContextCompat.getColor(context, R.color.fatura_laranja);
        int colorCoral = ContextCompat.getColor(context, R.color.coral);
        target.colorFaturaLaranja = colorFromResources;
        target.colorCoral = colorCoral;
        target.strNumeroCartao = res.getString(R.string.numero_cartao);
        target.strNomeCartao = res.getString(R.string.nome_cartao);
        target.strValidade = res.getString(R.string.validade);
        target.strCvv = res.getString(R.string.codigo_seguranca);
        target.strErroNome = res.getString(R.string.nome_error_message);
        target.strErroValidade = res.getString(R.string.validade_error_message);
        target.strErroCvv = res.getString(R.string.cvv_error_message);
        target.strErroCartao = res.getString(R.string.numero_cartao_error_message);
        // From here on the strings fill the ga screen, event, category and action fields, plus a
        // few other texts for the activity.
        target.gaScreenRechargeSuccess = res.getString(R.string.ga_screen_prepaid_recharge_success);
        target.gaScreenRechargeError = res.getString(R.string.ga_screen_prepaid_recharge_error);
        target.gaEventRechargeError = res.getString(R.string.ga_event_recharge_error);
        target.gaEventRechargeSuccess = res.getString(R.string.ga_event_recharge_success);
        target.gaPrepaidCategory = res.getString(R.string.ga_prepaid_category);
        target.gaRechargeAction = res.getString(R.string.ga_recharge_action);
        target.gaRechargeCreditCard = res.getString(R.string.ga_scree_recharge_credit_card);
        target.statusTransactionString = res.getString(R.string.status_trasaction);
        target.optionalFlowFlagString = res.getString(R.string.optional_flow_flag);
        target.titleInvoiceToPay = res.getString(R.string.recarregar);
        target.textoPermissaoCamera = res.getString(R.string.texto_permissao_camera);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditCardPaymentActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Only view references and the click listener are cleared; the colour and string
            // fields set by the constructor keep their values.
            this.target = null;
            target.scrollView = null;
            target.cardNumberEditText = null;
            target.cardNameEditText = null;
            target.expirationDateEditText = null;
            target.cvvEditText = null;
            target.container = null;
            target.mensagemCapturar = null;
            target.checkSalvaCartao = null;
            // Detaching the listener removes the button's reference back to the activity, which
            // the anonymous listener holds through target.
            this.btPayView.setOnClickListener(null);
            this.btPayView = null;
        }
    }
}
