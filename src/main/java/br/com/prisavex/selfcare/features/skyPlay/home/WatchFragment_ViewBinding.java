/*
 * Sets WatchFragment's six view fields from the inflated layout and attaches a click listener on
 * the search placeholder that calls showSearchField; unbind undoes both. Construction runs on the
 * UI thread, and a missing id or a wrong view type throws IllegalStateException at bind time.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class WatchFragment_ViewBinding implements Unbinder {
  private WatchFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View placeholderContainer;

  @UiThread
  public WatchFragment_ViewBinding(final WatchFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.mediaRouteButton = Utils.findRequiredViewAsType(source, R.id.media_route_button, "field 'mediaRouteButton'", MediaRouteButton.class);
    target.magicCastButton = Utils.findRequiredViewAsType(source, R.id.magic_cast_button, "field 'magicCastButton'", ImageButton.class);
    View view = Utils.findRequiredView(source, R.id.placeholder_container, "method 'showSearchField'");
    placeholderContainer = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens search only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSearchField();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.mediaRouteButton = null;
    target.magicCastButton = null;

    // Removing the listener releases the target it captured, so the placeholder view no longer
    // holds a reference to the fragment.
    placeholderContainer.setOnClickListener(null);
    placeholderContainer = null;
  }
}
