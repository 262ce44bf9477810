/*
 * Binds the title, subtitle and top separator views of an inflated list row into
 * MyDataAdapter.ListItemViewHolder's fields, and unbind drops them along with the held holder so
 * the views are no longer referenced from it.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyDataAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MyDataAdapter.ListItemViewHolder target;

  @UiThread
  public MyDataAdapter$ListItemViewHolder_ViewBinding(MyDataAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
    // The separator is fetched as a plain View, so no type check applies, but the id must still
    // exist in the source.
    target.topSeparator = Utils.findRequiredView(source, R.id.topSeparator, "field 'topSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target now null, a repeated unbind throws at the check above.
    this.target = null;

    target.txtTitle = null;
    target.txtSubtitle = null;
    target.topSeparator = null;
  }
}
