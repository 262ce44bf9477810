/*
 * Connects an UpgradeDialog to the views inside a given root. The constructor looks up the header,
 * logo, message and action button by id, stores them in the dialog's fields, and attaches
 * debounced click listeners that forward to onClickUpgrade and onClickBack. Each lookup is
 * required, so a layout missing any of these ids makes the constructor throw. unbind reverses all
 * of this once, clearing the fields and listeners.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  private View upgradeButtonView;

  private View backButtonView;

  @UiThread
  public UpgradeDialog_ViewBinding(final UpgradeDialog target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The action button is both a field and a click target, so it is looked up once and then cast,
    // with the raw view kept for unbinding.
    view = Utils.findRequiredView(source, R.id.bt_upgrade, "field 'actionButton' and method 'onClickUpgrade'");
    target.actionButton = Utils.castView(view, R.id.bt_upgrade, "field 'actionButton'", Button.class);
    upgradeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpgrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClickBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDialog target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.ivLogo = null;
    target.tvMessage = null;
    target.actionButton = null;

    upgradeButtonView.setOnClickListener(null);
    upgradeButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
