/*
 * Builds and runs dependency injection for the about fragment. A Builder collects an AboutModule
 * and an AppComponent, and both are required. build() then yields a component whose inject sets
 * the fragment's presenter from the module and its analytics tracker from the app component. Each
 * inject call gets a new presenter, because the module constructs one on every call.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutFragmentInjector;

public final class AboutFragmentComponentImpl implements AboutFragmentComponent {
  private final AboutModule aboutModule;

  private final AppComponent appComponent;

  private AboutFragmentComponentImpl(AboutModule aboutModuleParam, AppComponent appComponentParam) {
    this.aboutModule = aboutModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProgramSheetAboutFragment aboutFragment) {
    injectProgramSheetAboutFragment(aboutFragment);
  }

  private ProgramSheetAboutFragment injectProgramSheetAboutFragment(
      ProgramSheetAboutFragment instance) {
    ProgramSheetAboutFragmentInjector.setPresenter(instance, AboutComponentProvider.provideComponentFromModule(aboutModule));
    // A null from getAnalytics throws NullPointerException here, so the fragment is never left
    // with a null tracker.
    ProgramSheetAboutFragmentInjector.setAnalyticsTracker(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutFragmentComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // class. The setters already reject null arguments on their own.
      Preconditions.checkBuilderRequirement(this.aboutModule, AboutModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new AboutFragmentComponentImpl(aboutModule, appComponent);
    }
  }
}
