/*
 * Supplies a PackageDetailRepository by resolving an Api, an ApiMicroServices and a ChannelMapper
 * and passing them to ApplicationModule.providePackageDetailRepository.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.mapper.ChannelMapper;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelPackageDetailFactory implements Factory<PackageDetailRepository> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<ApiMicroServices> microServicesProvider;

  private  Provider<ChannelMapper> channelProvider;

  @Override
  public PackageDetailRepository get() {  
    // Every get() call asks all three providers again, left to right, so the repository is built
    // from whatever those providers hand out at that moment.
    return provideChannelPackageDetail(module, apiProvider.get(), microServicesProvider.get(), channelProvider.get());
  }

  public static PackageDetailRepository provideChannelPackageDetail(ApplicationModule module, Api api, ApiMicroServices microServices, ChannelMapper channel) {  
    // A null from the module fails at once with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePackageDetailRepository(api, microServices, channel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
