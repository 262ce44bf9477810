package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.EquipmentProduct;
import br.com.prisavex.selfcare.model.PackageOffer;

import java.util.List;

public interface PlanView2 {

    void showPackageOffer(PackageOffer packageOffer);

    /**
     * Receives the full equipment list and the selected subset as two separate lists.
     */
    void showEquipmentProducts(List<EquipmentProduct> equipmentProductList, List<EquipmentProduct> selectedEquipmentProductList);

    void showPlan(String planId);
}
