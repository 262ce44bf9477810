/*
 * Base for actions built from an ActionContext. It captures the activity and analytics at
 * construction and offers shared helpers: select-content tracking under the branch label, a
 * late-payment dialog that can open the negotiator chat, and string lookup. Subclasses implement
 * execute and onResult. ActionDialogs is an inner base whose callbacks subclasses override as
 * needed.
 */
package br.com.prisavex.selfcare.ui.action;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.component.LoadingDialog;
import br.com.prisavex.selfcare.util.SupportTypes;

public abstract class BaseAction {

	Activity activity;
	EventTracker analytics;

	/**
	 * Both values are read once, so later setActivity or setAnalytics calls on the context do not
	 * reach this action.
	 */
	public BaseAction(String event, ActionContext context) {
		this.activity = context.getActivity();
		this.analytics = context.getAnalytics();
	}

    public void trackBranch(String event, String item) {
        io.branch.referral.Branch.getInstance(activity);
        analytics.trackSelectContent(activity.getString(R.string.branch), event, item);
    }

    public void showLatePaymentDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
		alertDialogBuilder.setTitle(getString(R.string.title_dialog_late_invoice));
		alertDialogBuilder.setMessage(getString(R.string.message_dialog_late_invoice));
		// Both buttons close the dialog, as AlertDialog buttons dismiss by default; the positive
		// one also opens the negotiator chat.
		alertDialogBuilder.setNegativeButton(getString(R.string.cancel_all_caps), (v, i) -> dismissDialog(v, i));
		alertDialogBuilder.setPositiveButton(getString(R.string.button_pay_invoice), (v, i) -> openNegotiatorChat(v, i));
		alertDialogBuilder.show();
	}

	private static void dismissDialog(DialogInterface v, int i) {
		v.dismiss();
	}

	private void openNegotiatorChat(DialogInterface v, int i) {
		ChatWebActivity.startChatWithType(activity, SupportTypes.ChatType.NEGOTIATOR);
	}

	public String getString(int id) {
		return activity.getString(id);
	}

	public abstract void execute();

	public abstract void onResult(String message, String type);

	public abstract class ActionDialogs {

		private Context context;
		private LoadingDialog loadingDialog;

		public ActionDialogs(Context context) {
			this.context = context;
		}

		public void showLoading() {
			// An already showing dialog is dismissed first, so repeated calls leave a single
			// spinner, tracked by the field.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				hideLoading();
			}
			loadingDialog = new LoadingDialog(context);
			loadingDialog.show();
		}

		public void hideLoading() {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
				// Clearing the reference makes repeated hideLoading calls harmless.
				loadingDialog = null;
			}
		}

		public void showError(String message) {
			// With a null context, no dialog is shown and the message is dropped.
			if (context != null) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("Ops");
				builder.setMessage(message);
				builder.setPositiveButton(context.getString(android.R.string.ok), BaseAction.ActionDialogs::onErrorDismissed);
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			}
		}

		private static void onErrorDismissed(DialogInterface dialog, int which) {
			dialog.dismiss();
		}

		/**
		 * These callbacks do nothing by default, so a subclass overrides only those its flow uses,
		 * as PurchaseHandler does for catalog and purchase events.
		 */
		public void onPaymentResult(RechargePlan rechargePlan, RechargePeriod rechargePeriod) {
		}

		public void onCatalogLoaded(ProductGroup productGroup) {

		}

		public void onPurchaseSuccess(ProductGroup productGroup) {

		}

		public void onMessage(String errorMessage, String type) {

		}
	}
}
