/*
 * Looks up the five views of ChannelSignalSelectedFragment's layout and stores them in the
 * fragment's fields, and unbind clears them again. No click listeners are set here, because the
 * fragment attaches its button handler itself in showMessage.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChannelSignalSelectedFragment_ViewBinding implements Unbinder {
  private ChannelSignalSelectedFragment target;

  @UiThread
  public ChannelSignalSelectedFragment_ViewBinding(ChannelSignalSelectedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, and the error names
    // the field.
    target.txtTitleValue = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitleValue'", TextView.class);
    target.txtHelp = Utils.findRequiredViewAsType(source, R.id.txt_help, "field 'txtHelp'", TextView.class);
    target.btnActionChannel = Utils.findRequiredViewAsType(source, R.id.bt_action_channel, "field 'btnActionChannel'", Button.class);
    target.tvActionChannel = Utils.findRequiredViewAsType(source, R.id.tv_action_channel, "field 'tvActionChannel'", TextView.class);
    target.txtCenteredHelp = Utils.findRequiredViewAsType(source, R.id.txt_centeredhelp, "field 'txtCenteredHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is nulled on the first.
    ChannelSignalSelectedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleValue = null;
    target.txtHelp = null;
    target.btnActionChannel = null;
    target.tvActionChannel = null;
    target.txtCenteredHelp = null;
  }
}
