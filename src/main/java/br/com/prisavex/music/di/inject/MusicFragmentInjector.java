/*
 * Injects a LikeView presenter into a PlaylistFragment. The builder requires a
 * PlayerPresenterModule and an InteractorProvider. For each inject, WidgetDataFactory reads the
 * module's ItemCallback view and the provider returns a MusicRepository. WidgetFactory has the
 * module create the presenter from those two. The ui-fragment MusicFragmentInjector.setPresenter
 * then places it on the fragment.
 */
package br.com.prisavex.music.di.inject;

import br.com.prisavex.music.di.app.InteractorProvider;
import br.com.prisavex.music.di.module.PlayerPresenterModule;
import br.com.prisavex.music.di.module.WidgetDataFactory;
import br.com.prisavex.music.di.module.WidgetFactory;
import br.com.prisavex.music.ui.fragment.PlaylistFragment;
import br.com.prisavex.music.view.LikeView;
import dagger.internal.Preconditions;

public final class MusicFragmentInjector implements PlaylistFragmentInjector {
    private final PlayerPresenterModule component;
    private final InteractorProvider dependency;

    private MusicFragmentInjector(PlayerPresenterModule component, InteractorProvider dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PlaylistFragment fragment) {
        injectFragment(fragment);
    }

    private PlaylistFragment injectFragment(PlaylistFragment fragment) {
        // Fully qualified because the ui-fragment MusicFragmentInjector has the same simple name
        // as this class. An unqualified call would bind to this class.
        br.com.prisavex.music.ui.fragment.MusicFragmentInjector.setPresenter(fragment, createFragmentDeps());
        return fragment;
    }

    private LikeView createFragmentDeps() {
        // The view is read first and the repository second, matching proxyCreatePresenter's
        // parameters. A null repository raises NullPointerException with this message before the
        // presenter is built, and each call asks the module for a new presenter.
        return WidgetFactory.proxyCreatePresenter(component,
            WidgetDataFactory.proxyGetView(component),
            Preconditions.checkNotNull(dependency.getInteractor(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {
        private PlayerPresenterModule component;
        private InteractorProvider dependency;

        private Builder() {
        }

        public Builder component(PlayerPresenterModule component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder dependency(InteractorProvider dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class when component or dependency is
         * unset. The setters have already turned null arguments into NullPointerException.
         */
        public PlaylistFragmentInjector build() {
            Preconditions.checkBuilderRequirement(component, PlayerPresenterModule.class);
            Preconditions.checkBuilderRequirement(dependency, InteractorProvider.class);
            return new MusicFragmentInjector(component, dependency);
        }
    }
}
