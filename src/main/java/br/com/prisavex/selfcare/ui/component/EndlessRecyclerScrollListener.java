/*
 * Requests the next page when a RecyclerView with a LinearLayoutManager is scrolled far enough
 * that the items up to the last visible one make up at least 90% of the adapter's count.
 * totalPages defaults to 200, so paging works without setTotalPages, but nothing loads until
 * currentPage is set. loading blocks repeat requests until finishLoading is called once the page
 * has arrived.
 */
package br.com.prisavex.selfcare.ui.component;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {

    private Integer currentPage;
    private boolean loading = false; // true while a requested page has not finished loading
    private Integer totalPages = 200;

    public void finishLoading() {
        loading = false;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public abstract void onLoadMore(int page, boolean isEnd);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Skips callbacks at the very top, such as a layout pass with scroll offset 0.
        if (recyclerView.computeVerticalScrollOffset() > 0) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layout = (LinearLayoutManager)recyclerView.getLayoutManager();
                int visibleItemCount = layout.getChildCount();
                int totalItemCount = layout.getItemCount();
                int firstVisibleItem = layout.findFirstVisibleItemPosition();
                // For example, 10 items with first visible position 5 and 4 visible give
                // (4+5)*100/10 = 90, which triggers a load.
                int visibilityPercentage = (visibleItemCount + firstVisibleItem) * 100 / totalItemCount;
                if (currentPage != null && totalPages != null && currentPage < totalPages && !loading) {
                    if (visibilityPercentage >= 90) {
                        // currentPage is advanced before the callback, so onLoadMore receives the
                        // page to fetch; going from 199 to 200 with the default total passes isEnd
                        // true.
                        currentPage++;
                        loading = true;
                        boolean lastPage = currentPage>=totalPages;
                        onLoadMore(currentPage, lastPage);
                    }
                }
            }
        }
    }

}
