/*
 * Builds the dialog's view bindings: the constructor looks up every required child view by id,
 * stores it in the matching field of the dialog and wires both channel-logo containers to
 * `onFavoriteChannel`. `unbind` reverses this by clearing the target, nulling each bound field and
 * removing the two click listeners. The binding must be created before the dialog reads any view
 * field, and `unbind` may run only once.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZapperDetailDialog_ViewBinding implements Unbinder {
  private ZapperDetailDialog target;

  /**
   * Raw reference to the first logo container, kept only so `unbind` can remove its click listener
   * after the dialog field has been nulled.
   */
  private View channelLogoContainerView;

  /**
   * Same role as `channelLogoContainerView`, for the second logo container.
   */
  private View channelLogoContainer2View;

  @UiThread
  public ZapperDetailDialog_ViewBinding(final ZapperDetailDialog target, View source) {
    this.target = target;

    View view;
    target.imgHeart = Utils.findRequiredViewAsType(source, R.id.imgHeart, "field 'imgHeart'", ImageView.class);
    target.imgChannelLogo = Utils.findRequiredViewAsType(source, R.id.imgChannelLogo, "field 'imgChannelLogo'", ImageView.class);
    target.txtChannelLogo = Utils.findRequiredViewAsType(source, R.id.txtChannelLogo, "field 'txtChannelLogo'", TextView.class);
    target.imgHeart2 = Utils.findRequiredViewAsType(source, R.id.imgHeart2, "field 'imgHeart2'", ImageView.class);
    target.imgChannelLogo2 = Utils.findRequiredViewAsType(source, R.id.imgChannelLogo2, "field 'imgChannelLogo2'", ImageView.class);
    target.txtChannelLogo2 = Utils.findRequiredViewAsType(source, R.id.txtChannelLogo2, "field 'txtChannelLogo2'", TextView.class);
    target.rvSchedules = Utils.findRequiredViewAsType(source, R.id.rvSchedules, "field 'rvSchedules'", RecyclerView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.lltBack = Utils.findRequiredViewAsType(source, R.id.lltBack, "field 'lltBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.channelLogoContainer, "field 'channelLogoContainer' and method 'onFavoriteChannel'");
    target.channelLogoContainer = Utils.castView(view, R.id.channelLogoContainer, "field 'channelLogoContainer'", LinearLayout.class);
    channelLogoContainerView = view;
    // `DebouncingOnClickListener` drops repeated clicks in quick succession, so rapid taps on the
    // logo do not call `onFavoriteChannel` several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavoriteChannel();
      }
    });
    target.gradient = Utils.findRequiredViewAsType(source, R.id.gradient, "field 'gradient'", RelativeLayout.class);
    target.allContent = Utils.findRequiredViewAsType(source, R.id.allcontent, "field 'allContent'", RelativeLayout.class);
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.imgArrowDown, "field 'imgArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.channelLogoContainer2, "field 'channelLogoContainer2' and method 'onFavoriteChannel'");
    target.channelLogoContainer2 = Utils.castView(view, R.id.channelLogoContainer2, "field 'channelLogoContainer2'", LinearLayout.class);
    channelLogoContainer2View = view;
    // The second container calls the same `onFavoriteChannel` handler, so either logo toggles the
    // favourite.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavoriteChannel();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.zapper_scroll, "field 'scrollView'", NestedScrollView.class);
    target.backgroundContent = Utils.findRequiredViewAsType(source, R.id.backgroundContent, "field 'backgroundContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZapperDetailDialog target = this.target;
    // A second call finds `target` already null and throws, so the dialog must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeart = null;
    target.imgChannelLogo = null;
    target.txtChannelLogo = null;
    target.imgHeart2 = null;
    target.imgChannelLogo2 = null;
    target.txtChannelLogo2 = null;
    target.rvSchedules = null;
    target.imgBackground = null;
    target.toolbar = null;
    target.lltBack = null;
    target.channelLogoContainer = null;
    target.gradient = null;
    target.allContent = null;
    target.imgArrowDown = null;
    target.channelLogoContainer2 = null;
    target.scrollView = null;
    target.backgroundContent = null;

    // Clearing the listeners drops the anonymous classes that capture `target`, so the views no
    // longer reach the dialog.
    channelLogoContainerView.setOnClickListener(null);
    channelLogoContainerView = null;
    channelLogoContainer2View.setOnClickListener(null);
    channelLogoContainer2View = null;
  }
}
