/*
 * Looks up the icon and text views by id in the inflated row, assigns them to the component's
 * fields, and sets them back to null on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramActionMessageComponent_ViewBinding implements Unbinder {
  private ProgramActionMessageComponent target;

  @UiThread
  public ProgramActionMessageComponent_ViewBinding(ProgramActionMessageComponent target,
      View source) {
    this.target = target;

    // Required lookups: if the id is absent or the view has another type, binding fails at once
    // rather than later inside showMessage.
    target.ivActionMessage = Utils.findRequiredViewAsType(source, R.id.iv_action_message, "field 'ivActionMessage'", ImageView.class);
    target.tvActionMessage = Utils.findRequiredViewAsType(source, R.id.tv_action_message, "field 'tvActionMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramActionMessageComponent target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionMessage = null;
    target.tvActionMessage = null;
  }
}
