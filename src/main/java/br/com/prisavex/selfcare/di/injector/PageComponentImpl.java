package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ScreenModule;
import br.com.prisavex.selfcare.di.module.activity.ScreenModule_PresenterFactory;
import br.com.prisavex.selfcare.di.module.activity.ScreenModule_ViewFactory;
import br.com.prisavex.selfcare.presentation.ReceiptView;
import br.com.prisavex.selfcare.ui.activity.PageActivity;
import br.com.prisavex.selfcare.ui.activity.PageActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Injects a PageActivity with a presenter built from ScreenModule and with interactors read from
 * the app component. Instances are created only through the builder.
 */
public final class PageComponentImpl implements PageActivityInjector {
  private final ScreenModule module;

  private final AppComponent appComponent;

  private PageComponentImpl(ScreenModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PageComponentBuilder builder() {
    return new PageComponentBuilder();
  }

  /**
   * Runs on every inject. The module factories are called again and nothing is cached, so each
   * injection gets its own result. A null receipt interactor from the app component throws
   * NullPointerException here.
   */
  private ReceiptView provideDependencies() {
    return ScreenModule_PresenterFactory.proxyProvidePresenter(
        module,
        ScreenModule_ViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getReceiptInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PageActivity activity) {
    injectPageActivity(activity);
  }

  private PageActivity injectPageActivity(PageActivity instance) {
    PageActivity_MembersInjector.inject(instance, provideDependencies());
    // This inject overload is picked by argument type and fills the session interactor member.
    PageActivity_MembersInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class PageComponentBuilder {
    private ScreenModule module;

    private AppComponent appComponent;

    private PageComponentBuilder() {}

    public PageComponentBuilder setModule(ScreenModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PageComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    public PageActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, ScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PageComponentImpl(module, appComponent);
    }
  }
}
