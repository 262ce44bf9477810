/*
 * Binds a HighlightViewHolder's title, rating and buttonsContent by id, each required to exist
 * with the declared type, or the constructor fails. unbind drops the target first and then the
 * three references, so a second call finds no target and throws IllegalStateException.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;

public class HighlightViewHolder_ViewBinding implements Unbinder {
  private HighlightViewHolder target;

  @UiThread
  public HighlightViewHolder_ViewBinding(HighlightViewHolder target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rating = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
    target.buttonsContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.buttons_content, "field 'buttonsContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighlightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rating = null;
    target.buttonsContent = null;
  }
}
