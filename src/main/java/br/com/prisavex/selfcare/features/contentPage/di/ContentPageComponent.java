/*
 * Builds the dependencies of a ContentPageActivity from an AppComponent and a presenter factory
 * module, then sets them on the activity. A caller gets a Builder, supplies both the module and
 * the AppComponent, and calls build. After that, inject sets analytics first and a newly requested
 * presenter second. Each inject call asks the module for a presenter again, and nothing is cached
 * here.
 */
package br.com.prisavex.selfcare.features.contentPage.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.contentPage.ContentPageActivity;
import br.com.prisavex.selfcare.features.contentPage.ContentPageMembersInjector;
import br.com.prisavex.selfcare.features.contentPage.ContentPagePresenter;

public final class ContentPageComponent implements ContentPageInjector {
    private final ContentPagePresenterFactory module;
    private final AppComponent appComponent;

    private ContentPageComponent(ContentPagePresenterFactory moduleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = moduleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Pulls the content interactor and remote config from the AppComponent and hands them to the
     * module through ContentPageProvider's static method. If either is null, it fails with
     * NullPointerException before the module is called.
     */
    private ContentPagePresenter createPage() {
        return ContentPageProvider.provideContentPage(module, Preconditions.checkNotNull(appComponent.getContentInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ContentPageActivity activity) {
        injectActivity(activity);
    }

    private ContentPageActivity injectActivity(ContentPageActivity instance) {
        ContentPageMembersInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        // Comes after analytics, so if creating the presenter throws, the activity keeps the
        // tracker but gets no presenter.
        ContentPageMembersInjector.setPresenter(instance, createPage());
        return instance;
    }

    public static final class Builder {
        private ContentPagePresenterFactory module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects a null module immediately rather than at build time.
         */
        public Builder setModule(ContentPagePresenterFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have been called first; a missing one makes checkBuilderRequirement
         * throw IllegalStateException.
         */
        public ContentPageInjector build() {
            Preconditions.checkBuilderRequirement(module, ContentPagePresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ContentPageComponent(module, appComponent);
        }
    }
}
