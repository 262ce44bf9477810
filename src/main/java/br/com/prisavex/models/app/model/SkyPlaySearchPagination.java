/*
 * Holds one page of search results: page number, page count, total item count and that page's
 * items.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SkyPlaySearchPagination implements Serializable {

    private Integer pagenumber;
    private Integer pagecount;
    private Integer totalitemcount;
    /**
     * Starts as an empty list, so a fresh instance reports no items rather than throwing; the
     * setter can replace it with null.
     */
    private List<SkyPlaySearchItem> skyPlaySearchItems = new ArrayList<SkyPlaySearchItem>();

    /**
     * @return The items
     */
    public List<SkyPlaySearchItem> getSkyPlaySearchItems() {
        // Returns the held list itself, so changes made through it show up in this object.
        return skyPlaySearchItems;
    }

    public boolean isSkyPlaySearchItemsEmpty() {
        // Treats null and empty alike, which covers a null passed to the setter.
        return skyPlaySearchItems == null || skyPlaySearchItems.isEmpty();
    }

    /**
     * @param skyPlaySearchItems The items
     */
    public void setSkyPlaySearchItems(List<SkyPlaySearchItem> skyPlaySearchItems) {
        this.skyPlaySearchItems = skyPlaySearchItems;
    }

    /**
     * @param pagenumber The pagenumber
     */
    public void setPagenumber(Integer pagenumber) {
        this.pagenumber = pagenumber;
    }

    /**
     * @return The pagecount
     */
    public Integer getPagecount() {
        return pagecount;
    }

    /**
     * @param pagecount The pagecount
     */
    public void setPagecount(Integer pagecount) {
        this.pagecount = pagecount;
    }

    /**
     * @param totalitemcount The totalitemcount
     */
    public void setTotalitemcount(Integer totalitemcount) {
        this.totalitemcount = totalitemcount;
    }

}
