/*
 * Maps a server RechargeGroup into a RechargePlan. It copies the plan's own fields, converts each
 * recharge into a RechargePeriod and each channel into a RankedChannel, and then sets the plan's
 * display price to the cheapest period price. Prices arrive as comma-decimal text, are parsed to
 * double only for the comparison, and are then formatted back into comma-decimal text.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.data.model.ChannelInfo;
import br.com.prisavex.selfcare.data.model.RechargeGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PlanMapper2  {

    public RechargePlan mapPlan(final RechargeGroup rechargePlan) {

        RechargePlan plan = new RechargePlan();
        plan.setTitle(rechargePlan.getTitle());
        plan.setDescription(rechargePlan.getDescription());
        plan.setColor(rechargePlan.getColorHex());
        plan.setCoverDetail(rechargePlan.getCoverDetail());
        plan.setCover(rechargePlan.getCover());
        plan.setSubtitle(rechargePlan.getSubtitle());
        plan.setRelevance(rechargePlan.getRelevance());
        plan.setRechargeChannelsCount(rechargePlan.getRechargeChannelsCount());
        plan.setId(rechargePlan.getId());

        List<RechargePeriod> periods = new ArrayList<>();
        // getRecharges and getChannels are iterated without null checks, so the server group must
        // provide both lists. Periods keep the server order.
        for (br.com.prisavex.selfcare.data.model.RechargePlan serverPeriod : rechargePlan.getRecharges()) {
            RechargePeriod period = new RechargePeriod();
            period.setPeriodDescription(serverPeriod.getPeriodDescription());
            period.setHD(serverPeriod.getIsHD());
            period.setPeriodCount(serverPeriod.getPeriodCount());
            period.setPurchaseSuccessMessage(serverPeriod.getPurchaseSuccessMessage());
            period.setRechargeDaysCount(serverPeriod.getRechargeDaysCount());
            period.setInstallmentprice(serverPeriod.getInstallmentprice());
            period.setInstallments(serverPeriod.getInstallments());
            period.setRechargeId(serverPeriod.getRechargeId());
            period.setRechargePrePaidId(serverPeriod.getRechargePrePaidId());
            period.setId(serverPeriod.getId());
            period.setPrice(serverPeriod.getPrice());
            period.setCatalogId(serverPeriod.getCatalogId());
            period.setPrepaidCatalogId(serverPeriod.getPrepaidCatalogId());
            period.setTitle(serverPeriod.getTitle());

            periods.add(period);

        }
        plan.setPrepaidPeriods(periods);

        List<RankedChannel> channels = new ArrayList<>();
        for (ChannelInfo channelInfo : rechargePlan.getChannels()) {
            RankedChannel channel = new RankedChannel();
            channel.setChannelNumber(channelInfo.getChannelnumber());
            channel.setCover(channelInfo.getChannelimage());
            channel.setTitle(channelInfo.getTitle());
            // A channel without a category gets no category name or id. When a category is
            // present, its id text goes through Integer.parseInt, so a non-numeric id throws
            // NumberFormatException out of mapPlan.
            if (channelInfo.getCategory() != null) {
                channel.setCategoryName(channelInfo.getCategory().getTitle());
                channel.setCategoryId(Integer.parseInt(channelInfo.getCategory().getCategoryid()));
            }
            channels.add(channel);
        }

        // the plan shows the lowest price among its periods
        double currentPrice= 0;
        double aux;
        // The minimum is seeded from the first period instead of staying at 0, because a starting
        // value of 0 would never be replaced by a positive price. With no periods the loop below
        // does nothing and the price stays 0.
        if(periods.size()>0) {
            currentPrice = Double.parseDouble(periods.get(0).getPrice().replace(",", "."));
        }
        // For example, prices "49,90" and "39,90" parse to 49.9 and 39.9, so currentPrice ends at
        // 39.9. Visiting the first period again does no harm.
        for(RechargePeriod period: periods){
            aux = Double.parseDouble(period.getPrice().replace(",", "."));
            if (currentPrice > aux){
                currentPrice = aux;
            }
        }
        // The "0.00" pattern forces two decimals, so 39.9 becomes "39.90" and then "39,90", and
        // with no periods the plan price is "0,00". DecimalFormat uses the default locale's
        // separator, and where that is already a comma the replace changes nothing.
        DecimalFormat df = new DecimalFormat("0.00");
        plan.setPrice(df.format(currentPrice).replace(".",","));
        plan.setPlanChannels(channels);
        return plan;
    }
}
