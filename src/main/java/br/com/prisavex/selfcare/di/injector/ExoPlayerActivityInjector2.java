/*
 * Supplies an ExoPlayerActivity with the analytics object from an AppComponent. The Builder must
 * receive the component before build. Each inject call reads the analytics object and passes it to
 * the static inject helper in the activity's package.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.deprecated.activity.ExoPlayerActivity;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import dagger.internal.Preconditions;

public final class ExoPlayerActivityInjector2 implements ExoPlayerActivityInjector {

    private final AppComponent appComponent;

    private ExoPlayerActivityInjector2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public void inject(ExoPlayerActivity exoPlayerActivity1) {
        injectExoPlayerActivity(exoPlayerActivity1);
    }

    /**
     * A null analytics object makes checkNotNull throw NullPointerException, so the activity is
     * never given null through this path.
     */
    private ExoPlayerActivity injectExoPlayerActivity(ExoPlayerActivity exoPlayerActivity) {
        br.com.prisavex.selfcare.deprecated.activity.ExoPlayerActivityInjector.inject(exoPlayerActivity, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return exoPlayerActivity;
    }

    public final static class Builder{
        private AppComponent appComponent;

        private Builder() { }

        /**
         * Null throws at once; a second call replaces the earlier component.
         */
        public Builder setAppComponent(AppComponent appComponent1) {
            this.appComponent = Preconditions.checkNotNull(appComponent1);
            return this;
        }

        /**
         * Throws IllegalStateException if setAppComponent was never called.
         */
        public ExoPlayerActivityInjector build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ExoPlayerActivityInjector2(this.appComponent);
        }
    }
}
