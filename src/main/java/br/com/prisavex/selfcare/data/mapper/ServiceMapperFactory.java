/*
 * Wraps a MediaAsset in a new ServiceInfo. Each call builds a fresh object, and the factory keeps
 * no state.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.MediaAsset;
import br.com.prisavex.selfcare.model.ServiceInfo;

public class ServiceMapperFactory {

    public ServiceMapperFactory() {
    }

    public ServiceInfo createBillMapper(MediaAsset asset) {
         return new  ServiceInfo(asset);
    }


}
