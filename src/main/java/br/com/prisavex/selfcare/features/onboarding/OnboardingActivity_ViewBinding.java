/*
 * Binds the all_content view of an OnboardingActivity to its allContent field and routes clicks on
 * that view to allContentClick. unbind undoes both. The constructor fails if the view is missing
 * or is not a RelativeLayout.
 */
package br.com.prisavex.selfcare.features.onboarding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  private View viewAllContent;

  @UiThread
  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.all_content, "field 'allContent' and method 'allContentClick'");
    target.allContent = Utils.castView(view, R.id.all_content, "field 'allContent'", RelativeLayout.class);
    viewAllContent = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a double tap does not call allContentClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.allContentClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allContent = null;

    viewAllContent.setOnClickListener(null);
    viewAllContent = null;
  }
}
