/*
 * Builds the MusicRepository by handing an IApi to InteractorModule.createInteractor. AppComponent
 * calls the static proxyCreateInteractor with the API from its cached provider.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.api.IApi;
import br.com.prisavex.music.repository.MusicRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<MusicRepository> {
    private InteractorModule module;
    private javax.inject.Provider<IApi> apiProvider;

    @Override
    public MusicRepository get() {
        return proxyCreateInteractor(module, apiProvider.get());
    }

    /**
     * createInteractor runs each time this is called. A null repository is rejected with
     * NullPointerException and this message.
     */
    public static MusicRepository proxyCreateInteractor(InteractorModule instance, IApi api) {
        return Preconditions.checkNotNull(instance.createInteractor(api),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
