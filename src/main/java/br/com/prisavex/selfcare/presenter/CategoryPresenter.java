/*
 * Groups the channels of a recharge plan by category for the invoice detail view. showMessage must
 * first receive a RechargePlan, which it wraps in a SubscriptionInfo. reset then rebuilds the
 * category map from that plan and passes it to the view together with the plan itself.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.presentation.MessageView;
import br.com.prisavex.selfcare.ui.view.InvoiceDetailView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class CategoryPresenter implements MessageView {

    List<String> categoryNames;
    private InvoiceDetailView view;
    private SubscriptionInfo categoryData;


    /**
     * A LinkedHashMap keeps categories in first-seen order. Example: channels A (News), B
     * (Sports), C (News) give {News: [A, C], Sports: [B]}.
     */
    HashMap<String, List<RankedChannel>> itemsByCategory = new LinkedHashMap<>();

    public CategoryPresenter(final InvoiceDetailView view) {
        this.view = view;
    }

    @Override
    public void reset() {
        // The map is rebuilt on every reset, so repeated calls never add the same channel twice.
        itemsByCategory = new LinkedHashMap<>();
        for (RankedChannel rankedChannnel : categoryData.getPrePaidPlan().getPlanChannels()) {
            if (itemsByCategory.containsKey(rankedChannnel.getCategoryName())) {
                itemsByCategory.get(rankedChannnel.getCategoryName()).add(rankedChannnel);
            } else {
                List<RankedChannel> rankedChannels = new ArrayList<>();
                rankedChannels.add(rankedChannnel);
                itemsByCategory.put(rankedChannnel.getCategoryName(), rankedChannels);
            }
        }
        view.showChannels(categoryNames, itemsByCategory);
        view.showRechargePlan(categoryData.getPrePaidPlan());
    }

    @Override
    public void showMessage(Serializable table) {
        // Any argument other than a RechargePlan is ignored and the previous plan is kept.
        if (table instanceof RechargePlan) {
            RechargePlan categoryData = (RechargePlan) table;
            this.categoryData = new SubscriptionInfo();
            this.categoryData.setPrePaidPlan(categoryData);
        }
    }
}
