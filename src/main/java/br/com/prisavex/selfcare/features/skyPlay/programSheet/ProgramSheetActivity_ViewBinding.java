/*
 * Looks up every view the program sheet screen needs inside a root view and stores each one into a
 * field of ProgramSheetActivity, then clears those fields again in unbind. The constructor runs on
 * the UI thread once the layout exists. Each lookup is required, so a missing id or a view of the
 * wrong class makes the constructor throw instead of leaving a null field. Only the close button
 * gets a click listener, and its view is kept so unbind can detach that listener. unbind works
 * once; a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.secundaryButtons.SecundaryButtonsView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ProgramSheetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which also marks the bindings as
   * cleared.
   */
  private ProgramSheetActivity target;

  /**
   * Kept apart from target.closeButton because unbind nulls that field before it removes the
   * listener.
   */
  private View closeButtonView;

  @UiThread
  public ProgramSheetActivity_ViewBinding(ProgramSheetActivity target, View source) {
    this.target = target;

    // source is the root searched for each id; the quoted description is used only in the
    // exception message when the id is absent or the view has the wrong class.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.anchorlayout = Utils.findRequiredViewAsType(source, R.id.anchorlayout, "field 'anchorlayout'", LinearLayoutCompat.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivBackgroundTransparent = Utils.findRequiredViewAsType(source, R.id.iv_background_transparent, "field 'ivBackgroundTransparent'", RelativeLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.description_title, "field 'titleTextView'", TextView.class);
    View view;
    // Fetched as a plain View first, so the same view can be cast into the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClickCloseButton'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageButton.class);
    closeButtonView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onClickCloseButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCloseButton();
      }
    });
    target.movieCoverCardView = Utils.findRequiredViewAsType(source, R.id.cover_cardview, "field 'movieCoverCardView'", CardView.class);
    target.mediaCoverImageView = Utils.findRequiredViewAsType(source, R.id.cover_imageview, "field 'mediaCoverImageView'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // blockedLayer and tablayoutDivider are kept as plain View, so no class check is made for
    // them.
    target.blockedLayer = Utils.findRequiredView(source, R.id.blocked_layer, "field 'blockedLayer'");
    target.progressBarCover = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBarCover'", ProgressBar.class);
    target.secundaryButtonsView = Utils.findRequiredViewAsType(source, R.id.secundary_buttons, "field 'secundaryButtonsView'", SecundaryButtonsView.class);
    target.erroView = Utils.findRequiredViewAsType(source, R.id.erro_view, "field 'erroView'", SkyPlayErroView.class);
    target.buttonAction = Utils.findRequiredViewAsType(source, R.id.bt_watch, "field 'buttonAction'", ActionButton.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.collapsedButtonAction = Utils.findRequiredViewAsType(source, R.id.bt_watch_collapsed, "field 'collapsedButtonAction'", ActionButton.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", ViewGroup.class);
    target.mediaRouteButton = Utils.findRequiredViewAsType(source, R.id.media_route_button, "field 'mediaRouteButton'", MediaRouteButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tablayoutDivider = Utils.findRequiredView(source, R.id.tablayout_divider, "field 'tablayoutDivider'");
    target.magicCastButton = Utils.findRequiredViewAsType(source, R.id.magic_cast_button, "field 'magicCastButton'", ImageButton.class);
    target.castContainer = Utils.findRequiredViewAsType(source, R.id.cast_button_container, "field 'castContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled, so any later call stops at the guard.
    ProgramSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.anchorlayout = null;
    target.ivBackground = null;
    target.ivBackgroundTransparent = null;
    target.titleTextView = null;
    target.closeButton = null;
    target.movieCoverCardView = null;
    target.mediaCoverImageView = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.blockedLayer = null;
    target.progressBarCover = null;
    target.secundaryButtonsView = null;
    target.erroView = null;
    target.buttonAction = null;
    target.fragmentContainer = null;
    target.collapsedButtonAction = null;
    target.toolbarTitleTextView = null;
    target.headerContainer = null;
    target.mediaRouteButton = null;
    target.toolbar = null;
    target.tablayoutDivider = null;
    target.magicCastButton = null;
    target.castContainer = null;

    // The anonymous listener holds the activity through target; clearing it stops the view from
    // calling into an unbound activity.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
