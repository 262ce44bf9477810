package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.EquipmentProduct;
import br.com.prisavex.selfcare.model.PackageOffer;

import java.util.List;

/**
 * The decoders step of the upgrade detail, as ProductSchedulePresenter drives it.
 */
public interface PlanView2 extends ProductScheduleView {

    void showPlan(PackageOffer packageOffer);

    /**
     * Receives the full equipment list and the selected subset as two separate lists.
     */
    void showPlanChoices(List<EquipmentProduct> equipmentProductList, List<EquipmentProduct> selectedEquipmentProductList);

    void showPlanName(String planId);
}
