/*
 * Creates a ContactDataPresenter by passing an account interactor and session settings to a
 * ContactDataModule's createPresenter, and turns a null result into a NullPointerException. get()
 * and provideMyDataPresenter read both values from their Providers at call time and delegate to
 * the static provideMyData.
 */
package br.com.prisavex.selfcare.features.myData.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.myData.injection.ContactDataPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

/**
 * Dagger factory for {@link ContactDataPresenter}.
 */
public final class MyDataProvider implements Factory<ContactDataPresenter> {
  private ContactDataModule module;

  private Provider<AccountInteractor> accountInteractorProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  @Override
  public ContactDataPresenter get() {
    return provideMyDataPresenter();
  }

  public ContactDataPresenter provideMyDataPresenter() {
    return provideMyData(
        module,
        accountInteractorProvider.get(),
        sessionSettingsProvider.get()
    );
  }

  /**
   * The account interactor comes before the session settings here, the reverse of
   * MyDataServiceProvider's order, and callers must pass them in this order.
   */
  public static ContactDataPresenter provideMyData(ContactDataModule instance,
                                                   AccountInteractor accountInteractor,
                                                   SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        instance.createPresenter(
            accountInteractor,
            sessionSettings
        ), "Cannot return null from a non-@Nullable @Provides method");
  }
}
