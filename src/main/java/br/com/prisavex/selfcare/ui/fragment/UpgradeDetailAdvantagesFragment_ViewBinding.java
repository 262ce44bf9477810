/*
 * Connects UpgradeDetailAdvantagesFragment to its inflated layout. It finds the box container and
 * the pay button, attaches debounced click listeners that call onPayClick and
 * onCompareUpgradeClick, and copies the padding dimension and three analytics strings from
 * resources. Required lookups throw if an id is missing or has the wrong class. unbind clears the
 * view fields and listeners, and may run only once; the string and dimension fields keep their
 * values.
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

public class UpgradeDetailAdvantagesFragment_ViewBinding implements Unbinder {
  private UpgradeDetailAdvantagesFragment target;

  /**
   * Kept so unbind can remove the listeners; the compare button has no field on the fragment.
   */
  private View payView;

  private View compareView;

  @UiThread
  public UpgradeDetailAdvantagesFragment_ViewBinding(final UpgradeDetailAdvantagesFragment target,
      View source) {
    this.target = target;

    View view;
    target.containerBoxes = Utils.findRequiredViewAsType(source, R.id.container_boxes, "field 'containerBoxes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'buttonPay' and method 'onPayClick'");
    target.buttonPay = Utils.castView(view, R.id.bt_pay, "field 'buttonPay'", Button.class);
    payView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap opens one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_compare, "method 'onCompareUpgradeClick'");
    compareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompareUpgradeClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to a whole number of pixels.
    target.horizontalSpaceHeight = res.getDimensionPixelSize(R.dimen.padding_small_button);
    target.gaCompareButtonEvent = res.getString(R.string.ga_event_upgrade_compare_button);
    target.gaCheckoutButtonEvent = res.getString(R.string.ga_event_upgrade_checkout_button);
    target.gaUpgradeCategory = res.getString(R.string.ga_category_upgrade);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDetailAdvantagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerBoxes = null;
    target.buttonPay = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    payView.setOnClickListener(null);
    payView = null;
    compareView.setOnClickListener(null);
    compareView = null;
  }
}
