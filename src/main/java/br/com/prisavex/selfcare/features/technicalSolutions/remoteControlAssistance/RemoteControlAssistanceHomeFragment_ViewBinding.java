/*
 * Connects the fragment's toolbar field and its two item click handlers to views in an inflated
 * layout, and undoes that on unbind. The constructor finds each view by id, assigns the toolbar,
 * and attaches a debouncing listener to each item that forwards to its fragment method. The item
 * views are kept so unbind can detach their listeners.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemoteControlAssistanceHomeFragment_ViewBinding implements Unbinder {
  private RemoteControlAssistanceHomeFragment target;

  private View itemTestarControleView;

  private View itemSolicitarControleView;

  @UiThread
  public RemoteControlAssistanceHomeFragment_ViewBinding(
      final RemoteControlAssistanceHomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These items have no field in the fragment, so the view is only stored here for unbind.
    view = Utils.findRequiredView(source, R.id.item_testar_controle, "method 'onItemTestarControleClicked'");
    itemTestarControleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onItemTestarControleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_solicitar_controle, "method 'onItemSolicitarControleClicked'");
    itemSolicitarControleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onItemSolicitarControleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteControlAssistanceHomeFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing the listeners drops the views' references to the fragment.
    itemTestarControleView.setOnClickListener(null);
    itemTestarControleView = null;
    itemSolicitarControleView.setOnClickListener(null);
    itemSolicitarControleView = null;
  }
}
