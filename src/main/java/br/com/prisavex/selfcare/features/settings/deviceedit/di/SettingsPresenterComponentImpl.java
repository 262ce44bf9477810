/*
 * Builds the dependencies of a DeviceEditFragment from a DeviceEditModule and the app-wide
 * component. The builder must receive both before build() succeeds. Each inject call then asks the
 * app component for analytics, a settings component and a session interactor. The last two go
 * through the module via SettingsPresenterProvider to produce a presenter, and the tracker and
 * presenter are written into the fragment.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.deviceedit.DeviceEditFragment;
import br.com.prisavex.selfcare.features.settings.deviceedit.SettingsAnalyticsInjector;
import br.com.prisavex.selfcare.features.settings.deviceedit.presenter.DeviceEditPresenter;
import dagger.internal.Preconditions;

public final class SettingsPresenterComponentImpl implements DeviceEditComponent {
    private final AppComponent appComponent;
    private final DeviceEditModule deviceEditModule;

    private SettingsPresenterComponentImpl(DeviceEditModule deviceEditModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.deviceEditModule = deviceEditModule;
    }

    public static SettingsPresenterComponentBuilder builder() {
        return new SettingsPresenterComponentBuilder();
    }

    /**
     * Nothing is cached, so every call asks the module again. Java evaluates arguments left to
     * right, so the first getter that returns null throws NullPointerException with the given
     * message before the module is reached.
     */
    private DeviceEditPresenter getDeviceEditPresenter() {
        return SettingsPresenterProvider.providePresenter(deviceEditModule,
                Preconditions.checkNotNull(appComponent.getSettingsComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(DeviceEditFragment fragment) {
        // The helper's return value is ignored because injection works by mutating the fragment
        // that was passed in.
        injectDeviceEditFragment(fragment);
    }

    private DeviceEditFragment injectDeviceEditFragment(DeviceEditFragment fragment) {
        // Analytics is set before the presenter, so if building the presenter throws, the fragment
        // keeps the tracker but has no presenter.
        SettingsAnalyticsInjector.setAnalytics(fragment,
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        SettingsAnalyticsInjector.setPresenter(fragment, getDeviceEditPresenter());
        return fragment;
    }

    /**
     * Collects both required inputs. Each setter rejects null at once with NullPointerException,
     * and setting the same input twice keeps the last value.
     */
    public static final class SettingsPresenterComponentBuilder {
        private DeviceEditModule deviceEditModule;
        private AppComponent appComponent;

        private SettingsPresenterComponentBuilder() {}

        public SettingsPresenterComponentBuilder deviceEditModule(DeviceEditModule deviceEditModule) {
            this.deviceEditModule = Preconditions.checkNotNull(deviceEditModule);
            return this;
        }

        public SettingsPresenterComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the class of any input that was never set, so a
         * component can't be built with a missing dependency.
         */
        public DeviceEditComponent build() {
            Preconditions.checkBuilderRequirement(deviceEditModule, DeviceEditModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SettingsPresenterComponentImpl(deviceEditModule, appComponent);
        }
    }
}
