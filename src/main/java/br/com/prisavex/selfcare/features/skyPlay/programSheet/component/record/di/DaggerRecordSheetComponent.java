/*
 * Wires the record sheet screen: a Builder collects a RecordSheetModule and an AppComponent,
 * build() makes the component, and inject() gives the activity a presenter. The module's factory
 * makes that presenter from the app component's channel interactor and cache repository. Both
 * builder inputs must be set before build(), and the component keeps them for its whole life.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetActivity;

public final class DaggerRecordSheetComponent implements RecordSheetComponent {
  private final br.com.prisavex.selfcare.di.app.component.AppComponent appComponent;

  private final RecordSheetModule recordSheetModule;

  private DaggerRecordSheetComponent(
      RecordSheetModule recordSheetModuleParam,
      br.com.prisavex.selfcare.di.app.component.AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.recordSheetModule = recordSheetModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, with nothing cached. A null from either app component
   * getter throws at once, with the message naming the non-nullable method, before the module is
   * reached.
   */
  private br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetPresenter presenter() {
    return RecordSheetModule_ProvidePresenterFactory.providePresenter(recordSheetModule, Preconditions.checkNotNull(appComponent.getChannelInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RecordSheetActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the same instance it received, after setting its presenter through the injector.
   */
  private RecordSheetActivity injectActivity(RecordSheetActivity instance) {
    br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetPresenterInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private RecordSheetModule recordSheetModule;

    private br.com.prisavex.selfcare.di.app.component.AppComponent appComponent;

    private Builder(){ }
    public Builder setRecordSheetModule(RecordSheetModule recordSheetModuleParam) {
      this.recordSheetModule = Preconditions.checkNotNull(recordSheetModuleParam);
      return this;
    }

    public Builder setAppComponent(br.com.prisavex.selfcare.di.app.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public RecordSheetComponent build() {
      // Throws if either setter was skipped, so a component never holds a null module or app
      // component.
      Preconditions.checkBuilderRequirement(recordSheetModule, RecordSheetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, br.com.prisavex.selfcare.di.app.component.AppComponent.class);
      return new DaggerRecordSheetComponent(recordSheetModule, appComponent);
    }
  }
}
