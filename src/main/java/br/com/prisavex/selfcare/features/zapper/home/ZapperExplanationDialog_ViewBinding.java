/*
 * Connects the dialog's btnStart view to its close method through a debouncing click listener, and
 * removes that listener on unbind. findRequiredView fails if the layout has no btnStart.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZapperExplanationDialog_ViewBinding implements Unbinder {
  private ZapperExplanationDialog target;

  private View startButtonView;

  @UiThread
  public ZapperExplanationDialog_ViewBinding(ZapperExplanationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'close'");
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZapperExplanationDialog target = this.target;
    // target is set to null on the first unbind, so this guard makes any later call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
