/*
 * Dagger component that fills a ChannelSheetActivity. The Builder must receive both a
 * ChannelSheetModule and an AppComponent before build. The component then takes the view and
 * presenter from the module, and the channel interactor, session settings, analytics and remote
 * config from the AppComponent. Each value is null-checked on the way, and each inject call builds
 * a fresh presenter and hands the three dependencies to ChannelSheetInjector.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetInjector;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetPresenter;

import dagger.internal.Preconditions;

public final class DaggerChannelSheetComponent implements ChannelSheetComponent {
  private final ChannelSheetModule channelSheetModule;

  private final AppComponent appComponent;

  private DaggerChannelSheetComponent(
      ChannelSheetModule channelSheetModuleParam, AppComponent appComponentParam) {
    this.channelSheetModule = channelSheetModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No presenter is cached: each call goes through the module again, so injecting twice gives two
   * presenters.
   */
  private ChannelSheetPresenter getChannelSheetPresenter() {
    ChannelSheetModule module = this.channelSheetModule;
    // getSkyPlayInteractor supplies the ChannelInteractor and getSessionInteractor the
    // SessionSettings that the presenter constructor expects.
    return ChannelSheetPresenter_Factory.proxyProvidePresenter(
        module,
        ChannelSheetView_Factory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getSkyPlayInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ChannelSheetActivity activity) {
    injectChannelSheetActivity(activity);
  }

  private ChannelSheetActivity injectChannelSheetActivity(
      ChannelSheetActivity channelSheetActivity) {
    // The presenter is set first. If a later AppComponent getter returns null, the check throws
    // after the presenter is already in place and leaves the remaining fields unset.
    ChannelSheetInjector.injectPresenter(channelSheetActivity, getChannelSheetPresenter());
    ChannelSheetInjector.injectAnalytics(
        channelSheetActivity,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    ChannelSheetInjector.injectRemoteConfig(
        channelSheetActivity,
        Preconditions.checkNotNull(
            appComponent.getRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"));
    return channelSheetActivity;
  }

  public static final class Builder {
    private ChannelSheetModule channelSheetModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(ChannelSheetModule channelSheetModule) {
      // A null module is rejected here at the setter, not later at build.
      this.channelSheetModule = Preconditions.checkNotNull(channelSheetModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChannelSheetComponent build() {
      // build throws an IllegalStateException naming the missing class if either setter was never
      // called.
      Preconditions.checkBuilderRequirement(channelSheetModule, ChannelSheetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChannelSheetComponent(channelSheetModule, appComponent);
    }
  }
}
