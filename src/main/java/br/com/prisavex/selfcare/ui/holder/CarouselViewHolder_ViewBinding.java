/*
 * Binds and releases the RecyclerView field of a CarouselViewHolder: the constructor looks it up
 * by id and fails if it is missing or of another type, and unbind clears it once, throwing
 * IllegalStateException on a second call.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class CarouselViewHolder_ViewBinding implements Unbinder {
  private CarouselViewHolder target;

  @UiThread
  public CarouselViewHolder_ViewBinding(CarouselViewHolder target, View source) {
    this.target = target;

    target.rvItens = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_itens, "field 'rvItens'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItens = null;
  }
}
