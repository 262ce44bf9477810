/*
 * Binds the equipment fragment's header, pager, navigation buttons, title and indicator onto its
 * fields when constructed. It registers a page-change listener that forwards only page selection
 * to onPageChange, and debounced click listeners for the previous and next buttons. unbind nulls
 * the fields and removes each listener it added, using the views and listener it saved. A second
 * unbind throws, because the first clears the target reference.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import com.viewpagerindicator.CirclePageIndicator;

public class SelectEquipmentFragment_ViewBinding implements Unbinder {
  private SelectEquipmentFragment target;

  /**
   * The pager and its listener are kept so unbind can remove this exact listener instance, since a
   * ViewPager can carry several page listeners.
   */
  private View pagerView;

  private ViewPager.OnPageChangeListener pagerPageChangeListener;
  /**
   * Raw button views kept so unbind can detach their click listeners after the fields are nulled.
   */
  private View btnPreviousView;

  private View btnNextView;

  @UiThread
  public SelectEquipmentFragment_ViewBinding(SelectEquipmentFragment target, View source) {
    this.target = target;

    View view;
    target.txtHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    // One lookup serves both the mViewPager field and the onPageChange handler.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = butterknife.internal.Utils.castView(view, R.id.pager, "field 'mViewPager'", ViewPager.class);
    pagerView = view;
    // Only onPageSelected is forwarded; the scroll callbacks are left empty, so onPageChange runs
    // once per settled selection.
    pagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerPageChangeListener);
    // The click handler here is jumpToNextPreviousPage, which moves the pager back by one.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'jumpToNextPreviousPage'");
    target.btnPrevious = butterknife.internal.Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", ImageButton.class);
    btnPreviousView = view;
    // Debouncing drops repeat taps that arrive before clicks are re-enabled, so a double tap moves
    // one page.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToNextPreviousPage();
      }
    });
    target.txtDeviceTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtDeviceTitle, "field 'txtDeviceTitle'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'jumpToNextPage'");
    target.btnNext = butterknife.internal.Utils.castView(view, R.id.btnNext, "field 'btnNext'", ImageButton.class);
    btnNextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToNextPage();
      }
    });
    // Butter Knife throws if the id is missing or the view is not a CirclePageIndicator.
    target.circleIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.indicator, "field 'circleIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEquipmentFragment target = this.target;
    // Fails fast on a second call, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.mViewPager = null;
    target.btnPrevious = null;
    target.txtDeviceTitle = null;
    target.btnNext = null;
    target.circleIndicator = null;

    ((ViewPager) pagerView).removeOnPageChangeListener(pagerPageChangeListener);
    // The listener is removed from the pager before it is nulled; otherwise the pager would keep a
    // listener that still reaches the fragment.
    pagerPageChangeListener = null;
    pagerView = null;
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    // Detaching the listeners ends the buttons' hold on the fragment through the anonymous
    // listeners.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
