/*
 * Holds an OrderRequest given to setValue and lets the view show it, confirm it after setting its
 * observation, and read its chat subject. setText and getText use form directly, so setValue must
 * first receive an OrderRequest.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.presentation.TextFieldView;
import br.com.prisavex.selfcare.ui.view.BillView;

import java.io.Serializable;

public class DataFormPresenter implements TextFieldView {

    private BillView view;
    private OrderRequest form;

    public DataFormPresenter(BillView view) {
        this.view = view;
    }

    @Override
    public void setValue(Serializable data) {
        // Any other Serializable, including null, is ignored and leaves the earlier form in place.
        if (data instanceof OrderRequest) {
            form = (OrderRequest) data;
            view.showOrderRequest(form);
        }
    }

    @Override
    public void setText(String value) {
        form.setObservation(value);
        view.confirmOrderRequest(form);
    }

    @Override
    public String getText() {
        return form.getChatSubject();
    }
}
