/*
 * Fills a ScobWorker's two fields from an AppComponent held since build(). injectMembers takes the
 * component's upgrade interactor and session interactor, null-checks each and passes them to
 * ScobWorkerFieldInjector in that order.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import dagger.internal.Preconditions;

public final class ScobWorkerInjector implements ScobWorkerMembersInjector {
  private final AppComponent appComponent;

  private ScobWorkerInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(ScobWorker instance) {
    injectWorker(instance);
  }

  private ScobWorker injectWorker(ScobWorker instance) {
    // The AccountInteractor comes from getUpgradeInteractor. A null result throws
    // NullPointerException before either field is written.
    ScobWorkerFieldInjector.injectInteractor(instance, Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
    ScobWorkerFieldInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component is rejected here with NullPointerException, so build() fails only when
      // this method was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ScobWorkerMembersInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScobWorkerInjector(appComponent);
    }
  }
}
