/*
 * Fills a MopPaymentCardFragment with a PaymentCardPresenter from the ChooserSubviewProvider and
 * an EventTracker from the AppComponent. The Builder must receive both objects before build. After
 * that, each inject call writes the presenter first and the analytics second, through
 * MopFragmentInjector.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopFragmentInjector;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopPaymentCardFragment;
import dagger.internal.Preconditions;

public final class DaggerChooserFragmentComponent implements ChooserSubviewInjector {
  private final AppComponent appComponent;

  private final ChooserSubviewProvider chooserSubviewProvider;

  private DaggerChooserFragmentComponent(
      ChooserSubviewProvider chooserSubviewProviderParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.chooserSubviewProvider = chooserSubviewProviderParam;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public void inject(MopPaymentCardFragment injectMopPaymentCardFragment) {
    injectMopPaymentCardFragment(injectMopPaymentCardFragment);
  }

  /**
   * The component holds no presenter of its own, so each injection calls the provider's create
   * method again.
   */
  private MopPaymentCardFragment injectMopPaymentCardFragment(MopPaymentCardFragment instance) {
    MopFragmentInjector.injectPresenter(
        instance,
        MopFragmentFactory_ProvidePresenterFactory.providePresenter(chooserSubviewProvider));
    // If getAnalytics returns null, a NullPointerException is thrown here, after the presenter has
    // already been set on the fragment.
    MopFragmentInjector.injectAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two dependencies. Each setter returns the builder so calls can be chained, and
   * the setters can be called in any order.
   */
  public static final class Builder {
    private ChooserSubviewProvider chooserSubviewProvider;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setChooserSubviewProvider(ChooserSubviewProvider provider) {
      // A null is rejected with NullPointerException as soon as it is passed, not later at build.
      this.chooserSubviewProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChooserSubviewInjector build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(chooserSubviewProvider, ChooserSubviewProvider.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooserFragmentComponent(chooserSubviewProvider, appComponent);
    }
  }
}
