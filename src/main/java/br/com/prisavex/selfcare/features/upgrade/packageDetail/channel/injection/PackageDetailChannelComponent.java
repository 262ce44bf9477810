/*
 * Wires a PackageDetailChannelActivity. A builder takes a PackageDetailChannelModule and an
 * AppComponent, refuses to build until both are set, and returns this class typed as the
 * same-named interface. On inject, the component takes the analytics tracker from the
 * AppComponent. It builds a presenter from the module plus the AppComponent's package channel
 * repository and session interactor. It sets both on the activity through
 * PackageDetailChannelInjector.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.injection;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelActivity;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.factory.PackageDetailChannelModule;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.factory.PackageDetailChannelModule2;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.view.PackageDetailChannelPresenter;

/**
 * Shares its simple name with the interface it implements in the component subpackage, so that
 * interface is always written fully qualified, here and in build.
 */
public final class PackageDetailChannelComponent implements br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.injection.component.PackageDetailChannelComponent {
  private final AppComponent appComponent;

  private final PackageDetailChannelModule module;

  private PackageDetailChannelComponent(PackageDetailChannelModule module,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static PackageDetailChannelComponentBuilder builder() {
    return new PackageDetailChannelComponentBuilder();
  }

  private PackageDetailChannelPresenter createPresenter() {
    // Each AppComponent getter is checked for null before the module sees it, so a missing
    // repository or session interactor fails here, before any presenter exists.
    return PackageDetailChannelModule2.providePresenter(module, checkNotNull(appComponent.getPackageChannelRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PackageDetailChannelActivity activity) {
    injectMembers(activity);
  }

  private PackageDetailChannelActivity injectMembers(PackageDetailChannelActivity instance) {
    // Analytics is set before the presenter is made, so a null tracker stops injection before
    // createPresenter runs.
    br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelInjector.injectAnalytics(instance, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class PackageDetailChannelComponentBuilder {
    private PackageDetailChannelModule module;

    private AppComponent appComponent;

    private PackageDetailChannelComponentBuilder() {
    }

    public PackageDetailChannelComponentBuilder setModule(PackageDetailChannelModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public PackageDetailChannelComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.injection.component.PackageDetailChannelComponent build() {
      // build throws, naming the missing class, if either setter was skipped; the setters already
      // refuse null, so only unset values reach this check.
      checkBuilderRequirement(module, PackageDetailChannelModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new PackageDetailChannelComponent(module, appComponent);
    }
  }
}
