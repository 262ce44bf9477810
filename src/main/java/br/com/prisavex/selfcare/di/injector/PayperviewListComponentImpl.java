/*
 * Injects PayperviewListActivtity with a presenter and an analytics object. The nested builder
 * requires an ItemListModule and an AppComponent. inject first builds a presenter from
 * ItemListPresenterFactory, using the module, a view from ItemListViewFactory and the sign and
 * session interactors. It then passes the app component's analytics object to the activity through
 * a second static overload.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ItemListModule;
import br.com.prisavex.selfcare.di.module.payperview.ItemListPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ItemListViewFactory;
import br.com.prisavex.selfcare.presentation.ItemListView;
import br.com.prisavex.selfcare.ui.activity.PayperviewListActivtity;
import dagger.internal.Preconditions;

public final class PayperviewListComponentImpl implements PayperviewListActivityInjector {
  private final ItemListModule module;

  private final AppComponent appComponent;

  private PayperviewListComponentImpl(ItemListModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PayperviewListComponentBuilder builder() {
    return new PayperviewListComponentBuilder();
  }

  public static PayperviewListComponentBuilder newBuilder() {
    return builder();
  }

  /**
   * A new view and presenter are made on each call, and the getters are read in the order sign,
   * then session. A null from either throws NullPointerException before the presenter factory
   * runs.
   */
  private ItemListView provideDependencies() {
    return ItemListPresenterFactory.proxyProvidePresenter(
        module,
        ItemListViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getSignInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PayperviewListActivtity activtity) {
    injectPayperviewListActivtity(activtity);
  }

  private PayperviewListActivtity injectPayperviewListActivtity(PayperviewListActivtity instance) {
    // Fully qualified because the simple name PayperviewListActivityInjector in this package means
    // the interface implemented here. The presenter goes in first, so a null analytics object
    // throws after the presenter has already been set.
    br.com.prisavex.selfcare.ui.activity.PayperviewListActivityInjector.inject(instance, provideDependencies());
    br.com.prisavex.selfcare.ui.activity.PayperviewListActivityInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setters throw NullPointerException on null. module and appComponent are aliases for them.
   */
  public static final class PayperviewListComponentBuilder {
    private ItemListModule module;

    private AppComponent appComponent;

    private PayperviewListComponentBuilder() {}

    public PayperviewListComponentBuilder setModule(ItemListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PayperviewListComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PayperviewListComponentBuilder module(ItemListModule module) {
      return setModule(module);
    }

    public PayperviewListComponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for whichever of the two values is
     * still unset.
     */
    public PayperviewListActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, ItemListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayperviewListComponentImpl(module, appComponent);
    }
  }
}
