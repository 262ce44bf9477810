/*
 * Connects the error dialog's fields to views in its layout and releases them again. The
 * constructor looks up each required id and throws if a view is missing or of another type. It
 * gives the back button a debounced click listener that calls onBackPressed, so a tap behaves like
 * the back key. unbind is single-use: it clears all five fields and the listener, and a second
 * call throws.
 */
package br.com.prisavex.skyplayer.player.error;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SkyPlayerErrorDialog_ViewBinding implements Unbinder {
  private SkyPlayerErrorDialog target;

  /**
   * Held so that unbind can detach the listener set below.
   */
  private View backButtonView;

  @UiThread
  public SkyPlayerErrorDialog_ViewBinding(final SkyPlayerErrorDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, br.com.prisavex.skyplayer.AppResources.Ids.img_back_button, "field 'backButton' and method 'onBackPressed'");
    target.backButton = Utils.castView(view, br.com.prisavex.skyplayer.AppResources.Ids.img_back_button, "field 'backButton'", ImageButton.class);
    backButtonView = view;
    // Debouncing ignores a quick second tap, so a double tap does not run onBackPressed twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onBackPressed();
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, br.com.prisavex.skyplayer.AppResources.Ids.tv_errordesc, "field 'errorText'", TextView.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, br.com.prisavex.skyplayer.AppResources.Ids.view, "field 'backgroundView'", RelativeLayout.class);
    target.buttonTryAgain = Utils.findRequiredViewAsType(source, br.com.prisavex.skyplayer.AppResources.Ids.btn_try_again, "field 'buttonTryAgain'", Button.class);
    target.background = Utils.findRequiredViewAsType(source, br.com.prisavex.skyplayer.AppResources.Ids.background, "field 'background'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyPlayerErrorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes the exception above fire on any repeat call.
    this.target = null;

    // From here on, dialog methods that use these views would meet null fields.
    target.backButton = null;
    target.errorText = null;
    target.backgroundView = null;
    target.buttonTryAgain = null;
    target.background = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
