/*
 * Supplies the IApi held by an ApiModule, either through get or the static proxyGetApi. get calls
 * getApi each time; AppComponent wraps this factory in DoubleCheck for a single shared instance.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.api.IApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiFactory implements Factory<IApi> {
    private final ApiModule module;

    public ApiFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IApi get() {
        return proxyGetApi(module);
    }

    public static ApiFactory create(ApiModule module) {
        return new ApiFactory(module);
    }

    /**
     * A null from getApi becomes a NullPointerException with this message, so callers never
     * receive a null IApi.
     */
    public static IApi proxyGetApi(ApiModule instance) {
        return Preconditions.checkNotNull(instance.getApi(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
