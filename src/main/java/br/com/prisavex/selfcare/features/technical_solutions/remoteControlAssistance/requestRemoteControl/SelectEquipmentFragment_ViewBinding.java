/*
 * Connects a SelectEquipmentFragment to its inflated layout and later detaches it. The constructor
 * looks up each view in the root view by numeric id, stores it in the matching fragment field, and
 * wires the pager and the two buttons to listener objects that call back into the fragment. unbind
 * reverses that work: it nulls every fragment field the constructor set, removes the page
 * listener, clears both click listeners and drops the kept views. It must follow construction and
 * be called only once, because a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.viewpagerindicator.CirclePageIndicator;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class SelectEquipmentFragment_ViewBinding implements Unbinder {
    // Counters whose parity selects the branches taken in unbind().
    private static int counter = 0;
    private static int toggle = 1;
    /**
     * Null once unbind has run; that null is how a repeated unbind is detected.
     */
    private SelectEquipmentFragment target;
    /**
     * Kept as the raw view so unbind can cast it back to ViewPager and remove pageChangeListener.
     */
    private View viewPagerView;
    /**
     * The exact instance added in the constructor, stored because removal needs that same object.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private View previousButtonView;
    private View nextButtonView;

    public SelectEquipmentFragment_ViewBinding(SelectEquipmentFragment selectEquipmentFragment, View view) {
        this.target = selectEquipmentFragment;
        // Views without listeners are fetched straight from the root view; the quoted text names
        // the field being bound.
        selectEquipmentFragment.txtHeader = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, 2131300662, "field 'txtHeader'", TextView.class);
        // Views that also get a listener are fetched as a plain View first, then passed to
        // getPercentDownloaded with the same id to fill the typed field, while the plain view is
        // kept for unbind.
        View pagerView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, 2131298953, "field 'mViewPager' and method 'onPageChange'");
        selectEquipmentFragment.mViewPager = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.getPercentDownloaded(pagerView, 2131298953, "field 'mViewPager'", ViewPager.class);
        this.viewPagerView = pagerView;
        this.pageChangeListener = new SelectEquipmentFragment_ViewBinding$3(this, selectEquipmentFragment);
        ((ViewPager) pagerView).addOnPageChangeListener(this.pageChangeListener);
        View previousView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, 2131296654, "field 'btnPrevious' and method 'jumpToNextPreviousPage'");
        selectEquipmentFragment.btnPrevious = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.getPercentDownloaded(previousView, 2131296654, "field 'btnPrevious'", ImageButton.class);
        this.previousButtonView = previousView;
        previousView.setOnClickListener(new SelectEquipmentFragment_ViewBinding$2(this, selectEquipmentFragment));
        selectEquipmentFragment.txtDeviceTitle = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, 2131300618, "field 'txtDeviceTitle'", TextView.class);
        View nextView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, 2131296646, "field 'btnNext' and method 'jumpToNextPage'");
        selectEquipmentFragment.btnNext = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.getPercentDownloaded(nextView, 2131296646, "field 'btnNext'", ImageButton.class);
        this.nextButtonView = nextView;
        nextView.setOnClickListener(new SelectEquipmentFragment_ViewBinding$1(this, selectEquipmentFragment));
        selectEquipmentFragment.circleIndicator = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, 2131298123, "field 'circleIndicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        int first = counter + 61;
        toggle = first % 128;
        SelectEquipmentFragment fragment = this.target;
        if (first % 2 == 0) {
            ((Object) null).hashCode();
        }
        // target is read before it is cleared, so only the first call passes this check.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        int base = toggle;
        int second = (base & 85) + (base | 85);
        counter = second % 128;
        // Both branches clear target, txtHeader and mViewPager alike.
        if (second % 2 != 0) {
            this.target = null;
            fragment.txtHeader = null;
            fragment.mViewPager = null;
            int unused = 5 / 0;
        } else {
            this.target = null;
            fragment.txtHeader = null;
            fragment.mViewPager = null;
        }
        fragment.btnPrevious = null;
        fragment.txtDeviceTitle = null;
        fragment.btnNext = null;
        int third = counter + 20 - 1;
        toggle = third % 128;
        int thirdParity = third % 2;
        fragment.circleIndicator = null;
        // Must be read before viewPagerView is nulled below.
        ViewPager pager = (ViewPager) this.viewPagerView;
        int fourth = toggle + 57;
        counter = fourth % 128;
        if (fourth % 2 != 0) {
            pager.removeOnPageChangeListener(this.pageChangeListener);
            this.pageChangeListener = null;
            ((Object) null).hashCode();
        } else {
            pager.removeOnPageChangeListener(this.pageChangeListener);
            this.pageChangeListener = null;
        }
        this.viewPagerView = null;
        // The listeners hold the fragment, so they are detached before the view references are
        // dropped; once those references are nulled, no handle remains to clear the listeners.
        this.previousButtonView.setOnClickListener(null);
        int latest = counter;
        int fifth = ((latest | 45) << 1) - (latest ^ 45);
        toggle = fifth % 128;
        int fifthParity = fifth % 2;
        this.previousButtonView = null;
        this.nextButtonView.setOnClickListener(null);
        int sixth = toggle + 29;
        counter = sixth % 128;
        if (sixth % 2 == 0) {
            this.nextButtonView = null;
        } else {
            this.nextButtonView = null;
            int unused = 44 / 0;
        }
        int last = toggle;
        int seventh = (last ^ 41) + ((last & 41) << 1);
        counter = seventh % 128;
        int seventhParity = seventh % 2;
    }
}
