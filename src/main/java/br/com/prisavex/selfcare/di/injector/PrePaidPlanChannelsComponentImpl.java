package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.activity.PrePaidPlanChannelsModule;
import br.com.prisavex.selfcare.di.module.activity.PrePaidPlanChannelsModule_PresenterFactory;
import br.com.prisavex.selfcare.di.module.activity.PrePaidPlanChannelsModule_ViewFactory;
import br.com.prisavex.selfcare.presentation.MessageView;
import br.com.prisavex.selfcare.ui.activity.PrePaidPlanChannelsActivity;
import br.com.prisavex.selfcare.ui.activity.PrePaidPlanChannelsActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Injects a PrePaidPlanChannelsActivity with a presenter built only from
 * PrePaidPlanChannelsModule.
 */
public final class PrePaidPlanChannelsComponentImpl implements PrePaidPlanChannelsActivityInjector {
  private final PrePaidPlanChannelsModule module;

  // The app component is required by the builder but not needed by this component.
  private PrePaidPlanChannelsComponentImpl(PrePaidPlanChannelsModule module, AppComponent appComponent) {
    this.module = module;
  }

  public static PrePaidPlanChannelsComponentBuilder builder() {
    return new PrePaidPlanChannelsComponentBuilder();
  }

  /**
   * Both module factories are called again on every inject. No app component getter is involved,
   * so nothing here can fail on a null interactor.
   */
  private MessageView provideDependencies() {
    return PrePaidPlanChannelsModule_PresenterFactory.proxyProvidePresenter(
        module, PrePaidPlanChannelsModule_ViewFactory.proxyProvideView(module));
  }

  @Override
  public void inject(PrePaidPlanChannelsActivity activity) {
    injectPrePaidPlanChannelsActivity(activity);
  }

  private PrePaidPlanChannelsActivity injectPrePaidPlanChannelsActivity(PrePaidPlanChannelsActivity instance) {
    PrePaidPlanChannelsActivity_MembersInjector.inject(instance, provideDependencies());
    return instance;
  }

  public static final class PrePaidPlanChannelsComponentBuilder {
    private PrePaidPlanChannelsModule module;

    private AppComponent appComponent;

    private PrePaidPlanChannelsComponentBuilder() {}

    /**
     * A null module throws NullPointerException here, before build.
     */
    public PrePaidPlanChannelsComponentBuilder setModule(PrePaidPlanChannelsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PrePaidPlanChannelsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Still throws IllegalStateException when the app component is unset, even though this
     * component never reads it.
     */
    public PrePaidPlanChannelsActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, PrePaidPlanChannelsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrePaidPlanChannelsComponentImpl(module, appComponent);
    }
  }
}
