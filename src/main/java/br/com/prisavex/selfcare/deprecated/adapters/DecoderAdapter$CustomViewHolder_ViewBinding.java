/*
 * Fills a DecoderAdapter.CustomViewHolder's title text and top separator from its row view. unbind
 * nulls both fields, and a second unbind call throws.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DecoderAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private DecoderAdapter.CustomViewHolder target;

  @UiThread
  public DecoderAdapter$CustomViewHolder_ViewBinding(DecoderAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The separator is found as a plain View, so only its presence is required, not its type.
    target.topSeparator = Utils.findRequiredView(source, R.id.topSeparator, "field 'topSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DecoderAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes the next unbind call throw.
    this.target = null;

    target.txtTitle = null;
    target.topSeparator = null;
  }
}
