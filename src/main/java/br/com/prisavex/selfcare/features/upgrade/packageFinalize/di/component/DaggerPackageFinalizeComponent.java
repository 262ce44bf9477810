/*
 * Dagger component that equips a PackageFinalizeActivity with an analytics tracker and a
 * PackageFinalizePresenter. A Builder must be given a PackageFinalizeModule and the parent
 * AppComponent, and build() checks that both are present. injectInto() sets analytics first. It
 * then builds the presenter by passing the finalize repository and session interactor from
 * AppComponent, each null-checked, to PackageFinalizeProvidesFactory together with the module.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize.di.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.PackageFinalizeActivity;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.PackageFinalizeActivityInjector;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.di.PackageFinalizeModule;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.di.PackageFinalizeProvidesFactory;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.PackageFinalizePresenter;

public final class DaggerPackageFinalizeComponent implements PackageFinalizeComponent {
  private final PackageFinalizeModule module;

  private final AppComponent appComponent;

  private DaggerPackageFinalizeComponent(final PackageFinalizeModule module,
      final AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No presenter is cached in this class; each injection asks the module for a new one, and a null
   * repository throws before the session interactor is read.
   */
  private PackageFinalizePresenter providePresenter() {
    return PackageFinalizeProvidesFactory.providePackageFinalize(module, Preconditions.checkNotNull(appComponent.getPackageFinalizeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injects the members into the {@link PackageFinalizeActivity}
   */

  @Override
  public void injectInto(final PackageFinalizeActivity activity) {
    injectActivity(activity);
  }

  /**
   * Because analytics is checked first, a null tracker aborts injection before any field is set or
   * any presenter is created.
   */
  private PackageFinalizeActivity injectActivity(final PackageFinalizeActivity instance) {
    PackageFinalizeActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    PackageFinalizeActivityInjector.injectPresenter(instance, providePresenter());

    return instance;
  }

  public static final class Builder {
    private PackageFinalizeModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(final PackageFinalizeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent raises IllegalStateException here, while the setters
     * already reject a null argument with NullPointerException.
     */
    public PackageFinalizeComponent build() {
      Preconditions.checkBuilderRequirement(this.module, PackageFinalizeModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerPackageFinalizeComponent(module, appComponent);
    }
  }
}
