/*
 * Binds the four views of the search tab fragment's layout to its fields and clears them again.
 * Lookup happens once, by id, in the constructor; unbind nulls the fields and may run only once.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.features.skyPlay.search.empty.SearchEmptyView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchTabResultFragment_ViewBinding implements Unbinder {
  private SearchTabResultFragment target;

  @UiThread
  public SearchTabResultFragment_ViewBinding(SearchTabResultFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this constructor throw IllegalStateException
    // naming the field, so the layout must contain all four views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", LinearLayout.class);
    target.erroView = Utils.findRequiredViewAsType(source, R.id.erro_view, "field 'erroView'", SkyPlayErroView.class);
    target.searchEmptyView = Utils.findRequiredViewAsType(source, R.id.search_empty_view, "field 'searchEmptyView'", SearchEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTabResultFragment target = this.target;
    // Because target is nulled before the fields, a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressContainer = null;
    target.erroView = null;
    target.searchEmptyView = null;
  }
}
