/*
 * Finds the header's message container by id in the inflated layout, assigns it to the component,
 * and clears it again on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramHeaderComponent_ViewBinding implements Unbinder {
  private ProgramHeaderComponent target;

  @UiThread
  public ProgramHeaderComponent_ViewBinding(ProgramHeaderComponent target, View source) {
    this.target = target;

    // Binding fails here if the layout has no action_message_container or that view is not a
    // ViewGroup.
    target.actionMessageContainer = Utils.findRequiredViewAsType(source, R.id.action_message_container, "field 'actionMessageContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramHeaderComponent target = this.target;
    // Target is nulled below, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionMessageContainer = null;
  }
}
