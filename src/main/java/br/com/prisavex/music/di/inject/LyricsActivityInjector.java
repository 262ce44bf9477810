/*
 * Injects a PlaylistListener presenter into a LyricsActivity. The builder insists on a
 * HomePresenterModule and an InteractorProvider. On each inject, MusicModuleFactory takes the
 * module's PlayerCallback view and the provider supplies a MusicRepository. ServiceFactory
 * combines these through the module into a presenter. That presenter is stored on the activity
 * through the ui-activity LyricsActivityInjector.setPresenter.
 */
package br.com.prisavex.music.di.inject;

import br.com.prisavex.music.di.app.InteractorProvider;
import br.com.prisavex.music.di.module.HomePresenterModule;
import br.com.prisavex.music.di.module.MusicModuleFactory;
import br.com.prisavex.music.di.module.ServiceFactory;
import br.com.prisavex.music.ui.activity.LyricsActivity;
import br.com.prisavex.music.view.PlaylistListener;
import dagger.internal.Preconditions;

public final class LyricsActivityInjector implements LyricsActivityInjector2 {
    private final HomePresenterModule component;
    private final InteractorProvider dependency;

    private LyricsActivityInjector(HomePresenterModule component, InteractorProvider dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LyricsActivity activity) {
        injectActivity(activity);
    }

    private LyricsActivity injectActivity(LyricsActivity activity) {
        // The qualified name picks the ui-activity LyricsActivityInjector, whose simple name is
        // the same as this class's. Without it the call would resolve to this class instead.
        br.com.prisavex.music.ui.activity.LyricsActivityInjector.setPresenter(activity, createActivityDeps());
        return activity;
    }

    private PlaylistListener createActivityDeps() {
        // The view is obtained before the repository, in the order proxyCreatePresenter expects. A
        // null from getInteractor throws NullPointerException with this message, and no presenter
        // is created.
        return ServiceFactory.proxyCreatePresenter(component,
            MusicModuleFactory.proxyGetView(component),
            Preconditions.checkNotNull(dependency.getInteractor(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {
        private HomePresenterModule component;
        private InteractorProvider dependency;

        private Builder() {
        }

        public Builder component(HomePresenterModule component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder dependency(InteractorProvider dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Fails with IllegalStateException naming the missing type if either module or provider
         * was never supplied. Null arguments were already refused by the setters.
         */
        public LyricsActivityInjector2 build() {
            Preconditions.checkBuilderRequirement(component, HomePresenterModule.class);
            Preconditions.checkBuilderRequirement(dependency, InteractorProvider.class);
            return new LyricsActivityInjector(component, dependency);
        }
    }
}
