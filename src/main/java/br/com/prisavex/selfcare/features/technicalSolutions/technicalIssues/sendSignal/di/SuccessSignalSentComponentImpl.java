/*
 * Builds a per-fragment injector on top of an AppComponent: the builder demands a non-null
 * AppComponent, and inject pulls three dependencies from it and writes them into the fragment
 * through SuccessSignalSentFragmentInjector.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SuccessSignalSentFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SuccessSignalSentFragmentInjector;

public final class SuccessSignalSentComponentImpl implements SuccessSignalSentComponent {
  private final AppComponent applicationComponent;

  private SuccessSignalSentComponentImpl(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SuccessSignalSentFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns the same instance it was given; inject ignores the return value.
   */
  private SuccessSignalSentFragment injectFragment(SuccessSignalSentFragment instance) {
    // Each getter result is null-checked, so a null from the AppComponent throws with this message
    // rather than leaving the field unset. The session store comes from getSubscriptionInteractor.
    SuccessSignalSentFragmentInjector.injectInteractor(instance, Preconditions.checkNotNull(applicationComponent.getSubscriptionInteractor(), "Cannot return null from a non-@Nullable component method"));
    SuccessSignalSentFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    SuccessSignalSentFragmentInjector.injectFirebase(instance, Preconditions.checkNotNull(applicationComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private Builder() {
    }

    public Builder setApplicationComponent(AppComponent applicationComponent) {
      // Rejects null here, so build never sees a null stored by this method.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SuccessSignalSentComponent build() {
      // Throws if setApplicationComponent was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
      return new SuccessSignalSentComponentImpl(applicationComponent);
    }
  }
}
