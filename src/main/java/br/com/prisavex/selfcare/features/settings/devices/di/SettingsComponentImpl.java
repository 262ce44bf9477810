/*
 * Builds the dependencies of a DeviceManagerFragment from a DevicePresenterFactory module and the
 * app-wide component. The builder requires both inputs. Each inject call pulls a login interactor,
 * a session interactor and remote config from the app component. The module then creates a
 * presenter through SettingsPresenterFactory, and that presenter and an analytics tracker are
 * written into the fragment.
 */
package br.com.prisavex.selfcare.features.settings.devices.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.devices.DeviceManagerFragment;
import br.com.prisavex.selfcare.features.settings.devices.DeviceManagerPresenter;
import br.com.prisavex.selfcare.features.settings.devices.SettingsInjector;
import dagger.internal.Preconditions;

public final class SettingsComponentImpl implements DeviceComponent {
    private final AppComponent appComponent;
    private final DevicePresenterFactory devicePresenterFactory;

    private SettingsComponentImpl(DevicePresenterFactory devicePresenterFactory, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.devicePresenterFactory = devicePresenterFactory;
    }

    public static SettingsComponentBuilder builder() {
        return new SettingsComponentBuilder();
    }

    /**
     * No caching, so each call asks the module for a presenter. The three getters are checked in
     * argument order, and the first null throws NullPointerException before the module runs.
     */
    private DeviceManagerPresenter getDeviceManagerPresenter() {
        return SettingsPresenterFactory.providePresenter(devicePresenterFactory,
                Preconditions.checkNotNull(appComponent.getLoginInteractorAuth(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(DeviceManagerFragment fragment) {
        injectDeviceManagerFragment(fragment);
    }

    /**
     * The presenter is set before analytics, so a null from the analytics getter leaves the
     * fragment holding a presenter but no tracker.
     */
    private DeviceManagerFragment injectDeviceManagerFragment(DeviceManagerFragment fragment) {
        SettingsInjector.setPresenter(fragment, getDeviceManagerPresenter());
        SettingsInjector.setAnalytics(fragment,
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Each setter throws NullPointerException on null, and a repeated call overwrites the earlier
     * value.
     */
    public static final class SettingsComponentBuilder {
        private DevicePresenterFactory devicePresenterFactory;
        private AppComponent appComponent;

        private SettingsComponentBuilder() {}

        public SettingsComponentBuilder devicePresenterFactory(DevicePresenterFactory devicePresenterFactory) {
            this.devicePresenterFactory = Preconditions.checkNotNull(devicePresenterFactory);
            return this;
        }

        public SettingsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the class of whichever input was never set.
         */
        public DeviceComponent build() {
            Preconditions.checkBuilderRequirement(devicePresenterFactory, DevicePresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SettingsComponentImpl(devicePresenterFactory, appComponent);
        }
    }
}
