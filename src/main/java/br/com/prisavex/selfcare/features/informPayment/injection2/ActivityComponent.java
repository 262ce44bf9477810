/*
 * Wires the InformPaymentActivity: a Builder takes a PaymentModule and an AppComponent, and inject
 * builds an InformPaymentPresenterImpl around the module's InformPaymentView, lets the module turn
 * it into an InformPaymentPresenter, and stores that in the activity. Only the module is kept as a
 * field, and no analytics tracker is injected here. Each inject call creates a new presenter.
 */
package br.com.prisavex.selfcare.features.informPayment.injection2;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.informPayment.ActivityPresenterInjector;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentPresenter;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentPresenterImpl;
import dagger.internal.Preconditions;

public final class ActivityComponent implements PaymentComponent {
  private final PaymentModule module;

  private ActivityComponent(PaymentModule module, AppComponent appComponent) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private InformPaymentPresenterImpl createModel() {
    // The model depends only on the view from the module; a null view throws a
    // NullPointerException inside ActivityModelFactory before the constructor runs.
    return new InformPaymentPresenterImpl(ActivityModelFactory.provideModel(module));
  }

  private InformPaymentPresenter createPresenter() {
    return ActivityPresenterFactory.providePresenter(module, createModel());
  }

  @Override
  public void inject(InformPaymentActivity activity) {
    injectMembers(activity);
  }

  private InformPaymentActivity injectMembers(InformPaymentActivity instance) {
    // This is the only member set on the activity.
    ActivityPresenterInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private PaymentModule module;
    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(PaymentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called, and the setters themselves already reject null
     * arguments.
     */
    public PaymentComponent build() {
      Preconditions.checkBuilderRequirement(module, PaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponent(module, appComponent);
    }
  }
}
