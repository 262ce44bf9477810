/*
 * Connects a history row holder's tvValue field to the tv_value TextView inside the row view.
 * Unbind clears that field and the holder reference, once only.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchHistoryAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.CustomViewHolder target;

  @UiThread
  public SearchHistoryAdapter$CustomViewHolder_ViewBinding(SearchHistoryAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.CustomViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
