/*
 * Injects a DebitConfirmationFragment with a DebitConfirmationPresenter and an analytics tracker,
 * using a DebitPresenterModule and an AppComponent that the builder requires. On inject, the
 * presenter comes from the module through SelectModuleProvider's static method, and the tracker is
 * read from the AppComponent. SelectMembersInjector then writes both values into the fragment.
 * This class caches nothing, so each inject call queries the module and the component again.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.debit.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.changePaymentMethod.debit.DebitConfirmationFragment;
import br.com.prisavex.selfcare.features.changePaymentMethod.debit.SelectMembersInjector;

public final class SelectComponentImpl implements DebitInjector {

  private final DebitPresenterModule module;

  private final AppComponent appComponent;

  private SelectComponentImpl(DebitPresenterModule module, AppComponent appComponent) {

    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DebitConfirmationFragment correspondingFragment) {
    injectPresenterFields(correspondingFragment);
  }

  private DebitConfirmationFragment injectPresenterFields(DebitConfirmationFragment instance) {
    SelectMembersInjector.setPresenter(instance, SelectModuleProvider.provideSelectModule(module));
    // A null tracker throws NullPointerException here; by then the presenter field has already
    // been written.
    SelectMembersInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DebitPresenterModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(DebitPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was skipped; a null
     * argument to a setter fails right away.
     */
    public DebitInjector build() {
      Preconditions.checkBuilderRequirement(module, DebitPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectComponentImpl(module, appComponent);
    }
  }
}
