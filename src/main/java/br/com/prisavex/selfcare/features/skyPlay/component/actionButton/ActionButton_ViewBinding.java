/*
 * Binds the icon and text views of an ActionButton from a source view by id and type, and nulls
 * both fields on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.actionButton;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActionButton_ViewBinding implements Unbinder {
  private ActionButton target;

  @UiThread
  public ActionButton_ViewBinding(ActionButton target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the inflated layout
    // must contain both views.
    target.iconButton = Utils.findRequiredViewAsType(source, R.id.icon_button, "field 'iconButton'", ImageView.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.text_button, "field 'textButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionButton target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconButton = null;
    target.textButton = null;
  }
}
