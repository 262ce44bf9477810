/*
 * Injects a HomeMusicPresenter into a HomeMusicFragment. The builder requires a
 * LyricsPresenterModule and an InteractorProvider before it will build. On inject,
 * DataSourceFactory first takes the module's ListCallback view and the provider supplies a
 * MusicRepository. PlaybackFactory then builds the presenter from the module, view and repository.
 * The ui-package PlayerFragmentInjector.setPresenter stores the result on the fragment.
 */
package br.com.prisavex.music.di.inject;

import br.com.prisavex.music.di.app.InteractorProvider;
import br.com.prisavex.music.di.module.DataSourceFactory;
import br.com.prisavex.music.di.module.LyricsPresenterModule;
import br.com.prisavex.music.di.module.PlaybackFactory;
import br.com.prisavex.music.ui.fragment.HomeMusicFragment;
import br.com.prisavex.music.view.HomeMusicPresenter;
import dagger.internal.Preconditions;

public final class FragmentInjector implements PlayerFragmentInjector {
    private final LyricsPresenterModule component;
    private final InteractorProvider dependency;

    private FragmentInjector(LyricsPresenterModule component, InteractorProvider dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HomeMusicFragment fragment) {
        injectFragment(fragment);
    }

    private HomeMusicFragment injectFragment(HomeMusicFragment fragment) {
        // The fully qualified name is needed because PlayerFragmentInjector in this package is the
        // interface this class implements, and it shares the simple name.
        br.com.prisavex.music.ui.fragment.PlayerFragmentInjector.setPresenter(fragment, createFragmentDeps());
        return fragment;
    }

    private HomeMusicPresenter createFragmentDeps() {
        // The view is fetched before the repository, matching the parameter order of
        // proxyCreatePresenter. A null repository fails with the given message before
        // createPresenter is ever called. Nothing is cached, so each inject builds a new presenter
        // through the module.
        return PlaybackFactory.proxyCreatePresenter(component,
            DataSourceFactory.proxyGetView(component),
            Preconditions.checkNotNull(dependency.getInteractor(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {
        private LyricsPresenterModule component;
        private InteractorProvider dependency;

        private Builder() {
        }

        public Builder component(LyricsPresenterModule component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder dependency(InteractorProvider dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if component or dependency was
         * never set. Both setters have already rejected null arguments.
         */
        public PlayerFragmentInjector build() {
            Preconditions.checkBuilderRequirement(component, LyricsPresenterModule.class);
            Preconditions.checkBuilderRequirement(dependency, InteractorProvider.class);
            return new FragmentInjector(component, dependency);
        }
    }
}
