/*
 * Maps plan, order and channel API models into PackageOffer and RankedChannel display models.
 * toBill and toProduct each convert a single item, and toBills and toProducts apply them across
 * lists. toReceipt builds a sparse PackageOffer from an order response, holding only the order id,
 * the date and the subscription result.
 */
package br.com.prisavex.selfcare.data.mapper;

import org.apache.commons.lang3.StringUtils;

import br.com.prisavex.selfcare.data.model.ChannelInfo;
import br.com.prisavex.selfcare.data.model.OrderResponse;
import br.com.prisavex.selfcare.data.model.ServicePlan;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InvoiceMapper {

    /**
     * Returns null instead of throwing when the price cannot be read, so callers of this
     * single-item form must handle null.
     */
    public PackageOffer toBill(ServicePlan servicePlan) {

        PackageOffer pkg = new PackageOffer();

        pkg.setId(servicePlan.getId());
        pkg.setIsLegacy(servicePlan.isLegacy());
        pkg.setTitle(servicePlan.getTitle());
        pkg.setSubTitle(servicePlan.getSubTitle());
        pkg.setCoverImage(servicePlan.getCoverImage());
        String price;
        try {
            // The price arrives with a comma as decimal separator, which is changed to a dot
            // before parsing, e.g. "89,90" becomes "89.90", i.e. 89.9, which is then formatted as
            // currency. A value with thousands grouping such as "1.234,56" becomes "1.234.56",
            // which Double.parseDouble rejects, and a null price throws on replace; both cases
            // land in the catch.
            price = FormatUtils.formatCurrency(Double.parseDouble(servicePlan.getPrice().replace(",", ".")));
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here leaves the rest of the plan unmapped.
            return null;
        }
        pkg.setPrice(price);
        pkg.setSDChannelsCount(servicePlan.getSdChannelsCount());
        pkg.setHDChannelsCount(servicePlan.getHdChannelsCount());
        pkg.setTotalEquipments(servicePlan.getTotalEquipments());
        pkg.setAdvantages(servicePlan.getAdvantages());
        pkg.setEquipments(servicePlan.getEquipments());
        pkg.setEquipmentAdditionals(servicePlan.getEquipmentAdditionals());
        pkg.setHightLightHBO(servicePlan.getHightLightHBO());
        pkg.setHightLightTelecine(servicePlan.getHightLightTelecine());
        pkg.setHightLightPremiereFC(servicePlan.getHightLightPremiereFC());
        pkg.setLongDescription(servicePlan.getLongDescription());
        pkg.setEquipmentsDescription(servicePlan.getEquipmentDescription());
        pkg.setTitleColor(servicePlan.getTitleColor());
        pkg.setIsMarketable(servicePlan.getMarketable());
        pkg.setOptionals(servicePlan.getOptionals());
        pkg.setCheckOutOptionals(servicePlan.getCheckOutOptionals());
        pkg.setCheckoutEquipments(servicePlan.getCheckOutEquipments());

        // Final and delta values are copied as given, without the currency formatting applied to
        // price.
        pkg.setFinalPrice(servicePlan.getFinalPrice());
        pkg.setDeltaPrice(servicePlan.getDeltaPrice());
        pkg.setDeltaHdChannels(servicePlan.getDeltaHdChannels());
        pkg.setDeltaSdChannels(servicePlan.getDeltaSdChannels());

        return pkg;
    }

    public PackageOffer toReceipt(OrderResponse orderResponse) {
        PackageOffer pkg = new PackageOffer();

        pkg.setOrderId(orderResponse.getOrderId());
        // The order date is set only when the timestamp parses to a non-null Date; otherwise the
        // offer keeps its default order date.
        Date orderDate = DateUtils.parseIsoDateTime(orderResponse.getGeneratedAt());
        if (null != orderDate) {
            pkg.setOrderDate(orderDate);
        }

        pkg.setSubscribed(orderResponse.getSuccess());

        return pkg;
    }


    /**
     * Each plan is mapped on its own. A runtime failure on one is passed to f.a.AppLog.c with its
     * message and that plan is skipped. A plan with an unreadable price adds a null entry, because
     * toBill returns null.
     */
    public List<PackageOffer> toBills(List<ServicePlan> pckgs) {
        List<PackageOffer> packList = new ArrayList<>();
        for (ServicePlan servicePlan : pckgs) {
            try {
                packList.add(toBill(servicePlan));
            } catch (RuntimeException e) {
                f.a.AppLog.c(e.getMessage());
            }
        }
        return packList;
    }

    /**
     * Only channels with a non-null category whose id and name both pass the
     * org.apache.commons.a.c_2.a checks are mapped. A runtime failure on one channel is passed to
     * f.a.AppLog.c and that channel is dropped.
     */
    public List<RankedChannel> toProducts(List<ChannelInfo> channelInfos) {
        List<RankedChannel> channels = new ArrayList<>();
        for (ChannelInfo channelInfo : channelInfos) {
            try {
                if (channelInfo.getCategory() != null
                        && !StringUtils.isEmpty(channelInfo.getCategory().getCategoryid())
                        && !StringUtils.isEmpty(channelInfo.getCategory().getTitle())) {
                    channels.add(toProduct(channelInfo));

                }
            } catch (RuntimeException e) {
                f.a.AppLog.c(e.getMessage());
            }
        }

        return channels;
    }

    public RankedChannel toProduct(ChannelInfo channelInfo) {
        RankedChannel channel = new RankedChannel();
        // The category id is text and is parsed to an int here: "12" becomes 12. A non-numeric id
        // throws NumberFormatException, which toProducts catches and logs, dropping that channel.
        channel.setCategoryId(Integer.parseInt(channelInfo.getCategory().getCategoryid()));
        channel.setCategoryName(channelInfo.getCategory().getTitle());
        channel.setCover(channelInfo.getChannelimage());
        channel.setChannelNumber(channelInfo.getChannelnumber());
        channel.setTitle(channelInfo.getTitle());
        channel.setDescription(channelInfo.getDescription());
        // Relevance is taken from the category, not from the channel itself.
        channel.setRelevance(channelInfo.getCategory().getRelevance());



        return channel;
    }
}
