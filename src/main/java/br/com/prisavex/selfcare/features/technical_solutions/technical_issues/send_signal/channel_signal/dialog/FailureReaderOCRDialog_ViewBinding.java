/*
 * Connects a FailureReaderOCRDialog's btn_ok view to its onClickOK method and later undoes that
 * link. The constructor looks up the required view in source and attaches a debouncing
 * OnClickOKListener. unbind detaches the listener and drops both references.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.dialog;

import android.view.View;

import br.com.prisavex.features.authenticator.toolbox.R;

import butterknife.Unbinder;

import x.Utils;

public class FailureReaderOCRDialog_ViewBinding implements Unbinder {
  private FailureReaderOCRDialog target;

  private View view2131296716;

  public FailureReaderOCRDialog_ViewBinding(final FailureReaderOCRDialog target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so the view must be present in source. The string names the bound
    // method for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOK'");
    view2131296716 = view;
    view.setOnClickListener(new OnClickOKListener(this, target));
  }

  @Override
  public void unbind() {
    FailureReaderOCRDialog target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    view2131296716.setOnClickListener(null);
    view2131296716 = null;
  }
}
