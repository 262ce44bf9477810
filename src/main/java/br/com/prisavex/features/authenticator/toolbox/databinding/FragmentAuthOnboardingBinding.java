/*
 * Binds the onboarding fragment layout: two nested ConstraintLayouts (bottomBar and fakeToolbar),
 * a ViewPager2, continue and skip buttons, and a steps indicator. Both inflate overloads produce
 * the view tree and delegate to bind, the single place where the six children are resolved and
 * checked. A successful bind yields a holder of them whose fields cannot be reassigned.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.design.components.StepsIndicatorView;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class FragmentAuthOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomBar and fakeToolbar are ConstraintLayouts found beneath the root, separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final SkyButton btContinue;

  @NonNull
  public final ConstraintLayout fakeToolbar;

  /**
   * The binding only finds the pager and attaches no adapter to it.
   */
  @NonNull
  public final ViewPager2 onboardingViewPager;

  @NonNull
  public final SkyButton skipButton;

  @NonNull
  public final StepsIndicatorView stepsIndicator;

  private FragmentAuthOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull SkyButton btContinue,
      @NonNull ConstraintLayout fakeToolbar, @NonNull ViewPager2 onboardingViewPager,
      @NonNull SkyButton skipButton, @NonNull StepsIndicatorView stepsIndicator) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btContinue = btContinue;
    this.fakeToolbar = fakeToolbar;
    this.onboardingViewPager = onboardingViewPager;
    this.skipButton = skipButton;
    this.stepsIndicator = stepsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_auth_onboarding, parent, false);
    if (attachToParent) {
      // Manual attach after inflating; NullPointerException here when attachToParent is true but
      // parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups, each assigning id first, and each breaks to the shared error path on
    // a null result.
    missingId: {
      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btContinue;
      SkyButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.fakeToolbar;
      ConstraintLayout fakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbar == null) {
        break missingId;
      }

      id = R.id.onboardingViewPager;
      ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      // For a layout missing both skipButton and stepsIndicator, id stops at R.id.skipButton and
      // only that name appears in the message.
      id = R.id.skipButton;
      SkyButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.stepsIndicator;
      StepsIndicatorView stepsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicator == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAuthOnboardingBinding((ConstraintLayout) rootView, bottomBar, btContinue,
          fakeToolbar, onboardingViewPager, skipButton, stepsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
