package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.RankedChannel;

import java.util.HashMap;
import java.util.List;

public interface GroupedListView {

    /**
     * The map parameter is a concrete HashMap, so callers cannot pass other Map implementations.
     */
    void showGroupedList(List<String> groupedTitleList, HashMap<String, List<RankedChannel>> listHashMap);

    void showLoading();

    void hideLoading();

    void showPackageOffer(PackageOffer packageOffer);

    void showError();
}
