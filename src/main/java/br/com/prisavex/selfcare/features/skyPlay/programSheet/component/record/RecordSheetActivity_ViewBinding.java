/*
 * Links the activity's bound fields to views in the given source. The constructor looks up five
 * views by id and writes them into the activity, and unbind sets the same fields back to null.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecordSheetActivity_ViewBinding implements Unbinder {
  private RecordSheetActivity target;

  @UiThread
  public RecordSheetActivity_ViewBinding(RecordSheetActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent from the layout or has the wrong type, and the
    // message names the field.
    target.programBackdrop = Utils.findRequiredViewAsType(source, R.id.iv_program_backdrop, "field 'programBackdrop'", ImageView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSheetActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programBackdrop = null;
    target.fragmentContainer = null;
    target.toolbar = null;
    target.container = null;
    target.toolbarContainer = null;
  }
}
