/*
 * Holds the index and size of one page and whether more pages follow, as public mutable fields
 * that the constructor sets.
 */
package br.com.prisavex.selfcare.pagination;

public class PageInfo {
    public int pageIndex;
    public int pageSize;
    public boolean hasMore;

    public PageInfo(int pageIndex, int pageSize, boolean hasMore) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.hasMore = hasMore;
    }
}
