/*
 * Wires the analytics tracker from the app-wide component into a PreAuthorizationFragment. A
 * caller gets a Builder, supplies the AppComponent, calls build, and then passes each fragment to
 * inject. The component keeps no state besides that AppComponent reference.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.webAuthorization.activity.ActivityAnalyticsInjector;
import br.com.prisavex.selfcare.features.settings.webAuthorization.activity.PreAuthorizationFragment;
import dagger.internal.Preconditions;

public final class DaggerWebAuthorizationComponent implements PreAuthorizationInjector {
  private final AppComponent appComponent;

  private DaggerWebAuthorizationComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PreAuthorizationFragment preAuthorizationFragment) {
    injectPreAuthorizationFragment(preAuthorizationFragment);
  }

  private PreAuthorizationFragment injectPreAuthorizationFragment(
      PreAuthorizationFragment instance) {
    // If the app component returns no analytics tracker, this throws a NullPointerException
    // carrying the message, so the fragment never receives null.
    ActivityAnalyticsInjector.injectAnalytics(instance, Preconditions.checkNotNull(
        appComponent.getAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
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

    public PreAuthorizationInjector build() {
      // Throws IllegalStateException when appComponent was never called, so a component cannot be
      // built without its source.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebAuthorizationComponent(appComponent);
    }
  }
}
