package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.presentation.CounterView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.GuideView;

/**
 * Builds a new CounterView via GuideModule.createGuidePresenter each time b() runs, asking all
 * four providers again.
 */
public final class GuidePresenterFactory implements a.a.b_2 {
  private GuideModule module;

  private javax.a.a_2<GuideView> viewProvider;

  private javax.a.a_2<GuideInteractor> guideInteractorProvider;

  private javax.a.a_2<AppPreferences> dataSourceProvider;

  private javax.a.a_2<RemoteConfigRepository> remoteConfigProvider;

  public GuidePresenterFactory(
      GuideModule module, 
      javax.a.a_2<GuideView> viewProvider, 
      javax.a.a_2<GuideInteractor> guideInteractorProvider, 
      javax.a.a_2<AppPreferences> dataSourceProvider, 
      javax.a.a_2<RemoteConfigRepository> remoteConfigProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.guideInteractorProvider = guideInteractorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Object b() {  
    return get();
  }

  public CounterView get() {  
    // Order must match createGuidePresenter: view, GuideInteractor, AppPreferences,
    // RemoteConfigRepository. The view is whatever viewProvider yields, not the module's field.
    return provideGuidePresenter(module, viewProvider.b(), guideInteractorProvider.b(), dataSourceProvider.b(), remoteConfigProvider.b());
  }

  public static CounterView provideGuidePresenter(GuideModule viewModule, GuideView view, GuideInteractor guideInteractor, AppPreferences dataSource, RemoteConfigRepository remoteConfigRepository) {  
    return a.a.e_2.a(
        viewModule.createGuidePresenter(view, guideInteractor, dataSource, remoteConfigRepository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
