/*
 * Fills SignatureDialogViewHolder's public recyclerView, btnContinue and btnClose fields from the
 * layout and routes bt_close clicks to close. unbind clears those fields and the listener, and
 * throws if called twice.
 */
package br.com.prisavex.selfcare.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignatureDialogViewHolder_ViewBinding implements Unbinder {
  private SignatureDialogViewHolder target;

  private View viewClose;

  @UiThread
  public SignatureDialogViewHolder_ViewBinding(SignatureDialogViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws both when the id is missing and when the view is not of the
    // given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // bt_close serves twice: it is stored in btnClose and also kept in viewClose so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'btnClose' and method 'close'");
    target.btnClose = view;
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields still be cleared after this.target is nulled, which marks the
    // binding as spent.
    SignatureDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnContinue = null;
    target.btnClose = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
