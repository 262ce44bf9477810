/*
 * Purchases an optional item by id. After a login check it shows a loading dialog and hands the id
 * and a PurchaseHandler to the navigator. In the handler, onCatalogLoaded finds the matching item
 * across the catalog groups, remembers it and passes it back to the navigator. onPurchaseSuccess
 * hides the loading dialog, shows a full-screen success dialog with that item's message and marks
 * the item purchased.
 */
package br.com.prisavex.selfcare.ui.action;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.OptionalItemGroup;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.ui.ActionContext;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ActionOptionalItemPurchase extends BaseAction {

	private Context context;
	private String productId;
	private OptionalItem selectedProduct;
	private ActionDialogs dialogs;
	private InvoiceActionListener navigator;

	public ActionOptionalItemPurchase(String productId, ActionContext context) {
		super(productId, context);
		this.productId = productId;
		this.context = context.getActivity();
		this.navigator = context.getNavigator();
		this.dialogs = new PurchaseHandler(this.context);
	}

	@Override
	public void execute() {
		// A null or empty id ends the action before any login or dialog.
		if (productId == null || productId.isEmpty()) return;
		LoginManager.getInstance().login(context, this::onLoginChecked);
	}

	private void onLoginChecked(Context context, UserSession customer) {
		// Only a customer whose selected signature is not verified goes on; otherwise nothing is
		// shown.
		if (!customer.isSelectedSignatureVerified()) {
			dialogs.showLoading();
			if (navigator != null) {
				navigator.onAction(productId, dialogs);
			}
		}
	}

	@Override
	public void onResult(String data, String message) {
	}

	public class PurchaseHandler extends ActionDialogs {

		PurchaseHandler(Context context) {
			super(context);
		}

		@Override
		public void onCatalogLoaded(ProductGroup productGroup) {
			// The first match ends the search across all groups, so onInvoiceAction runs once.
			for (OptionalItemGroup optionalItemGroup : productGroup.getOptionalItemGroup()) {
				for (OptionalItem product : optionalItemGroup.getOptionalItems()) {
					// Ids are compared ignoring case, so productId abc matches a catalog item with
					// id ABC.
					if (product.getId().equalsIgnoreCase(productId)) {
						ActionOptionalItemPurchase.this.selectedProduct = product;
						if (navigator != null) {
							navigator.onInvoiceAction(productGroup, product, dialogs);
						}
						return;
					}
				}
			}
		}

		@Override
		public void onPurchaseSuccess(ProductGroup productGroup) {
			// selectedProduct is set only in onCatalogLoaded, so this callback depends on the
			// catalog step having matched an item first.
			OptionalItem purchasedItem = ActionOptionalItemPurchase.this.selectedProduct;
			hideLoading();
			SuccessDialogViewHolder successDialog = new SuccessDialogViewHolder(ActionOptionalItemPurchase.this.context);
			String msg = purchasedItem.getPurchaseSuccessMessage();
			// A null or empty success message shows as a blank subtitle.
			successDialog.tvSubtitle.setText(org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) msg) ? "" : msg);
			successDialog.show();
			purchasedItem.setAlreadyPurchased(true);
		}
	}

	class SuccessDialogViewHolder extends Dialog {

		@BindView(R.id.tv_title_one)
		TextView tvTitleOne;
		@BindView(R.id.tv_title_two)
		TextView tvTitleTwo;
		@BindView(R.id.tv_subtitle)
		TextView tvSubtitle;
		@BindView(R.id.bt_back_to_entretainment)
		Button button;

		SuccessDialogViewHolder(Context context) {
			// Uses a translucent full-screen theme with no title bar. The content is set before
			// ButterKnife.bind so the annotated views exist to be found.
			super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
			setContentView(R.layout.view_payperview_optional_modal_success);
			Window window = getWindow();
			window.getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
			ButterKnife.bind(this);
			button.setText(R.string.go_back);
		}

		@OnClick(R.id.bt_back_to_entretainment)
		public void backToEntretaiment() {
			dismiss();
		}

		@OnClick(R.id.bt_close)
		public void close() {
			dismiss();
		}

	}
}
