/*
 * Makes record sheet presenters through a RecordSheetModule. get() pulls the interactor and then
 * the preferences from their providers and passes them to the static providePresenter, which calls
 * the module and rejects a null result.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetPresenter;
import br.com.prisavex.selfcare.interactor.ContactInteractor;

public final class RecordSheetModule_ProvidePresenterFactory implements Factory<RecordSheetPresenter> {
  private RecordSheetModule module;

  private Provider<AppPreferences> dataSourceProvider;

  private Provider<ContactInteractor> interactorProvider;

  @Override
  public RecordSheetPresenter get() {
    return providePresenter(module, interactorProvider.get(), dataSourceProvider.get());
  }

  public static RecordSheetPresenter providePresenter(
      RecordSheetModule instance,
      ContactInteractor interactor,
      AppPreferences preferences) {
    // A null from the module raises a NullPointerException carrying this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
