/*
 * Binds a HeaderViewHolder: looks up icon and title by id, requiring each to exist with the
 * declared type, and resolves bluey_grey into the int field using the source view's context.
 * unbind clears only the two view references and leaves the colour value; a second call throws
 * IllegalStateException.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  @UiThread
  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.icon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.blueGray = ContextCompat.getColor(source.getContext(), R.color.bluey_grey);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
