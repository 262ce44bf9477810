/*
 * Looks up the period screen's views by id inside the source view and assigns them to the
 * activity's fields. It wires a debounced click on one row to the activity's seeMoreChannels and
 * copies a dimension and many string resources into fields. The constructor must run before the
 * activity reads any of those fields. unbind reverses only the view assignments and the click
 * listener, and it can run once, because it nulls target and throws if target is already null.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrePaidRechargePeriodActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind treats a null here as proof that bindings were already
   * cleared.
   */
  private PrePaidRechargePeriodActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View seeMoreChannelsView;

  @UiThread
  public PrePaidRechargePeriodActivity_ViewBinding(final PrePaidRechargePeriodActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an exception if the id is absent from source or
    // the view has another type; the quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.rvPeriods = Utils.findRequiredViewAsType(source, R.id.rv_periods, "field 'rvPeriods'", RecyclerView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleText, "field 'headerTitle'", TextView.class);
    target.headerSubTitle = Utils.findRequiredViewAsType(source, R.id.headerSubTitleText, "field 'headerSubTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.secctionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'secctionTitle'", TextView.class);
    target.tvSeeMoreChannels = Utils.findRequiredViewAsType(source, R.id.tv_see_more_channels, "field 'tvSeeMoreChannels'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // The row is fetched as a plain View because only its click is used; the quoted text names the
    // handler method in any lookup error.
    view = Utils.findRequiredView(source, R.id.ll_see_more_channels, "method 'seeMoreChannels'");
    this.seeMoreChannelsView = view;
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a burst of taps in one frame calls seeMoreChannels once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.seeMoreChannels();
      }
    });
    // Resources come from the source view's context and are read once here, so later configuration
    // changes do not update these fields.
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize converts the dimension to a whole number of pixels for the current
    // display density.
    target.space = res.getDimensionPixelSize(R.dimen.space_2);
    target.errorCpf = res.getString(R.string.msg_login_error);
    target.gaScreenPrepaid = res.getString(R.string.ga_screen_prepaid_recharge);
    target.gaPrepaidCategory = res.getString(R.string.ga_prepaid_category);
    target.gaRechargeAction = res.getString(R.string.ga_recharge_action);
    target.gaPackagePurchasedLabel = res.getString(R.string.ga_package_purchased_label);
    target.gaRechargePeriodScreen = res.getString(R.string.ga_screen_prepaid_recharge_period);
    target.gaRechargeSignatureScreen = res.getString(R.string.ga_screen_prepaid_recharge_signature);
    target.gaLoginContinueEvent = res.getString(R.string.ga_event_login_continue);
    target.gaLoginSuccessEvent = res.getString(R.string.ga_event_login_success);
    target.gaLoginErrorEvent = res.getString(R.string.ga_event_login_error);
    target.gaRechargePopup = res.getString(R.string.ga_event_recharge_popup);
    target.gaRechargePopupCancel = res.getString(R.string.ga_event_recharge_popup_cancel);
    target.gaSignatureContinueEvent = res.getString(R.string.ga_event_signature_continue);
    target.gaRechargeEvent = res.getString(R.string.ga_event_recharge);
    target.gaChannelsListLabel = res.getString(R.string.ga_label_channels_list);
    // Reads the same resource as gaScreenPrepaid, so both fields hold identical text.
    target.gaPrepaidRechargePackageScreen = res.getString(R.string.ga_screen_prepaid_recharge);
    target.messageSkyLivre = res.getString(R.string.recarga_sky_livre_texto);
    target.messageBlackList = res.getString(R.string.message_recharge_blacklist);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled first; a second call finds null and throws.
    PrePaidRechargePeriodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; space and the string fields set in the constructor keep their
    // values.
    target.toolbar = null;
    target.nestedScrollView = null;
    target.container = null;
    target.rvPeriods = null;
    target.headerTitle = null;
    target.headerSubTitle = null;
    target.tvDescription = null;
    target.secctionTitle = null;
    target.tvSeeMoreChannels = null;
    target.ivArrow = null;
    target.ivBackground = null;

    // Detaching the listener drops the view's reference to the anonymous class, which captures the
    // activity.
    seeMoreChannelsView.setOnClickListener(null);
    seeMoreChannelsView = null;
  }
}
