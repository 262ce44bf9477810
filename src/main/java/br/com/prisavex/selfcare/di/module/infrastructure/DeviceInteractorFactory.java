/*
 * Supplies a DeviceInteractor. get() resolves an Api, a BundleList, a ProfileMapper and one more
 * API client, and the static method hands them to ApplicationModule.providesCreditCardInteractor.
 * The result of that module method is what gets bound as the DeviceInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiMundipagg;
import br.com.prisavex.selfcare.data.mapper.BundleList;
import br.com.prisavex.selfcare.data.mapper.ProfileMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceInteractorFactory implements Factory<DeviceInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<BundleList> dataProvider;

  private  Provider<ProfileMapper> dataProvider2;

  private  Provider<IApiMundipagg> mundipaggApiProvider;

  @Override
  public DeviceInteractor get() {  
    // The providers are called in argument order. The two mapper inputs come from separate
    // providers: dataProvider supplies the BundleList and dataProvider2 supplies the
    // ProfileMapper.
    return provideDeviceInteractor(module, apiProvider.get(), dataProvider.get(), dataProvider2.get(), mundipaggApiProvider.get());
  }

  public static DeviceInteractor provideDeviceInteractor(ApplicationModule module, Api api, BundleList data, ProfileMapper data2, IApiMundipagg apiMundipagg) {  
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesCreditCardInteractor(api, data, data2, apiMundipagg), "Cannot return null from a non-@Nullable @Provides method");
  }
}
