/*
 * Fills a SearchDecoderWorker's two fields from an AppComponent kept since build(): the remote
 * interactor, and the cache repository, which supplies AppPreferences. Each getter result passes
 * Preconditions.checkNotNull before SearchDecoderWorkerFieldInjector stores it.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import dagger.internal.Preconditions;

public final class SearchDecoderWorkerInjector implements SearchDecoderWorkerMembersInjector {
  private final AppComponent appComponent;

  private SearchDecoderWorkerInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a new Builder on each call. appComponent must be set before build(), or build() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(SearchDecoderWorker instance) {
    injectWorker(instance);
  }

  /**
   * Returns the same instance it filled. A null from getCacheRepository throws after
   * remoteInteractor has already been set.
   */
  private SearchDecoderWorker injectWorker(SearchDecoderWorker instance) {
    SearchDecoderWorkerFieldInjector.injectInteractor(instance, Preconditions.checkNotNull(appComponent.getRemoteInteractor(), "Cannot return null from a non-@Nullable component method"));
    SearchDecoderWorkerFieldInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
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

    public SearchDecoderWorkerMembersInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchDecoderWorkerInjector(appComponent);
    }
  }
}
