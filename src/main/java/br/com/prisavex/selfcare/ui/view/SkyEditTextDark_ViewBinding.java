/*
 * ButterKnife binding for SkyEditTextDark. It assigns the label, field and error views by id and
 * nulls them on unbind. It looks up the ids field and error, so the dark layout must declare
 * those, not the ids the other input views use.
 */
package br.com.prisavex.selfcare.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SkyEditTextDark_ViewBinding implements Unbinder {
  private SkyEditTextDark target;

  @UiThread
  public SkyEditTextDark_ViewBinding(SkyEditTextDark target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // findRequiredViewAsType throws when the id is absent or the view has another type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.field, "field 'editText'", EditText.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error, "field 'errorMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyEditTextDark target = this.target;
    // Unbinding twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.editText = null;
    target.errorMessage = null;
  }
}
