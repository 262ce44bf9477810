/*
 * Builds the presenter for PayInvoiceChooserActivity from a PlaybackModule and hands it to the
 * activity. The builder requires both the module and an AppComponent. On inject,
 * provideDependencies asks PlaybackPresenterFactory for a presenter, passing the module and a view
 * from PlaybackViewFactory. It then fills in one extra field only when the result has a particular
 * runtime type. The activity receives the presenter through the static inject in the deprecated
 * activity package.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.deprecated.activity.PayInvoiceChooserActivity;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.presenter.CreditCardPresenter;
import br.com.prisavex.selfcare.presenter.CreditCardPresenter_MembersInjector;
import br.com.prisavex.selfcare.di.module.payperview.PlaybackModule;
import br.com.prisavex.selfcare.di.module.payperview.PlaybackPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.PlaybackViewFactory;
import br.com.prisavex.selfcare.presentation.ClosableView;
import dagger.internal.Preconditions;

/**
 * Injects a PayInvoiceChooserActivity with a presenter built from PlaybackModule, whose remote
 * configuration comes from the app component.
 */
public final class PayInvoiceChooserComponentImpl implements PayInvoiceChooserActivityInjector {
  private final PlaybackModule module;

  private final AppComponent appComponent;

  private PayInvoiceChooserComponentImpl(PlaybackModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PayInvoiceChooserComponentBuilder builder() {
    return new PayInvoiceChooserComponentBuilder();
  }


  public static PayInvoiceChooserComponentBuilder newBuilder() {
    return builder();
  }

  /**
   * The factory's declared type is ClosableView, so the Firebase config can only be added after a
   * runtime type check. When the presenter is a CreditCardPresenter, the getter is null-checked
   * and its result injected. For any other type, the app component is not read at all and the
   * presenter is returned as the factory made it.
   */
  private ClosableView provideDependencies() {
    ClosableView presenter = PlaybackPresenterFactory.proxyProvidePresenter(
        module, PlaybackViewFactory.proxyProvideView(module));
    if (presenter instanceof CreditCardPresenter) {
      // This runs before the presenter reaches the activity. A null Firebase config throws
      // NullPointerException, and the activity is then left uninjected.
      CreditCardPresenter_MembersInjector.injectFirebaseConfig((CreditCardPresenter) presenter,
          Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    }
    return presenter;
  }

  @Override
  public void inject(PayInvoiceChooserActivity activity) {
    injectPayInvoiceChooserActivity(activity);
  }

  private PayInvoiceChooserActivity injectPayInvoiceChooserActivity(PayInvoiceChooserActivity instance) {
    // Fully qualified because the simple name resolves to this package's
    // PayInvoiceChooserActivityInjector interface.
    br.com.prisavex.selfcare.deprecated.activity.PayInvoiceChooserActivityInjector.inject(instance, provideDependencies());
    return instance;
  }

  /**
   * The setters throw NullPointerException on null arguments. playbackModule and appComponent
   * forward to setModule and setAppComponent.
   */
  public static final class PayInvoiceChooserComponentBuilder {
    private PlaybackModule module;

    private AppComponent appComponent;

    private PayInvoiceChooserComponentBuilder() {}

    public PayInvoiceChooserComponentBuilder setModule(PlaybackModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PayInvoiceChooserComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PayInvoiceChooserComponentBuilder playbackModule(PlaybackModule module) {
      return setModule(module);
    }

    public PayInvoiceChooserComponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Throws IllegalStateException unless both setModule (or playbackModule) and setAppComponent
     * (or appComponent) were called.
     */
    public PayInvoiceChooserActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, PlaybackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayInvoiceChooserComponentImpl(module, appComponent);
    }
  }
}
