/*
 * Binds the snackbar's text and layout fields and routes the close button to closeDialog, undoing
 * both on unbind.
 */
package br.com.prisavex.skyplayer.player.mobdatausage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import br.com.prisavex.skyplayer.AppResources;

public class MobileDataSnackbar_ViewBinding implements Unbinder {
  private MobileDataSnackbar target;

  private View closeButton;

  @UiThread
  public MobileDataSnackbar_ViewBinding(final MobileDataSnackbar target, View source) {
    this.target = target;

    target.mobileDialogText = Utils.findRequiredViewAsType(source, AppResources.Id.tv_mobiledialog, "field 'mobileDialogText'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, AppResources.Id.view_mobiledialog, "field 'view'", RelativeLayout.class);
    // The description names the method, so a missing button fails with a message pointing at
    // closeDialog.
    closeButton = Utils.findRequiredView(source, AppResources.Id.btn_mobiledialog, "method 'closeDialog'");
    // ButterKnife's debouncing listener ignores clicks that follow a handled one too closely, so
    // rapid taps call closeDialog once.
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileDataSnackbar target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileDialogText = null;
    target.view = null;

    // The listener is removed so the button no longer refers to the dialog.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
