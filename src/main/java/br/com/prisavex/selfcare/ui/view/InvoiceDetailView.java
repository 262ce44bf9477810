/*
 * Screen contract that shows a recharge plan, and channels given as a list of category names plus
 * a map from category to ranked channels.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.model.RechargePlan;

import java.util.HashMap;
import java.util.List;

public interface InvoiceDetailView {

    void showRechargePlan(RechargePlan rechargePlan);

    void showChannels(List<String> categories, HashMap<String, List<RankedChannel>> channelsByCategory);
}
