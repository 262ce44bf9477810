/*
 * ButterKnife binding for CVVEditText. The constructor looks up each child view by id in the
 * source view and assigns it to the target's package-private fields. unbind sets those fields back
 * to null. It runs from ButterKnife.bind in initView, after the layout is inflated.
 */
package br.com.prisavex.selfcare.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CVVEditText_ViewBinding implements Unbinder {
  private CVVEditText target;

  @UiThread
  public CVVEditText_ViewBinding(CVVEditText target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so
    // dropping one of these ids from the layout fails at bind time.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.skyCustomEditText, "field 'editText'", EditText.class);
    target.erroMessage = Utils.findRequiredViewAsType(source, R.id.erroMessage, "field 'erroMessage'", TextView.class);
    target.rltContent = Utils.findRequiredViewAsType(source, R.id.rltContent, "field 'rltContent'", RelativeLayout.class);
    target.alertButton = Utils.findRequiredViewAsType(source, R.id.alertButton, "field 'alertButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CVVEditText target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer holds the view once unbinding is
    // done.
    this.target = null;

    target.label = null;
    target.editText = null;
    target.erroMessage = null;
    target.rltContent = null;
    target.alertButton = null;
  }
}
