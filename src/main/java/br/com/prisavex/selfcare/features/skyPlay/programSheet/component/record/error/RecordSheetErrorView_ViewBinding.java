/*
 * Attaches the error view's OK button by id when constructed and detaches it in unbind(). The
 * lookup fails if the id is missing or the view is not a Button, and a second unbind() throws
 * because the first one cleared the target.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.error;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecordSheetErrorView_ViewBinding implements Unbinder {
  private RecordSheetErrorView target;

  @UiThread
  public RecordSheetErrorView_ViewBinding(RecordSheetErrorView target, View source) {
    this.target = target;

    target.btOK = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOK'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecordSheetErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btOK = null;
  }
}
