/*
 * Injects a DebitMopApproveFragment with an ApprovePresenter and an analytics tracker, built from
 * a CreditPresenterModule and an AppComponent that the builder requires. Each inject call obtains
 * the presenter from the module through SummaryModuleProvider's static method and reads the
 * tracker from the AppComponent. Both values are then written into the fragment through
 * SummaryMembersInjector. No instance is cached, so repeated inject calls go back to the module
 * and the component every time.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.credit.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.changePaymentMethod.approve.DebitMopApproveFragment;
import br.com.prisavex.selfcare.features.changePaymentMethod.approve.SummaryMembersInjector;

public final class SummaryComponentImpl implements CreditInjector {

  private final CreditPresenterModule module;

  private final AppComponent appComponent;

  private SummaryComponentImpl(CreditPresenterModule module, AppComponent appComponent) {

    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DebitMopApproveFragment correspondingFragment) {
    injectPresenterFields(correspondingFragment);
  }

  private DebitMopApproveFragment injectPresenterFields(DebitMopApproveFragment instance) {
    SummaryMembersInjector.setPresenter(instance, SummaryModuleProvider.provideSummaryModule(module));
    // If the AppComponent returns a null tracker, NullPointerException is thrown here, after the
    // presenter has already been assigned.
    SummaryMembersInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private CreditPresenterModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(CreditPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either module or appComponent was never set, checkBuilderRequirement throws
     * IllegalStateException; passing null to a setter fails immediately.
     */
    public CreditInjector build() {
      Preconditions.checkBuilderRequirement(module, CreditPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SummaryComponentImpl(module, appComponent);
    }
  }
}
