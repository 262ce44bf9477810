/*
 * Injects a DebitMopRegisterFragment with a BankSelectionPresenter and an analytics tracker, using
 * a BankSelectionModule and an AppComponent that the builder requires. Unlike the other
 * payment-method injectors, this presenter needs two services from the AppComponent, the session
 * and upgrade interactors. These are handed to the module through ReviewModuleProvider. Every
 * inject call fetches them again, and nothing is cached.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.review.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.BankSelectionPresenter;
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.DebitMopRegisterFragment;
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.ReviewMembersInjector;

public final class ReviewComponentImpl implements BankSelectionInjector {

  private final AppComponent appComponent;

  private final BankSelectionModule module;

  private ReviewComponentImpl(BankSelectionModule module, AppComponent appComponent) {

    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches both interactors from the AppComponent and null-checks each one. ReviewModuleProvider
   * then asks the module for the presenter, with the session interactor filling the
   * SessionSettings parameter and the upgrade interactor filling the AccountInteractor parameter.
   */
  private BankSelectionPresenter providePresenterModule() {

    return ReviewModuleProvider.provideReviewModule(module, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
  }


  @Override
  public void inject(DebitMopRegisterFragment correspondingFragment) {
    injectPresenterFields(correspondingFragment);
  }

  private DebitMopRegisterFragment injectPresenterFields(DebitMopRegisterFragment instance) {
    ReviewMembersInjector.setPresenter(instance, providePresenterModule());
    // If the AppComponent returns a null tracker, NullPointerException is thrown after the
    // presenter has already been set.
    ReviewMembersInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BankSelectionModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(BankSelectionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    public BankSelectionInjector build() {
      Preconditions.checkBuilderRequirement(module, BankSelectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReviewComponentImpl(module, appComponent);
    }
  }
}
