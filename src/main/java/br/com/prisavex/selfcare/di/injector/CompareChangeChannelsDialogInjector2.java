/*
 * Sets the change-channels presenter on a CompareChangeChannelsDialog. A Builder collects a
 * ContentModule and an AppComponent, and build requires both. On inject, the module supplies a
 * view, and the module's presenter factory combines it with the upgrade interactor from the
 * AppComponent. CompareChangeChannelsDialogSetter then stores the resulting ComparisonView on the
 * dialog.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ContentModule;
import br.com.prisavex.selfcare.di.module.payperview.ContentModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ContentModuleViewFactory;
import br.com.prisavex.selfcare.presentation.ComparisonView;
import br.com.prisavex.selfcare.ui.CompareChangeChannelsDialog;
import br.com.prisavex.selfcare.ui.CompareChangeChannelsDialogSetter;
import dagger.internal.Preconditions;

public final class CompareChangeChannelsDialogInjector2 implements CompareChangeChannelsDialogInjector{

    private final ContentModule module;

    private final AppComponent appComponent;

    private CompareChangeChannelsDialogInjector2(ContentModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CompareChangeChannelsDialog compareChangeChannelsDialog) {
        injectCompareChangeChannelsDialog(compareChangeChannelsDialog);
    }

    /**
     * Returns its argument unchanged; inject discards the return value, so the setter call is the
     * only effect.
     */
    private CompareChangeChannelsDialog injectCompareChangeChannelsDialog(CompareChangeChannelsDialog compareChangeChannelsDialog) {
        CompareChangeChannelsDialogSetter.setChangeChannels(compareChangeChannelsDialog, provideChannelsPresenter());
        return compareChangeChannelsDialog;
    }

    /**
     * The factories are called on every inject, so this injector caches nothing. A null upgrade
     * interactor makes checkNotNull throw NullPointerException after the view has already been
     * obtained.
     */
    private ComparisonView provideChannelsPresenter() {
        return ContentModulePresenterFactory.provide(module, ContentModuleViewFactory.provide(module),
                Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    public final static class Builder{
        private ContentModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ContentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each check throws IllegalStateException naming the missing class if its setter was never
         * called; this builder has no alias setters.
         */
        public CompareChangeChannelsDialogInjector build() {
            Preconditions.checkBuilderRequirement(module, ContentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CompareChangeChannelsDialogInjector2(module, appComponent);
        }
    }

}
