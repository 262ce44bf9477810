/*
 * Injects a GuideSearchActivity with a presenter and five objects from an AppComponent: analytics,
 * remote config, Firebase, a UI component and the session interactor. The Builder requires a
 * GuideSearchModule and the component. Inject first builds the presenter from the module's view
 * and the guide interactor. It then calls the overloads of the static
 * GuideSearchActivityInjector.inject one after another, each selected by the compile-time type of
 * its second argument.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.GuidePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.GuideSearchModule;
import br.com.prisavex.selfcare.di.module.payperview.GuideViewFactory;
import br.com.prisavex.selfcare.presentation.SwitchView;
import br.com.prisavex.selfcare.ui.activity.GuideSearchActivity;
import dagger.internal.Preconditions;

public final class GuideSearchActivityInjector2 implements GuideSearchActivityInjector {

    /**
     * Passed to both GuideViewFactory and GuidePresenterFactory, so the view and its presenter
     * come from the same module instance.
     */
    private final GuideSearchModule module;

    private final AppComponent appComponent;

    private GuideSearchActivityInjector2(GuideSearchModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public void inject(GuideSearchActivity guideSearchActivity) {
        injectGuideSearchActivity(guideSearchActivity);
    }

    /**
     * A null from any lookup throws NullPointerException after the earlier calls have already set
     * their values, so the activity can end up partly injected. For example, a null UI component
     * leaves presenter, analytics, remote config and Firebase set and the session interactor
     * unset.
     */
    private GuideSearchActivity injectGuideSearchActivity(GuideSearchActivity guideSearchActivity) {
        br.com.prisavex.selfcare.ui.activity.GuideSearchActivityInjector.inject(guideSearchActivity, providePresenter());
        br.com.prisavex.selfcare.ui.activity.GuideSearchActivityInjector.inject(guideSearchActivity,
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.activity.GuideSearchActivityInjector.inject(guideSearchActivity,
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.activity.GuideSearchActivityInjector.inject(guideSearchActivity,
                Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.activity.GuideSearchActivityInjector.inject(guideSearchActivity,
                Preconditions.checkNotNull(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.activity.GuideSearchActivityInjector.inject(guideSearchActivity,
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
        return guideSearchActivity;
    }

    /**
     * The guide interactor is read here, before the inject sequence starts, so a null one stops
     * injection before anything is set on the activity.
     */
    private SwitchView providePresenter() {
        return GuidePresenterFactory.providePresenter(module, GuideViewFactory.provideView(module),
                Preconditions.checkNotNull(appComponent.getGuideInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    public final static class Builder{
        private GuideSearchModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(GuideSearchModule guideSearchModule) {
            this.module = Preconditions.checkNotNull(guideSearchModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever of the two was never set.
         */
        public GuideSearchActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, GuideSearchModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new GuideSearchActivityInjector2(module, appComponent);
        }
    }

}
