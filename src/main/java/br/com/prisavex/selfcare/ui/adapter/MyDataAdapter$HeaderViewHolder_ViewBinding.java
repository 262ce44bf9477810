/*
 * Binds MyDataAdapter.HeaderViewHolder's title field to the txtTitle view of the inflated source,
 * and unbind releases it again.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyDataAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MyDataAdapter.HeaderViewHolder target;

  @UiThread
  public MyDataAdapter$HeaderViewHolder_ViewBinding(MyDataAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so a source without a TextView under this id fails here rather than
    // leaving the field null.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any later unbind hits the check above and throws.
    this.target = null;

    target.txtTitle = null;
  }
}
