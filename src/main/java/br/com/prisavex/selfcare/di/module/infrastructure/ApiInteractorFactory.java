/*
 * Supplies QuizInteractor instances: get() pulls an Api from its provider and hands it, with the
 * stored ApplicationModule, to the static helper, which calls the module and rejects a null
 * result.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.QuizInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiInteractorFactory implements Factory<QuizInteractor> {
  private ApplicationModule module;
  private Provider<Api> apiProvider;

  public ApiInteractorFactory(ApplicationModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public QuizInteractor get() {
    // Asks apiProvider again on every call, and the module builds a new QuizInteractorImpl with
    // its own QuizMapper each time.
    return providesApiInteractor(module, apiProvider.get());
  }

  public static QuizInteractor providesApiInteractor(ApplicationModule module, Api api) {
    // checkNotNull returns the module's result unchanged, or throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.providesApiInteractor(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
