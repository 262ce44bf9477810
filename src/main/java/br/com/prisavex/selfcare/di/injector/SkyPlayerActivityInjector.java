/*
 * Wires a SkyPlayerActivity with a SkyPlayerPresenter, an analytics object and a remote-config
 * object, all supplied through a PlayerModule and the AppComponent. The builder requires both
 * before build. Inject then sets the presenter, analytics and remote config in that order, through
 * the static helpers of the player package's SkyPlayerActivityInjector. The presenter factory
 * takes no view argument, only the module and five component services.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.PlayerModule;
import br.com.prisavex.selfcare.di.module.payperview.PlayerPresenterFactory;
import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivity;
import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerPresenter;
import dagger.internal.Preconditions;

public final class SkyPlayerActivityInjector
        implements SkyPlayerActivityInjector2 {

    private final AppComponent component;

    /**
     * Passed as the first argument to PlayerPresenterFactory on every injection.
     */
    private final PlayerModule module;

    private SkyPlayerActivityInjector(
            PlayerModule playerModule, AppComponent appComponent) {
        this.component = appComponent;
        this.module = playerModule;
    }

    public static SkyPlayerActivityInjectorBuilder builder() {
        return new SkyPlayerActivityInjectorBuilder();
    }

    /**
     * Fetches the SkyPlay, session, reminder and subscription interactors and then the cache
     * repository, in that order. The first null stops everything with NullPointerException, and
     * the later getters are not called.
     */
    private SkyPlayerPresenter createPlayer() {
        return PlayerPresenterFactory.proxyProvidePresenter(
                module,
                Preconditions.checkNotNull(
                        component.getSkyPlayInteractor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.getSessionInteractor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.getReminderInteractor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.getSubscriptionInteractor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.getCacheRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SkyPlayerActivity activity) {
        // Each call creates a new presenter through the factory; nothing is cached in this class.
        injectActivity(activity);
    }

    private SkyPlayerActivity injectActivity(SkyPlayerActivity instance) {
        // Fully qualified because SkyPlayerActivityInjector in this package is this class.
        br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivityInjector.injectPresenter(instance, createPlayer());
        br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivityInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        component.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        // The remote-config slot is filled from getFirebase. If that returns null, the
        // NullPointerException comes after the presenter and analytics were already injected.
        br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivityInjector.injectRemoteConfig(
                instance,
                Preconditions.checkNotNull(
                        component.getFirebase(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class SkyPlayerActivityInjectorBuilder {
        private PlayerModule module;
        private AppComponent component;

        private SkyPlayerActivityInjectorBuilder() {}

        public SkyPlayerActivityInjectorBuilder setModule(
                PlayerModule module) {
            // Null is refused at once with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SkyPlayerActivityInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public SkyPlayerActivityInjector2 build() {
            // Either missing input throws IllegalStateException naming its class, with
            // PlayerModule checked first.
            Preconditions.checkBuilderRequirement(module, PlayerModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new SkyPlayerActivityInjector(module, component);
        }
    }
}
