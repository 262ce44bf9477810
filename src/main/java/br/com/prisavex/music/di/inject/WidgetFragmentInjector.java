/*
 * Injects a PlayerView presenter into a SkyMusicWidgetFragment. The builder requires a
 * WidgetPresenterModule and an InteractorProvider. Each inject reads the module's MusicWidgetView
 * through FragmentDataFactory and takes a MusicRepository from the provider. FragmentFactory then
 * has the module build the presenter. SkyMusicWidgetInjector.setPresenter assigns the result to
 * the fragment.
 */
package br.com.prisavex.music.di.inject;

import br.com.prisavex.music.di.app.InteractorProvider;
import br.com.prisavex.music.di.module.FragmentDataFactory;
import br.com.prisavex.music.di.module.FragmentFactory;
import br.com.prisavex.music.di.module.WidgetPresenterModule;
import br.com.prisavex.music.ui.fragment.SkyMusicWidgetFragment;
import br.com.prisavex.music.ui.fragment.SkyMusicWidgetInjector;
import br.com.prisavex.music.view.PlayerView;
import dagger.internal.Preconditions;

public final class WidgetFragmentInjector implements SkyMusicWidgetFragmentInjector {
    private final WidgetPresenterModule component;
    private final InteractorProvider dependency;

    private WidgetFragmentInjector(WidgetPresenterModule component, InteractorProvider dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SkyMusicWidgetFragment fragment) {
        injectFragment(fragment);
    }

    private SkyMusicWidgetFragment injectFragment(SkyMusicWidgetFragment fragment) {
        // The presenter is built fully before the fragment is touched. If any null check fails,
        // the fragment keeps whatever presenter it had.
        SkyMusicWidgetInjector.setPresenter(fragment, createWidgetDeps());
        return fragment;
    }

    private PlayerView createWidgetDeps() {
        // The view is obtained first and the repository second, matching proxyCreatePresenter. A
        // null repository throws NullPointerException with this message, and the module's
        // createPresenter runs on every inject.
        return FragmentFactory.proxyCreatePresenter(component,
            FragmentDataFactory.proxyGetView(component),
            Preconditions.checkNotNull(dependency.getInteractor(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {
        private WidgetPresenterModule component;
        private InteractorProvider dependency;

        private Builder() {
        }

        public Builder component(WidgetPresenterModule component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder dependency(InteractorProvider dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if component or dependency was
         * never set. Null arguments were refused earlier by the setters.
         */
        public SkyMusicWidgetFragmentInjector build() {
            Preconditions.checkBuilderRequirement(component, WidgetPresenterModule.class);
            Preconditions.checkBuilderRequirement(dependency, InteractorProvider.class);
            return new WidgetFragmentInjector(component, dependency);
        }
    }
}
