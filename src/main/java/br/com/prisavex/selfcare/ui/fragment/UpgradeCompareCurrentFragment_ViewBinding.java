/*
 * Wires UpgradeCompareCurrentFragment to its layout. It looks up the container and both buttons,
 * attaches debounced click listeners that call onPayClick, onChoiceAnotherClick and
 * onWhatChangeChannelClick, and loads one dimension and four strings. The clickable views are kept
 * in fields so unbind can remove their listeners after clearing the fragment's view references. A
 * missing or mistyped view throws during construction, naming the field and method involved.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeCompareCurrentFragment_ViewBinding implements Unbinder {
  private UpgradeCompareCurrentFragment target;

  private View payButtonView;
  private View choiceAnotherButtonView;
  private View whatChangesView;
  @UiThread
  public UpgradeCompareCurrentFragment_ViewBinding(UpgradeCompareCurrentFragment target,
      View source) {
    this.target = target;

    target.containerBoxes = Utils.findRequiredViewAsType(source, R.id.container_boxes, "field 'containerBoxes'", LinearLayout.class);
    // One lookup both fills buttonPay, through castView, and receives the click listener.
    View payButton = Utils.findRequiredView(source, R.id.bt_pay, "field 'buttonPay' and method 'onPayClick'");
    target.buttonPay = Utils.castView(payButton, R.id.bt_pay, "field 'buttonPay'", Button.class);
    payButtonView = payButton;
    // DebouncingOnClickListener ignores a repeated tap that arrives before the first one has been
    // handled.
    payButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPayClick();
      }
    });
    View choiceAnotherButton = Utils.findRequiredView(source, R.id.bt_choice_another, "field 'buttonChoiceAnother' and method 'onChoiceAnotherClick'");
    target.buttonChoiceAnother = Utils.castView(choiceAnotherButton, R.id.bt_choice_another, "field 'buttonChoiceAnother'", Button.class);
    choiceAnotherButtonView = choiceAnotherButton;
    choiceAnotherButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChoiceAnotherClick();
      }
    });
    // No field exists for this view; only its listener is bound, so tv_what_changes_programs must
    // already be in the inflated layout when binding runs.
    whatChangesView = Utils.findRequiredView(source, R.id.tv_what_changes_programs, "method 'onWhatChangeChannelClick'");
    whatChangesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onWhatChangeChannelClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();

    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for a non-zero
    // value.
    target.horizontalSpaceHeight = res.getDimensionPixelSize(R.dimen.padding_small_button);
    target.equipments = res.getString(R.string.upgrade_packages_equipments);
    target.okButton = res.getString(R.string.onboarding_button_done);
    target.titleDialogOptionalsContracted = res.getString(R.string.title_dialog_optionals_contracted);
    target.messageDialogOptionalsContracted = res.getString(R.string.message_dialog_optionals_contracted);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeCompareCurrentFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind trip the guard. Removing the listeners
    // afterwards stops the views from calling into the fragment.
    this.target = null;

    target.containerBoxes = null;
    target.buttonPay = null;
    target.buttonChoiceAnother = null;

    payButtonView.setOnClickListener(null);
    payButtonView = null;
    choiceAnotherButtonView.setOnClickListener(null);
    choiceAnotherButtonView = null;
    whatChangesView.setOnClickListener(null);
    whatChangesView = null;
  }
}
