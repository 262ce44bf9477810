/*
 * Copies an EligibilityInfo response into a new ServiceEligibility field by field: five
 * eligibility or plan flags, the blocked-location flag, and the assistance price, motive and
 * single-visit price.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.EligibilityInfo;
import br.com.prisavex.selfcare.model.ServiceEligibility;

public class ProgramDetailMapper {

    public ServiceEligibility toProgramDetail(EligibilityInfo source) {
        ServiceEligibility serviceEligibility = new ServiceEligibility();
        serviceEligibility.setEligibleWorkOrder(source.isEligibleWorkOrder());
        serviceEligibility.setEligibleAssistance(source.isEligibleAssistance());
        serviceEligibility.setPremium(source.isPremium());
        serviceEligibility.setWarranty(source.isWarranty());
        serviceEligibility.setScob(source.isScob());
        // The source flag named cepBlocked is stored as the model's blockedLocation, so the two
        // layers use different names for this one value.
        serviceEligibility.setBlockedLocation(source.isCepBlocked());
        serviceEligibility.setAssistancePrice(source.getAssistancePrice());
        serviceEligibility.setMotive(source.getMotive());
        serviceEligibility.setSingleVisitPrice(source.getSingleVisitPrice());
        return serviceEligibility;
    }
}
