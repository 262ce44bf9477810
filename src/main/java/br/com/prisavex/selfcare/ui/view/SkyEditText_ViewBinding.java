/*
 * ButterKnife binding for SkyEditText. The constructor looks up six child views by id and assigns
 * them to the package-private fields, and unbind sets them back to null. It runs from
 * ButterKnife.bind in initView, before setAttributes reads any of these views.
 */
package br.com.prisavex.selfcare.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SkyEditText_ViewBinding implements Unbinder {
  private SkyEditText target;

  @UiThread
  public SkyEditText_ViewBinding(SkyEditText target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // declare all six ids, including progressBar and validInputIcon.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.skyCustomEditText, "field 'editText'", EditText.class);
    target.erroMessage = Utils.findRequiredViewAsType(source, R.id.erroMessage, "field 'erroMessage'", TextView.class);
    target.rltContent = Utils.findRequiredViewAsType(source, R.id.rltContent, "field 'rltContent'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress'", ProgressBar.class);
    target.validInputIcon = Utils.findRequiredViewAsType(source, R.id.validInputIcon, "field 'validInputIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyEditText target = this.target;
    // Calling unbind a second time throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled; after this, any use of these fields in
    // SkyEditText sees null.
    this.target = null;

    target.label = null;
    target.editText = null;
    target.erroMessage = null;
    target.rltContent = null;
    target.progress = null;
    target.validInputIcon = null;
  }
}
