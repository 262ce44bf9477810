package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The programme screen's pager (synopsis, schedules): it takes the height of the page that
 * measurePage names, so the page below it follows the content.
 */
public class ProgramDetailViewPager extends ViewPager {

    private int measuredPage;

    public ProgramDetailViewPager(Context context) {
        super(context);
    }

    public ProgramDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the pager after the given page on the next layout pass.
     */
    public void measurePage(int position) {
        measuredPage = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (measuredPage < getChildCount()) {
            View page = getChildAt(measuredPage);
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight();
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
