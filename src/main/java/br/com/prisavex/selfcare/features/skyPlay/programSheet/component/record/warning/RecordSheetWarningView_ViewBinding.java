/*
 * Finds the warning view's switch and record button by id when constructed, assigning each to its
 * field. unbind() clears both and throws if called a second time.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.warning;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecordSheetWarningView_ViewBinding implements Unbinder {
  private RecordSheetWarningView target;

  @UiThread
  public RecordSheetWarningView_ViewBinding(RecordSheetWarningView target, View source) {
    this.target = target;

    // The switch is looked up before the button, and a missing id or wrong type throws and leaves
    // later fields unset.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchCompat.class);
    target.btRecord = Utils.findRequiredViewAsType(source, R.id.bt_gravar, "field 'btRecord'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecordSheetWarningView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.btRecord = null;
  }
}
