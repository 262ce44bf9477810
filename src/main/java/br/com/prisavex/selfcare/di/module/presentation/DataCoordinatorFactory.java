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

/**
 * Produces a SelectableListView through DataCoordinatorModule.createDataCoordinator, which builds
 * a new CachedPresenter. Each b() asks all eight providers again, and nothing is kept between
 * calls.
 */
public final class DataCoordinatorFactory implements a.a.b_2 {
  private DataCoordinatorModule module;

  private javax.a.a_2<ContentInteractor> contentInteractorProvider;

  private javax.a.a_2<ProductInteractor> productInteractorProvider;

  private javax.a.a_2<BillInteractor> billInteractorProvider;

  private javax.a.a_2<SearchInteractor> searchInteractorProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  private javax.a.a_2<AccountInteractor> accountInteractorProvider;

  private javax.a.a_2<ZapperInteractor> zapperInteractorProvider;

  private javax.a.a_2<AppPreferences> dataSourceProvider;

  public DataCoordinatorFactory(
      DataCoordinatorModule module, 
      javax.a.a_2<ContentInteractor> contentInteractorProvider, 
      javax.a.a_2<ProductInteractor> productInteractorProvider, 
      javax.a.a_2<BillInteractor> billInteractorProvider, 
      javax.a.a_2<SearchInteractor> searchInteractorProvider, 
      javax.a.a_2<SessionSettings> sessionSettingsProvider, 
      javax.a.a_2<AccountInteractor> accountInteractorProvider, 
      javax.a.a_2<ZapperInteractor> zapperInteractorProvider, 
      javax.a.a_2<AppPreferences> dataSourceProvider) {  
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
  public Object b() {  
    return get();
  }

  public SelectableListView get() {  
    // Order is content, product, bill, search, SessionSettings, account, zapper, then
    // AppPreferences. Every parameter has its own type, so a swapped pair fails to compile. The
    // order must still match createDataCoordinator and CachedPresenter.
    return provideDataCoordinator(module, contentInteractorProvider.b(), productInteractorProvider.b(), billInteractorProvider.b(), searchInteractorProvider.b(), sessionSettingsProvider.b(), accountInteractorProvider.b(), zapperInteractorProvider.b(), dataSourceProvider.b());
  }

  public static SelectableListView provideDataCoordinator(DataCoordinatorModule viewModule, ContentInteractor contentInteractor, ProductInteractor productInteractor, BillInteractor billInteractor, SearchInteractor searchInteractor, SessionSettings sessionSettings, AccountInteractor accountInteractor, ZapperInteractor zapperInteractor, AppPreferences dataSource) {  
    // The module's result is handed on with a message that a non-@Nullable @Provides method must
    // not return null.
    return a.a.e_2.a(
        viewModule.createDataCoordinator(contentInteractor, productInteractor, billInteractor, searchInteractor, sessionSettings, accountInteractor, zapperInteractor, dataSource), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
