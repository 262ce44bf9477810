/*
 * Connects the connection dialog's fields to views in its inflated layout and later releases them.
 * The constructor looks up each required id and throws if a view is missing or has the wrong type.
 * It also puts a debounced click listener on the back button that calls closeActivity. unbind may
 * run only once: it clears the dialog's fields and detaches that listener, and a second call
 * throws.
 */
package br.com.prisavex.skyplayer.player.connection;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SkyPlayerCheckConnectionDialog_ViewBinding implements Unbinder {
  private SkyPlayerCheckConnectionDialog target;

  /**
   * Kept only so that unbind can remove the click listener set below.
   */
  private View backButtonView;

  @UiThread
  public SkyPlayerCheckConnectionDialog_ViewBinding(final SkyPlayerCheckConnectionDialog target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, br.com.prisavex.skyplayer.AppResources.Ids.ckb_no_notify, "field 'checkBox'", CheckBox.class);
    target.messageAlert = Utils.findRequiredViewAsType(source, br.com.prisavex.skyplayer.AppResources.Ids.message_1, "field 'messageAlert'", TextView.class);
    target.btn_dialog = Utils.findRequiredViewAsType(source, br.com.prisavex.skyplayer.AppResources.Ids.btn_dialog, "field 'btn_dialog'", Button.class);
    view = Utils.findRequiredView(source, br.com.prisavex.skyplayer.AppResources.Ids.img_back_button, "field 'btn_back' and method 'closeActivity'");
    target.btn_back = Utils.castView(view, br.com.prisavex.skyplayer.AppResources.Ids.img_back_button, "field 'btn_back'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not fire
    // closeActivity twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyPlayerCheckConnectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    // After this, dialog methods that touch these views would hit null fields.
    target.checkBox = null;
    target.messageAlert = null;
    target.btn_dialog = null;
    target.btn_back = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
