/*
 * Connects SearchEmptyView's searchQuery field to the search_query TextView found under the source
 * view, and sets that field back to null on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.empty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchEmptyView_ViewBinding implements Unbinder {
  private SearchEmptyView target;

  @UiThread
  public SearchEmptyView_ViewBinding(SearchEmptyView target, View source) {
    this.target = target;

    target.searchQuery = Utils.findRequiredViewAsType(source, R.id.search_query, "field 'searchQuery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEmptyView target = this.target;
    // The first unbind nulls this.target, so a second call throws. The local copy lets the field
    // still be cleared after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchQuery = null;
  }
}
