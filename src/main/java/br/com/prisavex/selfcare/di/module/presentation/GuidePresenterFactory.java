/*
 * Typed Dagger factory for the CounterView built by GuideModule. get() asks each of four providers
 * for one value, in this order: view, GuideInteractor, AppPreferences, RemoteConfigRepository. It
 * passes them with the module to provideGuidePresenter, which calls createGuidePresenter and
 * throws NullPointerException if it returns null. Since the module builds a new
 * GuideDetailPresenter each call, get() calls share no presenter here.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.presentation.CounterView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.GuideView;

public final class GuidePresenterFactory implements dagger.internal.Factory<CounterView> {
  private GuideModule module;

  /**
   * Supplies the view; any GuideView provider fits, including GuideViewFactory.
   */
  private javax.inject.Provider<GuideView> viewProvider;

  private javax.inject.Provider<GuideInteractor> guideInteractorProvider;

  private javax.inject.Provider<AppPreferences> dataSourceProvider;

  private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

  public GuidePresenterFactory(
      GuideModule module, 
      javax.inject.Provider<GuideView> viewProvider, 
      javax.inject.Provider<GuideInteractor> guideInteractorProvider, 
      javax.inject.Provider<AppPreferences> dataSourceProvider, 
      javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.guideInteractorProvider = guideInteractorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CounterView get() {  
    return provideGuidePresenter(module, viewProvider.get(), guideInteractorProvider.get(), dataSourceProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static so generated component code can call the module with values it already has, skipping
   * the providers.
   */
  public static CounterView provideGuidePresenter(GuideModule viewModule, GuideView view, GuideInteractor guideInteractor, AppPreferences dataSource, RemoteConfigRepository remoteConfigRepository) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.createGuidePresenter(view, guideInteractor, dataSource, remoteConfigRepository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
