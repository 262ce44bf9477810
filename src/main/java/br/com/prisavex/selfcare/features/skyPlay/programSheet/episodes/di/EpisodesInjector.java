/*
 * Wires a ProgramSheetEpisodesFragment with its presenter and app-wide services. The Builder
 * collects an EpisodesViewModule and an AppComponent, both required, and build creates the
 * component. Each inject call then builds a fresh presenter from the module's view and three
 * interactors taken from the AppComponent. It sets that presenter on the fragment together with
 * the analytics, recommendation and cast components.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.EpisodesView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.ProgramSheetEpisodesFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.ProgramSheetEpisodesFragmentInjector;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.ProgramSheetEpisodesView;

public final class EpisodesInjector implements EpisodesComponent {
  private final AppComponent appComponent;

  private final EpisodesViewModule viewModule;

  private EpisodesInjector(EpisodesViewModule viewModuleParam, AppComponent appComponentParam) {
    this.viewModule = viewModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private EpisodesView getEpisodesView() {
    return ProvideViewFactory.provideView(viewModule);
  }

  private ProgramSheetEpisodesView getProgramSheetEpisodesView() {
    // Argument order matters: the SkyPlay interactor becomes the ChannelInteractor, the session
    // interactor the SessionSettings, and the reminder interactor the ReminderInteractor.
    return ProvidePresenterFactory.providePresenter(viewModule,
        getEpisodesView(),
        Preconditions.checkNotNull(appComponent.getSkyPlayInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getReminderInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ProgramSheetEpisodesFragment fragment) {
    injectProgramSheetEpisodesFragment(fragment);
  }

  private ProgramSheetEpisodesFragment injectProgramSheetEpisodesFragment(ProgramSheetEpisodesFragment instance) {
    // A new presenter is created on every inject, so injecting the same fragment twice replaces
    // its presenter with one that has no program loaded.
    ProgramSheetEpisodesFragmentInjector.injectPresenter(instance, getProgramSheetEpisodesView());
    // Each AppComponent getter is checked, so a null service fails here with a
    // NullPointerException rather than later inside the fragment.
    ProgramSheetEpisodesFragmentInjector.injectEventTracker(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    ProgramSheetEpisodesFragmentInjector.injectIotConnection(instance, Preconditions.checkNotNull(appComponent.getRecommendationComponent(), "Cannot return null from a non-@Nullable component method"));
    ProgramSheetEpisodesFragmentInjector.injectCastManager(instance, Preconditions.checkNotNull(appComponent.getMagicCastComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private EpisodesViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setViewModule(EpisodesViewModule viewModule) {
      // Null is rejected when set; a setter that was never called is caught only in build.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EpisodesComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(viewModule, EpisodesViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EpisodesInjector(viewModule, appComponent);
    }
  }
}
