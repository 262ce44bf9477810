/*
 * Gives an ErrorDialog the session interactor from an AppComponent. Only the component is required
 * and stored. The builder's MarkerModule setters check their argument for null and otherwise
 * ignore it, so build never depends on them. Each inject call reads the interactor again, and
 * ErrorDialogAccessor sets it on the dialog.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.MarkerModule;
import br.com.prisavex.selfcare.ui.dialog.ErrorDialog;
import br.com.prisavex.selfcare.ui.dialog.ErrorDialogAccessor;
import dagger.internal.Preconditions;

public final class ErrorDialogInjector2 implements ErrorDialogInjector {

    private final AppComponent appComponent;

    private ErrorDialogInjector2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ErrorDialog errorDialog) {
        injectErrorDialog(errorDialog);
    }

    private ErrorDialog injectErrorDialog(ErrorDialog errorDialog) {
        // A null session interactor makes checkNotNull throw NullPointerException with the given
        // message before the dialog is touched.
        ErrorDialogAccessor.setInteractor(errorDialog,
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
        return errorDialog;
    }

    public final static class Builder{

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws NullPointerException for null but keeps nothing; calling it or not leaves the
         * built injector the same.
         */
        @Deprecated
        public Builder setModule(MarkerModule errorDialogModule) {
            Preconditions.checkNotNull(errorDialogModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Deprecated
        public Builder markerViewModule(MarkerModule markerModule) {
            return setModule(markerModule);
        }

        /**
         * Only the component is checked, since there is no module field.
         */
        public ErrorDialogInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ErrorDialogInjector2(appComponent);
        }
    }

}
