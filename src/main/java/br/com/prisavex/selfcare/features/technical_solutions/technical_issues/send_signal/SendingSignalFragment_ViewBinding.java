/*
 * Binds a SendingSignalFragment to its layout. The constructor fills the fragment's countdown
 * progress bar, ripple and text fields from the source view, and routes clicks on one more view to
 * positiveButtonAction through the $4 listener. unbind reverses this: it throws if called twice,
 * then clears the three fields, detaches the click listener and drops its own references. Static
 * counters are stepped between these steps and choose between branches that clear the same fields.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

import x.ViewBindingUtils;

public class SendingSignalFragment_ViewBinding implements Unbinder {
    // Opaque predicate counters; the throwing branches are never reached from these initial values.
    private static int stateA = 0;
    private static int stateB = 1;
    private SendingSignalFragment target;
    private View view2131299068;

    public SendingSignalFragment_ViewBinding(SendingSignalFragment target, View source) {
        this.target = target;
        target.mPbSignalCountdown = ViewBindingUtils.findRequiredViewAsType(source, 2131299007, "field 'mPbSignalCountdown'", ProgressBar.class);
        target.mRippleCountdown = ViewBindingUtils.findRequiredViewAsType(source, 2131299350, "field 'mRippleCountdown'", ShapeRipple.class);
        target.mCountDownText = ViewBindingUtils.findRequiredViewAsType(source, 2131297228, "field 'mCountDownText'", TextView.class);
        View view = ViewBindingUtils.findRequiredView(source, 2131299068, "method 'positiveButtonAction'");
        this.view2131299068 = view;
        view.setOnClickListener(new SendingSignalFragment_ViewBinding$4(this, target));
    }

    @Override
    public void unbind() {
        // ((a | b) << 1) - (a ^ b) equals a + b. With stateB at 1 this gives 118, and stateA
        // becomes 118.
        int i = ((stateB | 117) << 1) - (stateB ^ 117);
        stateA = i % 128;
        int parity = i % 2;
        SendingSignalFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // 118 + 101 = 219, which is odd, so the first branch clears target and the two countdown
        // fields.
        i = ((stateA | 101) << 1) - (stateA ^ 101);
        stateB = i % 128;
        if (i % 2 != 0) {
            this.target = null;
            target.mPbSignalCountdown = null;
            target.mRippleCountdown = null;
        } else {
            this.target = null;
            target.mPbSignalCountdown = null;
            target.mRippleCountdown = null;
            int length = ((Object[]) null).length;
        }
        i = (stateA ^ 35) + ((stateA & 35) << 1);
        stateB = i % 128;
        parity = i % 2;
        target.mCountDownText = null;
        this.view2131299068.setOnClickListener(null);
        // Earlier stateB became (118 + 35) % 128 = 25. 25 + 97 = 122, which is even, so the else
        // branch clears the view reference.
        i = ((stateB | 97) << 1) - (stateB ^ 97);
        stateA = i % 128;
        if (i % 2 != 0) {
            this.view2131299068 = null;
            Object obj = null;
            obj.hashCode();
        } else {
            this.view2131299068 = null;
        }
        i = stateA + 19;
        stateB = i % 128;
        if (i % 2 == 0) {
            int quotient = 59 / 0;
        }
    }
}
