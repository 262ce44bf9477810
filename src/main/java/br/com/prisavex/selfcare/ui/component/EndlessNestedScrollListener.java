/*
 * Calls onLoadMore with the next page number when a NestedScrollView is scrolled down to the exact
 * bottom of its first child. currentPage and totalPages must both be set first; after a request,
 * loading blocks further ones until finishLoading is called.
 */
package br.com.prisavex.selfcare.ui.component;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public abstract class EndlessNestedScrollListener implements NestedScrollView.OnScrollChangeListener {

    private boolean loading = false; // true while a requested page has not finished loading

    public void finishLoading() { loading = false;}

    private Integer totalPages;
    private Integer currentPage;
    private boolean lastPage;

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
        // currentPage must already be set, since unboxing a null throws here; for example,
        // currentPage 2 with totalPages 3 marks lastPage.
        lastPage = (currentPage + 1) >= totalPages;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public abstract void onLoadMore(int page, boolean isEnd);

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View view = v.getChildAt(0);
        int diff = (view.getMeasuredHeight() - v.getMeasuredHeight());
        // Fires only on a downward scroll that ends exactly at child height minus viewport height,
        // the maximum scroll position.
        if ((scrollY > oldScrollY) && scrollY == diff) {
            if (currentPage != null && totalPages != null && currentPage < totalPages && !loading) {
                currentPage++;
                loading = true;
                // For example, moving from page 2 to 3 with totalPages 3 reports isEnd true; no
                // later load happens, since 3 < 3 fails.
                lastPage = currentPage>=totalPages;
                onLoadMore(currentPage, lastPage);
            }
        }
    }


}
