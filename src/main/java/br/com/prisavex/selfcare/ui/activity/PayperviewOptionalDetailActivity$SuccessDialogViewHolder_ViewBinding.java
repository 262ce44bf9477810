/*
 * Binds a SuccessDialogViewHolder to its dialog layout: three required text views fill the title
 * and subtitle fields, and the back-to-entertainment and close buttons get debounced listeners
 * calling backToEntretaiment and close. unbind undoes this once by nulling the text fields,
 * removing both listeners and dropping the stored button views; a repeat call throws.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayperviewOptionalDetailActivity$SuccessDialogViewHolder_ViewBinding implements Unbinder {
  private PayperviewOptionalDetailActivity.SuccessDialogViewHolder target;

  /**
   * Held only so unbind can reach this button again and clear its click listener.
   */
  private View backToEntretainmentView;

  private View closeView;

  @UiThread
  public PayperviewOptionalDetailActivity$SuccessDialogViewHolder_ViewBinding(
      PayperviewOptionalDetailActivity.SuccessDialogViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    // Both buttons are looked up in the same source, so the layout must contain
    // bt_back_to_entretainment and bt_close or construction throws.
    view = Utils.findRequiredView(source, R.id.bt_back_to_entretainment, "method 'backToEntretaiment'");
    backToEntretainmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToEntretaiment();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'close'");
    closeView = view;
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
    PayperviewOptionalDetailActivity.SuccessDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later call hits the null check above and
    // throws.
    this.target = null;

    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.tvSubtitle = null;

    backToEntretainmentView.setOnClickListener(null);
    backToEntretainmentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
