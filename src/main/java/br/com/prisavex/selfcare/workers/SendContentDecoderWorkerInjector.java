/*
 * Fills a SendContentDecoderWorker's three fields from an AppComponent that is fixed when the
 * Builder builds the injector. Each injectMembers call reads the remote interactor, cache
 * repository and session interactor from the component, null-checks them and passes them to
 * SendContentDecoderWorkerFieldInjector.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import dagger.internal.Preconditions;

public final class SendContentDecoderWorkerInjector implements SendContentDecoderWorkerMembersInjector {
  private final AppComponent appComponent;

  private SendContentDecoderWorkerInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(SendContentDecoderWorker instance) {
    injectWorker(instance);
  }

  /**
   * Fields are set in the order interactor, preferences, session. A null getter result throws
   * NullPointerException and leaves earlier fields set.
   */
  private SendContentDecoderWorker injectWorker(SendContentDecoderWorker instance) {
    SendContentDecoderWorkerFieldInjector.injectInteractor(instance, Preconditions.checkNotNull(appComponent.getRemoteInteractor(), "Cannot return null from a non-@Nullable component method"));
    SendContentDecoderWorkerFieldInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    SendContentDecoderWorkerFieldInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component fails here with NullPointerException. build() then checks that the field
      // was set at all.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendContentDecoderWorkerMembersInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SendContentDecoderWorkerInjector(appComponent);
    }
  }
}
