/*
 * Pages through a list of ready-made views. instantiateItem attaches the stored view for a
 * position to the pager and returns that view as the page key. destroyItem detaches it, and
 * isViewFromObject matches a page to its key by identity.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views = new ArrayList<>();

    public View getView(int position, ViewPager carouselContainer) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The container must be a ViewPager, or this cast throws ClassCastException.
        ViewPager carouselContainer = (ViewPager) container;
        View view = getView(position, carouselContainer);
        // The view must have no parent at this point. A view removed by destroyItem is attached
        // again here when its page comes back.
        carouselContainer.addView(view);

        return view;
    }

    /**
     * Null views are dropped, so getCount counts only views that can be attached.
     */
    public void addView(View newView) {
        if (newView != null) {
            views.add(newView);
        }
    }

    /**
     * Returns the backing list itself, so any change made through it changes the pages directly.
     */
    public List<View> getViews() {
        return views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
