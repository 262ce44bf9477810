/*
 * Finds the one text view by id in the source view, checks its class and stores it in the
 * ParagraphViewHolder; unbind clears it again and fails if it runs a second time.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ParagraphViewHolder_ViewBinding implements Unbinder {
  private ParagraphViewHolder target;

  @UiThread
  public ParagraphViewHolder_ViewBinding(ParagraphViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParagraphViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
