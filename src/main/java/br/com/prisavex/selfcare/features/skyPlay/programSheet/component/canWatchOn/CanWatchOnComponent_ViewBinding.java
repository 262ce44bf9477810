/*
 * Connects CanWatchOnComponent's view fields to views in an inflated layout and wires clicks on
 * the TV help text to openActivityHowCanWatchOnTv. unbind reverses both. The constructor does
 * every lookup at once, so a missing id or wrong view type fails at bind time rather than on first
 * use. Each binding can be cleared once; a second unbind throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.canWatchOn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CanWatchOnComponent_ViewBinding implements Unbinder {
  private CanWatchOnComponent target;

  /**
   * Kept so unbind can detach the click listener from the same view that received it.
   */
  private View howCanWatchView;

  @UiThread
  public CanWatchOnComponent_ViewBinding(final CanWatchOnComponent target, View source) {
    this.target = target;

    target.tvWhereWatch = Utils.findRequiredViewAsType(source, R.id.tv_where_watch, "field 'tvWhereWatch'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // any error message.
    view = Utils.findRequiredView(source, R.id.textview_how_can_watch_tv, "field 'tvHowCanWatchTV' and method 'openActivityHowCanWatchOnTv'");
    target.tvHowCanWatchTV = Utils.castView(view, R.id.textview_how_can_watch_tv, "field 'tvHowCanWatchTV'", TextView.class);
    howCanWatchView = view;
    // The debouncing listener ignores clicks that arrive right after a handled one, so a quick
    // double tap opens the help screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openActivityHowCanWatchOnTv();
      }
    });
    target.containerWatchOnTv = Utils.findRequiredViewAsType(source, R.id.container_watch_on_tv, "field 'containerWatchOnTv'", LinearLayout.class);
    target.containerWatchOnPhone = Utils.findRequiredViewAsType(source, R.id.container_watch_on_phone, "field 'containerWatchOnPhone'", LinearLayout.class);
    target.containerWatchOnTablet = Utils.findRequiredViewAsType(source, R.id.container_watch_on_tablet, "field 'containerWatchOnTablet'", LinearLayout.class);
    target.containerWatchOnWeb = Utils.findRequiredViewAsType(source, R.id.container_watch_on_web, "field 'containerWatchOnWeb'", LinearLayout.class);
    target.containerWatchOnTvBlocked = Utils.findRequiredViewAsType(source, R.id.container_watch_on_tv_blocked, "field 'containerWatchOnTvBlocked'", LinearLayout.class);
    target.imgWatchOnCel = Utils.findRequiredViewAsType(source, R.id.watch_on_cel, "field 'imgWatchOnCel'", ImageView.class);
    target.imgWatchOnTablet = Utils.findRequiredViewAsType(source, R.id.watch_on_tablet, "field 'imgWatchOnTablet'", ImageView.class);
    target.imgWatchOnWeb = Utils.findRequiredViewAsType(source, R.id.watch_on_web, "field 'imgWatchOnWeb'", ImageView.class);
    target.imgWatchOnTv = Utils.findRequiredViewAsType(source, R.id.watch_on_tv, "field 'imgWatchOnTv'", ImageView.class);
    target.tvLabelTV = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'tvLabelTV'", TextView.class);
    target.containerScroll = Utils.findRequiredViewAsType(source, R.id.container_scroll, "field 'containerScroll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanWatchOnComponent target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails the check above.
    this.target = null;

    target.tvWhereWatch = null;
    target.tvHowCanWatchTV = null;
    target.containerWatchOnTv = null;
    target.containerWatchOnPhone = null;
    target.containerWatchOnTablet = null;
    target.containerWatchOnWeb = null;
    target.containerWatchOnTvBlocked = null;
    target.imgWatchOnCel = null;
    target.imgWatchOnTablet = null;
    target.imgWatchOnWeb = null;
    target.imgWatchOnTv = null;
    target.tvLabelTV = null;
    target.containerScroll = null;

    // Removing the listener drops the anonymous handler's reference to the component, and through
    // it to the component's activity.
    howCanWatchView.setOnClickListener(null);
    howCanWatchView = null;
  }
}
