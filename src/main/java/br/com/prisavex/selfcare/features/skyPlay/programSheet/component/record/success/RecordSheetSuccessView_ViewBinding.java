/*
 * Binds the success view's channel title text, record info text and OK button by id on
 * construction, and sets all three fields back to null in unbind().
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.success;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecordSheetSuccessView_ViewBinding implements Unbinder {
  private RecordSheetSuccessView target;

  @UiThread
  public RecordSheetSuccessView_ViewBinding(RecordSheetSuccessView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found has another type, stopping the
    // binding at that field.
    target.channelTittleTextView = Utils.findRequiredViewAsType(source, R.id.channelTitle, "field 'channelTittleTextView'", TextView.class);
    target.recondInfoTextView = Utils.findRequiredViewAsType(source, R.id.recordInfo, "field 'recondInfoTextView'", TextView.class);
    target.btOK = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOK'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecordSheetSuccessView target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelTittleTextView = null;
    target.recondInfoTextView = null;
    target.btOK = null;
  }
}
