/*
 * Supplies a WidgetInteractor that ApplicationModule.providesWidgetInteractor builds from an Api
 * and a SectionMapper.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.SectionMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.WidgetInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WidgetInteractorFactory implements Factory<WidgetInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<SectionMapper> dataProvider;

  @Override
  public WidgetInteractor get() {  
    // The Api is resolved before the SectionMapper, following argument order, and both are
    // resolved again on each call.
    return provideWidgetInteractor(module, apiProvider.get(), dataProvider.get());
  }

  public static WidgetInteractor provideWidgetInteractor(ApplicationModule module, Api api, SectionMapper data) {  
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.providesWidgetInteractor(api, data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
