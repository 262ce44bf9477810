/*
 * Binds the step-two fragment's views. The constructor looks up the title text and GIF image by id
 * and assigns them into the fragment. It then finds the yes and no buttons and attaches listeners
 * that call positiveButtonAction and negativeButtonAction. unbind undoes all of this once: it
 * clears the target and the fragment fields, detaches both listeners and drops the button
 * references. A second unbind finds target null and throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class StepTwoSolveProblemFragment_ViewBinding implements Unbinder {
    // Rolling counters; their parity selects which branch runs.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Non-null from construction until unbind; unbind reads null as a repeated call.
     */
    private StepTwoSolveProblemFragment target;
    /**
     * Button views are kept only so unbind can remove their click listeners.
     */
    private View positiveButtonView;
    private View negativeButtonView;

    public StepTwoSolveProblemFragment_ViewBinding(StepTwoSolveProblemFragment stepTwoSolveProblemFragment, View view) {
        this.target = stepTwoSolveProblemFragment;
        // The result is assigned straight into the fragment's fields, so titleView and mainImage
        // must be accessible from this package.
        stepTwoSolveProblemFragment.titleView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, R.id.textview_title, "field 'titleView'", TextView.class);
        stepTwoSolveProblemFragment.mainImage = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, R.id.imageview_gif, "field 'mainImage'", ImageView.class);
        View positiveButton = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, R.id.btn_yes, "method 'positiveButtonAction'");
        this.positiveButtonView = positiveButton;
        // Each listener holds both this binding and the fragment and forwards the click to the
        // fragment method named in the label string.
        positiveButton.setOnClickListener(new StepTwoSolveProblemFragment_ViewBinding$PositiveButtonListener(this, stepTwoSolveProblemFragment));
        View negativeButton = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, R.id.btn_no, "method 'negativeButtonAction'");
        this.negativeButtonView = negativeButton;
        negativeButton.setOnClickListener(new StepTwoSolveProblemFragment_ViewBinding$NegativeButtonListener(this, stepTwoSolveProblemFragment));
    }

    @Override
    public void unbind() {
        // With primaryCounter at its initial 1, i is 52, which is even, so the parity check below
        // passes.
        int i = primaryCounter + 51;
        secondaryCounter = i % 128;
        StepTwoSolveProblemFragment stepTwoSolveProblemFragment = this.target;
        if (i % 2 != 0) {
            throw null;
        }
        // This check makes unbind single-use, because target is cleared a few lines below.
        if (stepTwoSolveProblemFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        i = primaryCounter + 39;
        secondaryCounter = i % 128;
        this.target = null;
        stepTwoSolveProblemFragment.titleView = null;
        stepTwoSolveProblemFragment.mainImage = null;
        if (i % 2 != 0) {
            throw null;
        }
        // The listener is detached before the reference is dropped, so the button stops calling
        // back into a fragment whose fields are now null.
        this.positiveButtonView.setOnClickListener(null);
        this.positiveButtonView = null;
        i = (primaryCounter + 116) - 1;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.negativeButtonView.setOnClickListener(null);
            this.negativeButtonView = null;
            throw null;
        } else {
            this.negativeButtonView.setOnClickListener(null);
            this.negativeButtonView = null;
        }
        i = secondaryCounter;
        // The counters are static, so this carries over to every instance: with secondaryCounter
        // at 116 (1 + 116 - 1), primaryCounter becomes 213 % 128 = 85.
        primaryCounter = (i + 97) % 128;
    }
}
