/*
 * Wires the invoice explanation screen, which needs only an analytics tracker. The Builder takes
 * an AppComponent, and inject copies its getAnalytics result into an InvoiceExplanationFragment.
 * No module and no presenter are involved.
 */
package br.com.prisavex.selfcare.features.invoice.explanation.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.invoice.explanation.ExplanationInjector;
import br.com.prisavex.selfcare.features.invoice.explanation.InvoiceExplanationFragment;
import dagger.internal.Preconditions;

public final class DaggerExplanationComponent implements InvoiceExplanationComponent {
  private final AppComponent appComponent;

  private DaggerExplanationComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InvoiceExplanationFragment explanationFragment) {
    injectExplanation(explanationFragment);
  }

  /**
   * getAnalytics is read on every inject call; a null result throws NullPointerException and
   * leaves the field unset.
   */
  private InvoiceExplanationFragment injectExplanation(InvoiceExplanationFragment instance) {
    ExplanationInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appComponent was never supplied.
     */
    public InvoiceExplanationComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExplanationComponent(appComponent);
    }
  }
}
