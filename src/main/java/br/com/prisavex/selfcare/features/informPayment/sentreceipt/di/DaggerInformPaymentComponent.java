/*
 * Builds and wires the sent-receipt screen: a Builder takes an InformPaymentModule and an
 * AppComponent, and inject fills a SentReceiptFragment's presenter and analytics fields. The
 * presenter is made from the module's view plus the subscription and upgrade interactors read from
 * AppComponent, then passed through the module's asPresenter. Nothing is cached, so each inject
 * call builds a new presenter and reads every AppComponent dependency again.
 */
package br.com.prisavex.selfcare.features.informPayment.sentreceipt.di;

import br.com.prisavex.selfcare.features.informPayment.presenter.InformPaymentComponent;
import br.com.prisavex.selfcare.features.informPayment.presenter.InformPaymentModule;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.InformPaymentInjector;
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptFragment;
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptPresenter;
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptPresenterImpl;
import dagger.internal.Preconditions;

public final class DaggerInformPaymentComponent implements InformPaymentComponent {
  private final InformPaymentModule module;

  private final AppComponent appComponent;

  private DaggerInformPaymentComponent(InformPaymentModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are passed in the order view, subscription interactor, upgrade interactor. A null
   * from any of them throws NullPointerException before the impl is constructed.
   */
  private SentReceiptPresenterImpl newPresenterFactory() {
    return new SentReceiptPresenterImpl(
        DataProvider.provideData(module),
        Preconditions.checkNotNull(
            appComponent.getSubscriptionInteractor(),
            "Cannot return null from a non-@Nullable component method"
        ),
        Preconditions.checkNotNull(
            appComponent.getUpgradeInteractor(),
            "Cannot return null from a non-@Nullable component method"
        )
    );
  }

  private SentReceiptPresenter presenter() {
    return PresenterProvider.providePresenter(module, newPresenterFactory());
  }

  @Override
  public void inject(SentReceiptFragment receiptFragment) {
    injectFragment(receiptFragment);
  }

  /**
   * The presenter goes in first, so a null analytics tracker fails after the presenter is already
   * set on the fragment.
   */
  private SentReceiptFragment injectFragment(SentReceiptFragment instance) {
    InformPaymentInjector.injectPresenter(instance, presenter());
    InformPaymentInjector.injectAnalytics(instance, Preconditions.checkNotNull(
        appComponent.getAnalytics(),
        "Cannot return null from a non-@Nullable component method"
    ));
    return instance;
  }

  public static final class Builder {
    private InformPaymentModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(InformPaymentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both module and appComponent must have been set, or build throws IllegalStateException.
     */
    public InformPaymentComponent build() {
      Preconditions.checkBuilderRequirement(module, InformPaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInformPaymentComponent(module, appComponent);
    }
  }
}
