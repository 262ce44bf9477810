/*
 * Binds the purchase success dialog's three text views and back button into its fields. The back
 * and close buttons get debounced handlers calling backToEntretaiment and close. unbind clears
 * those fields and detaches both listeners, and throws if called twice.
 */
package br.com.prisavex.selfcare.ui.action;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActionOptionalItemPurchase$SuccessDialogViewHolder_ViewBinding implements Unbinder {
  private ActionOptionalItemPurchase.SuccessDialogViewHolder target;

  private View viewButton;

  private View viewBtClose;

  @UiThread
  public ActionOptionalItemPurchase$SuccessDialogViewHolder_ViewBinding(final ActionOptionalItemPurchase.SuccessDialogViewHolder target,
      View source) {
    this.target = target;

    View view;
    // These views are found and cast in one step; a missing id or wrong type throws with the field
    // name.
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back_to_entretainment, "field 'button' and method 'backToEntretaiment'");
    target.button = Utils.castView(view, R.id.bt_back_to_entretainment, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToEntretaiment();
      }
    });
    // The close button is bound for its click only and has no field on the target, so this stored
    // view is the only way unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'close'");
    viewBtClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionOptionalItemPurchase.SuccessDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.tvSubtitle = null;
    target.button = null;

    // Listeners are removed through the saved views, not through target.button, which was cleared
    // just above.
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewBtClose.setOnClickListener(null);
    viewBtClose = null;
  }
}
