/*
 * Feeds a pager with fragments and their tab titles from two parallel lists. addFragment fills
 * both lists together, so a fragment and its title always share an index, and getItem, getCount
 * and getPageTitle read them by position.
 */
package br.com.prisavex.selfcare.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager mgr) {
        super(mgr);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Both lists grow together here; nothing else adds to them, so a position valid for fragments
     * is also valid for titles.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the lists throws IndexOutOfBoundsException, just as in getItem.
        return titles.get(position);
    }

}
