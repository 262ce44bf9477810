/*
 * Runs the invoice listener's tertiary action only when the active network is Wi-Fi. It passes a
 * callback whose onMessage ignores messages. On any other connection, or with no active network,
 * execute does nothing.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.ui.ActionContext;

public class WifiOnlyAction extends BaseAction {

    private Context context;
    private String actionValue;
    private InvoiceActionListener invoiceListener;
    private BaseAction.ActionDialogs dialogs;

    public WifiOnlyAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        context = actionContext.getContext();
        actionValue = actionName;
        invoiceListener = actionContext.getInvoiceListener();
        dialogs = new WifiCallback(context);
    }

    @Override
    public void execute() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which is why the next
        // line checks for null.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // For example, a mobile-data connection reports TYPE_MOBILE, fails this test and nothing
        // happens.
        if(network != null && network.getType() == ConnectivityManager.TYPE_WIFI){
            handleWifi(actionValue);
        }
    }

    public void handleWifi(String actionValue){
        // invoiceListener must be non-null here, as it is called without a check; because the
        // method is public, callers can also reach it without the network test.
        invoiceListener.onTertiaryAction(actionValue, dialogs);
    }

    @Override
    public void onResult(String label, String labelCategory) {

    }

    /**
     * Messages sent through onMessage are dropped, while other ActionDialogs callbacks keep their
     * inherited behaviour.
     */
    public class WifiCallback extends BaseAction.ActionDialogs{

        Context context;

        public WifiCallback(Context context) {
            super(context);
            this.context = context;
        }
        @Override
        public void onMessage(String message, String responseKey) {

        }

    }
}
