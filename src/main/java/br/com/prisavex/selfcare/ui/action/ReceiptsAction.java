/*
 * Shows the receipt list in the current screen through the fragment controller. Results are
 * tracked either as a tag-manager event or as a select-content event.
 */
package br.com.prisavex.selfcare.ui.action;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListFragment;
import br.com.prisavex.selfcare.ui.ActionContext;

public class ReceiptsAction extends BaseAction {

  private ActionContext actionContext;

  public ReceiptsAction(String actionName, ActionContext actionContext) {
    super(actionName, actionContext);
    this.actionContext = actionContext;
  }

  @Override
  public void execute() {
    com.d.a.FragmentController fragmentController = actionContext.getFragmentController();
    // Without a controller, the action does nothing.
    if (fragmentController != null) {
      fragmentController.a(new ReceiptListFragment());
    }
  }

  @Override
  public void onResult(String label, String labelCategory) {
    if (label == null && labelCategory == null) {
        analytics.setHashFromResource(R.string.gtm_mySky_receipts).send();
    } else {
      // Uses the analytics and activity fields inherited from BaseAction, with the receipt string
      // as the content category.
      analytics.trackSelectContent(label, labelCategory, activity.getResources().getString(R.string.receipt));
    }
  }
}
