/*
 * Connects a TechnicalVisitsFragment to its inflated view with ButterKnife. Five views go into the
 * fragment's fields, and the pager reports page selections to onPageSelected. The back and retry
 * buttons call onBackButtonClick and retryLoad. The view, listener and button references kept here
 * let unbind detach exactly what the constructor attached, and unbind may run only once.
 */
package br.com.prisavex.selfcare.features.technicalVisits;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class TechnicalVisitsFragment_ViewBinding implements Unbinder {
  private TechnicalVisitsFragment target;

  private View retryButton;

  private View pagerView;

  private ViewPager.OnPageChangeListener pagerViewOnPageChangeListener;

  private View backButton;

  @UiThread
  public TechnicalVisitsFragment_ViewBinding(final TechnicalVisitsFragment target, View source) {
    this.target = target;

    View view;
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'errorContainer'", RelativeLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The pager is looked up once and used both as the field and as the listener target, and the
    // message names both, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    pagerView = view;
    // Only page selection is forwarded; scroll progress and scroll state are ignored. Because the
    // listener is added rather than set, other listeners on the pager keep working.
    pagerViewOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerViewOnPageChangeListener);
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onBackButtonClick'");
    backButton = view;
    // Debouncing collapses rapid repeated taps, so one burst does not fire finish, goBack or a
    // reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'retryLoad'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retryLoad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalVisitsFragment target = this.target;
    // target is cleared first, so a second unbind throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorContainer = null;
    target.progress_bar = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    ((ViewPager) pagerView).removeOnPageChangeListener(pagerViewOnPageChangeListener);
    // The pager listener was removed using the same instance the constructor added, since removal
    // matches by reference; its field is then cleared.
    pagerViewOnPageChangeListener = null;
    pagerView = null;
    backButton.setOnClickListener(null);
    backButton = null;
    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
