/*
 * Contract for page-change listeners that are also given, through setViewPager, the ViewPager they
 * observe.
 */
package br.com.prisavex.selfcare.ui.component;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerBinder extends ViewPager.OnPageChangeListener{
    void setViewPager(ViewPager viewPager);
}
