/*
 * Full-screen translucent dialog with its own window animation that shows a mobile-data warning
 * naming the connection. The constructor inflates and binds the layout, then a presenter calls
 * showWarning to format the text. show copies the activity's system UI flags before the window
 * appears. The close button dismisses it, which fires any dismiss listener the caller set.
 */
package br.com.prisavex.skyplayer.player.mobdatausage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import br.com.prisavex.skyplayer.AppResources;

public class MobileDataSnackbar extends Dialog implements MobileDataView {

  @BindView(AppResources.Id.tv_mobiledialog)
  TextView mobileDialogText;
  @BindView(AppResources.Id.view_mobiledialog)
  RelativeLayout view;

  private Activity activity;

  MobileDataSnackbar(@NonNull Activity mActivity, String newConn) {
    super(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    setContentView(AppResources.Layout.view_sky_player_mobileusage_alert);
    getWindow().getAttributes().windowAnimations = AppResources.Anim.FromTopDialogAnimation;

    // Binding must come before the presenter call, since showWarning writes mobileDialogText.
    ButterKnife.bind(this);

    this.activity = mActivity;
    new MobileDataPresenterImpl(this).showWarning(newConn);
  }

  @Override public void show() {
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    // Runs before super.show() so the flags are already on the decor view when the window is
    // added.
    syncSystemUiVisibility();

    super.show();

    // Not focusable while being shown, focusable again afterwards.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
  }

  @SuppressLint("NewApi") private void syncSystemUiVisibility() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      getWindow().getDecorView().setSystemUiVisibility(
              activity.getWindow().getDecorView().getSystemUiVisibility());
    }
  }

  @Override
  public void showWarning(String newConn) {
    String text = getContext().getResources().getString(AppResources.Strings.player_mobile_usage_warning);
    // The string resource is used as a format pattern; if it holds one %s, newConn fills it, and a
    // null newConn prints as null.
    mobileDialogText.setText(String.format(text, newConn));

  }

  /**
   * Has no ids of its own; the generated binding attaches it to the close button.
   */
  @OnClick public void closeDialog() {
    dismiss();
  }
}
