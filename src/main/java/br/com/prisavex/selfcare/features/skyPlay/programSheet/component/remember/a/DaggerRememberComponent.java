/*
 * Dagger component that builds the reminder sheet's presenter from the module's view and two
 * objects taken from the application component, then sets it and the analytics tracker on a
 * fragment. Its Builder must receive both the module and the application component before build
 * succeeds.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.a;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberSheetFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberSheetInjector;

public final class DaggerRememberComponent implements RememberInjector {
  private final RememberModule rememberModule;

  private final AppComponent appComponent;

  private DaggerRememberComponent(RememberModule rememberModuleParam,
      AppComponent appComponentParam) {
    this.rememberModule = rememberModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, with the interactor from getGuideInteractorFactory and
   * the preferences from getCacheRepository; a null from either throws NullPointerException with
   * the given message.
   */
  private RememberPresenter getRememberPresenter() {
    RememberModule module = this.rememberModule;
    return PresenterFactory.providePresenter(module, ViewFactory.provideView(module),
        Preconditions.checkNotNull(appComponent.getGuideInteractorFactory(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RememberSheetFragment fragment) {
    injectFragment(fragment);
  }

  private RememberSheetFragment injectFragment(RememberSheetFragment instance) {
    RememberSheetInjector.injectPresenter(instance, getRememberPresenter());
    // Analytics also comes from the application component, with the same null check.
    RememberSheetInjector.injectAnalytics(instance,
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RememberModule rememberModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException right away rather than at build.
     */
    public Builder setModule(RememberModule module) {
      this.rememberModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RememberInjector build() {
      // Throws IllegalStateException naming the missing class when either setter was skipped.
      Preconditions.checkBuilderRequirement(rememberModule, RememberModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRememberComponent(rememberModule, appComponent);
    }
  }
}
