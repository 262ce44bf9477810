/*
 * Binds DefaultCreditCardVH to its layout. The constructor finds the container, the three value
 * TextViews and the label by id, then reads the placeholder color, white and three placeholder
 * strings from resources. unbind clears the five view fields.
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

public class DefaultCreditCardVH_ViewBinding implements Unbinder {
    private DefaultCreditCardVH target;

    @UiThread
    public DefaultCreditCardVH_ViewBinding(DefaultCreditCardVH target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this throw, naming the quoted field, so
        // the layout must contain all five ids.
        target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", RelativeLayout.class);
        target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
        target.txtCardName = Utils.findRequiredViewAsType(source, R.id.txt_card_name, "field 'txtCardName'", TextView.class);
        target.txtCardValidade = Utils.findRequiredViewAsType(source, R.id.txt_card_validade, "field 'txtCardValidade'", TextView.class);
        target.txtLabelValidade = Utils.findRequiredViewAsType(source, R.id.label_validade, "field 'txtLabelValidade'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the color against the source view's context, so colors
        // that depend on the theme follow that context.
        target.defaultTextColor = ContextCompat.getColor(context, R.color.credit_card_place_holder);
        target.whiteColor = ContextCompat.getColor(context, R.color.white);
        target.defaultCardNumber = res.getString(R.string.numero_cartao);
        target.defaultCardName = res.getString(R.string.nome_no_cartao);
        target.defaultValidade = res.getString(R.string.mm_aa);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields makes a repeated unbind call throw; the colors
        // and strings stay set on the holder.
        DefaultCreditCardVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cardContainer = null;
        target.txtCardNumber = null;
        target.txtCardName = null;
        target.txtCardValidade = null;
        target.txtLabelValidade = null;
    }
}
