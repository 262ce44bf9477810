/*
 * Binds the ineligibility fragment's title, message and button fields to views found by resource
 * id in the source view, and routes button clicks to onChatButtonClick through a listener. unbind
 * reverses this: it clears those fields and detaches the listener, and the nulled target field
 * makes a repeat call throw IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technical_solutions.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import shared.ViewBindingUtils;

public class TechnicalSolutionsIneligibilityFragment_ViewBinding implements Unbinder {
    // Counters that steer the control flow; some parity branches fault on purpose.
    private static int counter = 0;
    private static int write = 1;
    private TechnicalSolutionsIneligibilityFragment target;
    /**
     * Button view kept only so unbind can remove its click listener.
     */
    private View view;

    public TechnicalSolutionsIneligibilityFragment_ViewBinding(final TechnicalSolutionsIneligibilityFragment target, View source) {
        this.target = target;
        target.tvContentTitle = ViewBindingUtils.findRequiredViewAsType(source, 2131297215, "field 'tvContentTitle'", TextView.class);
        target.tvContentMessage = ViewBindingUtils.findRequiredViewAsType(source, 2131297204, "field 'tvContentMessage'", TextView.class);
        // Looked up once, then cast, so the same view becomes both the button field and the click
        // source.
        View buttonView = ViewBindingUtils.findRequiredView(source, 2131297193, "field 'btContentButton' and method 'onChatButtonClick'");
        target.btContentButton = ViewBindingUtils.castView(buttonView, 2131297193, "field 'btContentButton'", Button.class);
        this.view = buttonView;
        buttonView.setOnClickListener(new TechnicalSolutionsIneligibilityFragment_ViewBinding$3(this, target));
    }

    @Override
    public void unbind() {
        int sum = write + 63;
        counter = sum % 128;
        TechnicalSolutionsIneligibilityFragment target = this.target;
        if (sum % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        int next = counter + 101;
        write = next % 128;
        // Cleared before the fields, so any later unbind fails the null check above.
        this.target = null;
        target.tvContentTitle = null;
        target.tvContentMessage = null;
        if (next % 2 == 0) {
            int quotient = 97 / 0;
        }
        target.btContentButton = null;
        // Detaching the listener drops its reference to the fragment held in val$target.
        view.setOnClickListener(null);
        int after = counter + 101;
        write = after % 128;
        view = null;
        int last = counter + 33;
        write = last % 128;
        if (last % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
