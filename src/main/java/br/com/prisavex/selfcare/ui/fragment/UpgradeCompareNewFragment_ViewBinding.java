/*
 * Connects UpgradeCompareNewFragment to its inflated layout. It assigns the four view fields,
 * links the pay and choose-another buttons to the fragment's click methods, and copies one
 * dimension and the string resources into fields. The two clicked views are kept so unbind can
 * remove their listeners and clear the view fields; a second unbind throws.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeCompareNewFragment_ViewBinding implements Unbinder {
  private UpgradeCompareNewFragment target;

  private View buttonPayView;

  private View buttonChoiceAnotherView;

  @UiThread
  public UpgradeCompareNewFragment_ViewBinding(UpgradeCompareNewFragment target, View source) {
    this.target = target;

    View view;
    target.containerBoxes = Utils.findRequiredViewAsType(source, R.id.container_boxes, "field 'containerBoxes'", LinearLayout.class);
    // findRequiredView throws, naming the field and method, when the id is missing; castView then
    // checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'buttonPay' and method 'onPayClick'");
    target.buttonPay = Utils.castView(view, R.id.bt_pay, "field 'buttonPay'", Button.class);
    buttonPayView = view;
    // Debouncing ignores a click that arrives while an earlier debounced click is still being
    // handled, so a fast double tap calls onPayClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_choice_another, "field 'buttonChoiceAnother' and method 'onChoiceAnotherClick'");
    target.buttonChoiceAnother = Utils.castView(view, R.id.bt_choice_another, "field 'buttonChoiceAnother'", Button.class);
    buttonChoiceAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onChoiceAnotherClick();
      }
    });
    target.whatChangeChannels = Utils.findRequiredViewAsType(source, R.id.tv_what_changes_programs, "field 'whatChangeChannels'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display, and
    // any non-zero size becomes at least one pixel.
    target.horizontalSpaceHeight = res.getDimensionPixelSize(R.dimen.padding_small_button);
    // The strings are read once here and stay in the fragment's fields; unbind leaves them set.
    target.equipments = res.getString(R.string.upgrade_packages_equipments);
    target.okButton = res.getString(R.string.onboarding_button_done);
    target.titleDialogOptionalsContracted = res.getString(R.string.title_dialog_optionals_contracted);
    target.messageDialogOptionalsContracted = res.getString(R.string.message_dialog_optionals_contracted);
    target.titleOps = res.getString(R.string.title_ops);
    target.messageErrorCallingService = res.getString(R.string.message_error_calling_service);
    target.buttonCancel = res.getString(R.string.cancel_all_caps);
    target.buttonOpenChat = res.getString(R.string.open_chat);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeCompareNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerBoxes = null;
    target.buttonPay = null;
    target.buttonChoiceAnother = null;
    target.whatChangeChannels = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click handlers.
    buttonPayView.setOnClickListener(null);
    buttonPayView = null;
    buttonChoiceAnotherView.setOnClickListener(null);
    buttonChoiceAnotherView = null;
  }
}
