/*
 * Converts a list of ServiceRequest records into ServiceOrder2 model objects, one per record and
 * in the same order, by passing nine getter values positionally to the ServiceOrder2 constructor.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.ServiceRequest;
import br.com.prisavex.selfcare.model.ServiceOrder2;

import java.util.ArrayList;
import java.util.List;

public class ChannelItemMapper {

    public List<ServiceOrder2> toChannelItems(List<ServiceRequest> source) {
        List<ServiceOrder2> items = new ArrayList<>();
        for (ServiceRequest serviceRequest : source) {
            // The arguments are matched to the constructor only by position, so swapping two
            // getters of the same type would still compile but would put values into the wrong
            // fields.
            items.add(new ServiceOrder2(serviceRequest.getId(),
                    serviceRequest.getOpeningDate(),
                    serviceRequest.getExpectedDate(),
                    serviceRequest.getClosingDate(),
                    serviceRequest.getPartnerCode(),
                    serviceRequest.getPeriod(),
                    serviceRequest.getServiceType(),
                    serviceRequest.getServiceSubType(),
                    serviceRequest.getStatus()));
        }
        return items;
    }
}
