/*
 * Wraps a ContentPagePresenterFactory module as a Factory that produces a ContentPagePresenter
 * from a content interactor and remote config. The static provideContentPage is the shared path:
 * the component calls it directly, while get and getContentPage first fetch fresh values from the
 * two providers.
 */
package br.com.prisavex.selfcare.features.contentPage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.features.contentPage.ContentPagePresenter;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class ContentPageProvider implements Factory {
    private ContentPagePresenterFactory module;
    private Provider<ContentInteractor> interactorProvider;
    private Provider<RemoteConfigRepository> remoteConfigProvider;

    @Override
    public Object get() {
        return getContentPage();
    }

    public ContentPagePresenter getContentPage() {
        return provideContentPage(module, interactorProvider.get(), remoteConfigProvider.get());
    }

    /**
     * A null presenter from the module becomes a NullPointerException here instead of reaching the
     * activity.
     */
    public static ContentPagePresenter provideContentPage(ContentPagePresenterFactory instance, ContentInteractor interactor, RemoteConfigRepository remoteConfig) {
        return Preconditions.checkNotNull(instance.createPresenter(interactor, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
