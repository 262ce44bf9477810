/*
 * Injects a ZapperDetailDialog with its presenter, analytics and preferences, taking services from
 * an AppComponent and the view from a DetailDialogModule. Builder requires both parts before build
 * returns, and the component keeps them unchanged afterwards. Every inject call creates a new
 * presenter through the DetailDialogModule factory methods, with each AppComponent result
 * null-checked.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailDialog;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailPresenter;

public final class ZapperDetailDialogComponent implements ZapperDetailDialogInjector {
  private final DetailDialogModule module;

  private final AppComponent appComponent;

  private ZapperDetailDialogComponent(DetailDialogModule module, AppComponent appComponent) {

    this.module = module;

    this.appComponent = appComponent;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes arguments in DetailDialogModule's parameter order: getChannelInteractor fills the
   * ContactInteractor slot, then come the zapper interactor, getFirebase as RemoteConfigManager,
   * getCacheRepository as AppPreferences, getSessionInteractor as SessionSettings and
   * getRemoteConfig as the repository. This order differs from the home component, where
   * preferences come before the Firebase value.
   */
  private ZapperDetailPresenter providePresenter() {
    return DetailDialogModule_ProvidePresenterFactory
        .providePresenter(
            module,
            DetailDialogModule_ProvideViewFactory.provideView(module),
            Preconditions.checkNotNull(appComponent.getChannelInteractor(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getZapperInteractor(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getFirebase(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getCacheRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getSessionInteractor(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getRemoteConfig(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ZapperDetailDialog dialog) {
    injectDialog(dialog);
  }

  /**
   * The presenter is set first, then analytics and preferences; getCacheRepository is called a
   * second time here for the preferences field, separately from the call made for the presenter.
   */
  private ZapperDetailDialog injectDialog(ZapperDetailDialog dialog) {
    br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailDialogInjector.injectPresenter(dialog, providePresenter());
    br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailDialogInjector.injectAnalytics(dialog,
        Preconditions.checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailDialogInjector.injectPreferences(dialog,
        Preconditions.checkNotNull(appComponent.getCacheRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return dialog;
  }

  public static final class Builder {
    private DetailDialogModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(DetailDialogModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, while the setters themselves
     * reject null with NullPointerException.
     */
    public ZapperDetailDialogInjector build() {
      Preconditions.checkBuilderRequirement(module, DetailDialogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ZapperDetailDialogComponent(module, appComponent);
    }
  }
}
