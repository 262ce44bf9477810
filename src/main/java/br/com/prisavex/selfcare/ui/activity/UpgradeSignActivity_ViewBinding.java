/*
 * Binds UpgradeSignActivity's container, its finish button click and seven string resources, and
 * undoes the view parts on unbind. The constructor wires everything from the source view; unbind
 * drops the container and the click listener.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeSignActivity_ViewBinding implements Unbinder {
  private UpgradeSignActivity target;

  private View finishButton;

  @UiThread
  public UpgradeSignActivity_ViewBinding(final UpgradeSignActivity target, View source) {
    this.target = target;

    View view;
    target.containerBoxes = Utils.findRequiredViewAsType(source, R.id.container_boxes, "field 'containerBoxes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onFinishClick'");
    finishButton = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a rapid double tap reaches onFinishClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFinishClick();
      }
    });
    // Strings are read from the source view's context resources, so they follow that context's
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.equipments = res.getString(R.string.upgrade_packages_equipments);
    target.okButton = res.getString(R.string.onboarding_button_done);
    target.titleDialogOptionalsContracted = res.getString(R.string.title_dialog_optionals_contracted);
    target.messageDialogOptionalsContracted = res.getString(R.string.message_dialog_optionals_contracted);
    target.gaScreenCheckout = res.getString(R.string.ga_screen_upgrade_checkout);
    target.gaScreenUpgrade = res.getString(R.string.ga_category_upgrade);
    target.gaLabelSign = res.getString(R.string.ga_label_upgrade_checkout_sign);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerBoxes = null;

    // The string fields are left in place; only the container reference and the button's listener
    // are released, and a second unbind throws.
    finishButton.setOnClickListener(null);
    finishButton = null;
  }
}
