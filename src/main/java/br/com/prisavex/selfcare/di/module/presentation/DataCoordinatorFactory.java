/*
 * Typed Dagger factory for the SelectableListView built by DataCoordinatorModule. get() asks eight
 * providers, one each, for the content, product, bill, search, session, account and zapper
 * dependencies and the AppPreferences, then passes them with the module to provideDataCoordinator.
 * That static method calls createDataCoordinator, which builds a new CachedPresenter, and throws
 * NullPointerException if the module returns null. No instance is kept here, so each get() gives a
 * new presenter unless the component caches the factory.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.presentation.SelectableListView;

public final class DataCoordinatorFactory implements dagger.internal.Factory<SelectableListView> {
  private DataCoordinatorModule module;

  private javax.inject.Provider<ContentInteractor> contentInteractorProvider;

  private javax.inject.Provider<ProductInteractor> productInteractorProvider;

  private javax.inject.Provider<BillInteractor> billInteractorProvider;

  private javax.inject.Provider<SearchInteractor> searchInteractorProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  private javax.inject.Provider<AccountInteractor> accountInteractorProvider;

  private javax.inject.Provider<ZapperInteractor> zapperInteractorProvider;

  /**
   * Supplies the AppPreferences, passed last to the presenter.
   */
  private javax.inject.Provider<AppPreferences> dataSourceProvider;

  public DataCoordinatorFactory(
      DataCoordinatorModule module, 
      javax.inject.Provider<ContentInteractor> contentInteractorProvider, 
      javax.inject.Provider<ProductInteractor> productInteractorProvider, 
      javax.inject.Provider<BillInteractor> billInteractorProvider, 
      javax.inject.Provider<SearchInteractor> searchInteractorProvider, 
      javax.inject.Provider<SessionSettings> sessionSettingsProvider, 
      javax.inject.Provider<AccountInteractor> accountInteractorProvider, 
      javax.inject.Provider<ZapperInteractor> zapperInteractorProvider, 
      javax.inject.Provider<AppPreferences> dataSourceProvider) {  
    this.module = module;
    this.contentInteractorProvider = contentInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.billInteractorProvider = billInteractorProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.zapperInteractorProvider = zapperInteractorProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SelectableListView get() {  
    // Arguments must stay in createDataCoordinator's order: content, product, bill, search,
    // session settings, account, zapper, preferences. These are distinct types, so swapping two of
    // them would not compile. Each get() runs once, in this left-to-right order.
    return provideDataCoordinator(module, contentInteractorProvider.get(), productInteractorProvider.get(), billInteractorProvider.get(), searchInteractorProvider.get(), sessionSettingsProvider.get(), accountInteractorProvider.get(), zapperInteractorProvider.get(), dataSourceProvider.get());
  }

  /**
   * Static entry used by the component when it already holds the eight values. It is the only
   * place this factory calls the module's method.
   */
  public static SelectableListView provideDataCoordinator(DataCoordinatorModule viewModule, ContentInteractor contentInteractor, ProductInteractor productInteractor, BillInteractor billInteractor, SearchInteractor searchInteractor, SessionSettings sessionSettings, AccountInteractor accountInteractor, ZapperInteractor zapperInteractor, AppPreferences dataSource) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.createDataCoordinator(contentInteractor, productInteractor, billInteractor, searchInteractor, sessionSettings, accountInteractor, zapperInteractor, dataSource), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
