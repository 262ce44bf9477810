/*
 * A pager adapter with exactly one page, which holds a newly created fragment and takes its title
 * from a string resource.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.home.SkyPlayFragment;

public class SkyPlayPagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public SkyPlayPagerAdapter(Context ctx, FragmentManager fm) {
        super(fm);
        context = ctx;
    }

    @Override
    public int getCount() {
        return 1;
    }


    @Override
    public Fragment getItem(int position) {
        // The position is ignored. Because the count is 1, only position 0 exists, and a new
        // fragment is built whenever the pager asks for one.
        return new SkyPlayFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.label_sky_play);
            default:
                // Any position other than 0 gets an empty title. The pager never asks for one
                // while getCount returns 1.
                return "";
        }
    }
}
