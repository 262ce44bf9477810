/*
 * ButterKnife binding for one row of the subscription chooser: it finds the row's text view and
 * fails if that id is absent, and unbind clears the field so the holder drops the view.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.signature;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignatureChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignatureChooseAdapter.ViewHolder target;

  @UiThread
  public SignatureChooseAdapter$ViewHolder_ViewBinding(SignatureChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureChooseAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignature = null;
  }
}
