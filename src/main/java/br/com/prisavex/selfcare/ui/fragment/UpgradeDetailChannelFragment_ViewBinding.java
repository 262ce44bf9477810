/*
 * Connects UpgradeDetailChannelFragment to its layout. It finds the box container and the pay
 * button, sets debounced click listeners on the pay and compare buttons that call onPayClick and
 * onCompareUpgradeClick, and reads the padding dimension and four analytics strings from the
 * source view's resources. Required lookups throw when an id is missing or has the wrong class, so
 * the layout must provide container_boxes, bt_pay and bt_compare. unbind clears the view fields
 * and listeners, and may run only once; the resource fields keep their values.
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

public class UpgradeDetailChannelFragment_ViewBinding implements Unbinder {
  private UpgradeDetailChannelFragment target;

  private View payView;

  private View compareView;

  @UiThread
  public UpgradeDetailChannelFragment_ViewBinding(final UpgradeDetailChannelFragment target,
      View source) {
    this.target = target;

    View view;
    target.containerBoxes = Utils.findRequiredViewAsType(source, R.id.container_boxes, "field 'containerBoxes'", LinearLayout.class);
    // One lookup serves both the buttonPay field and the pay listener; castView checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'buttonPay' and method 'onPayClick'");
    target.buttonPay = Utils.castView(view, R.id.bt_pay, "field 'buttonPay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_compare, "method 'onCompareUpgradeClick'");
    compareView = view;
    // The compare button gets only a listener and no fragment field, so compareView is kept just
    // for unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompareUpgradeClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.horizontalSpaceHeight = res.getDimensionPixelSize(R.dimen.padding_small_button);
    target.gaUpgradeCategory = res.getString(R.string.ga_category_upgrade);
    target.gaCompareButtonEvent = res.getString(R.string.ga_event_upgrade_compare_button);
    target.gaCheckoutButtonEvent = res.getString(R.string.ga_event_upgrade_checkout_button);
    // Only this binding sets gaChannelsListEvent, which the see-more click reads.
    target.gaChannelsListEvent = res.getString(R.string.ga_event_channels_list);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDetailChannelFragment target = this.target;
    // The fragment nulls its unbinder after the first call, so this guard trips only if unbind is
    // called directly twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerBoxes = null;
    target.buttonPay = null;

    // Removing the listeners stops the buttons from keeping the fragment reachable after the view
    // is torn down.
    payView.setOnClickListener(null);
    payView = null;
    compareView.setOnClickListener(null);
    compareView = null;
  }
}
