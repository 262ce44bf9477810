/*
 * Fills SkyPlayFragment's recyclerView, loadingIndicator and erroView from the inflated root and
 * sets them back to null on unbind. Each lookup checks both the id and the view class, and throws
 * IllegalStateException if the id is absent or the type doesn't match.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SkyPlayFragment_ViewBinding implements Unbinder {
  private SkyPlayFragment target;

  @UiThread
  public SkyPlayFragment_ViewBinding(SkyPlayFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'recyclerView'", RecyclerView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", ProgressBar.class);
    target.erroView = Utils.findRequiredViewAsType(source, R.id.erro_view, "field 'erroView'", SkyPlayErroView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyPlayFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the old views, so they are not
    // used after unbinding.
    target.recyclerView = null;
    target.loadingIndicator = null;
    target.erroView = null;
  }
}
