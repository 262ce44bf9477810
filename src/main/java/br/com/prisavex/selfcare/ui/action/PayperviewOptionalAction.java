/*
 * Opens the detail screen of one pay-per-view optional, found by id in a catalog loaded elsewhere.
 * execute hands the id and an OptionalDialogs instance to the listener from the action context,
 * then shows loading. The dialogs object's onCatalogLoaded hides loading and searches every group
 * for the id, and its showError shows an alert. OptionalDialogs is an inner class, so it reads the
 * outer action's context and optionalId directly.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.OptionalItemGroup;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalDetailActivity;

import java.util.Iterator;

public class PayperviewOptionalAction extends BaseAction {

    private String optionalId;
    private Context context;
    private InvoiceActionListener invoiceListener;
    private ActionDialogs dialogs;

    public PayperviewOptionalAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);

        this.optionalId = actionValue;
        this.context = actionContext.getActivity();
        this.invoiceListener = actionContext.getNavigator();
        // Built once here, so the same dialogs instance goes to the listener on every execute.
        this.dialogs = new OptionalDialogs(this.context);
    }

    @Override
    public void execute() {

        // A null or empty id returns before anything is shown, so no loading indicator appears.
        if (optionalId == null || optionalId.isEmpty()) {
            return;
        }

        // With no listener, onAction is skipped, but showLoading below still runs.
        if (invoiceListener != null) {
            invoiceListener.onAction(optionalId, dialogs);
        }

        dialogs.showLoading();
    }

    @Override
    public void onResult(String resultType, String contentId) {}

    /**
     * A non-static inner class, so each instance is tied to one PayperviewOptionalAction and reads
     * that action's fields.
     */
    public class OptionalDialogs extends ActionDialogs {

        public OptionalDialogs(Context context) {
            super(context);
        }

        @Override
        public void showError(String msg) {
            // With a null context no alert is built and the message is not shown.
            if (PayperviewOptionalAction.this.context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PayperviewOptionalAction.this.context);
                builder.setTitle("Ops");
                builder.setMessage(msg);
                // The OK label comes from the platform's ok string, and pressing it dismisses the
                // dialog through onErrorDismissed.
                builder.setPositiveButton(PayperviewOptionalAction.this.context.getString(android.R.string.ok), PayperviewOptionalAction.OptionalDialogs::onErrorDismissed);
                builder.create().show();
            }
        }

        private static void onErrorDismissed(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        @Override
        public void onCatalogLoaded(ProductGroup productGroup) {
            // Loading is hidden first, so it goes away even when productGroup is null or holds no
            // matching id.
            hideLoading();
            if (productGroup != null) {
                // getOptionalItemGroup must not return null when productGroup is present, because
                // iterator() is called on it directly.
                Iterator<OptionalItemGroup> iterator = productGroup.getOptionalItemGroup().iterator();
                while (iterator.hasNext()) {
                    OptionalItemGroup itemGroup = iterator.next();

                    for (OptionalItem item : itemGroup.getOptionalItems()) {
                        // Each item id must be non-null. The first match starts the detail screen
                        // and ends the search across all groups.
                        if (item.getId().equalsIgnoreCase(PayperviewOptionalAction.this.optionalId)) {
                            Intent intent = new Intent(PayperviewOptionalAction.this.context, PayperviewOptionalDetailActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Both the matched item and the whole ProductGroup are attached as
                            // extras.
                            intent.putExtra("PAYPERVIEW_OPTIONAL_DETAIL_ARG", item);
                            intent.putExtra("PAYPERVIEW_OPTIONAL_ARG", productGroup);
                            PayperviewOptionalAction.this.context.startActivity(intent);
                            return;
                        }
                    }
                }
            }
        }
    }
}
