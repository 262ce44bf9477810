/*
 * Typed Dagger factory for a SelectionListView. get() takes a BannerPresenter from its provider
 * and passes it to HistoryModule.createHistoryPresenter through the static
 * provideProfileRepository, which throws NullPointerException if that call returns null. Nothing
 * is cached here, so each get() asks the provider and the module again.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.presenter.BannerPresenter;
import br.com.prisavex.selfcare.presentation.SelectionListView;

public final class ProfileRepositoryFactory implements dagger.internal.Factory<SelectionListView> {
  private HistoryModule module;

  private javax.inject.Provider<BannerPresenter> dataSourceProvider;

  public ProfileRepositoryFactory(
      HistoryModule module, javax.inject.Provider<BannerPresenter> dataSourceProvider) {  
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SelectionListView get() {  
    return provideProfileRepository(module, dataSourceProvider.get());
  }

  public static SelectionListView provideProfileRepository(HistoryModule viewModule, BannerPresenter dataSource) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.createHistoryPresenter(dataSource), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
