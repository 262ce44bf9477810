/*
 * Dagger component that fills a PackageEndUpActivity with an analytics tracker and a presenter.
 * Its Builder must receive both the presenter factory module and the parent AppComponent before
 * build(). inject() then pulls the repository, session interactor and analytics from AppComponent
 * and null-checks each one. The module creates the presenter through PackageEndUpProvider.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.PackageEndUpActivity;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.PackageEndUpActivityInjector;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.factory.PackageEndUpPresenterFactory;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.presenter.PackageEndUpPresenter;

public final class DaggerPackageEndUpComponent implements PackageEndUpComponent {
  private final PackageEndUpPresenterFactory module;

  private final AppComponent appComponent;

  private DaggerPackageEndUpComponent(final PackageEndUpPresenterFactory module,
      final AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, with nothing cached here; a null from either
   * AppComponent getter throws NullPointerException before the module is reached.
   */
  private PackageEndUpPresenter providePresenter() {
    return br.com.prisavex.selfcare.features.upgrade.packageEndUp.factory.PackageEndUpProvider
        .providePresenter(module, Preconditions.checkNotNull(appComponent.getPackageEndUpRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(final PackageEndUpActivity activity) {
    injectActivity(activity);
  }

  /**
   * Analytics is read and checked before the presenter is built, so a null tracker throws before
   * either field of the activity is set.
   */
  private PackageEndUpActivity injectActivity(final PackageEndUpActivity instance) {
    PackageEndUpActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    PackageEndUpActivityInjector.injectPresenter(instance, providePresenter());

    return instance;
  }

  public static final class Builder {
    private PackageEndUpPresenterFactory module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(final PackageEndUpPresenterFactory module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if module() or appComponent() was never called; the setters
     * themselves already reject a null argument with NullPointerException.
     */
    public PackageEndUpComponent build() {
      Preconditions.checkBuilderRequirement(this.module, PackageEndUpPresenterFactory.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerPackageEndUpComponent(module, appComponent);
    }
  }
}
