/*
 * Builds the objects an AssistantFragment needs and hands them over through the static setters of
 * AssistantFragmentInjector. A Builder collects a DataCoordinatorModule and an AppComponent,
 * build() fixes both in an instance, and inject() then fetches each dependency from the
 * AppComponent at call time. The presenter is assembled by provideDependencies from the module
 * plus eight AppComponent objects, and it is made anew on every inject call.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.DataCoordinatorFactory;
import br.com.prisavex.selfcare.di.module.presentation.DataCoordinatorModule;
import br.com.prisavex.selfcare.presentation.SelectableListView;
import br.com.prisavex.selfcare.ui.fragment.AssistantFragment;
import br.com.prisavex.selfcare.ui.fragment.AssistantFragmentInjector;

/**
 * Exposed as FragmentInjector, so callers need not know which module backs the injection.
 */
public final class ContentFragmentInjector implements FragmentInjector {
    private final AppComponent appComponent;
    /**
     * Never null after build(), which substitutes a new DataCoordinatorModule when none was set.
     */
    private final DataCoordinatorModule module;

    private ContentFragmentInjector(DataCoordinatorModule module, AppComponent appComponent){
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments are evaluated left to right: if getSignInteractor() returned null, a
     * NullPointerException carrying the message is thrown before getAuthInteractor() or any later
     * getter runs, and the factory is never reached.
     */
    private SelectableListView provideDependencies() {
        return DataCoordinatorFactory.provideDataCoordinator(module,
                Preconditions.checkNotNull(appComponent.getContentInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSignInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAuthInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSearchInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getZapperInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @Override
    public void inject(AssistantFragment assistantFragment) {
        injectFragment(assistantFragment);
    }

    /**
     * If building the presenter fails, the Firebase, remote config and analytics setters have
     * already run on the fragment; the action factory is always set last.
     */
    private AssistantFragment injectFragment(AssistantFragment assistantFragment) {
        AssistantFragmentInjector.injectFirebase(assistantFragment, Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
        AssistantFragmentInjector.injectRemoteConfig(assistantFragment, Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
        AssistantFragmentInjector.injectAnalytics(assistantFragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        AssistantFragmentInjector.injectPresenter(assistantFragment, provideDependencies());
        AssistantFragmentInjector.injectActionFactory(assistantFragment, Preconditions.checkNotNull(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
        return assistantFragment;
    }

    public static final class Builder {
        private DataCoordinatorModule module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * A null argument fails here with NullPointerException, so it can't reach build() and fall
         * back to the default module.
         */
        public Builder setModule(DataCoordinatorModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is optional and the AppComponent is mandatory; a missing component makes
         * checkBuilderRequirement throw IllegalStateException.
         */
        public FragmentInjector build() {
            if(this.module == null) {
                this.module = new DataCoordinatorModule();
            }

            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ContentFragmentInjector(this.module, this.appComponent);
        }
    }
}
