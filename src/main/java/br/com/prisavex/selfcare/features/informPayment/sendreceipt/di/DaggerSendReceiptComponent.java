/*
 * Builds and wires the send-receipt screen: a Builder collects a ReceiptPresenterHolder and an
 * AppComponent, and attachView fills a SendReceiptFragment's presenter and analytics fields. The
 * presenter is built in three steps. The view comes from the holder, goes into a new
 * SendReceiptPresenterImpl, and that impl is passed back through the holder's asPresenter. No
 * presenter is cached, so each attachView call builds a fresh one.
 */
package br.com.prisavex.selfcare.features.informPayment.sendreceipt.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptFragment;
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptInjector;
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptPresenter;
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptPresenterImpl;
import dagger.internal.Preconditions;

public final class DaggerSendReceiptComponent implements ViewAttachable {
  private final ReceiptPresenterHolder module;

  private final AppComponent appComponent;

  private DaggerSendReceiptComponent(ReceiptPresenterHolder module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the view from the holder through SendReceiptViewProvider, which throws
   * NullPointerException if the holder's getView returns null.
   */
  private SendReceiptPresenterImpl newPresenterFactory() {
    return new SendReceiptPresenterImpl(SendReceiptViewProvider.provideData(module));
  }

  private SendReceiptPresenter presenter() {
    return SendReceiptPresenterProvider.providePresenter(module, newPresenterFactory());
  }

  @Override
  public void attachView(SendReceiptFragment receiptFragment) {
    injectView(receiptFragment);
  }

  /**
   * The presenter is set before analytics, so if getAnalytics returns null, checkNotNull throws
   * after the presenter field has already been written.
   */
  private SendReceiptFragment injectView(SendReceiptFragment instance) {
    SendReceiptInjector.injectPresenter(instance, presenter());
    SendReceiptInjector.injectAnalytics(instance, Preconditions.checkNotNull(
        appComponent.getAnalytics(),
        "Cannot return null from a non-@Nullable component method"
    ));
    return instance;
  }

  public static final class Builder {
    private ReceiptPresenterHolder module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(ReceiptPresenterHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if module or appComponent was never set; the two setters
     * already reject null arguments.
     */
    public ViewAttachable build() {
      Preconditions.checkBuilderRequirement(module, ReceiptPresenterHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendReceiptComponent(module, appComponent);
    }
  }
}
