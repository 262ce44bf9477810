/*
 * Converts server catalog items into app ProductGroup models, including their pay-per-view
 * products and nested optional item groups. mapCategories sends each CatalogItem through
 * mapCategory. mapCategory copies the plain fields, then builds two subtrees: products through a
 * new ProductMapper, and optional items through mapSlots, mapEntries, mapAttributes and mapValues,
 * nested in that order. Offers inside optional items are converted by a new CustomerMapper. No
 * state is kept between calls, and every helper builds fresh lists and mapper instances.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.model.ProductInfo;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.OptionalItemGroup;
import br.com.prisavex.selfcare.model.ContentItem;
import br.com.prisavex.selfcare.model.ContentGroup;
import br.com.prisavex.selfcare.data.model.ProductBanner;
import br.com.prisavex.selfcare.data.model.CatalogItem;
import br.com.prisavex.selfcare.data.model.DetailItem;
import br.com.prisavex.selfcare.data.model.OptionalDetailItem;
import br.com.prisavex.selfcare.data.model.OptionalDetailGroup;

import java.util.ArrayList;
import java.util.List;

public class CategoryMapper2 {

    /**
     * The output keeps the input order and size, with one ProductGroup per CatalogItem, and an
     * empty input gives an empty list. The input list itself is iterated directly, so it must not
     * be null.
     */
    public List<ProductGroup> mapCategories(List<CatalogItem> categoriesList) {

        List<ProductGroup> categories = new ArrayList<>();

        for (CatalogItem categoryCatalog : categoriesList) {

            ProductGroup category = mapCategory(categoryCatalog);
            categories.add(category);
        }

        return categories;
    }

    public ProductGroup mapCategory(final CatalogItem categoryCatalog) {
        ProductGroup category = new ProductGroup();

        category.setId(categoryCatalog.getId());
        category.setTitle(categoryCatalog.getTitle());
        category.setBackgroundImage(categoryCatalog.getBackgroundImage());
        category.setCover(categoryCatalog.getCover());
        category.setDescription(categoryCatalog.getDescription());
        category.setMiniTrailer(categoryCatalog.getMiniTrailer());
        category.setYoutube(categoryCatalog.getYoutube());
        category.setType(categoryCatalog.getType());
        category.setPrice(categoryCatalog.getPrice());
        category.setInternalLink(categoryCatalog.getInternalLink());
        category.setExternalLink(categoryCatalog.getExternalLink());

        // Products and slots are mapped after the plain fields. Both helpers return newly built
        // lists, so the ProductGroup never holds the CatalogItem's own list objects.
        List<Program> productList = mapProductList(categoryCatalog);
        List<OptionalItemGroup> slotsList = mapSlots(categoryCatalog);

        category.setPayperviewList(productList);
        category.setOptionalItemGroup(slotsList);

        return category;
    }

    /**
     * Delegates to ProductMapper.mapProducts. That method returns an empty list for a null
     * payperview list and logs and drops any product whose mapping throws a RuntimeException, so
     * this list can be shorter than the server's.
     */
    private List<Program> mapProductList(CatalogItem categoryCatalog) {
        ProductMapper mapper = new ProductMapper();
        return mapper.mapProducts(categoryCatalog.getPayperviewList());
    }

    /**
     * Called only for non-null offers from mapEntries, and it uses a new CustomerMapper on each
     * call.
     */
    private ProductInfo mapDetail(ProductBanner serverDetail) {
        CustomerMapper converter = new CustomerMapper();
        return converter.toCustomerData(serverDetail);
    }

    /**
     * Produces one OptionalItemGroup per server group, carrying only the title and its mapped
     * entries. getOptionalItemGroups is iterated without a null check, so the catalog item must
     * supply a list, even an empty one.
     */
    private List<OptionalItemGroup> mapSlots(CatalogItem categoryCatalog) {

        List<OptionalItemGroup> slots = new ArrayList<>();

        // The server-side group type is written with its full package name because the simple name
        // OptionalItemGroup already refers to the imported app model class.
        for (br.com.prisavex.selfcare.data.model.OptionalItemGroup serverGroup : categoryCatalog.getOptionalItemGroups()) {

            OptionalItemGroup slot = new OptionalItemGroup();
            slot.setTitle(serverGroup.getTitle());
            slot.setOptionalItems(mapEntries(serverGroup));
            slots.add(slot);
        }

        return slots;
    }

    /**
     * Copies each DetailItem field by field into an OptionalItem, in server order. Nothing is
     * filtered, so the result has exactly as many entries as the server group.
     */
    private List<OptionalItem> mapEntries(br.com.prisavex.selfcare.data.model.OptionalItemGroup serverGroup) {

        List<OptionalItem> list = new ArrayList<>();

        for (DetailItem serverEntry : serverGroup.getOptionalItems()) {

            OptionalItem entry = new OptionalItem();

            entry.setId(serverEntry.getId());
            entry.setPurchaseSuccessMessage(serverEntry.getPurchaseSuccessMessage());
            entry.setTitle(serverEntry.getTitle());
            entry.setInternalLink(serverEntry.getInternalLink());
            entry.setExternalLink(serverEntry.getExternalLink());
            entry.setStartAirTime(serverEntry.getStartAirTime());
            entry.setSubtitle(serverEntry.getSubtitle());
            entry.setShortDescription(serverEntry.getShortDescription());
            entry.setLongDescription(serverEntry.getLongDescription());
            entry.setCover(serverEntry.getCover());
            entry.setDetailBannerLinkAndroid(serverEntry.getDetailBannerLinkAndroid());
            entry.setDetailCover(serverEntry.getDetailCover());
            entry.setDetailBanner(serverEntry.getDetailBanner());
            entry.setBackgroundImage(serverEntry.getBackgroundImage());
            entry.setMiniTrailer(serverEntry.getMiniTrailer());
            entry.setYoutube(serverEntry.getYoutube());
            entry.setPrice(serverEntry.getPrice());
            entry.setDuration(serverEntry.getDuration());
            entry.setChannelNumber(serverEntry.getChannelNumber());
            entry.setChannelName(serverEntry.getChannelName());
            entry.setExternalLink(serverEntry.getExternalLink());
            entry.setAlreadyPurchased(serverEntry.getAlreadyPurchased());
            entry.setHD(serverEntry.getIsHD());
            entry.setTransaction(serverEntry.getTransaction());

            entry.setHeaderTitle(serverEntry.getHeaderTitle());
            entry.setHeaderTitle2(serverEntry.getHeaderTitle2());
            entry.setHeaderTitleColor(serverEntry.getHeaderTitleColor());
            entry.setHeaderTitleColor2(serverEntry.getHeaderTitleColor2());
            entry.setHeaderSubTitle(serverEntry.getHeaderSubTitle());

            // When the server sends no offer, setOffer is not called, so the entry keeps whatever
            // offer value OptionalItem starts with.
            if (serverEntry.getOffer() != null) {
                entry.setOffer(mapDetail(serverEntry.getOffer()));
            }

            entry.setItemInnerGroups(mapAttributes(serverEntry));
            list.add(entry);
        }

        return list;
    }

    /**
     * A null inner group list yields an empty list rather than null, so getItemInnerGroups always
     * receives a list from this mapper. Each group carries its title, its subtitle and the values
     * built by mapValues.
     */
    private List<ContentGroup> mapAttributes(final DetailItem serverEntry) {

        List<ContentGroup> groups = new ArrayList<>();
        List<OptionalDetailGroup> serverAttributes = serverEntry.getOptionalItemInnerDetailGroups();

        if (serverAttributes != null) {
            for (OptionalDetailGroup serverGroup : serverAttributes) {

                ContentGroup group = new ContentGroup();
                group.setTitle(serverGroup.getTitle());
                group.setSubtitle(serverGroup.getSubtitle());
                group.setInnerDetails(mapValues(serverGroup));

                groups.add(group);
            }
        }

        return groups;
    }

    /**
     * Uses the same null handling as mapAttributes: a null item list maps to an empty list. Each
     * OptionalDetailItem becomes one ContentItem with ten copied fields.
     */
    private List<ContentItem> mapValues(final OptionalDetailGroup serverGroup) {

        List<ContentItem> values = new ArrayList<>();
        List<OptionalDetailItem> serverValues = serverGroup.getOptionalDetailItems();

        if (serverValues != null) {
            for (OptionalDetailItem serverValue : serverValues) {

                ContentItem value = new ContentItem();
                value.setTitle(serverValue.getTitle());
                value.setCover(serverValue.getCover());
                value.setCoverDetail(serverValue.getCoverDetail());
                value.setChannel(serverValue.getChannel());
                value.setDescription(serverValue.getDescription());
                value.setExternalLink(serverValue.getExternalLink());
                value.setInternalLink(serverValue.getInternalLink());
                value.setId(serverValue.getId());
                value.setHD(serverValue.getIsHD());
                value.setSubtitle(serverValue.getSubtitle());
                values.add(value);
            }
        }

        return values;
    }
}
