/*
 * Connects StepTwoSolveProblemFragment to its inflated layout. The constructor places the title
 * and image views into the fragment's fields and sends clicks on the positive and negative step
 * buttons to positiveButtonAction and negativeButtonAction. unbind reverses each of these and may
 * run only once; a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StepTwoSolveProblemFragment_ViewBinding implements Unbinder {
  private StepTwoSolveProblemFragment target;

  private View positiveButtonView;

  private View negativeButtonView;

  @UiThread
  public StepTwoSolveProblemFragment_ViewBinding(final StepTwoSolveProblemFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails if the layout lacks the id or the view has another type, naming the
    // field in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_generic_send_signal, "field 'titleView'", TextView.class);
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.image_generic_send_signal, "field 'mainImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.positive_button_step_solve, "method 'positiveButtonAction'");
    positiveButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two analytics
    // events or start two eligibility requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positiveButtonAction();
      }
     });
    view = Utils.findRequiredView(source, R.id.negative_button_step_solve, "method 'negativeButtonAction'");
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.negativeButtonAction();
      }
     });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepTwoSolveProblemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the guard above.
    this.target = null;

    target.titleView = null;
    target.mainImage = null;

    // Removing the listeners stops the button views from keeping a reference to the fragment after
    // unbinding.
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
  }
}
