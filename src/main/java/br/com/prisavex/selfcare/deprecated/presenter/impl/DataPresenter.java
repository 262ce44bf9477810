/*
 * Stores an order session and a code for a receiver screen, and forwards completion to an
 * ActionListener.
 */
package br.com.prisavex.selfcare.deprecated.presenter.impl;

import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.deprecated.presenter.ReceiverView;
import br.com.prisavex.selfcare.deprecated.view.ActionListener;

import java.io.Serializable;

public class DataPresenter implements ReceiverView {

    private final ActionListener view;
    private OrderRequest session;
    private String code;

    public DataPresenter(final ActionListener view) {
        this.view = view;
    }


    @Override
    public void setSession(final Serializable serializable) {
        // Only an OrderRequest is stored; any other object, or null, is ignored and the previous
        // session is kept.
        if(serializable instanceof OrderRequest){
            this.session = ((OrderRequest)serializable);
        }
    }

    @Override
    public void setCode(final String code) {
        this.code = code;
    }

    @Override
    public void onFinish() {
        // Finishing only triggers the listener's onAction; the stored session and code stay as
        // they are.
        view.onAction();
    }

    @Override
    public OrderRequest getSession() {
        return session;
    }

    @Override
    public String getCode() {
        return code;
    }
}
