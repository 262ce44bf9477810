/*
 * Injects PageActivity in two steps from a ScreenModule and an AppComponent, both of which the
 * nested builder requires. First, a presenter is built by ScreenModulePresenterFactory from the
 * module, a view from ScreenModuleViewFactory and the widget interactor. Second, the session
 * interactor is passed to the activity on its own, through a separate static overload.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ScreenModule;
import br.com.prisavex.selfcare.di.module.payperview.ScreenModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ScreenModuleViewFactory;
import br.com.prisavex.selfcare.presentation.ReceiptView;
import br.com.prisavex.selfcare.ui.activity.PageActivity;
import dagger.internal.Preconditions;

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

  public static PageComponentBuilder newBuilder() {
    return builder();
  }

  /**
   * A new view and presenter are produced on each call. A null widget interactor throws
   * NullPointerException before the presenter factory is reached.
   */
  private ReceiptView provideDependencies() {
    return ScreenModulePresenterFactory.proxyProvidePresenter(
        module,
        ScreenModuleViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getWidgetInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PageActivity activity) {
    injectPageActivity(activity);
  }

  private PageActivity injectPageActivity(PageActivity instance) {
    // The two inject overloads are chosen by argument type. They run in this order, so if the
    // session interactor getter returns null, the NullPointerException is thrown after the
    // presenter has already been passed to the activity.
    br.com.prisavex.selfcare.ui.activity.PageActivityInjector.inject(instance, provideDependencies());
    br.com.prisavex.selfcare.ui.activity.PageActivityInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setters throw NullPointerException on null. screenModule and appComponent are aliases that
   * forward to them.
   */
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

    public PageComponentBuilder screenModule(ScreenModule module) {
      return setModule(module);
    }

    public PageComponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Both values must be set before this call, or checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public PageActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, ScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PageComponentImpl(module, appComponent);
    }
  }
}
