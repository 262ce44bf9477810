/*
 * Builds the dependencies of a SettingsFragment from a SettingsPresenterFactoryHolder and the
 * app-wide component. Once the builder has both inputs, each injectFragment call fetches a cache
 * repository, a session interactor, remote config and an authenticator from the app component. The
 * holder builds a presenter through SettingsFragmentPresenterFactory, and the presenter, an
 * analytics tracker and the session interactor are written into the fragment.
 */
package br.com.prisavex.selfcare.features.settings.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.SettingsFragment;
import br.com.prisavex.selfcare.features.settings.SettingsPresenter;
import dagger.internal.Preconditions;

public final class SettingsFragmentComponentImpl implements SettingsFragmentInjector {
  private final AppComponent appComponent;
  private final SettingsPresenterFactoryHolder settingsPresenterFactoryHolder;

  private SettingsFragmentComponentImpl(SettingsPresenterFactoryHolder settingsPresenterFactoryHolder, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.settingsPresenterFactoryHolder = settingsPresenterFactoryHolder;
  }

  public static SettingsFragmentComponentBuilder builder() {
    return new SettingsFragmentComponentBuilder();
  }

  /**
   * Not cached, so every injection asks the holder again. Arguments are evaluated left to right,
   * so the first null getter throws NullPointerException and the later getters are never called.
   */
  private SettingsPresenter getSettingsPresenter() {
    return SettingsFragmentPresenterFactory.providePresenter(settingsPresenterFactoryHolder,
        Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getAuthenticator(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectFragment(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Sets the presenter, then analytics, then the interactor. A failure at any step leaves the
   * earlier fields already set on the fragment.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
    // Fully qualified because the SettingsFragmentInjector interface in this package, which this
    // class implements, has the same simple name.
    br.com.prisavex.selfcare.features.settings.SettingsFragmentInjector.setPresenter(fragment, getSettingsPresenter());
    br.com.prisavex.selfcare.features.settings.SettingsFragmentInjector.setAnalytics(fragment,
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // getSessionInteractor is called again here, separately from the call that fed the presenter.
    // Whether the two calls return the same object depends on AppComponent.
    br.com.prisavex.selfcare.features.settings.SettingsFragmentInjector.setInteractor(fragment,
        Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Both setters reject null with NullPointerException, and a later call replaces an earlier
   * value.
   */
  public static final class SettingsFragmentComponentBuilder {
    private SettingsPresenterFactoryHolder settingsPresenterFactoryHolder;
    private AppComponent appComponent;

    private SettingsFragmentComponentBuilder() {}

    public SettingsFragmentComponentBuilder settingsPresenterFactoryHolder(SettingsPresenterFactoryHolder settingsPresenterFactoryHolder) {
      this.settingsPresenterFactoryHolder = Preconditions.checkNotNull(settingsPresenterFactoryHolder);
      return this;
    }

    public SettingsFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either input was never supplied.
     */
    public SettingsFragmentInjector build() {
      Preconditions.checkBuilderRequirement(settingsPresenterFactoryHolder, SettingsPresenterFactoryHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingsFragmentComponentImpl(settingsPresenterFactoryHolder, appComponent);
    }
  }
}
