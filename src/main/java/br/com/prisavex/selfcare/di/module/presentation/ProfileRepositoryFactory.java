package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.presenter.BannerPresenter;
import br.com.prisavex.selfcare.presentation.SelectionListView;

/**
 * Builds a SelectionListView by giving the provided BannerPresenter to
 * HistoryModule.createProfileRepository. It has no static create method, so callers use the
 * constructor.
 */
public final class ProfileRepositoryFactory implements a.a.b_2 {
  private HistoryModule module;

  private javax.a.a_2<BannerPresenter> dataSourceProvider;

  public ProfileRepositoryFactory(
      HistoryModule module, javax.a.a_2<BannerPresenter> dataSourceProvider) {  
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object b() {  
    return get();
  }

  public SelectionListView get() {  
    return provideProfileRepository(module, dataSourceProvider.b());
  }

  public static SelectionListView provideProfileRepository(HistoryModule viewModule, BannerPresenter dataSource) {  
    return a.a.e_2.a(
        viewModule.createProfileRepository(dataSource), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
