/*
 * Holds an order session and a code and signals completion; DataPresenter implements it by storing
 * both and forwarding onFinish.
 */
package br.com.prisavex.selfcare.deprecated.presenter;

import br.com.prisavex.selfcare.model.OrderRequest;

import java.io.Serializable;

public interface ReceiverView {

    void setSession(Serializable sessionObject);

    void setCode(String code);

    OrderRequest getSession();

    String getCode();

    void onFinish();
}
