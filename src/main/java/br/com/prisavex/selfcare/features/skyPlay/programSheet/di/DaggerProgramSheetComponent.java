/*
 * Wires the program sheet screen. A Builder collects a ProgramSheetModule and an AppComponent, and
 * inject then fills a ProgramSheetActivity with a presenter, an analytics object and a magic cast
 * component. The presenter is built through ProvideTrackerFactory's static method from seven
 * AppComponent getters, and each getter's result, like each injected value, is null-checked before
 * use. Nothing is cached, so every inject call asks the AppComponent again and builds a new
 * presenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivityInjector;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetPresenter;

public final class DaggerProgramSheetComponent implements ProgramSheetComponent {
  private final AppComponent appComponent;

  private final ProgramSheetModule module;

  private DaggerProgramSheetComponent(ProgramSheetModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static  Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are matched by position to provideTracker's parameters: the sky play interactor
   * fills the ChannelInteractor slot, the guide interactor factory the NotificationInteractor,
   * firebase the RemoteConfigManager and the cache repository the AppPreferences, so reordering
   * these calls changes which object lands where.
   */
  private ProgramSheetPresenter createTracker() {
    return ProvideTrackerFactory.provideTracker(
        module,
        Preconditions.checkNotNull(
            appComponent.getSkyPlayInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getGuideInteractorFactory(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getFirebase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getReminderInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getCacheRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ProgramSheetActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the presenter first, then analytics, then the magic cast component. A null from either
   * AppComponent getter throws NullPointerException with the message shown, and fields set before
   * it stay set.
   */
  private ProgramSheetActivity injectActivity(ProgramSheetActivity instance) {
    ProgramSheetActivityInjector.injectPresenter(
        instance, createTracker());
    ProgramSheetActivityInjector.injectAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    ProgramSheetActivityInjector.injectMagicCast(
        instance,
        Preconditions.checkNotNull(
            appComponent.getMagicCastComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProgramSheetModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ProgramSheetModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have run with non-null values, otherwise checkBuilderRequirement fails
     * here before any component exists.
     */
    public ProgramSheetComponent build() {
      Preconditions.checkBuilderRequirement(module, ProgramSheetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProgramSheetComponent(module, appComponent);
    }
  }
}
