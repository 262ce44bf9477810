/*
 * Binds ChannelSheetActivity's view fields and click handlers to its layout. The constructor looks
 * up each required view in source, casts it to the field's type and assigns the activity's
 * package-private field. It wires the watch button and the sort row to debounced listeners that
 * call the activity's @OnClick methods. unbind reverses all of this and may run only once.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ChannelSheetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as cleared.
   */
  private ChannelSheetActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View actionButtonView;

  private View spinnerOrderView;

  @UiThread
  public ChannelSheetActivity_ViewBinding(final ChannelSheetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.highlight = Utils.findRequiredViewAsType(source, R.id.highlight, "field 'highlight'", FrameLayout.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollview'", NestedScrollView.class);
    target.viewSpinnerOrder = Utils.findRequiredViewAsType(source, R.id.view_spinner_order, "field 'viewSpinnerOrder'", FrameLayout.class);
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.bt_watch, "field 'actionButton' and method 'onActionButtonClicked'");
    target.actionButton = Utils.castView(view, R.id.bt_watch, "field 'actionButton'", ActionButton.class);
    actionButtonView = view;
    // The debouncing listener filters out rapid repeat clicks before calling
    // onActionButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionButtonClicked();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.ivChannelCover = Utils.findRequiredViewAsType(source, R.id.channel_cover, "field 'ivChannelCover'", ImageView.class);
    target.ivChannelBackdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'ivChannelBackdrop'", ImageView.class);
    target.tvChannelDescription = Utils.findRequiredViewAsType(source, R.id.channel_description, "field 'tvChannelDescription'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.spinner_order, "field 'spinnerOrder' and method 'onClickOrderSpinner'");
    target.spinnerOrder = Utils.castView(view, R.id.spinner_order, "field 'spinnerOrder'", RelativeLayout.class);
    spinnerOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderSpinner();
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_backdrop, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.erroView = Utils.findRequiredViewAsType(source, R.id.erro_view, "field 'erroView'", SkyPlayErroView.class);
    // The container is typed as a plain View, so it needs no cast.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelSheetActivity target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so that the activity holds no view references after it is
    // destroyed.
    target.recyclerView = null;
    target.highlight = null;
    target.nestedScrollview = null;
    target.viewSpinnerOrder = null;
    target.actionButton = null;
    target.appBarLayout = null;
    target.ivChannelCover = null;
    target.ivChannelBackdrop = null;
    target.tvChannelDescription = null;
    target.progressBar = null;
    target.tvOrder = null;
    target.spinnerOrder = null;
    target.collapsingToolbarLayout = null;
    target.erroView = null;
    target.container = null;
    target.toolbar = null;
    target.coordinatorLayout = null;

    // Removing the listeners stops the views from calling back into the activity.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    spinnerOrderView.setOnClickListener(null);
    spinnerOrderView = null;
  }
}
