/*
 * Binds HowCanWatchOnTVActivity's logo, backdrop and toolbar fields and routes clicks on the chat
 * button to onClickOpenChat. unbind nulls those fields and removes that listener. The button has
 * no field of its own, so openChatView is the only reference kept for cleanup. A second unbind
 * throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.canWatchOn;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HowCanWatchOnTVActivity_ViewBinding implements Unbinder {
  private HowCanWatchOnTVActivity target;

  private View openChatView;

  @UiThread
  public HowCanWatchOnTVActivity_ViewBinding(final HowCanWatchOnTVActivity target, View source) {
    this.target = target;

    target.ivChannelLogo = Utils.findRequiredViewAsType(source, R.id.iv_channel_logo, "field 'ivChannelLogo'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.iv_program_backdrop, "field 'background'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // This is a required lookup: a layout without this id throws at bind time, before any click
    // can arrive.
    view = Utils.findRequiredView(source, R.id.bt_open_chat, "method 'onClickOpenChat'");
    openChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOpenChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HowCanWatchOnTVActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChannelLogo = null;
    target.background = null;
    target.toolbar = null;

    openChatView.setOnClickListener(null);
    openChatView = null;
  }
}
