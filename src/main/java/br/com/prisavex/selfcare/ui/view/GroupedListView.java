/*
 * Contract for a screen that lists ranked channels under group titles, with progress, an empty
 * state and a single package offer.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.RankedChannel;

import java.util.HashMap;
import java.util.List;

/**
 * The upgrade channels screen: UpgradePresenter drives it as its UpgradeView.
 */
public interface GroupedListView extends UpgradeView {

    /**
     * The ordered titles come separately from the HashMap because a HashMap's own iteration order
     * is unspecified.
     */
    void showGroups(List<String> groupedTitleList, HashMap<String, List<RankedChannel>> listHashMap);

    void showProgress();

    void hideProgress();

    void showItem(PackageOffer packageOffer);

    void showEmptyState();
}
