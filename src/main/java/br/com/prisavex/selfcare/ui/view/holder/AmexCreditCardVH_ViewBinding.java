/*
 * Wires AmexCreditCardVH to its layout for ButterKnife. The constructor looks up the five views by
 * id and copies two colors and four strings from resources into the holder's fields, and unbind
 * drops the view references. Colors and strings are read once at bind time, so later resource or
 * configuration changes do not reach a holder that is already bound.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AmexCreditCardVH_ViewBinding implements Unbinder {
    private AmexCreditCardVH target;

    @UiThread
    public AmexCreditCardVH_ViewBinding(AmexCreditCardVH target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view is not the stated
        // class; the quoted description names the field in that error.
        target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number_amex, "field 'txtCardNumber'", TextView.class);
        target.txtCardName = Utils.findRequiredViewAsType(source, R.id.txt_card_name_amex, "field 'txtCardName'", TextView.class);
        target.txtCardValidade = Utils.findRequiredViewAsType(source, R.id.txt_card_validade_amex, "field 'txtCardValidade'", TextView.class);
        target.txtCvv = Utils.findRequiredViewAsType(source, R.id.txt_cvv_amex, "field 'txtCvv'", TextView.class);
        target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container_amex, "field 'cardContainer'", RelativeLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.defaultTextColor = ContextCompat.getColor(context, R.color.credit_card_place_holder);
        target.whiteColor = ContextCompat.getColor(context, R.color.white);
        target.defaultCardNumber = res.getString(R.string.numero_cartao);
        target.defaultCardName = res.getString(R.string.nome_no_cartao);
        target.defaultValidade = res.getString(R.string.mm_aa);
        target.defaultCvv = res.getString(R.string.cvv);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target first makes a second unbind throw; only the view fields are nulled,
        // while the colors and strings stay on the holder.
        AmexCreditCardVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtCardNumber = null;
        target.txtCardName = null;
        target.txtCardValidade = null;
        target.txtCvv = null;
        target.cardContainer = null;
    }
}
