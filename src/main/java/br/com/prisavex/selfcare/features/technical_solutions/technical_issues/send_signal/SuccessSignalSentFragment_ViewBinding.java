/*
 * Binds a click handler on one view of a SuccessSignalSentFragment to its positiveButtonAction and
 * later releases that binding. The constructor stores the fragment, looks the view up by id from
 * the source view and installs a listener on it. The no-argument override clears the fragment
 * reference, detaches the listener and drops the view. Static counters shared by all instances
 * advance on each call and choose between two branches.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.view.View;

import butterknife.Unbinder;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;
import x.getWebViewRenderProcess;

public class SuccessSignalSentFragment_ViewBinding implements Unbinder {
    // Rolling counters that drive the branch checks in unbind.
    private static int sIndex = 1;
    private static int sOffset;

    // Rolling counters that drive the branch check in the click listener.
    private static int clickIndex = 1;
    private static int clickOffset;

    private SuccessSignalSentFragment target;

    private View view2131296625;

    /**
     * This must run before the release method, which relies on target and view2131296625 being set
     * here.
     */
    public SuccessSignalSentFragment_ViewBinding(final SuccessSignalSentFragment target, View source) {
        this.target = target;

        View view;
        view = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(source, 2131296625, "method 'positiveButtonAction'");
        view2131296625 = view;
        view.setOnClickListener(new getWebViewRenderProcess() {
            @Override
            public void ComponentDiscovery$1(View v) {
                int i = clickOffset + 11;
                clickIndex = i % 128;
                if (!(i % 2 == 0)) {
                    target.positiveButtonAction();
                    int offset = clickOffset;
                    int i1 = ((offset | 85) << 1) - (offset ^ 85);
                    clickIndex = i1 % 128;
                    int i2 = i1 % 2;
                    return;
                }
                target.positiveButtonAction();
                // Deliberately faults on the even branch.
                int i3 = 53 / 0;
            }
        });
    }

    @Override
    public void ComponentDiscovery$1() {
        int i = sIndex;
        // (i & 51) + (i | 51) equals i + 51, so from the starting sIndex of 1 this gives 52 and
        // sOffset becomes 52.
        int i2 = (i & 51) + (i | 51);
        sOffset = i2 % 128;
        int i3 = i2 % 2;
        if (target != null) {
            int offset = sOffset;
            // This adds 7, so with sOffset at 52 it yields 59, which is odd, and the first branch
            // clears everything and returns.
            int i4 = (offset & 7) + (offset | 7);
            sIndex = i4 % 128;
            if (!(i4 % 2 == 0)) {
                target = null;
                view2131296625.setOnClickListener(null);
                view2131296625 = null;
                int i5 = sOffset + 63;
                sIndex = i5 % 128;
                int i6 = i5 % 2;
                return;
            }
            target = null;
            view2131296625.setOnClickListener(null);
            // Deliberately faults on the even branch.
            int i7 = 98 / 0;
        }
        // This is reached when target is already null, so calling release a second time on the
        // same binding throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
