package br.com.prisavex.selfcare.di.module.activity;

import br.com.prisavex.selfcare.di.module.payperview.PaymentMethodModule;
import br.com.prisavex.selfcare.ui.view.PaymentMethodView;

/**
 * The prepaid recharge signature screen's name for PaymentMethodModule (same view, same presenter).
 */
public class PaymentMethodViewModule extends PaymentMethodModule {
    public PaymentMethodViewModule(PaymentMethodView view) {
        super(view);
    }
}
