/*
 * Injects a PlaylistScreen presenter into a MusicPlayerActivity. The builder requires both a
 * PlaylistPresenterModule and an InteractorProvider. On inject, LyricsDataFactory takes the
 * module's LyricsView and the provider yields a MusicRepository. LyricsFactory asks the module to
 * create the presenter from them. The ui-activity MusicPlayerActivityInjector.setPresenter stores
 * it on the activity.
 */
package br.com.prisavex.music.di.inject;

import br.com.prisavex.music.di.app.InteractorProvider;
import br.com.prisavex.music.di.module.LyricsDataFactory;
import br.com.prisavex.music.di.module.LyricsFactory;
import br.com.prisavex.music.di.module.PlaylistPresenterModule;
import br.com.prisavex.music.ui.activity.MusicPlayerActivity;
import br.com.prisavex.music.view.PlaylistScreen;
import dagger.internal.Preconditions;

public final class MusicPlayerActivityInjector implements MusicPlayerActivityInjector2 {
    private final PlaylistPresenterModule component;
    private final InteractorProvider dependency;

    private MusicPlayerActivityInjector(PlaylistPresenterModule component, InteractorProvider dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MusicPlayerActivity activity) {
        injectActivity(activity);
    }

    private MusicPlayerActivity injectActivity(MusicPlayerActivity activity) {
        // The ui-activity MusicPlayerActivityInjector shares this class's simple name, so only the
        // qualified form reaches its setPresenter.
        br.com.prisavex.music.ui.activity.MusicPlayerActivityInjector.setPresenter(activity, createPlayerDeps());
        return activity;
    }

    private PlaylistScreen createPlayerDeps() {
        // The LyricsView is resolved before the repository, following proxyCreatePresenter's
        // argument order. A null from getInteractor stops with NullPointerException and this
        // message. Without a cache, every inject produces a presenter through the module again.
        return LyricsFactory.proxyCreatePresenter(component,
            LyricsDataFactory.proxyGetView(component),
            Preconditions.checkNotNull(dependency.getInteractor(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {
        private PlaylistPresenterModule component;
        private InteractorProvider dependency;

        private Builder() {
        }

        public Builder component(PlaylistPresenterModule component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder dependency(InteractorProvider dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Each missing requirement raises IllegalStateException naming its class, so the
         * constructor never receives an unset module or provider.
         */
        public MusicPlayerActivityInjector2 build() {
            Preconditions.checkBuilderRequirement(component, PlaylistPresenterModule.class);
            Preconditions.checkBuilderRequirement(dependency, InteractorProvider.class);
            return new MusicPlayerActivityInjector(component, dependency);
        }
    }
}
