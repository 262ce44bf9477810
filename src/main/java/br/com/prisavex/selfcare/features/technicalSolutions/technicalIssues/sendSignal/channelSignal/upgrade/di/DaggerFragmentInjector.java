/*
 * Builds an injector that fills the fields of ChooseChannelUpgradeFragment from an AppComponent. A
 * caller gets a Builder, passes the component to setComponent and then calls build. The resulting
 * injector keeps that component. On each inject call it reads the analytics, Firebase and
 * remote-config objects from the component and hands them to the fragment through
 * ChooseChannelUpgradeFieldInjector. Nothing is cached, so every injection asks the component
 * again.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade.ChooseChannelUpgradeFieldInjector;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade.ChooseChannelUpgradeFragment;

public final class DaggerFragmentInjector implements FragmentInjector {
    private final AppComponent component;

    private DaggerFragmentInjector(AppComponent builder) {
        this.component = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChooseChannelUpgradeFragment fragment) {
        this.injectFragment(fragment);
    }

    /**
     * Each value is checked for null before it is set, so a component method that returns null
     * stops injection with an error carrying the given message. Fields set earlier in the same
     * call stay set. The same instance passed in is returned.
     */
    private ChooseChannelUpgradeFragment injectFragment(ChooseChannelUpgradeFragment instance) {
        ChooseChannelUpgradeFieldInjector.setAnalyticsTracker(
                instance,
                Preconditions.checkNotNull(
                        this.component.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        ChooseChannelUpgradeFieldInjector.setFirebaseTracker(
                instance,
                Preconditions.checkNotNull(
                        this.component.getFirebase(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        ChooseChannelUpgradeFieldInjector.setRemoteConfig(
                instance,
                Preconditions.checkNotNull(
                        this.component.getRemoteConfig(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        return instance;
    }

    public static final class Builder {
        private AppComponent component;

        private Builder() {}

        public Builder setComponent(AppComponent component) {
            // Null is refused at once, so a null component is reported at this call and not later
            // at build.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public FragmentInjector build() {
            // Rejects the build when setComponent was never called.
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new DaggerFragmentInjector(component);
        }
    }
}
