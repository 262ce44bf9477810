/*
 * Connects the linear-failure dialog holder to its layout. The constructor fills the holder's
 * `recyclerView`, `description` and `message` fields from `source`. It wires `bt_close` to the
 * holder's `close` through a debounced listener. `unbind` nulls the fields, detaches that listener
 * and drops the holder, so a later `unbind` throws `IllegalStateException`.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayperviewDetailActivity$FailurePPVLinearDialogViewHolder_ViewBinding implements Unbinder {
  private PayperviewDetailActivity.FailurePPVLinearDialogViewHolder target;

  /**
   * `bt_close` has no field on the holder, so this reference exists only to remove its listener in
   * `unbind`.
   */
  private View viewClose;

  @UiThread
  public PayperviewDetailActivity$FailurePPVLinearDialogViewHolder_ViewBinding(final PayperviewDetailActivity.FailurePPVLinearDialogViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // Only the click is bound here. A missing `bt_close` in the layout fails at this lookup, the
    // same as a missing field view.
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'close'");
    viewClose = view;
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
    PayperviewDetailActivity.FailurePPVLinearDialogViewHolder target = this.target;
    // A null target means `unbind` already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.description = null;
    target.message = null;

    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
