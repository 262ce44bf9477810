/*
 * Builds the smart card screen's dependency graph by hand and pushes it into a fragment. The
 * Builder collects a SmartCardModule and an AppComponent, both required, and build() hands them to
 * a private constructor. On inject, the component asks SmartCardViewFactory for the module's view.
 * It passes that view, with the upgrade and OCR interactors from the app component, to
 * SmartCardPresenterFactory. It then sets the presenter and the app's analytics on the fragment
 * through SmartCardFragmentInjector.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.di;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardFragmentInjector;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardPresenterContract;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import dagger.internal.Preconditions;

public final class SmartCardComponentImpl implements SmartCardComponent {

    private final SmartCardModule smartCardModule;
    private final AppComponent appComponent;

    private SmartCardComponentImpl(SmartCardModule smartCardModuleParam, AppComponent appComponentParam) {
        smartCardModule = smartCardModuleParam;
        appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SmartCardFragment smartCardFragment) {
        injectSmartCardFragment(smartCardFragment);
    }

    /**
     * Nothing caches the result, so every inject call gets a new presenter; a null view or a null
     * interactor from the app component throws NullPointerException here instead of reaching the
     * presenter.
     */
    private SmartCardPresenterContract providePresenter() {
        return SmartCardPresenterFactory.providePresenter(smartCardModule, SmartCardViewFactory.provideView(smartCardModule), Preconditions.checkNotNull(appComponent.getUpgradeInteractor(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOcrInteractor(), "Cannot return null from a non-@Nullable "
                + "component method"));
    }

    private SmartCardFragment injectSmartCardFragment(SmartCardFragment instance) {
        SmartCardFragmentInjector
                .injectPresenter(instance, providePresenter());
        // Analytics is set after the presenter, so if building the presenter throws, the fragment
        // is left with neither.
        SmartCardFragmentInjector
                .injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable "
                        + "component method"));
        return instance;
    }

    public static final class Builder {
        private SmartCardModule smartCardModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setSmartCardModule(SmartCardModule smartCardModuleParam) {
            // Null is rejected at once, so build() only ever sees either a real value or a setter
            // that was never called.
            this.smartCardModule = Preconditions.checkNotNull(smartCardModuleParam);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public SmartCardComponent build() {
            Preconditions.checkBuilderRequirement(smartCardModule, SmartCardModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SmartCardComponentImpl(smartCardModule, appComponent);
        }
    }
}
