/*
 * Forwards a debounced click on the dialog's OK button to the dialog's onClickOK, which dismisses
 * it.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.dialog;

import android.view.View;

import x.DebouncingClickListener;

class OnClickOKListener extends DebouncingClickListener {
  private final FailureReaderOCRDialog dialog;

  private final FailureReaderOCRDialog_ViewBinding binding;

  OnClickOKListener(FailureReaderOCRDialog_ViewBinding binding,
                    FailureReaderOCRDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(
    View view
  ) {
    // The clicked view is ignored; only the dialog passed in at construction is acted on.
    dialog.onClickOK();
  }
}
