/*
 * Assigns SignatureHolderDialogViewHolder's CPF field, label, finish button, error text and close
 * view from the layout, and routes bt_close clicks to close. This must finish before the dialog's
 * constructor touches etCpf, which stays null until then. unbind nulls every assigned field,
 * removes the click listener and throws if repeated.
 */
package br.com.prisavex.selfcare.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignatureHolderDialogViewHolder_ViewBinding implements Unbinder {
  private SignatureHolderDialogViewHolder target;

  private View viewClose;

  @UiThread
  public SignatureHolderDialogViewHolder_ViewBinding(SignatureHolderDialogViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.etCpf = Utils.findRequiredViewAsType(source, R.id.et_cpf, "field 'etCpf'", EditText.class);
    target.tvCpfLabel = Utils.findRequiredViewAsType(source, R.id.tv_cpf_label, "field 'tvCpfLabel'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
    target.txtErrorMessage = Utils.findRequiredViewAsType(source, R.id.txtErrorMessage, "field 'txtErrorMessage'", TextView.class);
    // The description names both the field and the method because one lookup serves both; a
    // missing bt_close fails with that text.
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
    // Captured locally so that clearing this.target first still leaves a reference for nulling the
    // fields.
    SignatureHolderDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCpf = null;
    target.tvCpfLabel = null;
    target.btnFinish = null;
    target.txtErrorMessage = null;
    target.btnClose = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
