/*
 * Finds the fragment's list and error views in its root layout when constructed, and stores them
 * on the fragment. unbind sets both fields back to null and releases the fragment.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExploreDetailTabFragment_ViewBinding implements Unbinder {
  private ExploreDetailTabFragment target;

  @UiThread
  public ExploreDetailTabFragment_ViewBinding(ExploreDetailTabFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.erroView = Utils.findRequiredViewAsType(source, R.id.erro_view, "field 'erroView'", SkyPlayErroView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreDetailTabFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.erroView = null;
  }
}
