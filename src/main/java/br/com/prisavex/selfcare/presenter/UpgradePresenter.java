/*
 * Loads upgrade channels for a package offer and shows them grouped by category. setData stores
 * the offer, and clear needs it because it loads the list for that offer's id. The results are
 * written into the offer, sorted, grouped by category name in first-seen order and handed to the
 * view together with the names list. Each subscription is kept in one list.
 */
package br.com.prisavex.selfcare.presenter;

import android.util.Log;

import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.presentation.SimpleDataView;
import br.com.prisavex.selfcare.ui.view.UpgradeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class UpgradePresenter implements SimpleDataView {

    /**
     * The LinkedHashMap keeps categories in the order they first appear in the sorted channels.
     */
    HashMap<String, List<RankedChannel>> groupedItems = new LinkedHashMap<>();
    List<String> names;
    rx.internal.util.SubscriptionList subscriptions;
    private OfferInteractor interactor;
    private UpgradeView view;
    private PackageOffer upgrade;

    public UpgradePresenter(UpgradeView view, OfferInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
    }

    @Override
    public void clear() {
        loadUpgrades();
    }

    @Override
    public void setData(Serializable value) {

        if (value instanceof PackageOffer) {
            this.upgrade = (PackageOffer) value;
        }
    }

    private void loadUpgrades() {

        view.showProgress();
        // The offer id is narrowed to an int and then turned into the string key for the request.
        subscriptions.add(interactor.listOffers(String.valueOf(upgrade.getId().intValue()))
                .subscribe(results -> showUpgrades(results),
                        error -> showUpgradeError(error)));

    }

    private void showUpgrades(List upgrades) {

        upgrade.setChannels(upgrades);
        // Sorts the list returned by getChannels by RankedChannel's natural ordering.
        Collections.sort(upgrade.getChannels());
        // Cleared first so that a reload rebuilds the grouping instead of appending to the old
        // one.
        groupedItems.clear();
        for (RankedChannel upgrades2 : upgrade.getChannels()) {
            if (groupedItems.containsKey(upgrades2.getCategoryName())) {
                groupedItems.get(upgrades2.getCategoryName()).add(upgrades2);
            } else {
                List<RankedChannel> items = new ArrayList<>();
                items.add(upgrades2);
                groupedItems.put(upgrades2.getCategoryName(), items);
            }
        }
        view.showGroups(names, groupedItems);
        view.showItem(upgrade);
        view.showEmptyState();
    }

    private void showUpgradeError(Throwable error) {
        // On failure the error message and stack trace are logged, the empty state is shown and
        // progress is hidden.
        Log.e("Error : UPGRADE", error.getMessage() + " - " + Arrays.toString(error.getStackTrace()));
        view.showEmptyState();
        view.hideProgress();
    }
}
