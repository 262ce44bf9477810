/*
 * Shows an onboarding screen whose layout depends on whether the launching intent carries a zapper
 * extra. The screen closes without its normal transition when its content area is tapped. onCreate
 * picks the layout, binds views with ButterKnife, injects through OnboardingInjectorImpl, and then
 * adjusts the background; onDestroy releases the bindings.
 */
package br.com.prisavex.selfcare.features.onboarding;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.onboarding.injection.OnboardingInjectorImpl;
import br.com.prisavex.selfcare.features.onboarding.injection.OnboardingModule;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class OnboardingActivity extends BaseActivity implements OnboardingView {

  @BindView(R.id.all_content)
  RelativeLayout allContent;

  /**
   * Set in onCreate from the presence of the extra only; the extra's value is never read.
   */
  private boolean zapperMode = false;

  private Unbinder unbinder;

  /**
   * Package-visible so that OnboardingActivityInjector can assign it.
   */
  OnboardingComponent component;

  @Override
  public void showUpgradeBanner(AppComponent appComponent) {
    // Each call builds a fresh injector from the given AppComponent and a module wrapping this
    // activity, then injects into this activity.
    OnboardingInjectorImpl.builder().setAppComponent(appComponent).setModule(
        new OnboardingModule(this)).build().inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    zapperMode = getIntent().hasExtra("zapper");

    if (zapperMode) {
      setContentView(R.layout.zapper_onboarding_dialog);
    } else {
      setContentView(R.layout.k_onboarding_dialog);
    }
    // Binding must come after setContentView, because the views are looked up in the layout that
    // was just set.
    unbinder = ButterKnife.bind(this);

    showUpgradeBanner(App.getAppComponent(this));

    // This check runs after binding because allContent stays null until ButterKnife.bind returns.
    if (zapperMode) {
      allContent.setBackgroundColor(getResources().getColor(R.color.transparent));
    }
  }

  @OnClick public void allContentClick() {
    finish();
    // Called right after finish(), so the none animation resources replace the default enter and
    // exit transitions for the close.
    overridePendingTransition(R.anim.none, R.anim.none);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unbinding clears allContent and its click listener; calling unbind a second time would throw
    // IllegalStateException.
    unbinder.unbind();
  }
}
