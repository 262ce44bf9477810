/*
 * Binds SelectCreditCardFragment's three views by ID from its inflated layout and loads one color
 * and one string resource into it; unbind clears the view references again. findRequiredViewAsType
 * throws, naming the field, when an ID is absent or the view has another type.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectCreditCardFragment_ViewBinding implements Unbinder {
    private SelectCreditCardFragment target;

    @UiThread
    public SelectCreditCardFragment_ViewBinding(SelectCreditCardFragment target, View source) {
        this.target = target;

        target.recyclerCartoes = Utils.findRequiredViewAsType(source, R.id.recyclerCartoes, "field 'recyclerCartoes'", RecyclerView.class);
        target.buttonAddCard = Utils.findRequiredViewAsType(source, R.id.button_add_card, "field 'buttonAddCard'", Button.class);
        target.txtTitulo = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitulo'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // Resource values are read once at bind time from the source view's context, and unbind
        // leaves them in place.
        target.fontBotaoPrincipal = ContextCompat.getColor(context, R.color.font_light);
        target.textoCartaoVazio = res.getString(R.string.voce_nao_possui_forma_pagamento);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCreditCardFragment target = this.target;
        // A second unbind throws instead of doing nothing. target is cleared before the views, so
        // the guard trips on any later call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerCartoes = null;
        target.buttonAddCard = null;
        target.txtTitulo = null;


    }
}
