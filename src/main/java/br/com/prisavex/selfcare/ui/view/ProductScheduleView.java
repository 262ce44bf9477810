package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.EquipmentProduct;
import br.com.prisavex.selfcare.model.PackageOffer;

import java.util.List;

/**
 * The decoders step of an upgrade offer, as ProductSchedulePresenter drives it.
 */
public interface ProductScheduleView {

    void showPlanName(String equipmentsDescription);

    void showPlan(PackageOffer plan);

    void showPlanChoices(List<EquipmentProduct> mainDecoders, List<EquipmentProduct> additionalDecoders);
}
