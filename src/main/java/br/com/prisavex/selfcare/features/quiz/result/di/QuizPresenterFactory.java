/*
 * Provides a QuizResultPresenter by handing a RemoteConfigRepository to the QuizModule's
 * providePresenter and refusing a null result. The constructor stores the module and a repository
 * provider. get() then resolves one repository per call before delegating to the static form,
 * which DaggerQuizComponent calls directly with its own repository.
 */
package br.com.prisavex.selfcare.features.quiz.result.di;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.quiz.result.QuizResultPresenter;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuizPresenterFactory implements Factory<QuizResultPresenter> {
    private QuizModule module;

    private Provider<RemoteConfigRepository> remoteConfigProvider;

    public QuizPresenterFactory(QuizModule module, Provider<RemoteConfigRepository> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public QuizResultPresenter get() {
        return providePresenter();
    }

    public QuizResultPresenter providePresenter() {
        return providePresenter(module, remoteConfigProvider.get());
    }

    public static QuizResultPresenter providePresenter(QuizModule instance, RemoteConfigRepository remoteConfigSky) {
        // The module builds the presenter, and only a null return is refused, as a
        // NullPointerException.
        return checkNotNull(instance.providePresenter(remoteConfigSky), "Cannot return null from a non-@Nullable @Provides method");
    }
}
