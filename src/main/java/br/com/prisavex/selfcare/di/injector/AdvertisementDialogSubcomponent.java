/*
 * Wires an AdvertisementDialog from two sources: shared services taken from an AppComponent, and a
 * presenter built from a ProfileModule. A caller gets the nested builder, sets both the module and
 * the app component, then calls build. Each inject call then writes analytics, an ItemRenderer and
 * the Firebase object into the dialog through the static setters on AdvertisementDialogInjector.
 * Nothing is cached, so each dialog gets its own presenter assembly.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ProfileModule;
import br.com.prisavex.selfcare.di.module.payperview.ProfilePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.MainViewFactory;
import br.com.prisavex.selfcare.presentation.ItemRenderer;
import br.com.prisavex.selfcare.ui.component.AdvertisementDialog;
import br.com.prisavex.selfcare.ui.component.AdvertisementDialogInjector;
import dagger.internal.Preconditions;

public final class AdvertisementDialogSubcomponent implements AdvertisementDialogComponent {
  private final AppComponent appComponent;

  private final ProfileModule module;

  private AdvertisementDialogSubcomponent(ProfileModule module,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static AdvertisementDialogSubcomponentBuilder builder() {
    return new AdvertisementDialogSubcomponentBuilder();
  }

  /**
   * Java evaluates the arguments left to right. The module's view comes first, then remote config,
   * session interactor and Firebase. If a getter returns null, checkNotNull throws
   * NullPointerException with the given message and the later getters never run.
   */
  private ItemRenderer providePresenter() {
    return ProfilePresenterFactory.proxyProvidePresenter(
        module,
        MainViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method")
    );
  }

  @Override
  public void inject(AdvertisementDialog advertisementDialog) {
    injectAdvertisementDialog(advertisementDialog);
  }

  /**
   * The order is analytics, then the renderer, then Firebase. A null from a later getter aborts
   * after earlier fields are already set. getFirebase is called twice: once inside the presenter
   * and once for the dialog itself.
   */
  private AdvertisementDialog injectAdvertisementDialog(
      AdvertisementDialog instance) {
    AdvertisementDialogInjector.setAnalytics(
        instance,
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AdvertisementDialogInjector.setItemRenderer(
        instance,
        providePresenter());
    AdvertisementDialogInjector.setFirebase(
        instance,
        Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method")
    );
    return instance;
  }

  public static final class AdvertisementDialogSubcomponentBuilder {
    private ProfileModule module;

    private AppComponent appComponent;

    private AdvertisementDialogSubcomponentBuilder() {
    }

    public AdvertisementDialogSubcomponentBuilder setModule(ProfileModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AdvertisementDialogSubcomponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called. The
     * setters themselves already reject null arguments.
     */
    public AdvertisementDialogComponent build() {
      Preconditions.checkBuilderRequirement(module, ProfileModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AdvertisementDialogSubcomponent(module, appComponent);
    }
  }
}
