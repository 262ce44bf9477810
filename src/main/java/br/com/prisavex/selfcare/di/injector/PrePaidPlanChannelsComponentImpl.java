/*
 * Injects PrePaidPlanChannelsActivity with a presenter built by InvoiceDetailPresenterFactory from
 * an InvoiceDetailModule and a view from InvoiceDetailViewFactory. The builder is the only way to
 * create the component, through builder(). It still insists on both a module and an AppComponent
 * before build succeeds. inject passes the presenter to the activity through the static inject in
 * the ui.activity package.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.InvoiceDetailModule;
import br.com.prisavex.selfcare.di.module.payperview.InvoiceDetailPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.InvoiceDetailViewFactory;
import br.com.prisavex.selfcare.presentation.MessageView;
import br.com.prisavex.selfcare.ui.activity.PrePaidPlanChannelsActivity;
import dagger.internal.Preconditions;

/**
 * Injects a PrePaidPlanChannelsActivity with a presenter built only from
 * InvoiceDetailModule.
 */
public final class PrePaidPlanChannelsComponentImpl implements PrePaidPlanChannelsActivityInjector {
  /**
   * The only state kept after construction. Every inject call reads it to produce a new view and
   * presenter.
   */
  private final InvoiceDetailModule module;

  // The app component is required by the builder but not needed by this component.
  private PrePaidPlanChannelsComponentImpl(InvoiceDetailModule module, AppComponent appComponent) {
    this.module = module;
  }

  public static PrePaidPlanChannelsComponentBuilder builder() {
    return new PrePaidPlanChannelsComponentBuilder();
  }

  /**
   * No null checks happen here. The module was already checked by the builder, and nothing is read
   * from the app component.
   */
  private MessageView provideDependencies() {
    return InvoiceDetailPresenterFactory.proxyProvidePresenter(
        module, InvoiceDetailViewFactory.proxyProvideView(module));
  }

  @Override
  public void inject(PrePaidPlanChannelsActivity activity) {
    injectPrePaidPlanChannelsActivity(activity);
  }

  private PrePaidPlanChannelsActivity injectPrePaidPlanChannelsActivity(PrePaidPlanChannelsActivity instance) {
    // Fully qualified because the simple name PrePaidPlanChannelsActivityInjector inside this
    // package resolves to the interface this class implements.
    br.com.prisavex.selfcare.ui.activity.PrePaidPlanChannelsActivityInjector.inject(instance, provideDependencies());
    return instance;
  }

  /**
   * The setters throw NullPointerException on null. viewModule and appComponent forward to them. A
   * caller must still call one of the app component setters, or build fails.
   */
  public static final class PrePaidPlanChannelsComponentBuilder {
    private InvoiceDetailModule module;

    private AppComponent appComponent;

    private PrePaidPlanChannelsComponentBuilder() {}

    public PrePaidPlanChannelsComponentBuilder setModule(InvoiceDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PrePaidPlanChannelsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrePaidPlanChannelsComponentBuilder viewModule(InvoiceDetailModule module) {
      return setModule(module);
    }

    public PrePaidPlanChannelsComponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming InvoiceDetailModule or
     * AppComponent, whichever was not set.
     */
    public PrePaidPlanChannelsActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, InvoiceDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrePaidPlanChannelsComponentImpl(module, appComponent);
    }
  }
}
