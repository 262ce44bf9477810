/*
 * Wires a PackageDetailSignActivity. A builder takes a PackageDetailSignModule and an
 * AppComponent, refuses to build until both are set, and creates a component that holds them. On
 * inject, the component takes the analytics tracker from the AppComponent. It builds a presenter
 * by passing the AppComponent's package detail sign interactor to the module through
 * PackageDetailSignModule2. It writes both into the activity through the sign package's
 * PackageDetailSignInjector setters.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.PackageDetailSignActivity;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.di.module.PackageDetailSignModule;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.di.module.PackageDetailSignModule2;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.presenter.PackageDetailSignPresenter;

public final class PackageDetailSignComponent implements PackageDetailSignInjector {
  private final AppComponent appComponent;

  private final PackageDetailSignModule module;

  private PackageDetailSignComponent(PackageDetailSignModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static PackageDetailSignComponentBuilder builder() {
    return new PackageDetailSignComponentBuilder();
  }

  private PackageDetailSignPresenter createPresenter() {
    // The interactor is null-checked before the module sees it, so a missing interactor fails here
    // and no presenter is built.
    return PackageDetailSignModule2.providePresenter(module, checkNotNull(appComponent.getPackageDetailSignInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PackageDetailSignActivity activity) {
    // Discards the activity that injectMembers returns; callers only need the side effect on the
    // fields.
    injectMembers(activity);
  }

  private PackageDetailSignActivity injectMembers(PackageDetailSignActivity instance) {
    // The fully qualified name picks the sign package's setter class, not the same-named type this
    // component implements; the tracker is checked and set before any presenter is created.
    br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.PackageDetailSignInjector.injectAnalytics(instance, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // createPresenter runs on every inject; this component keeps no presenter between calls.
    br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.PackageDetailSignInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class PackageDetailSignComponentBuilder {
    private PackageDetailSignModule module;

    private AppComponent appComponent;

    private PackageDetailSignComponentBuilder() {
    }

    public PackageDetailSignComponentBuilder setModule(PackageDetailSignModule module) {
      // Null is rejected at once, so a null module can only reach build if this setter is never
      // called.
      this.module = checkNotNull(module);
      return this;
    }

    public PackageDetailSignComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public PackageDetailSignInjector build() {
      // build throws, naming the missing class, if either setter was skipped.
      checkBuilderRequirement(module, PackageDetailSignModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new PackageDetailSignComponent(module, appComponent);
    }
  }
}
