/*
 * Injects a GuideActivity with a presenter, an analytics object and a Firebase object. The Builder
 * requires an ItemsModule and an AppComponent. On inject, the presenter is built from the module's
 * view plus the guide interactor. Three overloads of the static GuideActivityInjector.inject are
 * then called in turn, each picked by the type of its second argument.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ItemsModule;
import br.com.prisavex.selfcare.di.module.payperview.ItemsModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ItemsModuleViewFactory;
import br.com.prisavex.selfcare.presentation.RefreshableView;
import br.com.prisavex.selfcare.ui.activity.GuideActivity;
import dagger.internal.Preconditions;

public final class GuideActivityInjector2 implements GuideActivityInjector {

    private final ItemsModule module;

    private final AppComponent appComponent;

    private GuideActivityInjector2(ItemsModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GuideActivity guideActivity) {
        injectGuideActivity(guideActivity);
    }

    /**
     * The steps run in order, so if the analytics or Firebase lookup returns null, checkNotNull
     * throws after the presenter has already been set, leaving the activity partly injected.
     */
    private GuideActivity injectGuideActivity(GuideActivity guideActivity) {
        br.com.prisavex.selfcare.ui.activity.GuideActivityInjector.inject(guideActivity, providePresenter());
        br.com.prisavex.selfcare.ui.activity.GuideActivityInjector.inject(guideActivity,
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.activity.GuideActivityInjector.inject(guideActivity,
                Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
        return guideActivity;
    }

    /**
     * The view comes from the module before the guide interactor is read; a null interactor throws
     * NullPointerException and no presenter is created.
     */
    private RefreshableView providePresenter() {
        return ItemsModulePresenterFactory.provide(module, ItemsModuleViewFactory.provide(module),
                Preconditions.checkNotNull(appComponent.getGuideInteractor(), "Cannot return null from a non-@Nullable component method"));
    }


    public final static class Builder{

        private ItemsModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ItemsModule guideActivityModule) {
            this.module = Preconditions.checkNotNull(guideActivityModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both requirements throw IllegalStateException when unset, so inject can rely on non-null
         * fields.
         */
        public GuideActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, ItemsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new GuideActivityInjector2(module, appComponent);
        }
    }
}
