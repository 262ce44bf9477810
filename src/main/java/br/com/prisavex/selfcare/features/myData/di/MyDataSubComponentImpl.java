/*
 * Injects a MyDataFragment2 with a presenter and the app's event tracker, taking every dependency
 * from an AppComponent and a ChooserModule. The nested builder collects both and rejects null
 * arguments, and build() fails if either was never set, so a built component always holds both.
 * Each inject call builds its presenter anew through MyDataServiceProvider's static method, then
 * sets the tracker.
 */
package br.com.prisavex.selfcare.features.myData.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.myData.MyDataFragment2;
import br.com.prisavex.selfcare.features.myData.MyDataInjectors;
import br.com.prisavex.selfcare.features.myData.MyDataPresenter;

public final class MyDataSubComponentImpl implements ChooserInjector {
  private final AppComponent appComponent;

  private final ChooserModule module;

  /**
   * Private so that instances come only from build(), which has already checked that both
   * arguments are present.
   */
  private MyDataSubComponentImpl(ChooserModule myDataModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = myDataModuleParam;
  }

  public static MyDataSubComponentBuilder builder() {
    return new MyDataSubComponentBuilder();
  }

  @Override
  public void inject(MyDataFragment2 myDataFragment) {
    injectMembers(myDataFragment);
  }

  private MyDataPresenter createDataService() {
    // Arguments follow the static method's order: the session interactor fills the SessionSettings
    // slot and the upgrade interactor fills the AccountInteractor slot. Each is null-checked
    // first, so an absent AppComponent value throws here.
    return MyDataServiceProvider.provideDataService(module,
        Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter is assigned before the tracker, so if getAnalytics returns null the exception
   * comes after the fragment already holds its new presenter.
   */
  private MyDataFragment2 injectMembers(MyDataFragment2 instance) {
    MyDataInjectors.setPresenter(instance, createDataService());
    MyDataInjectors.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class MyDataSubComponentBuilder {
    private ChooserModule myDataModuleParam;

    private AppComponent appComponentParam;

    private MyDataSubComponentBuilder() {
    }

    public MyDataSubComponentBuilder setMyDataModule(ChooserModule myDataModule) {
      // checkNotNull makes a null module fail at this setter instead of at build time.
      this.myDataModuleParam = Preconditions.checkNotNull(myDataModule);
      return this;
    }

    public MyDataSubComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponentParam = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when
     * setMyDataModule or setAppComponent was skipped.
     */
    public ChooserInjector build() {
      Preconditions.checkBuilderRequirement(myDataModuleParam, ChooserModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new MyDataSubComponentImpl(myDataModuleParam, appComponentParam);
    }
  }
}
