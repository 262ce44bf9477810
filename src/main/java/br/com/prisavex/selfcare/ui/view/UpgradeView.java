package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.RankedChannel;
import java.util.HashMap;
import java.util.List;

/**
 * The upgrade offer screen: the offered package and its channels grouped by category.
 */
public interface UpgradeView {
    void showProgress();

    void hideProgress();

    void showEmptyState();

    void showItem(PackageOffer offer);

    void showGroups(List<String> categories, HashMap<String, List<RankedChannel>> channels);
}
