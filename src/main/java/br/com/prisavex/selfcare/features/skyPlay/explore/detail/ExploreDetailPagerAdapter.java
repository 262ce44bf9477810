/*
 * Supplies the three pages of the detail screen. Each page is a tab fragment for the same category
 * with a different content filter: all, movies, then series. getPageTitle returns the matching
 * labels in that same order. The two switch statements must stay aligned with each other and with
 * getCount.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.SkyPlayVodFilter;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabFragment;
import br.com.prisavex.selfcare.model.ActionShortcut;

public class ExploreDetailPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    private ActionShortcut category;

    public ExploreDetailPagerAdapter(ActionShortcut category, FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.category = category;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // FragmentPagerAdapter calls getItem only when no fragment for this position is
                // held yet. Each position therefore builds its fragment once per fragment manager.
                return ExploreDetailTabFragment.newInstance(category, SkyPlayVodFilter.SEARCH_PARAM_ALL);
            case 1:
                return ExploreDetailTabFragment.newInstance(category, SkyPlayVodFilter.SEARCH_PARAM_MOVIE);
            case 2:
                return ExploreDetailTabFragment.newInstance(category, SkyPlayVodFilter.SEARCH_PARAM_SERIE);
            // Unreachable through the pager, because getCount limits positions to 0 through 2.
            default:
                return new ExploreDetailTabFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.tab_movies_everyone);
            case 1:
                return context.getString(R.string.tab_movies_movies);
            case 2:
                return context.getString(R.string.tab_movies_series);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // This count bounds both switches. Adding a page means adding a case to each of them.
        return 3;
    }
}
