/*
 * Shows a full-screen translucent modal with three exits: the inform-payment flow, the chat with
 * the negotiator type, or a plain close. The screen-opening paths start their screen first and
 * then dismiss the dialog. ScobErrorDialog_ViewBinding connects the buttons to these methods once
 * ButterKnife.bind runs.
 */
package br.com.prisavex.selfcare.ui;

import android.app.Dialog;
import android.content.Context;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class ScobErrorDialog extends Dialog {
    public ScobErrorDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.view_scob_error_modal);
        // Must come after setContentView, because binding looks up the three button ids in the
        // layout and throws if one is missing.
        ButterKnife.bind(this);
    }

    @OnClick
    public void goToInvoiceHome() {
        InformPaymentActivity.start(getContext(), InformPaymentActivity.Flow.INFORM_PAYMENT);
        dismiss();
    }

    @OnClick
    public void goToNegociator() {
        ChatWebActivity.startChatWithType(getContext(), SupportTypes.ChatType.NEGOTIATOR);
        dismiss();
    }

    @OnClick
    public void close() {
        dismiss();
    }
}
