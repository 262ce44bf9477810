/*
 * Maps a server ContainerGroup into a ContentSection that holds one ContentSection2 per shelf, and
 * each ContentSection2 holds one SectionItem per shelf item, all in server order. mapSection walks
 * the shelves and their items, while mapCategory and mapItem copy the fields of one shelf and one
 * item.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.model.ContentSection;
import br.com.prisavex.selfcare.model.ContentSection2;
import br.com.prisavex.selfcare.model.SectionItem;
import br.com.prisavex.selfcare.data.model.ContainerGroup;
import br.com.prisavex.selfcare.data.model.Shelf;
import br.com.prisavex.selfcare.data.model.ShelfItem;

import java.util.ArrayList;
import java.util.List;

public class SectionMapper {

    public ContentSection mapSection(final ContainerGroup serverSection) {

        List<ContentSection2> categories = new ArrayList<>();
        ContentSection section = new ContentSection();
        section.setTitle(serverSection.getTitle());
        section.setId(serverSection.getId());
        section.setEnabled(serverSection.isEnabled());
        // The categories list is handed to the section before the loop fills it. The loop then
        // adds to that same list object, and no new list is set afterward.
        section.setContainers(categories);

        // getContainers and getContainerItens are iterated without null checks, so each must
        // return a list, possibly empty.
        for (Shelf category : serverSection.getContainers()) {
            List<SectionItem> programList = new ArrayList<>();
            // In the same way, the empty programList is attached to the category first and filled
            // by the inner loop afterward.
            ContentSection2 serverCategory = mapCategory(category);
            serverCategory.setItems(programList);
            categories.add(serverCategory);

            for (ShelfItem product : category.getContainerItens()) {
                programList.add(mapItem(product));
            }
        }

        return section;
    }

    private ContentSection2 mapCategory(final Shelf serverCategory) {
        ContentSection2 category = new ContentSection2();
        category.setEnabled(serverCategory.getEnabled());
        category.setTitle(serverCategory.getTitle());
        category.setSubtitle(serverCategory.getSubtitle());
        category.setBackgroundColor(serverCategory.getBackgroundColor());
        category.setId(serverCategory.getId());
        category.setSubtitle(serverCategory.getSubtitle());
        category.setType(serverCategory.getType());

        return category;
    }

    /**
     * Copies the item's title, subtitle and id, along with its action and action value, adult
     * flag, image, and start and end dates, all unchanged.
     */
    private SectionItem mapItem(final ShelfItem contentItem) {
        SectionItem item = new SectionItem();
        item.setTitle(contentItem.getTitle());
        item.setSubtitle(contentItem.getSubtitle());
        item.setId(contentItem.getId());

        item.setAction(contentItem.getAction());
        item.setActionValue(contentItem.getActionValue());
        item.setIsAdult(contentItem.getIsAdult());
        item.setImage(contentItem.getImage());
        item.setStartDate(contentItem.getStartDate());
        item.setEndDate(contentItem.getEndDate());

        return item;
    }
}
