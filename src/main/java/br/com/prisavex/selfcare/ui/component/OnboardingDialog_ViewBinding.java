/*
 * Connects OnboardingDialog's view fields to views found by id in an inflated layout, and releases
 * them again on unbind.
 */
package br.com.prisavex.selfcare.ui.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OnboardingDialog_ViewBinding implements Unbinder {
  private OnboardingDialog target;

  @UiThread
  public OnboardingDialog_ViewBinding(OnboardingDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws with the quoted
    // field name in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.onboarding_pager, "field 'mViewPager'", ViewPager.class);
    target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.onboarding_button_next, "field 'mButtonNext'", Button.class);
    target.mButtonDone = Utils.findRequiredViewAsType(source, R.id.onboarding_button_done, "field 'mButtonDone'", Button.class);
    target.mButtonClose = Utils.findRequiredViewAsType(source, R.id.onboarding_button_close, "field 'mButtonClose'", ImageButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.onboarding_radio, "field 'mRadioGroup'", RadioGroup.class);
    target.fullContent = Utils.findRequiredViewAsType(source, R.id.full_content, "field 'fullContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingDialog target = this.target;
    // Clearing target before the fields means a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the view tree.
    target.mViewPager = null;
    target.mButtonNext = null;
    target.mButtonDone = null;
    target.mButtonClose = null;
    target.mRadioGroup = null;
    target.fullContent = null;
  }
}
