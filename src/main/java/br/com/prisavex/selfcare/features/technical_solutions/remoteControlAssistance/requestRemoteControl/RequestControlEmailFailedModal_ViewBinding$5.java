/*
 * Forwards a click on the email-failed modal's action button to that modal's onActionClick. The
 * binding's constructor creates it with itself and the modal. The two static counters are stepped
 * modulo 128 around the call and never change what the click does.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.view.View;

import x.ViewClickListener;

class RequestControlEmailFailedModal_ViewBinding$5 extends ViewClickListener {
    private static int branchSeed = 1;
    private static int branchState = 0;
    final RequestControlEmailFailedModal_ViewBinding binding;
    final RequestControlEmailFailedModal target;

    RequestControlEmailFailedModal_ViewBinding$5(RequestControlEmailFailedModal_ViewBinding requestControlEmailFailedModal_ViewBinding, RequestControlEmailFailedModal requestControlEmailFailedModal) {
        super();
        this.binding = requestControlEmailFailedModal_ViewBinding;
        this.target = requestControlEmailFailedModal;
    }

    @Override
    public void doClick(View view) {
        int i = branchSeed + 79;
        branchState = i % 128;
        this.target.onActionClick();
        i = branchSeed + 83;
        branchState = i % 128;
    }
}
