/*
 * Fills a ReadContentDecoderWorker's fields from an AppComponent. A Builder must receive the
 * component before build(), and the resulting injector keeps it for every later injectMembers
 * call. Each injection asks the component for its remote interactor, cache repository and session
 * interactor and passes them to ReadContentDecoderWorkerFieldInjector.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import dagger.internal.Preconditions;

public final class ReadContentDecoderWorkerInjector implements ReadContentDecoderWorkerMembersInjector {
  private final AppComponent appComponent;

  private ReadContentDecoderWorkerInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(ReadContentDecoderWorker instance) {
    injectWorker(instance);
  }

  /**
   * getCacheRepository supplies the AppPreferences field. A null from any getter stops injection
   * with a NullPointerException, and earlier fields stay assigned.
   */
  private ReadContentDecoderWorker injectWorker(ReadContentDecoderWorker instance) {
    ReadContentDecoderWorkerFieldInjector.injectInteractor(instance, Preconditions.checkNotNull(appComponent.getRemoteInteractor(), "Cannot return null from a non-@Nullable component method"));
    ReadContentDecoderWorkerFieldInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    ReadContentDecoderWorkerFieldInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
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

    public ReadContentDecoderWorkerMembersInjector build() {
      // Throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReadContentDecoderWorkerInjector(appComponent);
    }
  }
}
