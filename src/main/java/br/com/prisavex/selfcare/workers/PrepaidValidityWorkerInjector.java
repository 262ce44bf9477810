/*
 * Fills a PrepaidValidityWorker's fields from an AppComponent. A caller gets a Builder, supplies
 * the component, builds, then calls injectMembers on each worker. Each injection reads the
 * recharge, guide and session getters from the component and hands each result to
 * PrepaidValidityWorkerFieldInjector. The component is fixed at build time and shared by every
 * later injection.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import dagger.internal.Preconditions;

public final class PrepaidValidityWorkerInjector implements PrepaidValidityWorkerMembersInjector {
  private final AppComponent appComponent;

  private PrepaidValidityWorkerInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(PrepaidValidityWorker instance) {
    injectWorker(instance);
  }

  /**
   * Fields are set in a fixed order. If a getter returns null, checkNotNull throws a
   * NullPointerException with the given message, and any fields already written stay set.
   */
  private PrepaidValidityWorker injectWorker(PrepaidValidityWorker instance) {
    PrepaidValidityWorkerFieldInjector.injectInteractor(instance, Preconditions.checkNotNull(appComponent.getRechargeInteractor(), "Cannot return null from a non-@Nullable component method"));
    PrepaidValidityWorkerFieldInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.getGuideInteractorFactory(), "Cannot return null from a non-@Nullable component method"));
    PrepaidValidityWorkerFieldInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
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

    public PrepaidValidityWorkerMembersInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrepaidValidityWorkerInjector(appComponent);
    }
  }
}
