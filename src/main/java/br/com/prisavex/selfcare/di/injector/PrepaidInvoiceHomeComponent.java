/*
 * Wires the prepaid invoice home activity with a single dependency, the analytics service from
 * AppComponent. No module or presenter is involved, so the builder needs only the AppComponent.
 * The analytics value is null-checked at injection, and a missing binding fails with a
 * NullPointerException.
 */
package br.com.prisavex.selfcare.di.injector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.activity.PrepaidInvoiceHomeActivity;

public final class PrepaidInvoiceHomeComponent implements PrepaidInvoiceHomeActivityInjector {
    private final AppComponent component;
  private PrepaidInvoiceHomeComponent(AppComponent componentParam) {
    this.component = componentParam;

  }



  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PrepaidInvoiceHomeActivity activity) {
    injectActivity(activity);
  }

  /**
   * Analytics is the only field set; nothing else in the activity is filled by this component.
   */
  private PrepaidInvoiceHomeActivity injectActivity(PrepaidInvoiceHomeActivity instance) {
    br.com.prisavex.selfcare.ui.activity.PrepaidInvoiceHomeActivityInjector.injectAnalytics(instance, checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {
    }

    public Builder component(AppComponent component) {
      this.component = checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if component() was never called.
     */
    public PrepaidInvoiceHomeActivityInjector build() {
      checkBuilderRequirement(component, AppComponent.class);
      return new PrepaidInvoiceHomeComponent(component);
    }
  }
}
