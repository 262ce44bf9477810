/*
 * Injects a ContactDataFragment with a new ContactDataPresenter and the app's event tracker. The
 * presenter comes from a ContactDataModule through MyDataProvider's static method, fed with
 * interactors taken from an AppComponent. The nested builder must receive both the module and the
 * AppComponent; it rejects nulls and fails in build() if either is missing.
 */
package br.com.prisavex.selfcare.features.myData.injection.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.myData.injection.ContactDataFragment;
import br.com.prisavex.selfcare.features.myData.injection.ContactDataPresenter;
import br.com.prisavex.selfcare.features.myData.injection.MyDataFieldInjector;

public final class MyDataComponentImpl implements ContactDataInjector {
  private final AppComponent appComponent;

  private final ContactDataModule module;

  private MyDataComponentImpl(ContactDataModule myDataModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = myDataModuleParam;
  }

  public static MyDataComponentBuilder builder() {
    return new MyDataComponentBuilder();
  }

  @Override
  public void inject(ContactDataFragment contactDataFragment) {
    injectMembers(contactDataFragment);
  }

  private ContactDataPresenter injectMyDataPresenter() {
    // The upgrade interactor fills the AccountInteractor parameter and the session interactor
    // fills the SessionSettings parameter. Each is null-checked, so an absent value throws
    // NullPointerException before the presenter is created.
    return MyDataProvider.provideMyData(module,
        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters on failure: if getAnalytics returns null, the fragment already holds its new
   * presenter when the exception is thrown.
   */
  private ContactDataFragment injectMembers(ContactDataFragment instance) {
    MyDataFieldInjector.setPresenter(instance, injectMyDataPresenter());
    MyDataFieldInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class MyDataComponentBuilder {
    private ContactDataModule myDataModuleParam;

    private AppComponent appComponentParam;

    private MyDataComponentBuilder() {
    }

    public MyDataComponentBuilder setMyDataModule(ContactDataModule myDataModule) {
      this.myDataModuleParam = Preconditions.checkNotNull(myDataModule);
      return this;
    }

    public MyDataComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponentParam = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if setMyDataModule or setAppComponent was never called, so the
     * constructor always receives both values.
     */
    public ContactDataInjector build() {
      Preconditions.checkBuilderRequirement(myDataModuleParam, ContactDataModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new MyDataComponentImpl(myDataModuleParam, appComponentParam);
    }
  }
}
