/*
 * Connects a PayperviewOptionalDetailActivity to its inflated layout. The constructor looks up
 * each required view by id and writes it into the activity's fields, hooks a debounced click
 * handler onto the pay button, and copies dimension and string resources into further fields.
 * unbind reverses the view part. It can succeed only once per binding, because the first call
 * drops the stored target. Resources are read through the source view's context.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayperviewOptionalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private PayperviewOptionalDetailActivity target;

  /**
   * Kept apart from target.buttonPay so unbind can still remove the click listener after the
   * activity's field has been nulled.
   */
  private View buttonPayView;

  @UiThread
  public PayperviewOptionalDetailActivity_ViewBinding(final PayperviewOptionalDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type. The quoted
    // text names the field in that error, so a layout change fails here at bind time rather than
    // later as a null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.svPayperview = Utils.findRequiredViewAsType(source, R.id.sv_payperview, "field 'svPayperview'", NestedScrollView.class);
    target.containerBoxes = Utils.findRequiredViewAsType(source, R.id.container_boxes, "field 'containerBoxes'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.ivPayperviewHighlited = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivPayperviewHighlited'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleText, "field 'headerTitle'", TextView.class);
    target.headerSubTitle = Utils.findRequiredViewAsType(source, R.id.headerSubTitleText, "field 'headerSubTitle'", TextView.class);
    // The pay button is first fetched untyped so the same View can be cast into buttonPay and also
    // receive the click listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'buttonPay' and method 'onClickRent'");
    target.buttonPay = Utils.castView(view, R.id.bt_pay, "field 'buttonPay'", Button.class);
    buttonPayView = view;
    // The debouncing listener ignores taps that arrive while an earlier one is still being
    // handled, so a double tap calls onClickRent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRent();
      }
    });
    target.buttonAlreadyPay = Utils.findRequiredViewAsType(source, R.id.bt_already_rented, "field 'buttonAlreadyPay'", Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Pixel sizes are resolved against the display density; for example, a 16dp dimension becomes
    // 32 px at 2x density.
    target.space = res.getDimensionPixelSize(R.dimen.space_2);
    target.horizontalSpaceHeight = res.getDimensionPixelSize(R.dimen.padding_small_button);
    target.tvTitleHome = res.getString(R.string.payperview_activity_home);
    target.payperviewNotInstalled = res.getString(R.string.payperview_not_installed);
    target.confirmRentMessage = res.getString(R.string.payperview_optional_detail_confirm_rent);
    // canaisOpcionais and gaActionChannelOptiona both receive the same string resource.
    target.canaisOpcionais = res.getString(R.string.ga_action_channnels_optional);
    target.compras = res.getString(R.string.ga_event_ppv_purchase);
    target.gaScreenChannelOpcionalConfirmation1 = res.getString(R.string.ga_screen_channel_opcional_confirmation_1);
    target.gaScreenChannelOpcionalConfirmation2 = res.getString(R.string.ga_screen_channel_opcional_confirmation_2);
    target.gaScreenChannelOpcionalChampionship = res.getString(R.string.ga_screen_channel_opcional_championship);
    target.gaScreenChannelOpcionalSucesso = res.getString(R.string.ga_screen_channel_opcional_success);
    target.gaScreenChannelOpcionalDenied = res.getString(R.string.ga_screen_channel_opcional_denied);
    target.gaCategoryBuyConfirmation = res.getString(R.string.ga_category_buy_confirmation);
    target.gaActionChannelOptiona = res.getString(R.string.ga_action_channnels_optional);
    target.gaScreenChannelOpcionalOffer = res.getString(R.string.ga_screen_channel_opcional_offer);
    target.gaEventOpcionalRent = res.getString(R.string.ga_event_opcional_rent);
    target.gaEventBuySuccess = res.getString(R.string.ga_event_buy_success);
    target.gaEventSignSuccess = res.getString(R.string.ga_event_sign_success);
    target.gaEventBuyChampion = res.getString(R.string.ga_event_buy_champion);
    target.gaEventBuyError = res.getString(R.string.ga_event_buy_error);
    target.gaEventOpenChat = res.getString(R.string.ga_event_open_chat);
    target.gaEventGenerateBillet = res.getString(R.string.ga_event_generate_billet);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewOptionalDetailActivity target = this.target;
    // A second unbind call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; the resource strings and sizes stay on the activity.
    target.toolbar = null;
    target.svPayperview = null;
    target.containerBoxes = null;
    target.container = null;
    target.ivPayperviewHighlited = null;
    target.description = null;
    target.headerTitle = null;
    target.headerSubTitle = null;
    target.buttonPay = null;
    target.buttonAlreadyPay = null;

    // Removing the listener cuts the path from the button back to the activity through the
    // anonymous listener.
    buttonPayView.setOnClickListener(null);
    buttonPayView = null;
  }
}
