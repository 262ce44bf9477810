/*
 * Connects ZapperActivity's annotated fields and click methods to the inflated layout. The
 * constructor finds each required view by id, checks its type and stores it in the activity. It
 * also registers click listeners that forward to close, searchClick and remoteControlClick, and
 * fills the drawable and string fields from resources. unbind undoes the view and listener part
 * and may run only once.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.LockableScrollView;
import br.com.prisavex.selfcare.ui.component.carousel.DiscreteScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target and the three clicked views so unbind can detach their listeners afterwards.
 */
public class ZapperActivity_ViewBinding implements Unbinder {
  private ZapperActivity target;

  private View imgCloseView;

  private View clickSearchView;

  private View clickRemoteControlView;

  @UiThread
  public ZapperActivity_ViewBinding(ZapperActivity target, View source) {
    this.target = target;

    target.rvProgramns = Utils.findRequiredViewAsType(source, R.id.rvIcons, "field 'rvProgramns'", DiscreteScrollView.class);
    target.rvChannels = Utils.findRequiredViewAsType(source, R.id.channels, "field 'rvChannels'", DiscreteScrollView.class);
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.channelsView = Utils.findRequiredViewAsType(source, R.id.rl, "field 'channelsView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.filters = Utils.findRequiredViewAsType(source, R.id.filters, "field 'filters'", TextView.class);
    target.llFilters = Utils.findRequiredViewAsType(source, R.id.ll_filters, "field 'llFilters'", LinearLayout.class);
    target.svLockContainer = Utils.findRequiredViewAsType(source, R.id.sv_lock_container, "field 'svLockContainer'", LockableScrollView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.imgRemoteControl = Utils.findRequiredViewAsType(source, R.id.imgRemoteControl, "field 'imgRemoteControl'", ImageView.class);
    View view;
    // The close view is looked up once and then used both as the imgClose field and as the click
    // source for close().
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'close'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the tap to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
          ) {
        target.close();
      }
    });
    target.containderGradient = Utils.findRequiredView(source, R.id.containderGradient, "field 'containderGradient'");
    view = Utils.findRequiredView(source, R.id.clickSearch, "method 'searchClick'");
    clickSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
          ) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickRemoteControl, "method 'remoteControlClick'");
    clickRemoteControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
          ) {
        target.remoteControlClick(v);
      }
    });

    // The drawables and strings come from the source view's context. The activity's @BindDrawable
    // and @BindString fields are therefore filled here together with the views.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.icSearch = ContextCompat.getDrawable(context, R.drawable.ic_search);
    target.zapperRemoteControl = ContextCompat.getDrawable(context, R.drawable.icon_guia_toolbar);
    target.closeBtn = ContextCompat.getDrawable(context, R.drawable.close_android);
    target.errorMessage = res.getString(R.string.not_possible_load_information);
    target.tryAgain = res.getString(R.string.error_try_again);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZapperActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled. The drawable and string fields keep their values.
    target.rvProgramns = null;
    target.rvChannels = null;
    target.rvFilters = null;
    target.channelsView = null;
    target.toolbar = null;
    target.llContainer = null;
    target.filters = null;
    target.llFilters = null;
    target.svLockContainer = null;
    target.imgSearch = null;
    target.imgRemoteControl = null;
    target.imgClose = null;
    target.containderGradient = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // references back into the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    clickSearchView.setOnClickListener(null);
    clickSearchView = null;
    clickRemoteControlView.setOnClickListener(null);
    clickRemoteControlView = null;
  }
}
