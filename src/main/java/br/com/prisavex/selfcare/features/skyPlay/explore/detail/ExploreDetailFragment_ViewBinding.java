/*
 * Connects the fragment's view fields and back button to the inflated layout, following the
 * ButterKnife Unbinder contract. The constructor looks up each required view by id and assigns it
 * to the fragment. It also routes clicks on the back image to onBackButton. unbind() undoes all of
 * this exactly once.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ExploreDetailFragment_ViewBinding implements Unbinder {
  private ExploreDetailFragment target;

  private View backButton;

  @UiThread
  public ExploreDetailFragment_ViewBinding(final ExploreDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The description string names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_screen, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onBackButton'");
    // Kept so unbind() can later detach the listener.
    backButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers one goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreDetailFragment target = this.target;
    // Guards against a second unbind, and records the cleared state before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tvTitle = null;
    target.progressBar = null;

    // Removing the listener stops the old view from holding a reference to the fragment.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
