/*
 * Binds a SecundaryButtonView's horizontal and vertical container fields from its inflated layout
 * and nulls them on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.secundaryButtons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecundaryButtonView_ViewBinding implements Unbinder {
  private SecundaryButtonView target;

  @UiThread
  public SecundaryButtonView_ViewBinding(SecundaryButtonView target, View source) {
    this.target = target;

    // Both containers are required; if either id is absent from source the lookup throws, so the
    // button layout must contain both.
    target.horizontalContainer = Utils.findRequiredView(source, R.id.horizontal_container, "field 'horizontalContainer'");
    target.verticalContainer = Utils.findRequiredView(source, R.id.vertical_container, "field 'verticalContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SecundaryButtonView target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalContainer = null;
    target.verticalContainer = null;
  }
}
